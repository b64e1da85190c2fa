/*
 * Bottom share sheet that sends a title, content and URL to WeChat friends, WeChat moments or QQ
 * through ShareManager. The share type picks the texts and URL: type 0 uses built-in texts, types
 * 1 and 2 build the URL from a GoShare, and type 3 uses a PromotionShare's URL and hides QQ. A tap
 * checks that the target app is installed, then shares or shows a toast, and dismisses; cancel
 * only dismisses. getAnimaView measures the panel height for the slide-in.
 */
package com.sq580.user.widgets.popuwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Toast;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.webview.GoShare;
import com.sq580.user.entity.webview.promotion.PromotionShare;
import com.sq580.user.manager.ShareManager;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.utils.AppUtil;
import com.sq580.user.wxapi.WXEntryActivity;

import razerdp.basepopup.BasePopupWindow;

public class SharePop extends BasePopupWindow implements View.OnClickListener {
    public int mShareType;
    public GoShare mGoShareArg;
    public PromotionShare mPromotionShare;
    public String mTitleStr;
    public String mContentStr;
    public View popupView;
    public int height;

    public static SharePop newInstance(BaseCompatActivity activity, int shareType) {
        // Passes empty title and content; only type 0 replaces them with its own texts.
        return newInstance(activity, shareType, "", "");
    }

    public static SharePop newInstance(BaseCompatActivity activity, int shareType, String title, String content) {
        return new SharePop(activity, shareType, title, content);
    }

    public static SharePop newInstance(BaseCompatActivity activity, int shareType, String title, String content, GoShare goShare) {
        return new SharePop(activity, shareType, title, content, goShare);
    }

    public static SharePop newInstance(BaseCompatActivity activity, int shareType, String title, String content, PromotionShare promotionShare) {
        return new SharePop(activity, shareType, title, content, promotionShare);
    }

    /**
     * @param title shareType 为 0 时使用本类默认标题
     */
    public SharePop(Activity activity, int shareType, String title, String content) {
        super(activity);
        mShareType = shareType;
        mTitleStr = title;
        mContentStr = content;
        // Type 0 overwrites whatever title and content were passed.
        if (shareType == 0) {
            mTitleStr = "示例医疗，为您找到值得信任的家庭医生。";
            mContentStr = "为您找到值得信任的家庭医生";
        }
        bindEvent();
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public SharePop(Activity activity, int shareType, String title, String content, GoShare goShare) {
        this(activity, shareType, title, content);
        // Assigned after this(...) returns, so it is null during bindEvent; it is only read later,
        // in getShareUrl on a click.
        mGoShareArg = goShare;
    }

    public SharePop(Activity activity, int shareType, String title, String content, PromotionShare promotionShare) {
        this(activity, shareType, title, content);
        // Likewise set after bindEvent; read by doShare and getShareUrl for type 3.
        mPromotionShare = promotionShare;
    }

    private void bindEvent() {
        popupView.findViewById(R.id.share_to_wechat_friend).setOnClickListener(this);
        popupView.findViewById(R.id.share_to_moments).setOnClickListener(this);
        popupView.findViewById(R.id.share_to_qq_fiend).setOnClickListener(this);
        // Type 3 hides the QQ button, so promotion shares go only to WeChat.
        if (mShareType == 3) {
            popupView.findViewById(R.id.share_to_qq_fiend).setVisibility(View.GONE);
        }
        // Cancel dismisses directly instead of going through onClick.
        popupView.findViewById(R.id.cancel_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public Animation getShowAnimation() {
        return getTranslateAnimation(height, 0, 250);
    }

    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View getPopupView() {
        popupView = LayoutInflater.from(mContext).inflate(R.layout.include_popuwindow_share, null);
        return popupView;
    }

    @Override
    public View getAnimaView() {
        View anim = popupView.findViewById(R.id.item_select);
        anim.measure(0, 0);
        // Unspecified measure gives the natural height; e.g. 300 px slides from 300 to 0 over 250
        // ms.
        height = anim.getMeasuredHeight();
        return anim;
    }

    @Override
    public void onClick(View v) {
        // Each target maps to a channel and platform code: friend gives WECHAT and 1, moments
        // gives WECHAT and 0, QQ gives QQ and 2.
        switch (v.getId()) {
            case R.id.share_to_wechat_friend:
                if (!AppUtil.isWechatAvailable(AppContext.getInstance())) {
                    Toast.makeText(mContext, "亲，请检查是否安装了微信！", Toast.LENGTH_SHORT).show();
                    // break skips the share but still reaches dismiss below.
                    break;
                }
                doShare("WECHAT", 1);
                break;
            case R.id.share_to_moments:
                if (!AppUtil.isWechatAvailable(AppContext.getInstance())) {
                    Toast.makeText(mContext, "亲，请检查是否安装了微信！", Toast.LENGTH_SHORT).show();
                    break;
                }
                doShare("WECHAT", 0);
                break;
            case R.id.share_to_qq_fiend:
                if (!AppUtil.isQQClientAvailable(AppContext.getInstance())) {
                    Toast.makeText(mContext, "亲，请检查是否安装了QQ！", Toast.LENGTH_SHORT).show();
                    break;
                }
                doShare("QQ", 2);
                break;
            default:
                break;
        }

        // Runs after every click that reaches onClick, whether it shared, showed a toast or
        // matched no case.
        dismiss();
    }

    public final void doShare(String channel, int platform) {
        if (mShareType == 3) {
            // Copied into a static field of WXEntryActivity before sharing; later shares overwrite
            // it.
            WXEntryActivity.mPromotionShare = mPromotionShare;
        }
        // getShareUrl reads HttpUrl.TOKEN and USER_ID at share time, not at construction.
        ShareManager.INSTANCE.shareMes(mContext, mShareType, platform, getShareUrl(channel, mShareType), mTitleStr, mContentStr);
    }

    /**
     * 微信分享，channel不同，url不同
     * 朋友圈分享，url等同于微信分享好友
     *
     * @param shareType 分享类型
     * @param channel   渠道类型
     * @return 分享url
     */
    public final String getShareUrl(String channel, int shareType) {
        String shareUrl;
        switch (shareType) {
            case 0:
                // Without a token the type 0 URL carries no uid; with one it appends role and the
                // current USER_ID.
                if (TextUtils.isEmpty(HttpUrl.TOKEN)) {
                    shareUrl = "http://m.sample.example/app/user/index.html?media=1";
                } else {
                    shareUrl = "http://m.sample.example/app/user/index.html?media=1&role=user&uid=" + HttpUrl.USER_ID;
                }
                break;
            case 1:
                // Needs the GoShare constructor; adds drid on top of type 2's parameters. E.g.
                // channel WECHAT, sid s, tid t, drid d gives SHARE_HOST +
                // ?media=1&role=user&channel=WECHAT&sid=s&tid=t&uid= + USER_ID + &drid=d.
                shareUrl = HttpUrl.SHARE_HOST + "?media=1&role=user&channel=" + channel + "&sid=" + mGoShareArg.getSid() + "&tid=" + mGoShareArg.getTid() + "&uid=" + HttpUrl.USER_ID + "&drid=" + mGoShareArg.getDrid();
                break;
            case 2:
                shareUrl = HttpUrl.SHARE_HOST + "?media=1&role=user&channel=" + channel + "&sid=" + mGoShareArg.getSid() + "&tid=" + mGoShareArg.getTid() + "&uid=" + HttpUrl.USER_ID;
                break;
            case 3:
                // Needs the PromotionShare constructor; channel is ignored, so friend and moments
                // share the same URL.
                shareUrl = mPromotionShare.getUrl();
                break;
            default:
                // Unknown types share with an empty URL.
                shareUrl = "";
        }
        return shareUrl;
    }

}
