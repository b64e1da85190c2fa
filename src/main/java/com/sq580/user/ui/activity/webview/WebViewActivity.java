/*
 * Hosts a hybrid web page in a bridge-enabled web view and picks a page-specific presenter from an
 * integer type carried in the launch bundle, so one screen serves many pages. The static
 * newInstance overloads put "url" and "type" into a bundle and either start the activity at once
 * or, when sign is true, hand the bundle back so the caller can add extras and start it.
 * getBundleExtras fills the fields first, then initViews reads mType to choose mWebViewPresenter
 * and loads mUrl. EventBus subscribers react to results posted by other screens, and most of them
 * first compare the event's uuid with this instance's mUUID so only the page that began a flow
 * answers. Back-key handling and ID-card image picking also branch on the same type field.
 */
package com.sq580.user.ui.activity.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.sq580.jsbridge.BridgeWebViewClient;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.WebAction;
import com.sq580.user.entity.sq580.bloodrecord.RecordsBean;
import com.sq580.user.entity.sq580.familymember.FamilyMember;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.BloodResultTypeEvent;
import com.sq580.user.eventbus.BluetoothResultEvent;
import com.sq580.user.eventbus.GetDefaultSocialEvent;
import com.sq580.user.eventbus.LoginForFunctionEvent;
import com.sq580.user.eventbus.SelectSocialEvent;
import com.sq580.user.eventbus.reservation.DocReservationSuccessEvent;
import com.sq580.user.eventbus.reservation.SendReservationMemberEvent;
import com.sq580.user.eventbus.sq580.familymemeber.ConsummateIdCardEvent;
import com.sq580.user.eventbus.sq580.familymemeber.FamilyMemberEvent;
import com.sq580.user.eventbus.sq580.sign.FamilyMemberSignEvent;
import com.sq580.user.eventbus.sq580.webview.ErrorTokenEvent;
import com.sq580.user.manager.ShopManager;
import com.sq580.user.net.WebUrl;
import com.sq580.user.ui.activity.mydoctor.CheckIdCardActivity;
import com.sq580.user.ui.activity.webview.presenter.BaseWvIml;
import com.sq580.user.ui.activity.webview.presenter.BloodPressureIml;
import com.sq580.user.ui.activity.webview.presenter.BloodSugarIml;
import com.sq580.user.ui.activity.webview.presenter.ChangeAccountIml;
import com.sq580.user.ui.activity.webview.presenter.ChildIml;
import com.sq580.user.ui.activity.webview.presenter.DoctorTeamIml;
import com.sq580.user.ui.activity.webview.presenter.FamilyDoctorIml;
import com.sq580.user.ui.activity.webview.presenter.FollowUpIml;
import com.sq580.user.ui.activity.webview.presenter.GestationIml;
import com.sq580.user.ui.activity.webview.presenter.HealthArchiveIml;
import com.sq580.user.ui.activity.webview.presenter.MyDoctorIml;
import com.sq580.user.ui.activity.webview.presenter.PhysiqueIml;
import com.sq580.user.ui.activity.webview.presenter.PromotionIml;
import com.sq580.user.ui.activity.webview.presenter.ReservationIml;
import com.sq580.user.ui.activity.webview.presenter.SelectSocialIml;
import com.sq580.user.ui.activity.webview.presenter.ShareIllnessIml;
import com.sq580.user.ui.activity.webview.presenter.SignIml;
import com.sq580.user.ui.activity.webview.presenter.WalletWvIml;
import com.sq580.user.utils.FamilyMemberUtil;
import com.sq580.user.utils.GlideEngine;
import com.sq580.user.utils.ImageLoaderUtils;
import com.sq580.user.utils.PictureUtil;
import com.sq580.user.utils.TalkingDataUtil;
import com.sq580.user.utils.UrlUtil;
import com.sq580.user.widgets.popuwindow.wallet.PictureSelectPop;

import java.net.URI;
import java.util.ArrayList;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewActivity extends BaseWvActivity {

    /**
     * Toolbar container; initViews hides it unless the bundle's hasTitle flag is true.
     */
    public RelativeLayout mToolbarRl;
    /**
     * mEnterType defaults to empty so the equals calls in loadFinish work when the key is absent;
     * mUuidStr has no default and is only passed to SelectSocialIml for type 8.
     */
    public String mUrl = "", mTitleStr, mEnterType, mUuidStr = "";
    /**
     * Selects the presenter in initViews and gates several handlers; -1 when the bundle has no
     * type.
     */
    public int mType;
    public FamilyMember mFamilyMember;
    public boolean mHasTitle;
    /**
     * Static, so it is shared by every instance and outlives this activity; getBundleExtras
     * overwrites it on each launch, with null when the bundle has no recordData.
     */
    public static RecordsBean bloodRecordData;//血压记录内容传值
    /**
     * True only when the URL carries a non-empty isFirst query value; makes the back key post
     * GetDefaultSocialEvent and close.
     */
    public boolean isFirst = false;
    /**
     * When true, the back key is forwarded to the page as a backbutton action instead of closing
     * the activity.
     */
    public boolean lossBack = false;//是否需要拦截返回键
    /**
     * Built lazily by showPictureSelectPop and reused afterwards.
     */
    public PictureSelectPop mPictureSelectPop;

    /**
     * Shortcut overloads: sign is false, so the activity starts immediately, and type -1 falls to
     * the default BaseWvIml presenter.
     */
    public static Bundle newInstance(BaseCompatActivity baseCompatActivity, String url) {
        return newInstance(false, baseCompatActivity, url, -1);
    }
    public static Bundle newInstance(BaseCompatActivity baseCompatActivity, String url,int type) {
        return newInstance(false, baseCompatActivity, url, type);
    }

    public static Bundle newInstance(boolean sign, BaseCompatActivity baseCompatActivity, String url) {
        return newInstance(sign, baseCompatActivity, url, -1);
    }

    /**
     * Always returns the bundle; with sign true nothing is started, which lets selectSocial add
     * familyMember before calling readyGo itself.
     */
    public static Bundle newInstance(boolean sign, BaseCompatActivity baseCompatActivity, String url, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("type", type);
        if (!sign) {
            baseCompatActivity.readyGo(WebViewActivity.class, bundle);
        }
        return bundle;
    }

    public static Bundle newInstance(BaseCompatFragment baseCompatFragment, String url) {
        return newInstance(false, baseCompatFragment, url, -1);
    }
    public static Bundle newInstance(BaseCompatFragment baseCompatFragment, String url,int type) {
        return newInstance(false, baseCompatFragment, url, type);
    }
    /**
     * Same contract as the activity overload, but the start goes through the fragment's readyGo.
     */
    public static Bundle newInstance(boolean sign, BaseCompatFragment baseCompatFragment, String url, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("type", type);
        if (!sign) {
            baseCompatFragment.readyGo(WebViewActivity.class, bundle);
        }
        return bundle;
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        // Keys are literal strings that callers must match exactly, including the title key
        // "titileStr"; showLoading sets the inherited isFirstLoad and defaults to true.
        super.getBundleExtras(extras);
        mUrl = extras.getString("url", "");
        mType = extras.getInt("type", -1);
        mHasTitle = extras.getBoolean("hasTitle", false);
        mTitleStr = extras.getString("titileStr", "");
        // Example: a URL ending in "?isFirst=1" gives true; a URL without that parameter gives
        // false.
        isFirst = !TextUtils.isEmpty(UrlUtil.getValueByName(mUrl, "isFirst"));
        lossBack = extras.getBoolean("lossBack", false);
        isFirstLoad = extras.getBoolean("showLoading", true);
        mUuidStr = extras.getString("uuid");
        mEnterType = extras.getString("mEnterType", "");
        mFamilyMember = (FamilyMember) extras.getSerializable("familyMember");
        // A recordData value of another Serializable type makes the cast throw; the catch prints
        // it and bloodRecordData keeps its previous static value.
        try {
            bloodRecordData = (RecordsBean) extras.getSerializable("recordData");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String title() {
        return mTitleStr;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mToolbarRl = findViewById(R.id.common_actionbar);
        if (!mHasTitle) {
            mToolbarRl.setVisibility(View.GONE);
        }

        // Each number maps to one presenter; type 14 has no case and gets BaseWvIml from default,
        // although closeEvent still finishes on type 14.
        switch (mType) {
            case 0:
                mWebViewPresenter = new ChildIml(this);
                break;
            case 1:
                mWebViewPresenter = new GestationIml(this);
                break;
            case 2:
                mWebViewPresenter = new BloodPressureIml(this);
                break;
            case 3:
                mWebViewPresenter = new BloodSugarIml(this);
                break;
            case 4:
                mWebViewPresenter = new FollowUpIml(this);
                break;
            case 5:
                mWebViewPresenter = new MyDoctorIml(this);
                break;
            case 6:
                mWebViewPresenter = new BaseWvIml(this);
                // Type 6 alone swaps in MapWebClient and attaches LoadStatusIml so this activity
                // receives load-status callbacks from that client.
                BridgeWebViewClient mapWebViewClient = new MapWebClient(mBridgeWebView);
                mBridgeWebView.setWebViewClient(mapWebViewClient);
                mapWebViewClient.setILoadUrlStatus(new LoadStatusIml(this));
                break;
            case 7:
                mWebViewPresenter = new ChangeAccountIml(this);
                break;
            case 8:
                mWebViewPresenter = new SelectSocialIml(this, mUuidStr);
                break;
            case 9:
                mWebViewPresenter = new BaseWvIml(this);
                break;
            case 10:
                mWebViewPresenter = new BaseWvIml(this);
                break;
            case 11:
                // Records an analytics click event before building the doctor presenter with the
                // passed family member.
                TalkingDataUtil.onEvent("chat", "医生详情点击数");
                mWebViewPresenter = new FamilyDoctorIml(this, mFamilyMember);
                break;
            case 12:
                mWebViewPresenter = new SignIml(this);
                break;
            case 13:
                mWebViewPresenter = new DoctorTeamIml(this);
                break;
            case 15:
                mWebViewPresenter = new HealthArchiveIml(this);
                break;
            case 16:
                mWebViewPresenter = new PromotionIml(this);
                break;
            case 17:
                mWebViewPresenter = new PhysiqueIml(this);
                break;
            case 18:
                mWebViewPresenter = new ShareIllnessIml(this);
                break;
            case 19:
                // Types 19 and 20 show the custom header with a fixed title and share WalletWvIml;
                // only the title text differs.
                mCustomHead.setVisibility(View.VISIBLE);
                mCustomHead.setTitleStr("服务协议");
                mWebViewPresenter = new WalletWvIml(this);
                break;
            case 20:
                mCustomHead.setVisibility(View.VISIBLE);
                mCustomHead.setTitleStr("使用条款");
                mWebViewPresenter = new WalletWvIml(this);
                break;
            case 21:
                mWebViewPresenter = new ReservationIml(this);
                break;
            default:
                mWebViewPresenter = new BaseWvIml(this);
                break;
        }
        // Runs after the switch, so mWebViewPresenter is already set when the page starts loading.
        loadUrl(mUrl);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_webview;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checks run in order and the first match wins: isFirst, then lossBack, then type 17; if
        // both isFirst and lossBack are set, the page never sees the backbutton action.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && isFirst) {
            postEvent(new GetDefaultSocialEvent());
            finish();
            return true;
        }
        if ((keyCode == KeyEvent.KEYCODE_BACK) && lossBack) {
            // Consumes the key and lets the page decide what back means; the activity stays open.
            mBridgeWebView.send("{\"action\":\"backbutton\"}");
            return true;
        }
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mType == 17) {//体质页面不响应返回键
            return true;
        }
        // Non-back keys and ordinary pages fall through to the base class.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void loadFinish() {
        // Shows a prompt after the page loads for the sign and ask entry paths; any other value
        // shows nothing.
        if (mEnterType.equals("sign")) {
            showToast("请选择要签约的家庭医生");
        } else if (mEnterType.equals("ask")) {
            showToast("请选择要咨询的家庭医生");
        }
        // Only a page titled exactly as insurance details triggers the insurance protocol check
        // through ShopManager.
        if (!TextUtils.isEmpty(mTitleStr) && mTitleStr.equals("保险详情")) {
            ShopManager.INSTANCE.getIShopManager().checkInsuranceProtocol(this);
        }

    }

    /**
     * Repeated calls reuse one popup per activity rather than building a new one each time.
     */
    public void showPictureSelectPop() {
        if (mPictureSelectPop == null) {
            mPictureSelectPop = new PictureSelectPop(this, new ItemClickIml(this));
        }
        mPictureSelectPop.showPopupWindow();
    }

    /**
     * Shared by the camera and gallery paths; only the first selected item is used, which matches
     * the gallery's single-selection mode.
     */
    public final OnResultCallbackListener orcImgListener = new OnResultCallbackListener() {

        @Override
        public void onResult(ArrayList result) {
            // ImageLoaderUtils.getPath turns the LocalMedia entry into the path handed to
            // selectImageEnd.
            selectImageEnd(ImageLoaderUtils.getPath((LocalMedia) result.get(0)));
        }

        @Override
        public void onCancel() {

        }
    };

    private void selectImageEnd(String path) {
        // Only a SignIml presenter (type 12) receives the path for ID-card recognition; with any
        // other presenter the picked image is dropped.
        if (mWebViewPresenter instanceof SignIml) {
            ((SignIml) mWebViewPresenter).orcIdCard(this, path);
        }
    }

    private void selectImageFromCameraNext() {
        // PictureUtil builds the camera request; its result goes through orcImgListener like a
        // gallery pick.
        PictureUtil.openCamera(this).forResult(orcImgListener);
    }

    private void selectImageFromLocalNext() {

        // Opens an image-only gallery with single selection and no camera tile, so result always
        // holds one item.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(1)
                .isDisplayCamera(false)
                .setSandboxFileEngine((context, srcPath, mineType, call) -> {
                    // The sandbox engine copies the chosen file into the app sandbox and reports
                    // both the source and sandbox paths before the result listener fires.
                    if (call != null) {
                        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                    }
                })
                .forResult(orcImgListener);
    }

    @Override
    public void onItemClick(View v, int position) {
        // Dispatches on the clicked view id from PictureSelectPop; ids that match none of the
        // three branches are ignored.
        int id = v.getId();
        if (id == R.id.pop_camera) {
            // Type 12 is the signing flow, so only there are the ID-card scan analytics events
            // logged.
            if (mType == 12) {
                TalkingDataUtil.onEvent("signdoctor", "签约-扫描身份证-拍照");
            }
            mPictureSelectPop.dismiss();
            // The popup closes first; the camera step is passed as the callback to run after the
            // camera permission request.
            checkAndShowRequestPermission("开启相机权限", "开启后，可使用相机拍摄身份证后进行OCR识别并核验真实性，以便于确认签约信息的真实性。示例应用在未经许可前，不会访问您的相机", obj -> selectImageFromCameraNext(), "android.permission.CAMERA");
        }

        if (id == R.id.pop_photo) {
            mPictureSelectPop.dismiss();
            if (mType == 12) {
                TalkingDataUtil.onEvent("signdoctor", "签约-扫描身份证-从相册选择");
            }
            // The gallery path requests both external storage permissions before opening the
            // picker.
            checkAndShowRequestPermission("开启存储权限", "开启后，可选择手机相册中的身份证相片后进行OCR识别并核验真实性，以便于确认签约信息的真实性。示例应用在未经许可前，不会访问您的存储空间", obj -> selectImageFromLocalNext(), "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        }

        if (id == R.id.pop_cancel) {
            mPictureSelectPop.dismiss();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBluetoothResult(BluetoothResultEvent event) {
        throw new NullPointerException();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeEvent(BloodResultTypeEvent event) {
        // Only blood pressure (2) and blood sugar (3) pages react to the type string: Record asks
        // the page to refresh its index, Ask closes the screen, and other strings do nothing.
        if (mType == 2 || mType == 3) {
            switch (event.getType()) {
                case "Record":
                    if (mType == 2) {
                        // The action string differs by page type, so each page gets only its own
                        // refresh action.
                        mBridgeWebView.send(GsonUtil.toJson(new WebAction("FEFRESH_BLOODPRESSURE_INDEX")));
                    } else if (mType == 3) {
                        mBridgeWebView.send(GsonUtil.toJson(new WebAction("FEFRESH_BLOODSUGAR_INDEX")));
                    }
                    break;
                case "Ask":
                    finish();
                    break;
            }
        }
        // Type 14 closes on any BloodResultTypeEvent regardless of its type string.
        if (mType == 14) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendDocReservationMemberEvent(SendReservationMemberEvent sendReservationMemberEvent) {
        // Sends the chosen family member as JSON to the pending page callback only when the event
        // belongs to this instance.
        if (sendReservationMemberEvent.getmUuid().equals(mUUID.toString())) {
            mResultCallback.onCallBack(GsonUtil.toJson(sendReservationMemberEvent.getFamilyMember()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doAfterLogin(LoginForFunctionEvent loginForFunctionEvent) {
        // Ignores logins started from other instances; a LOGIN action reloads the page with fresh
        // credentials, and any other action goes to the presenter with null data.
        if (loginForFunctionEvent.getUuid().equals(mUUID.toString())) {
            if (loginForFunctionEvent.getAction().equals("LOGIN")) {
                // Keeps the page the user navigated to if it is still on the original host;
                // otherwise falls back to the launch URL.
                String destUrl = mBridgeWebView.getUrl();
                if (!isSameHost(destUrl, mUrl)) {
                    destUrl = mUrl;
                }
                // Drops the fragment before parsing, so anything after '#' is lost on reload.
                String[] splitArr = destUrl.split("#");
                HttpUrl parse = HttpUrl.get(URI.create(splitArr[0]));
                if (parse != null) {
                    HttpUrl.Builder newUrlBuilder = parse.newBuilder();
                    // Old credential parameters are removed before the new ones are added, so each
                    // appears once; uid and id both get USER_ID.
                    newUrlBuilder.removeAllQueryParameters("token");
                    newUrlBuilder.removeAllQueryParameters("uid");
                    newUrlBuilder.removeAllQueryParameters("id");
                    newUrlBuilder.removeAllQueryParameters("personId");
                    newUrlBuilder.addQueryParameter("token", com.sq580.user.net.HttpUrl.TOKEN).addQueryParameter("uid", com.sq580.user.net.HttpUrl.USER_ID).addQueryParameter("id", com.sq580.user.net.HttpUrl.USER_ID);
                    if (mType == 2 || mType == 3) {
                        // For types 2 and 3 an abnormal ID card opens CheckIdCardActivity with
                        // type 6 or 7 and returns without reloading.
                        if (FamilyMemberUtil.checkIdCardAbnormal()) {
                            int type = 0;
                            if (mType == 2) {
                                type = 6;
                            } else if (mType == 3) {
                                type = 7;
                            }
                            CheckIdCardActivity.newInstance(this, type, mUUID.toString());
                            return;
                        } else {
                            // Otherwise personId is appended, a new activity of the same type is
                            // started with the rebuilt URL, and this one finishes.
                            newUrlBuilder.addQueryParameter("personId", String.valueOf(TempBean.INSTANCE.getLoginInfo().getPersonId()));
                            newInstance(this, newUrlBuilder.toString(), mType);
                            finish();
                        }
                    }
                    loadUrl(newUrlBuilder.toString());
                }
            } else {
                mWebViewPresenter.handleAction(loginForFunctionEvent.getAction(), null);
            }
        }
    }

    private static boolean isSameHost(String url, String baseUrl) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(baseUrl)) {
            return false;
        }
        HttpUrl target = HttpUrl.parse(url);
        HttpUrl base = HttpUrl.parse(baseUrl);
        return target != null && base != null && target.host().equalsIgnoreCase(base.host());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectSocial(SelectSocialEvent selectSocialEvent) {
        // Reacts only to this instance's selection: builds the doctor-list URL for the chosen
        // social id and adds signedtid only when a current signing exists.
        if (selectSocialEvent.getUuid().equals(mUUID.toString())) {
            SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
            String url = "https://hybrid.app.example/user/MSUI/pages/community/doctors.html" + WebUrl.getWebHostFirstParams() + "&socialid=" + selectSocialEvent.getSocial().getId();
            if (signInfo != null && signInfo.isSigned() && signInfo.getCurrentSignInfo() != null) {
                url = url + "&signedtid=" + signInfo.getCurrentSignInfo().getTeamid();
            }
            // sign is true so the bundle is returned unstarted; familyMember is added before
            // launching type 11 in place of this screen.
            Bundle bundle = WebViewActivity.newInstance(true, this, url, 11);
            bundle.putSerializable("familyMember", mFamilyMember);
            readyGo(WebViewActivity.class, bundle);
            finish();
        }
    }

    /**
     * Exposes the member passed in the bundle; null when none was given.
     */
    public FamilyMember getFamilyMember() {
        return mFamilyMember;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tokenErrorEvent(ErrorTokenEvent errorTokenEvent) {
        // No uuid check, so every instance that receives a token error closes.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void familyMemberSignEvent(FamilyMemberSignEvent familyMemberSignEvent) {
        // Closes on any family-member signing event, again without a uuid check.
        finish();
    }

    /**
     * 当有新增成员时，刷新。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMember(FamilyMemberEvent familyMemberEvent) {
        // Only blood pressure and sugar pages are told, through the pending callback, that a
        // member was added.
        if (mType == 2 || mType == 3) {
            mResultCallback.onCallBack(GsonUtil.toJson(new WebAction("ADD_FAMILY_MEMBER")));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void consummateIdCardEvent(ConsummateIdCardEvent consummateIdCardEvent) {
        // Requires this instance's uuid and enter type 4, and relies on the presenter being
        // FamilyDoctorIml, which initViews sets only for type 11.
        if (consummateIdCardEvent.getmUuid().equals(mUUID.toString()) && consummateIdCardEvent.getEnterType() == 4) {
            ((FamilyDoctorIml) mWebViewPresenter).getFamilyMemberList(this, consummateIdCardEvent.getUserSignInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void docReservationSuccess(DocReservationSuccessEvent docReservationSuccessEvent) {
    }
}
