/*
 * Lets the signed-in user view and edit their profile (real name, ID card number, contact mobile,
 * landline, street and address) and change their avatar. On start it fetches the user from the
 * server, caches it in TempBean, and copies it into a GetUserInfoBody that the layout binds to and
 * that serves as the edit buffer. Saving validates that buffer, compares it with the cached
 * UserInfo, may ask a confirmation for doctor accounts, then posts it and rebuilds both objects
 * from the refreshed cache. Avatars come from eight bundled images or from camera/gallery through
 * PictureSelector and UCrop, are scaled to 80x80, uploaded as Base64 PNG, and then registered in a
 * second call.
 */
package com.sq580.user.ui.activity.me;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.AppContext;
import com.sq580.user.GlideApp;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.databinding.ActMyinfoBinding;
import com.sq580.user.entity.netbody.sq580.GetUserInfoBody;
import com.sq580.user.entity.sq580.HeadPathData;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.entity.sq580.sign.GetBackSignData;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.RefreshHeadEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.familymember.FamilyMemberListActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.EditTextUtil;
import com.sq580.user.utils.GlideEngine;
import com.sq580.user.utils.IdCardCheckUtil;
import com.sq580.user.utils.ImageLoaderUtils;
import com.sq580.user.utils.PictureUtil;
import com.sq580.user.utils.SetLoginAndSignInfoUtil;
import com.sq580.user.widgets.popuwindow.SelectImagePop;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * The activity keeps two copies of the profile: mUserInfo mirrors the server state held in
 * TempBean, while mGetUserInfoBody holds what the screen shows and edits. Comparing the two drives
 * both isChangeData and the doctor-account warning.
 */
public class UserInfoActivity extends BaseActivity<ActMyinfoBinding> implements View.OnClickListener {
    /**
     * Avatar picker dialog, created in initViews and wired by setSelectImgDia; its clicks either
     * upload a bundled picture or start a camera/gallery flow.
     */
    public SelectImagePop mSelectImagePop = null;


    /**
     * Set by setUserInfo and again after a successful update, always from TempBean, so it is null
     * until the first getUserInfo response arrives.
     */
    public UserInfo mUserInfo;


    /**
     * Read once from TempBean in initViews; may be null, which isChangeData handles.
     */
    public SignInfo mSignInfo;

    /**
     * Edit buffer bound to the layout; rebuilt from mUserInfo after each fetch and each successful
     * save, so unsaved edits are discarded then.
     */
    public GetUserInfoBody mGetUserInfoBody;

    /**
     * Taken from the "enterType" extra, defaulting to 0; the value 1 makes a successful save also
     * open the family member list.
     */
    public int mEnterType;

    /**
     * Starts the screen with the given enterType placed under the "enterType" key, which
     * getBundleExtras reads back.
     */
    public static void newInstance(BaseCompatActivity activity, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("enterType", type);
        activity.readyGo(UserInfoActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        mEnterType = bundle.getInt("enterType", 0);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setClick(this);

        // The right text of the action bar acts as the save button.
        mBinding.commonActionbar.getRightTv().setOnClickListener(v -> saveMyInfo());

        //禁止输入空格
        mBinding.nameEd.setFilters(EditTextUtil.spaceInputFilter(20));

        mSelectImagePop = new SelectImagePop();
        // Sign info must be read before any save, because isChangeData uses it to decide whether
        // to compare fields at all.
        mSignInfo = TempBean.INSTANCE.getSignInfo();

        // Asynchronous; the binding has no user data until the response calls setUserInfo.
        getUserInfo();
        setSelectImgDia();

        SpannableString spch1 = new SpannableString("《社区580用户协议》");
        // The span covers the whole string, from 0 to its length, so the entire title is tappable.
        spch1.setSpan(new ClickableSpan() {
            // Sets only the color and does not call the superclass, so the link text gets the
            // theme color without the default underline.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(AppContext.getInstance().getResources().getColor(R.color.default_theme_color));
            }

            @Override
            public void onClick(View widget) {
                // Opens the agreement page in the in-app web view with a visible title.
                Bundle bundle = WebViewActivity.newInstance(true, UserInfoActivity.this,
                        "https://hybrid.example/user/MSUI/pages/protocol/user.html");
                bundle.putBoolean("hasTitle", true);
                bundle.putString("titileStr", "用户协议");
                readyGo(WebViewActivity.class, bundle);
            }
        }, 0, spch1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString spch2 = new SpannableString("《隐私政策》");
        // Same clickable styling as the first link, pointing to the privacy page.
        spch2.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(AppContext.getInstance().getResources().getColor(R.color.default_theme_color));
            }

            @Override
            public void onClick(View widget) {
                Bundle bundle = WebViewActivity.newInstance(true, UserInfoActivity.this,
                        "https://hybrid.example/user/MSUI/pages/protocol/privacy.html");
                bundle.putBoolean("hasTitle", true);
                bundle.putString("titileStr", "隐私政策");
                readyGo(WebViewActivity.class, bundle);
            }
        }, 0, spch2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // A transparent highlight keeps the tapped link from showing a colored background.
        mBinding.protocolTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        mBinding.protocolTv.append("以上信息将用于家庭医生签约相关服务。我们将依法采取必要的安全措施保护您的个人信息，详情可查阅");
        mBinding.protocolTv.append(spch1);
        mBinding.protocolTv.append(spch2);

        // Without LinkMovementMethod the TextView would not dispatch taps to the ClickableSpans.
        mBinding.protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Called only after getUserInfo has stored a fresh UserInfo in TempBean; it rebinds the user,
     * the editable body and the login mobile.
     */
    public final void setUserInfo() {
        mUserInfo = TempBean.INSTANCE.getUserInfo();
        mBinding.setUserInfo(mUserInfo);

        // The body starts as a field-by-field copy, so isChangeData reports no change until the
        // user edits something.
        mGetUserInfoBody = new GetUserInfoBody(mUserInfo.getRealname(), mUserInfo.getStreet(), mUserInfo.getAddress(), mUserInfo.getContractMobile(), mUserInfo.getContractPhone(), mUserInfo.getIdcard());
        mBinding.setGetUserInfoBody(mGetUserInfoBody);
        mBinding.setMobileStr(mUserInfo.getMobile());

        //如果身份证不为空，则对身份证号码打码后展示
        if (!TextUtils.isEmpty(mUserInfo.getIdcard())) {
            // Masks characters 4 to 13 for display: an 18-character number keeps its first 4 and
            // last 4 characters with 10 asterisks between them. The real number stays in the
            // body's idcard field, and tempIdCard is what the form shows.
            mGetUserInfoBody.setTempIdCard(new StringBuilder(mUserInfo.getIdcard()).replace(4, 14, "**********").toString());
        }
    }

    /**
     * Registers one click handler for every option in the avatar dialog and closes the dialog
     * first whatever was chosen.
     */
    public final void setSelectImgDia() {
        mSelectImagePop.initData(v -> {
            mSelectImagePop.dismiss();
            Bitmap bmp = null;
            int id = v.getId();
            // Each preset id maps to one bundled drawable; the ids are distinct, so at most one
            // decode happens per click.
            if (id == R.id.head_pic_1) {
                bmp = BitmapFactory.decodeResource(getResources(), R.drawable.headpic_01);
            }
            if (id == R.id.head_pic_2) {
                bmp = BitmapFactory.decodeResource(getResources(), R.drawable.headpic_02);
            }
            if (id == R.id.head_pic_3) {
                bmp = BitmapFactory.decodeResource(getResources(), R.drawable.headpic_03);
            }
            if (id == R.id.head_pic_4) {
                bmp = BitmapFactory.decodeResource(getResources(), R.drawable.headpic_04);
            }
            if (id == R.id.head_pic_5) {
                bmp = BitmapFactory.decodeResource(getResources(), R.drawable.headpic_05);
            }
            if (id == R.id.head_pic_6) {
                bmp = BitmapFactory.decodeResource(getResources(), R.drawable.headpic_06);
            }
            if (id == R.id.head_pic_7) {
                bmp = BitmapFactory.decodeResource(getResources(), R.drawable.headpic_07);
            }
            if (id == R.id.head_pic_8) {
                bmp = BitmapFactory.decodeResource(getResources(), R.drawable.headpic_08);
            }
            // Camera and gallery leave bmp null, so nothing uploads here; after permission is
            // granted the picker runs and its result arrives in headListener.
            if (id == R.id.select_image_camera) {
                checkAndShowRequestPermission("开启相机权限", "开启后，可使用相机拍照并经过剪裁后作为您的个性化头像。社区580在未经许可前，不会访问您的相机", permissions -> selectImageFromCameraNext(), Manifest.permission.CAMERA);
            }
            if (id == R.id.select_image_gallery) {
                checkAndShowRequestPermission("开启存储权限", "开启后，可选择手机相册中的相片并经过剪裁后作为您的个性化头像。社区580在未经许可前，不会访问您的存储空间", permissions -> selectImageFromLocalNext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // Only a preset picture uploads directly from this handler.
            if (bmp != null) {
                uploadHeadPic(bmp);
            }
        });
    }

    /**
     * Shows a non-cancelable loading dialog while the profile is fetched with the session id
     * mUUID.
     */
    private void getUserInfo() {
        mLoadingDialog = LoadingDialog.newInstance(this, "获取中...", false);
        Sq580Controller.INSTANCE.getUserInfo(mUUID, new GenericsCallback<UserInfo>(this) {
            @Override
            public void onCallResponse(UserInfo response) {
                mLoadingDialog.dismiss();
                // The response replaces the cached user, and the real name is also copied into the
                // login info so other screens see the same name.
                TempBean.INSTANCE.setUserInfo(response);
                TempBean.INSTANCE.getLoginInfo().setRealname(response.getRealname());
                setUserInfo();
            }

            @Override
            public void onCallError(int code, String msg, Call call, Exception e) {
                mLoadingDialog.dismiss();
                // Without profile data the form cannot work, so confirming the error dialog closes
                // the activity.
                showOnlyConfirmCallback(getResources().getString(R.string.check_user_info_error), (dialog, action) -> {
                    dialog.dismiss();
                    finish();
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.avatar_iv) {
            mSelectImagePop.show(getSupportFragmentManager());
        } else if (i == R.id.phone_ll) {
            // Request code 2000 is the one onActivityResult checks for the new phone number.
            startActivityForResult(new Intent(UserInfoActivity.this, ChangePhoneActivity.class), 2000);
        } else if (i == R.id.change_social_ll) {
            showToast("切换社区");
        }
    }

    public final void saveMyInfo() {
        upDataUser();
    }

    /**
     * Reports whether the edit buffer differs from the cached user; upDataUser calls it after its
     * normalisation steps, so fields left empty on both sides are already null.
     */
    public final boolean isChangeData() {
        // 仅在有签约申请或已有身份证号时逐项比较，否则一律视为已修改
        if ((mSignInfo != null && !mSignInfo.isSigned() && mSignInfo.getSignedapplication() != null) || !TextUtils.isEmpty(mUserInfo.getIdcard())) {
            // Optional fields are checked in both directions so that adding a value and clearing a
            // value both count as changes; the ID card is never compared here.
            if (!mGetUserInfoBody.getRealname().equals(mUserInfo.getRealname())) {
                return true;
            }
            if (!TextUtils.isEmpty(mGetUserInfoBody.getContractMobile()) && !mGetUserInfoBody.getContractMobile().equals(mUserInfo.getContractMobile())) {
                return true;
            }
            if (!TextUtils.isEmpty(mUserInfo.getContractMobile()) && !mUserInfo.getContractMobile().equals(mGetUserInfoBody.getContractMobile())) {
                return true;
            }
            if (!TextUtils.isEmpty(mGetUserInfoBody.getContractPhone()) && !mGetUserInfoBody.getContractPhone().equals(mUserInfo.getContractPhone())) {
                return true;
            }
            if (!TextUtils.isEmpty(mUserInfo.getContractPhone()) && !mUserInfo.getContractPhone().equals(mGetUserInfoBody.getContractPhone())) {
                return true;
            }
            if (!TextUtils.isEmpty(mGetUserInfoBody.getStreet()) && !mGetUserInfoBody.getStreet().equals(mUserInfo.getStreet())) {
                return true;
            }
            if (!TextUtils.isEmpty(mUserInfo.getStreet()) && !mUserInfo.getStreet().equals(mGetUserInfoBody.getStreet())) {
                return true;
            }
            if (!TextUtils.isEmpty(mGetUserInfoBody.getAddress()) && !mGetUserInfoBody.getAddress().equals(mUserInfo.getAddress())) {
                return true;
            }
            // Example: cached address "A" and body address null gives true here through the second
            // clause, because the first clause skips empty body values.
            return !TextUtils.isEmpty(mUserInfo.getAddress()) && !mUserInfo.getAddress().equals(mGetUserInfoBody.getAddress());
        }
        // With no pending sign application and no stored ID card, every save is treated as a
        // change and is sent.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the ChangePhoneActivity result started with code 2000 and a RESULT_OK
        // status.
        if (resultCode == Activity.RESULT_OK && requestCode == 2000) {
            String phoneNum = data.getStringExtra("phonenum");
            if (mUserInfo != null) {
                // The new number is written to the screen user, the binding and the login info so
                // they stay consistent.
                mUserInfo.setMobile(phoneNum);
            }
            mBinding.setMobileStr(phoneNum);
            TempBean.INSTANCE.getLoginInfo().setMobile(phoneNum);
            // Tells other listeners to reload the header data.
            postEvent(new RefreshHeadEvent());
        }
    }


    /**
     * Second step of an avatar change, run after uploadHeadPic succeeds; it sends only headDir to
     * the server and keeps newHeadDir locally once the call succeeds.
     */
    public void changeHeadPath(String headDir, String newHeadDir) {
        Map<String, String> map = new HashMap<>();
        map.put("headdir", headDir);

        Sq580Controller.INSTANCE.changeHeadDir(map, mUUID, new GenericsCallback<UserInfo>(this) {
            @Override
            public void onCallResponse(UserInfo response) {
                // Both the cached user and the login info get the new path before the binding is
                // refreshed from the cache.
                TempBean.INSTANCE.getUserInfo().setNewHeadDir(newHeadDir);
                TempBean.INSTANCE.getLoginInfo().setNewHeadDir(newHeadDir);
                mBinding.setUserInfo(TempBean.INSTANCE.getUserInfo());
                postEvent(new RefreshHeadEvent());
            }

            @Override
            public void onCallError(int code, String msg, Call call, Exception e) {
                showToast(msg);
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Uploads the avatar: scales it, encodes it, sends it, and on success hands the returned paths
     * to changeHeadPath.
     */
    public void uploadHeadPic(Bitmap bmp) {

        // Every source is forced to 80x80, so a cropped 100x100 picture or a bundled drawable ends
        // up the same size.
        Bitmap newBitmap = zoomImg(bmp, 80, 80);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        newBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // PNG at quality 100 is lossless, and the bytes are Base64 encoded so they fit a string
        // map value.
        String imageBase64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);

        Map<String, String> responseHeader = new HashMap<>();
        responseHeader.put("imageData", imageBase64);
        // The file name suffix uses the current time in milliseconds followed by "headimg", so
        // each upload gets a new name.
        String urlCondition = "?uid=" + HttpUrl.USER_ID + "&type=user&fixName=" + System.currentTimeMillis() + "headimg";
        mLoadingDialog = LoadingDialog.newInstance(this, "上传中...", false);
        Sq580Controller.INSTANCE.httpUploadHeadpic(responseHeader, urlCondition,
                mUUID,
                new GenericsCallback<HeadPathData>(this) {
                    @Override
                    public void onCallResponse(HeadPathData response) {
                        // If either returned path list is empty, the upload stops silently and
                        // only the dialog is closed, so the avatar and the cache stay as they
                        // were.
                        if (!ValidateUtil.isValidate(response.getPaths()) || !ValidateUtil.isValidate(response.getNewPaths())) {
                            mLoadingDialog.dismiss();
                            return;
                        }
                        String headDir = response.getPaths().get(0);
                        String newHeadDir = response.getNewPaths().get(0);
                        // The screen shows the new bitmap at once, while the cache only changes
                        // after changeHeadPath succeeds.
                        mBinding.avatarIv.setImageBitmap(bmp);
                        changeHeadPath(headDir, newHeadDir);
                    }

                    @Override
                    public void onCallError(int code, String msg, Call call, Exception e) {
                        showToast(msg);
                        mLoadingDialog.dismiss();
                    }

                    // Left empty on purpose for this step: the dialog must stay open on success
                    // for changeHeadPath to close it.
                    @Override
                    public void onAfter() {
                    }
                });

    }

    /**
     * Validates and normalises the edit buffer, stops with a toast at the first bad field, then
     * either reports that nothing changed or goes on to upDateData, sometimes after a confirmation
     * dialog.
     */
    public final void upDataUser() {
        // The name must be non-empty, at least 2 characters long, and match the Chinese-name
        // pattern.
        if (TextUtils.isEmpty(mGetUserInfoBody.getRealname()) || mGetUserInfoBody.getRealname().length() < 2 || !ValidateUtil.isValidate(ValidateUtil.TYPE_CHINESE_NAME, mGetUserInfoBody.getRealname())) {
            showToast(getResources().getString(R.string.check_real_name_error));
            return;
        }

        // An ID card is required only while the user has none yet; once stored, the masked value
        // in tempIdCard is not validated again.
        if (TextUtils.isEmpty(mUserInfo.getIdcard())) {
            if (TextUtils.isEmpty(mGetUserInfoBody.getTempIdCard())) {
                showToast(getResources().getString(R.string.check_id_card_empty_error));
                return;
            } else if (!TextUtils.isEmpty(IdCardCheckUtil.IDCardValidate(mGetUserInfoBody.getTempIdCard().toUpperCase()))) {
                showToast(getResources().getString(R.string.check_id_card_error));
                return;
            }
            mGetUserInfoBody.setTempIdCard(mGetUserInfoBody.getTempIdCard().toUpperCase());
            // The validated uppercase number becomes the idcard that is sent and that gender and
            // birthday are derived from.
            mGetUserInfoBody.setIdcard(mGetUserInfoBody.getTempIdCard());
        }

        //修改后为空
        if (TextUtils.isEmpty(mUserInfo.getContractMobile()) && TextUtils.isEmpty(mGetUserInfoBody.getContractMobile())) {
            // A contact mobile that was empty before and is still empty becomes null, which makes
            // the change checks treat both sides as empty.
            mGetUserInfoBody.setContractMobile(null);
        } else {
            //如果不为空则进行校验
            if (!TextUtils.isEmpty(mGetUserInfoBody.getContractMobile()) && !ValidateUtil.isValidate(ValidateUtil.TYPE_MOBILE, mGetUserInfoBody.getContractMobile())) {
                showToast(getResources().getString(R.string.check_telephone_error));
                return;
            }
        }

        //修改后为空
        if (TextUtils.isEmpty(mUserInfo.getContractPhone()) && TextUtils.isEmpty(mGetUserInfoBody.getContractPhone())) {
            mGetUserInfoBody.setContractPhone(null);
        } else {
            //如果不为空则进行校验
            if (!TextUtils.isEmpty(mGetUserInfoBody.getContractPhone()) && mGetUserInfoBody.getContractPhone().length() < 3) {
                showToast(getResources().getString(R.string.check_landline_telephone_error));
                return;
            }
        }

        if (TextUtils.isEmpty(mUserInfo.getStreet()) && TextUtils.isEmpty(mGetUserInfoBody.getStreet())) {
            mGetUserInfoBody.setStreet(null);
        }
        if (TextUtils.isEmpty(mUserInfo.getAddress()) && TextUtils.isEmpty(mGetUserInfoBody.getAddress())) {
            mGetUserInfoBody.setAddress(null);
        }

        // Gender and birthday are always derived from the ID card number, not entered by the user.
        mGetUserInfoBody.setGender(IdCardCheckUtil.checkSex(mGetUserInfoBody.getIdcard().toUpperCase()));
        mGetUserInfoBody.setBirthday(IdCardCheckUtil.checkBirthday(mGetUserInfoBody.getIdcard().toUpperCase()));

        // Comes after the normalisation above, because isChangeData depends on the nulled fields.
        if (!isChangeData()) {
            showToast(getResources().getString(R.string.update_complete));
            return;
        }

        // For users who also have a doctor role, changes to name, ID card or contact mobile need
        // confirmation because they also apply to the doctor account.
        if (TempBean.INSTANCE.getLoginInfo().isHasDoctorRole()) {
            StringBuilder changeTypeStrBuilder = new StringBuilder();
            if (!mGetUserInfoBody.getRealname().equals(mUserInfo.getRealname())) {
                changeTypeStrBuilder.append("姓名、");
            }
            if (!mGetUserInfoBody.getIdcard().equals(mUserInfo.getIdcard())) {
                changeTypeStrBuilder.append("身份证、");
            }

            if (!TextUtils.isEmpty(mGetUserInfoBody.getContractMobile())) {
                if (!mGetUserInfoBody.getContractMobile().equals(mUserInfo.getContractMobile())) {
                    changeTypeStrBuilder.append("联系手机、");
                }
            } else if (!TextUtils.isEmpty(mUserInfo.getContractMobile()) && !mUserInfo.getContractMobile().equals(mGetUserInfoBody.getContractMobile())) {
                changeTypeStrBuilder.append("联系手机、");
            }
            if (!TextUtils.isEmpty(changeTypeStrBuilder.toString())) {
                // Removes the trailing separator; a change to name and ID card gives "姓名、身份证".
                changeTypeStrBuilder.deleteCharAt(changeTypeStrBuilder.length() - 1);
                showBaseDialog("同步提醒", "您此次修改的" + changeTypeStrBuilder.toString() + "将同步修改医生账号的对应内容，请确认是否修改？",
                        "取消", "确认", R.color.default_title_tv_color, R.color.default_theme_color, (dialog, action) -> {
                            dialog.dismiss();
                            // The dialog always closes; only CustomDialogAction.NEGATIVE goes on
                            // to the update, and any other action leaves the data unsent.
                            if (action == CustomDialogAction.NEGATIVE) {
                                upDateData();
                            }
                        });
            } else {
                upDateData();
            }
        } else {
            upDateData();
        }
    }


    /**
     * Posts the edit buffer through the Retrofit service, with results handled on the main thread.
     */
    public final void upDateData() {
        mLoadingDialog = LoadingDialog.newInstance(this, "上传中...", false);
        NetManager.INSTANCE.getSq580Service().updateUserInfo(mGetUserInfoBody).compose(transformerOnMain()).subscribe(new Sq580Observer<GetBackSignData>(this) {
            @Override
            public void onResponse(GetBackSignData response) {
                mLoadingDialog.dismiss();
                // After a successful save the ID card field is locked, matching the rule in
                // upDataUser that a stored ID card is not entered again.
                mBinding.idcardEd.setEnabled(false);
                // The helper stores the returned login and sign data, so mUserInfo is re-read from
                // TempBean rather than from the response.
                SetLoginAndSignInfoUtil.setLoginAndSignInfo(response);
                mUserInfo = TempBean.INSTANCE.getUserInfo();
                // The seven-argument constructor also sets the masked display ID, using the same
                // 4-to-14 masking as setUserInfo, or an empty string when no ID is stored.
                mGetUserInfoBody = new GetUserInfoBody(mUserInfo.getRealname(), mUserInfo.getStreet(), mUserInfo.getAddress(),
                        mUserInfo.getContractMobile(), mUserInfo.getContractPhone(), mUserInfo.getIdcard(),
                        TextUtils.isEmpty(mUserInfo.getIdcard()) ? "" : new StringBuilder(mUserInfo.getIdcard()).replace(4, 14, "**********").toString());
                mBinding.setUserInfo(mUserInfo);
                mBinding.setGetUserInfoBody(mGetUserInfoBody);
                postEvent(new RefreshHeadEvent());
                showToast(getResources().getString(R.string.update_complete));
                // When opened with enterType 1, a successful save also opens the family member
                // list.
                if (mEnterType == 1) {
                    FamilyMemberListActivity.newInstant(UserInfoActivity.this, 0);
                }
            }

            @Override
            public void onError(int status, String msg) {
                mLoadingDialog.dismiss();
                showToast(msg);
            }
        });
    }

    /**
     * Scales each axis on its own, so the aspect ratio is not kept: a 160x240 bitmap uses factors
     * 0.5 and 0.333 and becomes 80x80.
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // createBitmap with the scale matrix and filtering on returns a new bitmap of about
        // newWidth by newHeight.
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    /**************************************PictureSelector************************************/
    /**
     * 头像图片选择结果监听
     */
    public OnResultCallbackListener headListener = new OnResultCallbackListener() {
        // Uses only the first selected item, because both pickers are set up for a single picture.
        @Override
        public void onResult(ArrayList result) {
            boolean isCutMedia;
            isCutMedia = ((LocalMedia) result.get(0)).isCut();
            LocalMedia media = (LocalMedia) result.get(0);
            // Uses the cropped file when UCrop produced one, otherwise the path worked out by
            // ImageLoaderUtils.
            String path = isCutMedia ? media.getCutPath() : ImageLoaderUtils.getPath(media);
            // Glide decodes the file off the main thread; the drawable is cast to BitmapDrawable
            // to get the bitmap for upload.
            GlideApp.with(UserInfoActivity.this).load(path).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    uploadHeadPic(((BitmapDrawable) resource).getBitmap());
                }
            });
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * 从相机选择图片的处理
     */
    public void selectImageFromCameraNext() {
        // Camera capture goes through the same crop engine and result listener as the gallery.
        PictureUtil.openCamera(this).setCropEngine(cropFileEngine).forResult(headListener);
    }

    /**
     * 从本地相册选择图片
     */
    public void selectImageFromLocalNext() {
        // Opens a single-choice image gallery without a camera tile, crops the chosen picture, and
        // returns it to headListener.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())// 图片
                .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .setSelectionMode(1)// 单选
                .isDisplayCamera(false)//是否显示拍照按钮
                .setCropEngine(cropFileEngine)
                .setSandboxFileEngine((context, srcPath, mineType, call) -> {
                    if (call != null) {
                        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                    }
                })
                .forResult(headListener);
    }

    /**
     * Crop step shared by camera and gallery: it starts UCrop from the picker's fragment with the
     * given request code, so the result goes back to the picker.
     */
    public final CropFileEngine cropFileEngine = (fragment, srcUri, destinationUri, dataSource, requestCode) -> {
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                // Skips loading when ImageLoaderUtils says the context cannot take a Glide
                // request.
                if (!ImageLoaderUtils.assertValidRequest(context)) {
                    return;
                }
                Glide.with(context).load(url).into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                if (!ImageLoaderUtils.assertValidRequest(context)) {
                    return;
                }
                // Decodes a bitmap no larger than the limits UCrop asks for, and passes it back
                // through the callback.
                Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(url).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (call != null) {
                            call.onCall(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure the callback gets null, so UCrop is not left waiting for a
                        // bitmap.
                        if (call != null) {
                            call.onCall(null);
                        }
                    }
                });
            }
        });
        // 裁剪样式 Options
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ContextCompat.getColor(UserInfoActivity.this, R.color.default_theme_color));
        options.setStatusBarColor(ContextCompat.getColor(UserInfoActivity.this, R.color.default_theme_color));
        options.setActiveControlsWidgetColor(ContextCompat.getColor(UserInfoActivity.this, R.color.default_theme_color));
        // Zero rows and columns turn off the crop grid lines.
        options.setCropGridRowCount(0);//裁剪框行数
        options.setCropGridColumnCount(0);//裁剪框列数
        options.withAspectRatio(1, 1);//裁剪比例，1:1
        // Crops are square and at most 100x100; uploadHeadPic later scales them to 80x80.
        options.withMaxResultSize(100, 100);// 裁剪结果的最大尺寸
        uCrop.withOptions(options);
        uCrop.start(fragment.getActivity(), fragment, requestCode);
    };
}
