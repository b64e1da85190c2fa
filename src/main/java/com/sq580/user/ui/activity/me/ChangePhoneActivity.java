/*
 * Collects the new mobile number, checks it with ValidateUtil and passes it to
 * ChangePhoneSubmitActivity for verification; when that screen reports RESULT_OK, the number goes
 * back to this screen's caller under the "phonenum" extra and this screen closes.
 */
package com.sq580.user.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.user.R;
import com.sq580.user.ui.base.BaseHeadActivity;

/**
 * 描述: 修改手机号
 * <p>
 */
public class ChangePhoneActivity extends BaseHeadActivity {

    public Button next;
    public EditText phone;
    public String mMobileStr;

    @Override
    public int getLayoutId() {
        return R.layout.layout_change_phone;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        phone = (EditText) findViewById(R.id.change_phone);
        next = (Button) findViewById(R.id.change_next);
        next.setOnClickListener(view -> {
            // Kept in a field because onActivityResult returns the number from the last tap.
            mMobileStr = phone.getText().toString();
            // Only a mobile that passes ValidateUtil.isValidate(ValidateUtil.TYPE_MOBILE, ...) and is non-empty moves on
            // to the submit screen.
            if (ValidateUtil.isValidate(ValidateUtil.TYPE_MOBILE, mMobileStr) && !mMobileStr.isEmpty()) {
                Intent intent = new Intent(ChangePhoneActivity.this, ChangePhoneSubmitActivity.class);
                intent.putExtra("mobile", mMobileStr);
                startActivityForResult(intent, 2001);
            } else {
                showToast("请输入正确的手机号码!!");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result counts, since requestCode 2001 is not checked; a cancelled submit
        // screen leaves this one open.
        if (resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("phonenum", mMobileStr);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
