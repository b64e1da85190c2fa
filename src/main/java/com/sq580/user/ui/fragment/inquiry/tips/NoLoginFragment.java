/*
 * Shows the inquiry tab's screen for logged-out users, whose one link opens LoginActivity with a
 * Bundle flag set to true.
 */
package com.sq580.user.ui.fragment.inquiry.tips;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sq580.user.R;
import com.sq580.user.ui.activity.usermanager.LoginActivity;
import com.sq580.user.ui.base.BaseFragment;

public class NoLoginFragment extends BaseFragment {

    @Override
    public void initViews(View rootView) {
        TextView goSignedTextView = rootView.findViewById(R.id.go_signed_textview);
        goSignedTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The key is spelled exactly as written here, so any reader of this extra must use
                // the same spelling.
                bundle.putBoolean("fromOtherFuction", true);
                readyGo(LoginActivity.class, bundle);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_no_login;
    }

}
