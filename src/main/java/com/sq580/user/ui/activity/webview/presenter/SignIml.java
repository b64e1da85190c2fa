/*
 * Handles the signing web page's bridge actions: it opens ID-card capture, collects a hand-written
 * signature and submits it with the form, copies confirmed user details into the in-memory
 * session, opens the signing result screen, and keeps a per-user draft of the form in the local
 * database. Each handleAction call stores its callback in mCallBackFunction, which orcIdCard later
 * answers with the recognised name, ID number and address. That OCR result is also kept in
 * mIdCardOcrResult so a later SIGN_WRITE can fill the domicile place. goSign and orcIdCard share
 * mLoadingDialog.
 */
package com.sq580.user.ui.activity.webview.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.orhanobut.logger.Logger;
import com.sq580.jsbridge.CallBackFunction;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.common.Constants;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.database.DaoUtil;
import com.sq580.user.database.SignCacheUser;
import com.sq580.user.database.SignCacheUserDao;
import com.sq580.user.entity.netbody.sq580.BaseBody;
import com.sq580.user.entity.netbody.sq580.SignBody;
import com.sq580.user.entity.netbody.youtu.IdCardOcrNetBody;
import com.sq580.user.entity.sq580.LoginInfo;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.entity.sq580.sign.OrcResult;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.sq580.sign.SignInfoData;
import com.sq580.user.entity.sq580.sign.SignStatus;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.entity.webview.SetSignUserInfo;
import com.sq580.user.entity.webview.SignedStatus;
import com.sq580.user.entity.youtu.IdCardOcrResult;
import com.sq580.user.eventbus.RefreshHeadEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.sign.SignActivity;
import com.sq580.user.ui.activity.webview.BaseWvActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.utils.BitMapUtil;
import com.sq580.user.utils.TalkingDataUtil;
import com.sq580.user.widgets.popuwindow.handsign.HandWriteSignPop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class SignIml extends BaseWvIml {

    public LoadingDialog mLoadingDialog;
    /**
     * Holds the latest OCR response, successful or not, and is read when a signature is committed.
     */
    public IdCardOcrResult mIdCardOcrResult;
    /**
     * Overwritten on every handleAction call and used by orcIdCard, which has no callback
     * parameter of its own.
     */
    public CallBackFunction mCallBackFunction;
    public SignCacheUserDao mSignCacheUserDao = DaoUtil.INSTANCE.getDaoSession().getSignCacheUserDao();

    public SignIml(BaseWvActivity activity) {
        super(activity);
    }

    @Override
    public void handleAction(final String action, String data, final CallBackFunction function, final BaseWvActivity activity) {
        // Because this is set before dispatch, orcIdCard answers whichever function the most
        // recent action supplied, and any later action replaces it.
        mCallBackFunction = function;
        switch (action) {
            case "GET_OCR_IDCARD":
                TalkingDataUtil.onEvent("signdoctor", "签约-点击扫描身份证");
                // Requires activity to be a WebViewActivity, or the cast throws
                // ClassCastException; nothing is sent back to the page at this point.
                WebViewActivity webViewActivity = (WebViewActivity) activity;
                webViewActivity.showPictureSelectPop();
                break;
            case "SIGN_WRITE":
                // The commit lambda captures this call's data and function, so the submission
                // answers the same page request even if mCallBackFunction changes meanwhile.
                HandWriteSignPop handWriteSignPop = new HandWriteSignPop(activity, null);
                handWriteSignPop.setSignCommit((Bitmap bitmap) -> {
                    // Prefer the address recognised from the ID card as the domicile place
                    if (mIdCardOcrResult != null && !TextUtils.isEmpty(mIdCardOcrResult.getAddress())) {
                        String domicilePlace = mIdCardOcrResult.getAddress();
                        // The round trip through SignBody replaces the domicile place but keeps
                        // only the fields that SignBody declares.
                        SignBody signBody = GsonUtil.fromJson(data, SignBody.class);
                        signBody.setDomicilePlace(domicilePlace);
                        goSign(activity, bitmap, GsonUtil.toJson(signBody), function);
                    } else {
                        goSign(activity, bitmap, data, function);
                    }
                });
                handWriteSignPop.showPopupWindow();
                break;
            case "SET_SIGNED_USERINFO":
                SetSignUserInfo setSignUserInfo = GsonUtil.fromJson(data, SetSignUserInfo.class);
                // A payload that parses to null is ignored, and the page gets no reply in either
                // case.
                if (setSignUserInfo != null) {
                    // The shared TempBean user and login objects are changed in place, then
                    // RefreshHeadEvent is posted so subscribers can pick up the new details.
                    TempBean tempBean = TempBean.INSTANCE;
                    UserInfo userInfo = tempBean.getUserInfo();
                    userInfo.setRealname(setSignUserInfo.getRealname());
                    userInfo.setIdcard(setSignUserInfo.getIdcard());
                    userInfo.setBirthday(setSignUserInfo.getBirthday());
                    userInfo.setGender(setSignUserInfo.getGender());
                    userInfo.setStreet(setSignUserInfo.getStreet());
                    userInfo.setAddress(setSignUserInfo.getAddress());
                    LoginInfo loginUserInfo = tempBean.getLoginInfo();
                    // A birthday without a T gets a midnight UTC time suffix appended, while one
                    // already containing T is stored as given.
                    if (!setSignUserInfo.getBirthday().contains("T")) {
                        loginUserInfo.setBirthday(setSignUserInfo.getBirthday() + "T00:00:00.000Z");
                    } else {
                        loginUserInfo.setBirthday(setSignUserInfo.getBirthday());
                    }
                    loginUserInfo.setRealname(setSignUserInfo.getRealname());
                    loginUserInfo.setGender(setSignUserInfo.getGender());
                    EventBus.getDefault().post(new RefreshHeadEvent());
                }
                break;
            case "SET_SIGNED_STATUS":
                SignedStatus signedStatus = GsonUtil.fromJson(data, SignedStatus.class);
                if (signedStatus != null) {
                    // Only a non-null status starts the sign-info fetch.
                    goSignSuccess(activity, signedStatus);
                }
                break;
            case "SET_CACHED_USERINFO":
                // Rows are looked up by the current HttpUrl.USER_ID, so each user has at most one
                // draft as long as this path is the only writer.
                List<SignCacheUser> mSignCacheUserList = mSignCacheUserDao.queryBuilder().where(SignCacheUserDao.Properties.Uid.eq(HttpUrl.USER_ID)).list();
                SignCacheUser mSignCacheUser;
                // Reusing the first existing row keeps its key, so insertOrReplace overwrites the
                // old draft instead of adding a second one.
                if (ValidateUtil.isValidate(mSignCacheUserList)) {
                    mSignCacheUser = mSignCacheUserList.get(0);
                } else {
                    mSignCacheUser = new SignCacheUser();
                }
                mSignCacheUser.setUid(HttpUrl.USER_ID);
                // The page's raw JSON is stored unparsed and returned to no one here.
                mSignCacheUser.setCacheUser(data);
                mSignCacheUserDao.insertOrReplace(mSignCacheUser);
                break;
            case "DEL_CACHED_USERINFO":
                // Deletes every row for the current user directly in the database without touching
                // entities already loaded in the session.
                mSignCacheUserDao.queryBuilder().where(SignCacheUserDao.Properties.Uid.eq(HttpUrl.USER_ID)).buildDelete().executeDeleteWithoutDetachingEntities();
                break;
        }
    }

    /**
     * Asks for confirmation first; only the positive button starts the upload, and the dialog is
     * dismissed whichever button is pressed. The page then receives a SignStatus JSON: either the
     * server response marked success, or a new one marked error that carries the error code and
     * message.
     */
    public final void goSign(final BaseCompatActivity baseCompatActivity, Bitmap bitmap, final String signBody, final CallBackFunction callBackFunction) {
        baseCompatActivity.showBaseDialog("确定提交签约申请吗？", new CustomButtonCallback() {
            @Override
            public void onClick(CustomDialog dialog, CustomDialogAction which) {
                if (which == CustomDialogAction.POSITIVE) {
                    // This is kept in the shared field so that both upload callbacks can dismiss
                    // it.
                    mLoadingDialog = LoadingDialog.newInstance(baseCompatActivity, "签约中...", false);
                    // Every submission reuses one file name, so the previous image is deleted
                    // before the new PNG is written.
                    File file = new File(Constants.getImageDir(), "signWriteImg.png");
                    if (file.exists()) {
                        file.delete();
                    }
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        // PNG is lossless, so the quality argument of 100 does not change the
                        // output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.flush();
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Sends the form JSON and the image file together, tagged with the activity's
                    // mUUID.
                    Sq580Controller.INSTANCE.sign(signBody, file, baseCompatActivity.mUUID, new GenericsCallback<SignStatus>(baseCompatActivity) {
                        @Override
                        public void onCallResponse(SignStatus response) {
                            mLoadingDialog.dismiss();
                            // The status is overwritten so the page can tell both outcomes apart
                            // by a single field.
                            response.setStatus("success");
                            callBackFunction.onCallBack(GsonUtil.toJson(response));
                        }

                        @Override
                        public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                            mLoadingDialog.dismiss();
                            SignStatus signStatus = new SignStatus();
                            signStatus.setStatus("error");
                            signStatus.setErr(errorCode);
                            signStatus.setMsg(errorMes);
                            callBackFunction.onCallBack(GsonUtil.toJson(signStatus));
                        }
                    });
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Stores the fetched sign info in TempBean first, then opens SignActivity through
     * readyGoThenKill with signedStatus. Any error is shown to the user as a toast.
     */
    public final void goSignSuccess(final BaseWvActivity baseWvActivity, final SignedStatus signedStatus) {
        // The request body is an empty BaseBody serialised to JSON; signedStatus is not sent and
        // is only passed on to SignActivity.
        Sq580Controller.INSTANCE.getSignInfo(GsonUtil.toJson(new BaseBody()), baseWvActivity.mUUID, new GenericsCallback<SignInfoData>(baseWvActivity) {
            @Override
            public void onCallResponse(SignInfoData response) {
                SignInfo signInfo = response.getData();
                TempBean.INSTANCE.setSignInfo(signInfo);
                Bundle bundle = new Bundle();
                bundle.putSerializable("signedStatus", signedStatus);
                baseWvActivity.readyGoThenKill(SignActivity.class, bundle);
            }

            @Override
            public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                Logger.t("SignIml").i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
                // Report the failure instead of requesting again
                baseWvActivity.showToast(errorMes);
            }
        });
    }

    /**
     * Runs ID-card recognition for the image at path. The image is compressed, re-encoded and sent
     * on the io scheduler, and the result is handled on the main thread. Success replies through
     * mCallBackFunction, while every failure only shows a toast.
     */
    public void orcIdCard(final BaseCompatActivity baseCompatActivity, String path) {
        // Dialog creation is posted to the UI thread, and the chain below then starts on the io
        // scheduler.
        baseCompatActivity.runOnUiThread(() -> mLoadingDialog = LoadingDialog.newInstance(baseCompatActivity, "身份证识别中...", false));
        Observable.just(path)
            .subscribeOn(Schedulers.io())
            .flatMap((Function<String, ObservableSource<IdCardOcrNetBody>>)
                imgPath -> {
                    // The path returned by compressPicture is decoded, re-encoded as JPEG at
                    // quality 100, and Base64-encoded with DEFAULT flags, which insert line
                    // breaks, to build the request body.
                    Bitmap photoBit = BitmapFactory.decodeFile(BitMapUtil.compressPicture(imgPath));
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    photoBit.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    byte[] imgByte = bos.toByteArray();
                    String base64 = Base64.encodeToString(imgByte, Base64.DEFAULT);
                    return Observable.just(new IdCardOcrNetBody(base64));
                })
            .flatMap((Function<IdCardOcrNetBody, ObservableSource<IdCardOcrResult>>)
                idCardOcrNetBody -> NetManager.INSTANCE.getYoutuClient().idCardOcr(idCardOcrNetBody))
            .observeOn(AndroidSchedulers.mainThread())
            .compose(baseCompatActivity.bindToLifecycle())
            .subscribe(new DisposableObserver<IdCardOcrResult>() {
                @Override
                public void onNext(IdCardOcrResult result) {
                    mLoadingDialog.dismiss();
                    // The result is stored even when recognition fails, and SIGN_WRITE uses it
                    // only when it carries a non-empty address.
                    mIdCardOcrResult = result;
                    // An errorcode of 0 is the only value treated as success; a null result or any
                    // other code shows a toast and sends nothing to the page.
                    if (result != null && result.getErrorcode() == 0) {
                        TalkingDataUtil.onEvent("signdoctor", "签约-扫描身份证成功");
                        OrcResult orcResult = new OrcResult();
                        orcResult.setRealname(result.getName());
                        orcResult.setIdcard(result.getId());
                        orcResult.setAddress(result.getAddress());
                        // Only the real name, ID number and address are sent back to the page.
                        mCallBackFunction.onCallBack(GsonUtil.toJson(orcResult));
                    } else {
                        TalkingDataUtil.onEvent("signdoctor", "签约-扫描身份证失败");
                        baseCompatActivity.showToast("请提供正常光线下的身份证正面");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    TalkingDataUtil.onEvent("signdoctor", "签约-扫描身份证失败");
                    mLoadingDialog.dismiss();
                    baseCompatActivity.showToast("网络连接失败");
                }

                @Override
                public void onComplete() {
                }
            });
    }
}
