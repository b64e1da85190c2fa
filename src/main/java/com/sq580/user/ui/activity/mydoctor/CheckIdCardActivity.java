/*
 * Collects a real name and ID card number, checks them locally, submits them through getBackSign,
 * stores the returned login and sign data, posts refresh events, and then leaves or redirects
 * according to the enter type. The four newInstance overloads fill the bundle that getBundleExtras
 * reads back, with the UserSignInfo extra present only in two of them. mBackSignBody is bound to
 * the layout, so the typed values are already in it when onClick validates and sends it.
 */
package com.sq580.user.ui.activity.mydoctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.R;
import com.sq580.user.databinding.ActCheckIdCardBinding;
import com.sq580.user.entity.netbody.sq580.sign.GetBackSignBody;
import com.sq580.user.entity.netbody.sq580.sign.UserSignInfo;
import com.sq580.user.entity.sq580.sign.GetBackSignData;
import com.sq580.user.eventbus.RefreshHeadEvent;
import com.sq580.user.eventbus.sq580.familymemeber.ConsummateIdCardEvent;
import com.sq580.user.eventbus.sq580.sign.RefreshMyDoctorEvent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.familymember.FamilyMemberListActivity;
import com.sq580.user.ui.activity.servicepackage.MyServicePackageActivity;
import com.sq580.user.ui.activity.sign.UserSignActivity;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.EditTextUtil;
import com.sq580.user.utils.IdCardCheckUtil;
import com.sq580.user.utils.SetLoginAndSignInfoUtil;

public class CheckIdCardActivity extends BaseActivity<ActCheckIdCardBinding> {
    /**
     * Set only by the newInstance overloads that take a UserSignInfo; otherwise getSerializable
     * yields null, and that null is passed on in the event and to UserSignActivity.
     */
    public UserSignInfo mUserSignInfo;
    public GetBackSignBody mBackSignBody;
    /**
     * Chooses the route taken after a successful check; it defaults to 0, which matches no case in
     * onClick, so the screen would stay open.
     */
    public int mEnterType;
    public String mUuidStr;

    /**
     * The bundle keys written by every overload must match the ones read in getBundleExtras.
     */
    public static void newInstance(BaseCompatActivity activity, int enterType, String uuid) {
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        bundle.putInt("checkIdCardEnterType", enterType);
        activity.readyGo(CheckIdCardActivity.class, bundle);
    }

    public static void newInstance(BaseCompatActivity activity, UserSignInfo userSignInfo, int enterType, String uuid) {
        Bundle bundle = new Bundle();
        bundle.putInt("checkIdCardEnterType", enterType);
        bundle.putSerializable("userSignInfo", userSignInfo);
        bundle.putString("uuid", uuid);
        activity.readyGo(CheckIdCardActivity.class, bundle);
    }

    public static void newInstance(BaseCompatFragment fragment, int enterType, String uuid) {
        Bundle bundle = new Bundle();
        bundle.putInt("checkIdCardEnterType", enterType);
        bundle.putString("uuid", uuid);
        fragment.readyGo(CheckIdCardActivity.class, bundle);
    }

    public static void newInstance(BaseCompatFragment fragment, UserSignInfo userSignInfo, int enterType, String uuid) {
        Bundle bundle = new Bundle();
        bundle.putInt("checkIdCardEnterType", enterType);
        bundle.putSerializable("userSignInfo", userSignInfo);
        bundle.putString("uuid", uuid);
        fragment.readyGo(CheckIdCardActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mEnterType = extras.getInt("checkIdCardEnterType", 0);
        mUuidStr = extras.getString("uuid", "");
        mUserSignInfo = (UserSignInfo) extras.getSerializable("userSignInfo");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Created before setBody so data binding writes the name and ID card fields straight into
        // this object, which onClick then reads and sends.
        mBackSignBody = new GetBackSignBody();
        mBinding.setAct(this);
        mBinding.realNameEt.setFilters(EditTextUtil.spaceInputFilter(20));
        mBinding.setBody(mBackSignBody);
    }

    public void onClick(View v) {
        // Checks run in order: empty, shorter than 2 characters, then the Chinese-name rule; the
        // first failure shows a toast and stops, so a one-character name is rejected on length
        // before the pattern runs.
        if (TextUtils.isEmpty(mBackSignBody.getRealname()) || mBackSignBody.getRealname().length() < 2 || !ValidateUtil.isValidate(ValidateUtil.TYPE_CHINESE_NAME, mBackSignBody.getRealname())) {
            showToast(getResources().getString(R.string.check_real_name_error));
            return;
        }

        if (TextUtils.isEmpty(mBackSignBody.getIdCard())) {
            showToast(getResources().getString(R.string.check_id_card_empty_error));
            return;
        }

        // IDCardValidate is treated as returning an empty string for a valid number and a message
        // otherwise; upper-casing lets a lowercase check letter pass, and the upper-cased value is
        // stored so the server gets the form that passed.
        if (!TextUtils.isEmpty(IdCardCheckUtil.IDCardValidate(mBackSignBody.getIdCard().toUpperCase()))) {
            showToast(getResources().getString(R.string.check_id_card_error));
            return;
        }
        mBackSignBody.setIdCard(mBackSignBody.getIdCard().toUpperCase());

        // The dialog is dismissed in both onResponse and onError.
        mLoadingDialog = LoadingDialog.newInstance(this, "查询中...", false);

        NetManager.INSTANCE.getSq580Service().getBackSign(mBackSignBody).compose(transformerOnMain()).subscribe(new Sq580Observer<GetBackSignData>(this) {

            @Override
            public void onResponse(GetBackSignData data) {
                mLoadingDialog.dismiss();
                // The returned login and sign data is stored first, and the refresh and completion
                // events are posted after it.
                SetLoginAndSignInfoUtil.setLoginAndSignInfo(data);

                postEvent(new RefreshHeadEvent());
                postEvent(new ConsummateIdCardEvent(mEnterType, mUserSignInfo, mUuidStr));
                // Enter type 1, used by MyDoctorActivity, posts RefreshMyDoctorEvent so that
                // screen rebuilds; 2 opens UserSignActivity with the carried sign info; 3 opens
                // the family member list; 10 swaps to the service package screen; 4 to 9, 11 and
                // 12 just close.
                switch (mEnterType) {
                    case 1:
                        postEvent(new RefreshMyDoctorEvent());
                        finish();
                        break;
                    case 2:
                        UserSignActivity.newInstance(CheckIdCardActivity.this, mUserSignInfo);
                        finish();
                        break;
                    case 3:
                        FamilyMemberListActivity.newInstant(CheckIdCardActivity.this, 0);
                        finish();
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        finish();
                        break;
                    case 10:
                        readyGoThenKill(MyServicePackageActivity.class);
                        break;
                    case 11:
                        finish();
                        break;
                    case 12:
                        finish();
                        break;
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Only a toast is shown, and the entered values stay in mBackSignBody so the user
                // can retry.
                mLoadingDialog.dismiss();
                showToast(errorMsg);
            }
        });

    }
}
