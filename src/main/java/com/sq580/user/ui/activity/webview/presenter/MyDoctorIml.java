/*
 * Extends the family-doctor handler for the my-doctor page. Every action except SHARE first runs
 * the family-doctor logic, so REQ_SIGN still works here. This class then handles navigation to
 * signing, reporting which community the page should show, and refreshing cached sign info. It
 * also has its own share popup, built from the current sign record rather than from page data.
 */
package com.sq580.user.ui.activity.webview.presenter;

import com.orhanobut.logger.Logger;
import com.sq580.jsbridge.CallBackFunction;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.database.DaoUtil;
import com.sq580.user.database.SocialCache;
import com.sq580.user.database.SocialCacheDao;
import com.sq580.user.entity.netbody.sq580.BaseBody;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.sq580.sign.SignInfoData;
import com.sq580.user.entity.sq580.socialhomepage.SocialBase;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.entity.webview.GoShare;
import com.sq580.user.entity.webview.ViewSocial;
import com.sq580.user.eventbus.MyDoctorGoSignEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.webview.BaseWvActivity;
import com.sq580.user.widgets.popuwindow.SharePop;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.greendao.AbstractDao;

public class MyDoctorIml extends FamilyDoctorIml
{

    public MyDoctorIml(BaseWvActivity wvActivity)
    {
        super(wvActivity);
    }

    @Override
    public void handleAction(String action, String data, CallBackFunction function, BaseWvActivity activity)
    {
        // Skipping super for SHARE keeps the parent's doctor share popup from opening, so only the
        // sign-info share below appears.
        if (!action.equals("SHARE"))
        {
            super.handleAction(action, data, function, activity);
        }
        // Read once for all cases. "SHARE" does nothing without sign info with a current entry.
        SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
        switch (action)
        {
            // Posts an event asking for signing to start, then closes this page.
            case "JUMP_TO_SIGN":
                activity.postEvent(new MyDoctorGoSignEvent());
                activity.finish();
                break;

            // Picks a community id for the page, in this order: the sid of the signed record; else
            // the first SocialCache row stored for HttpUrl.USER_ID; else the first row found with
            // an empty uid. If none is found, it replies NA and returns. The chosen id is sent as
            // ViewSocial JSON.
            case "GET_VIEWED_COMMUNITY":
                ViewSocial viewSocial;
                if (signInfo != null && signInfo.isSigned())
                {
                    viewSocial = new ViewSocial(signInfo.getCurrentSignInfo().getSid());
                }
                else
                {
                    AbstractDao<SocialCache, Long> dao = DaoUtil.INSTANCE.getDaoSession().getSocialCacheDao();
                    List<SocialCache> socialCacheList = dao.queryBuilder().where(SocialCacheDao.Properties.Uid.eq(HttpUrl.USER_ID)).list();
                    if (ValidateUtil.isValidate(socialCacheList))
                    {
                        // A cached row keeps the community as a JSON string, so it is parsed into
                        // SocialBase to read its id.
                        String str = socialCacheList.get(0).getSocialBaseStr();
                        SocialBase socialBase = GsonUtil.fromJson(str, SocialBase.class);
                        viewSocial = new ViewSocial(socialBase.getId());
                    }
                    else
                    {
                        socialCacheList = dao.queryBuilder().where(SocialCacheDao.Properties.Uid.eq("")).list();
                        if (ValidateUtil.isValidate(socialCacheList))
                        {
                            String str = socialCacheList.get(0).getSocialBaseStr();
                            SocialBase socialBase = GsonUtil.fromJson(str, SocialBase.class);
                            viewSocial = new ViewSocial(socialBase.getId());
                        }
                        else
                        {
                            function.onCallBack("NA");
                            return;
                        }
                    }
                }
                function.onCallBack(GsonUtil.toJson(viewSocial));
                break;

            // Re-fetches sign info after the page reports a cancelled application, so that
            // TempBean holds the new state.
            case "SET_SIGNEDINFO_CANCELD_APPLICATION"://服务签约申请撤销
                getSignInfo(activity, function);
                break;

            case "SHARE":
                // data is only logged; the share content comes entirely from the current sign
                // record.
                Logger.t("BaseWvIml").i("share=" + data);
                if (signInfo == null || signInfo.getCurrentSignInfo() == null)
                {
                    break;
                }
                GoShare goShare = new GoShare();
                goShare.setSid(signInfo.getCurrentSignInfo().getSid());
                goShare.setTid(signInfo.getCurrentSignInfo().getTeamid());
                // Passes type 2, with the hospital as title and the team name as content. GoShare
                // carries the sid and teamid.
                SharePop.newInstance(activity, 2, signInfo.getCurrentSignInfo().getHospital(), signInfo.getCurrentSignInfo().getTeamname(), goShare).showPopupWindow();
                break;

            default:
                break;
        }
    }

    /**
     * Requests sign info using the current token and the activity's UUID. On success it replaces
     * TempBean's sign info and replies with SUCCEED JSON. On error it only logs and toasts, so the
     * page callback is not called in that case.
     */
    public final void getSignInfo(BaseWvActivity baseWvActivity, CallBackFunction function)
    {
        Sq580Controller.INSTANCE.getSignInfo(GsonUtil.toJson(new BaseBody(HttpUrl.TOKEN)), baseWvActivity.mUUID, new GenericsCallback<SignInfoData>(baseWvActivity)
        {

            @Override
            public void onCallResponse(SignInfoData response)
            {
                TempBean.INSTANCE.setSignInfo(response.getData());
                function.onCallBack("{\"status\": \"SUCCEED\"}");
            }

            @Override
            public void onCallError(int errorCode, String errorMes, Call call, Exception e)
            {
                Logger.t("BaseWvIml").i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
                baseWvActivity.showToast(errorMes);
            }
        });
    }
}
