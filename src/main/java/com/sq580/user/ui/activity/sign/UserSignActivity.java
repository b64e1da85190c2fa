/*
 * Collects and checks the identity details needed to sign up with a family doctor, either for the
 * logged-in user or for a family member, then asks the server which service packages apply before
 * moving on to tag selection. The static newInstance methods put a UserSignInfoData into the
 * launch bundle and set up SignManager with the social id. getBundleExtras reads that data back,
 * and initViews fills one SignBody that the layout binds to and that later steps edit. The doctor
 * is fetched when the screen opens. The sign button validates SignBody, loads the hospital's sign
 * config, then lets SignManager judge the sign status. An ID-card photo from the camera or gallery
 * can be read by OCR to prefill the name, number and address, and a UserSignSuccessEvent closes
 * the screen.
 */
package com.sq580.user.ui.activity.sign;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.R;
import com.sq580.user.databinding.ActUserSignBinding;
import com.sq580.user.entity.netbody.sq580.SignBody;
import com.sq580.user.entity.netbody.sq580.sign.GetDoctorInfoBody;
import com.sq580.user.entity.netbody.sq580.sign.GetSignConfigReq;
import com.sq580.user.entity.netbody.sq580.sign.UserSignInfo;
import com.sq580.user.entity.netbody.sq580.sign.UserSignInfoData;
import com.sq580.user.entity.netbody.youtu.IdCardOcrNetBody;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.entity.sq580.familymember.FamilyMember;
import com.sq580.user.entity.sq580.sign.DoctorInfo;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.entity.youtu.IdCardOcrResult;
import com.sq580.user.entity.zlsoft.ServicePack;
import com.sq580.user.entity.zlsoft.ServicePackId;
import com.sq580.user.eventbus.sq580.sign.UserSignSuccessEvent;
import com.sq580.user.manager.sign.SignManager;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.mydoctor.MyDoctorActivity;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.BitMapUtil;
import com.sq580.user.utils.GlideEngine;
import com.sq580.user.utils.IdCardCheckUtil;
import com.sq580.user.utils.ImageLoaderUtils;
import com.sq580.user.utils.PictureUtil;
import com.sq580.user.utils.TalkingDataUtil;
import com.sq580.user.widgets.customdialog.ServicePackDialog;
import com.sq580.user.widgets.popuwindow.option.PopTwoOption;
import com.sq580.user.widgets.popuwindow.option.TwoOptionPop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserSignActivity extends BaseActivity<ActUserSignBinding> implements View.OnClickListener {
    /**
     * Comes from the launch bundle. initViews also stores the SignBody in it, and the sign step
     * stores the hospital name, so SignSelectTagActivity receives all of these in one object.
     */
    public UserSignInfoData mUserSignInfoData;
    public SignBody mSignBody;
    public DoctorInfo mDoctorInfo;
    /**
     * Holds the latest OCR reply, set even when the reply reports an error. On submit it decides
     * the domicile place.
     */
    public IdCardOcrResult mIdCardOcrResult;
    public TwoOptionPop mScanIdCardPop;
    public FamilyMember mFamilyMember;
    public UserSignInfo mUserSignInfo;

    public ServicePackDialog mServicePackDialog;

    /**
     * Opens this screen directly, with no check of the current sign state. familyMember may be
     * null, which means the user is signing for themselves.
     */
    public static void newInstance(BaseCompatActivity activity, UserSignInfo userSignInfo, FamilyMember familyMember) {
        initSignManager(userSignInfo);
        Bundle bundle = new Bundle();
        UserSignInfoData userSignInfoData = new UserSignInfoData();
        userSignInfoData.setUserSignInfo(userSignInfo);
        userSignInfoData.setFamilyMember(familyMember);
        bundle.putSerializable("userSignInfoData", userSignInfoData);
        activity.readyGo(UserSignActivity.class, bundle);
    }

    public static void newInstance(BaseCompatFragment fragment, UserSignInfo userSignInfo, FamilyMember familyMember) {
        initSignManager(userSignInfo);
        Bundle bundle = new Bundle();
        UserSignInfoData userSignInfoData = new UserSignInfoData();
        userSignInfoData.setUserSignInfo(userSignInfo);
        userSignInfoData.setFamilyMember(familyMember);
        bundle.putSerializable("userSignInfoData", userSignInfoData);
        fragment.readyGo(UserSignActivity.class, bundle);

    }

    /**
     * Checks TempBean's sign info first. If the user is already signed, or has a signed
     * application whose getValid() is 1, MyDoctorActivity opens instead and the bundle goes
     * unused. SignManager is still set up before this branch runs.
     */
    public static void newInstance(BaseCompatActivity activity, UserSignInfo userSignInfo) {
        initSignManager(userSignInfo);
        Bundle bundle = new Bundle();
        UserSignInfoData userSignInfoData = new UserSignInfoData();
        userSignInfoData.setUserSignInfo(userSignInfo);
        bundle.putSerializable("userSignInfoData", userSignInfoData);
        SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
        if (signInfo == null) {
            activity.readyGo(UserSignActivity.class, bundle);
        } else {
            if (signInfo.isSigned()) {
                activity.readyGo(MyDoctorActivity.class);
            } else {
                if (signInfo.getSignedapplication() != null && signInfo.getSignedapplication().getValid() == 1) {
                    activity.readyGo(MyDoctorActivity.class);
                } else {
                    activity.readyGo(UserSignActivity.class, bundle);
                }
            }
        }
    }

    /**
     * Each newInstance calls this before launching, so SignManager is keyed to the social id
     * before the activity starts.
     */
    public static void initSignManager(UserSignInfo userSignInfo) {
        SignManager.INSTANCE.init(userSignInfo.getSocialId());
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The key matches the one newInstance writes. initViews dereferences this value with no
        // null check, so the activity has to be started through newInstance.
        mUserSignInfoData = (UserSignInfoData) extras.getSerializable("userSignInfoData");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setClick(this);
        /* 家属信息可能为空，代表不是为家属签约 */
        mFamilyMember = mUserSignInfoData.getFamilyMember();
        mUserSignInfo = mUserSignInfoData.getUserSignInfo();
        mSignBody = new SignBody();
        // The doctor uid from the launch info; getDoctorInfo and the sign request both use it.
        mSignBody.setDoctorUid(mUserSignInfo.getDoctorUid());
        if (mFamilyMember == null) {
            UserInfo userInfo = TempBean.INSTANCE.getUserInfo();
            setSignBodyData(userInfo.getIdcard(), userInfo.getRealname(), userInfo.getAddress(), userInfo.getStreet(),
                    TempBean.INSTANCE.getLoginInfo().getPersonId());
        } else {
            setSignBodyData(mFamilyMember.getIdCard(), mFamilyMember.getRealname(), mFamilyMember.getAddress(), mFamilyMember.getStreet(), mFamilyMember.getPersonId());
            /* 代表不是家属本人进行的操作 */
            if (TempBean.INSTANCE.getLoginInfo().getPersonId() != mFamilyMember.getPersonId()) {
                mSignBody.setUid(mFamilyMember.getUid());
            }
        }

        /* 签约来源，默认设置为2 */
        mSignBody.setRecomtype(2);
        // Switches the recommendation type between 2 and 3. On submit, a non-empty recomno sets it
        // to 1, whatever radio button is checked.
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.doctor_rb:
                    mSignBody.setRecomtype(2);
                    break;
                case R.id.other_channels_rb:
                    mSignBody.setRecomtype(3);
                    break;
            }
        });

        // The same SignBody instance is shared with mUserSignInfoData and the binding. Edits made
        // through the layout or by OCR therefore reach the data passed to the next screen.
        mUserSignInfoData.setSignBody(mSignBody);
        mBinding.setSignBody(mSignBody);

        mBinding.statusView.setEmptyClick(this);

        mServicePackDialog = new ServicePackDialog();

        mScanIdCardPop = new TwoOptionPop();
        // The first item starts the camera and the second starts the gallery. Each one asks for
        // its permissions and starts the picker only after they are granted. The popup is
        // dismissed on any click, cancel included.
        mScanIdCardPop.initData(new PopTwoOption("", "拍照", "从相册获取", "取消"), view -> {

            if (view.getId() == R.id.first_item_tv) {
                TalkingDataUtil.onEvent("signdoctor", "签约-扫描身份证-拍照");
                checkAndShowRequestPermission("开启相机权限", "开启后，可使用相机拍摄身份证后进行OCR识别并核验真实性，以便于确认签约信息的真实性。社区580在未经许可前，不会访问您的相机", permissions -> selectImageFromCameraNext(), Manifest.permission.CAMERA);
            }

            if (view.getId() == R.id.second_item_tv) {
                TalkingDataUtil.onEvent("signdoctor", "签约-扫描身份证-从相册选择");
                checkAndShowRequestPermission("开启存储权限", "开启后，可选择手机相册中的身份证相片后进行OCR识别并核验真实性，以便于确认签约信息的真实性。社区580在未经许可前，不会访问您的存储空间", permissions -> selectImageFromLocalNext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            mScanIdCardPop.dismiss();
        });
        getDoctorInfo();
    }

    public final void setSignBodyData(String idcard, String realname, String address, String street, long personId) {
        // These flags are computed once, from the values present at launch. Later OCR fills do not
        // change them.
        mBinding.setIsHaveIdCard(!TextUtils.isEmpty(idcard));
        mBinding.setIsHaveRealName(!TextUtils.isEmpty(realname));
        mSignBody.setRealname(realname);
        mSignBody.setIdcard(idcard);
        mSignBody.setAddress(address);
        mSignBody.setStreet(street);
        mSignBody.setPersonId(personId);
    }

    public final void getDoctorInfo() {
        mBinding.statusView.showLoading();
        // On success this stores the doctor and copies the doctor's hospital code into
        // mUserSignInfo. On failure it shows the empty state, and a click on empty_status_tv there
        // calls this method again.
        NetManager.INSTANCE.getSq580Service().getDoctorInfo(new GetDoctorInfoBody(mUserSignInfo.getDoctorUid()))
                .compose(this.transformerOnMain()).subscribe(new Sq580Observer<DoctorInfo>(this) {
            @Override
            public void onResponse(DoctorInfo responseBody) {
                mBinding.statusView.showContent();
                mDoctorInfo = responseBody;
                mUserSignInfo.setHospitalcode(mDoctorInfo.getHospitalcode());
                mBinding.setDoctorInfo(mDoctorInfo);
            }

            @Override
            public void onError(int state, String msg) {
                mBinding.statusView.showEmpty(Integer.MAX_VALUE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sign_tv: {
                // The checks run in order: name, empty ID, ID format, then address. The first one
                // that fails shows a toast and stops. A name needs at least 2 characters and must
                // pass the Chinese-name check.
                if (TextUtils.isEmpty(mSignBody.getRealname()) || mSignBody.getRealname().length() < 2 || !ValidateUtil.isValidate(ValidateUtil.TYPE_CHINESE_NAME, mSignBody.getRealname())) {
                    showToast(getResources().getString(R.string.check_real_name_error));
                    return;
                }
                if (TextUtils.isEmpty(mSignBody.getIdcard())) {
                    showToast(getResources().getString(R.string.check_id_card_empty_error));
                    return;
                }
                // An empty result means the ID is valid, and any other text counts as a failure.
                // The ID is upper-cased first, so a lowercase final letter is checked as
                // uppercase.
                String IDCardValidate = IdCardCheckUtil.IDCardValidate(mSignBody.getIdcard().toUpperCase());
                if (!TextUtils.isEmpty(IDCardValidate)) {
                    showToast(getResources().getString(R.string.check_id_card_error));
                    return;
                }
                if (TextUtils.isEmpty(mSignBody.getAddress())) {
                    showToast(getResources().getString(R.string.check_address_error));
                    return;
                }
                /* 推荐人代码不为空时设置为荐医 */
                if (!TextUtils.isEmpty(mSignBody.getRecomno())) {
                    mSignBody.setRecomtype(1);
                }

                /* 过滤户籍 */
                if (mIdCardOcrResult != null) {
                    // The OCR address is used only when the ID in the form equals the scanned ID.
                    // For example, if the user scans and then edits the number, the domicile place
                    // becomes "". With no scan at all, the domicile place is left unchanged.
                    mSignBody.setDomicilePlace(mSignBody.getIdcard().equals(mIdCardOcrResult.getId()) ? mIdCardOcrResult.getAddress() : "");
                }
                // The stored ID is upper-cased only after validation has passed.
                mSignBody.setIdcard(mSignBody.getIdcard().toUpperCase());
                mSignBody.setStartTime(System.currentTimeMillis());
                mUserSignInfoData.setHospitalStr(mDoctorInfo.getHospital());
                mLoadingDialog = LoadingDialog.newInstance(this, "验证中...", true);
                // The sign config for the doctor's hospital is fetched first. It is saved to
                // TempBean before SignManager's judgeSignStatus observable is built and
                // subscribed, and that observable supplies the service packages.
                NetManager.INSTANCE.getSq580SignService().getSignConfig(new GetSignConfigReq(mDoctorInfo.getHospitalcode())).compose(transformerOnIo()).flatMap(signConfig -> {
                    TempBean.INSTANCE.setSignConfig(signConfig);
                    return SignManager.INSTANCE.getSignManager().judgeSignStatus(mSignBody, mDoctorInfo.getHospital());
                }).compose(transformerIoToMain()).subscribe(new Sq580Observer<List<ServicePack>>(this) {
                    @Override
                    public void onResponse(List<ServicePack> responseBody) {
                        mLoadingDialog.dismiss();
                        // A non-empty list opens the package dialog. Picking a pack saves its id
                        // as JSON in SignBody and moves on to tag selection. An empty list shows a
                        // toast and stays on this screen.
                        if (ValidateUtil.isValidate(responseBody)) {
                            mServicePackDialog.initData(responseBody, item -> {
                                mServicePackDialog.dismiss();
                                mSignBody.setPackageIdStr(GsonUtil.toJson(new ServicePackId(item.getPackId())));
                                SignSelectTagActivity.newInstance(UserSignActivity.this, mUserSignInfoData);
                            });
                            mServicePackDialog.show(getSupportFragmentManager());
                        } else {
                            showToast(getResources().getString(R.string.check_no_service_package_error));
                        }
                    }

                    @Override
                    public void onError(int state, String msg) {
                        mLoadingDialog.dismiss();
                        // The first two states show the server message in a confirm dialog. The
                        // third one moves on to tag selection without setting a package. Any other
                        // state shows the message as a toast.
                        switch (state) {
                            case 2147483646:
                            case 2147483647:
                                showOnlyConfirmCallback("签约失败", msg, "确定", (dialog, action) -> dialog.dismiss());
                                break;
                            case 2147483645:
                                SignSelectTagActivity.newInstance(UserSignActivity.this, mUserSignInfoData);
                                break;
                            default:
                                showToast(msg);
                        }
                    }
                });
                break;
            }
            case R.id.scan_id_card_tv: {
                TalkingDataUtil.onEvent("signdoctor", "签约-点击扫描身份证");
                mScanIdCardPop.show(getSupportFragmentManager());
                break;
            }
            case R.id.inquiry_iv: {
                showOnlyConfirmCallback("根据国务院《关于推进分级诊疗制度建设的指导意见》等文件的要求，各地社区医院在推进家庭医生式服务时，与居民签约需记录居民身份证（或其它有效证件号），作为识别居民的唯一凭证。签约成功后，家庭医生为居民建立个人健康档案，并开展相关的健康、卫生工作。您在这里填写的证件号码将被严格保密，并且只提供给指定医院、医生，绝不向第三方透漏。如对签约有疑问，请向所在街道的社区医院咨询。", "知道了", (dialog, action) -> dialog.dismiss());
                break;
            }
            case R.id.empty_status_tv: {
                getDoctorInfo();
                break;
            }
        }
    }

    public final void selectImageEnd(String path) {
        /* 显示提示窗口 */
        runOnUiThread(() -> mLoadingDialog = LoadingDialog.newInstance(this, "身份证识别中...", false));
        // Runs on an IO thread. It compresses the file, decodes it, re-encodes it as JPEG at
        // quality 100, encodes the bytes as Base64 and sends them to the OCR client. Results come
        // back on the main thread, bound to the activity lifecycle.
        Observable.just(path).subscribeOn(Schedulers.io()).flatMap(s -> {
            Bitmap bitmap = BitmapFactory.decodeFile(BitMapUtil.compressPicture(s));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            byte[] bytes = bos.toByteArray();
            String base64 = android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT);
            return Observable.just(new IdCardOcrNetBody(base64));
        }).flatMap(idCardOcrNetBody -> NetManager.INSTANCE.getYoutuClient().idCardOcr(idCardOcrNetBody)).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new DisposableObserver<IdCardOcrResult>() {
            @Override
            public void onNext(IdCardOcrResult idCardOcrResult) {
                // An error code other than 0, or a null reply, counts as a failure. On success the
                // name and ID are always overwritten, but the address only fills an empty field.
                mLoadingDialog.dismiss();
                mIdCardOcrResult = idCardOcrResult;
                if (idCardOcrResult == null || idCardOcrResult.getErrorcode() != 0) {
                    TalkingDataUtil.onEvent("signdoctor", "签约-扫描身份证失败");
                    showToast(getResources().getString(R.string.check_orc_error));
                } else {
                    TalkingDataUtil.onEvent("signdoctor", "签约-扫描身份证成功");
                    mSignBody.setRealname(idCardOcrResult.getName());
                    mSignBody.setIdcard(idCardOcrResult.getId());
                    /* 已有地址时不进行覆盖 */
                    if (TextUtils.isEmpty(mSignBody.getAddress())) {
                        mSignBody.setAddress(idCardOcrResult.getAddress());
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Network or decoding errors end up here. Only the dialog and a toast change, and
                // SignBody keeps its previous values.
                TalkingDataUtil.onEvent("signdoctor", "签约-扫描身份证失败");
                mLoadingDialog.dismiss();
                showToast(getResources().getString(R.string.check_orc_net_error));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The camera and the gallery share this listener. Only the first selected item is used, and
     * the gallery is set to single selection.
     */
    public final OnResultCallbackListener ocrImgListener = new OnResultCallbackListener() {
        @Override
        public void onResult(ArrayList arrayList) {
            selectImageEnd(ImageLoaderUtils.getPath((LocalMedia) arrayList.get(0)));
        }

        @Override
        public void onCancel() {
        }
    };

    private void selectImageFromCameraNext() {
        PictureUtil.openCamera(this).forResult(ocrImgListener);
    }

    //从相册选择
    private void selectImageFromLocalNext() {
        // The sandbox engine copies the chosen file into the app sandbox and returns both the
        // source path and the copied path to the picker.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine()).setSelectionMode(SelectModeConfig.SINGLE).isDisplayCamera(false).setSandboxFileEngine((context, srcPath, mineType, call) -> {
            if (call != null) {
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
            }
        }).forResult(ocrImgListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signSuccessEvent(UserSignSuccessEvent useSignSuccessEvent) {
        finish();
    }
}
