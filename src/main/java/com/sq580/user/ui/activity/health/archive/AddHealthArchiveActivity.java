/*
 * Form for adding a health archive with a name, mobile number and ID card number. newInstance
 * passes whether the archive list is empty. Only in that case, and only when the cached sign info
 * is valid and signed, are the fields prefilled from the cached UserInfo. On save, the inputs are
 * checked in order and stored in the local HealthArchiveDao under the current user id unless an
 * identical record exists. The form then closes and ArchiveDetailActivity opens with the three
 * values.
 */
package com.sq580.user.ui.activity.health.archive;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.user.database.DaoUtil;
import com.sq580.user.database.HealthArchive;
import com.sq580.user.database.HealthArchiveDao;
import com.sq580.user.databinding.ActAddHealthArchiveBinding;
import com.sq580.user.entity.healtharchive.ArchiveBody;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.ArchiveRefreshEvent;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.EditTextUtil;
import com.sq580.user.utils.IdCardCheckUtil;

import java.util.List;

/**
 * desc:完善健档界面
 */
public class AddHealthArchiveActivity extends BaseActivity<ActAddHealthArchiveBinding> {
    /**
     * Read from the bundle; its only effect is to allow prefilling in initViews.
     */
    public boolean isEmpty;

    public static void newInstance(BaseCompatActivity baseCompatActivity, boolean isEmpty) {
        Bundle bundle = new Bundle();
        // This key must match the one read in getBundleExtras.
        bundle.putBoolean("archiveIsEmpty", isEmpty);
        baseCompatActivity.readyGo(AddHealthArchiveActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing key defaults to false, so nothing is prefilled.
        isEmpty = extras.getBoolean("archiveIsEmpty", false);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.nameEt.setFilters(EditTextUtil.spaceInputFilter(20));
        mBinding.setAct(this);
        if (isEmpty) {
            // Each field is filled only when the cached value is non-empty, so empty values leave
            // the field's hint visible.
            SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
            if (ValidateUtil.isValidate(signInfo)) {
                if (signInfo.isSigned()) {
                    UserInfo userInfo = TempBean.INSTANCE.getUserInfo();
                    if (userInfo != null) {
                        if (!TextUtils.isEmpty(userInfo.getRealname())) {
                            mBinding.nameEt.setText(userInfo.getRealname());
                        }
                        if (!TextUtils.isEmpty(userInfo.getMobile())) {
                            mBinding.mobileEt.setText(userInfo.getMobile());
                        }
                        if (!TextUtils.isEmpty(userInfo.getIdcard())) {
                            mBinding.idCardEt.setText(userInfo.getIdcard());
                        }
                    }
                }
            }
        }
    }

    //点击保存
    public void confirmClick(View v) {
        String nameStr = mBinding.nameEt.getText().toString().trim();
        String mobileStr = mBinding.mobileEt.getText().toString().trim();
        // Upper-cased so that a lowercase letter in the ID number is validated, queried and stored
        // in the same form.
        String idCardStr = mBinding.idCardEt.getText().toString().trim().toUpperCase();
        // Checks run in order and the first failure shows its toast and returns, so the user sees
        // one message at a time. A name needs at least 2 characters and must pass the Chinese-name
        // check.
        if (TextUtils.isEmpty(nameStr) || nameStr.length() < 2 || !ValidateUtil.isValidate(ValidateUtil.TYPE_CHINESE_NAME, nameStr)) {
            showToast("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(mobileStr) || !ValidateUtil.isValidate(ValidateUtil.TYPE_MOBILE, mobileStr)) {
            showToast("请输入正确手机号");
            return;
        }
        // Any non-empty result from IDCardValidate is treated as a failed check.
        if (TextUtils.isEmpty(idCardStr) || !TextUtils.isEmpty(IdCardCheckUtil.IDCardValidate(idCardStr))) {
            showToast("请输入合法的身份证号");
            return;
        }
        HealthArchive healthArchive = new HealthArchive();
        healthArchive.setUid(HttpUrl.USER_ID);
        healthArchive.setName(nameStr);
        healthArchive.setMobile(mobileStr);
        healthArchive.setIdCard(idCardStr);
        HealthArchiveDao healthArchiveDao = DaoUtil.INSTANCE.getDaoSession().getHealthArchiveDao();
        // A match requires all four fields to be equal, so changing any one of them creates a new
        // record.
        List<HealthArchive> archives = healthArchiveDao.queryBuilder().where(HealthArchiveDao.Properties.Uid.eq(HttpUrl.USER_ID), HealthArchiveDao.Properties.Name.eq(nameStr), HealthArchiveDao.Properties.Mobile.eq(mobileStr), HealthArchiveDao.Properties.IdCard.eq(idCardStr)).list();
        // Insert and refresh only when there is no match, so saving the same data twice adds no
        // duplicate; the detail screen opens either way.
        if (!ValidateUtil.isValidate(archives)) {
            healthArchiveDao.insert(healthArchive);
            postEvent(new ArchiveRefreshEvent());
        }
        Bundle bundle = new Bundle();
        ArchiveBody archiveBody = new ArchiveBody(idCardStr, mobileStr, nameStr);
        bundle.putSerializable("healthArchiveKey", archiveBody);
        // The form is finished so that going back from the detail screen does not return to it.
        finish();
        readyGo(ArchiveDetailActivity.class, bundle);
    }
}
