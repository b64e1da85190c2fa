/*
 * An activity with no behaviour: initViews and handleMes do nothing, and getLayoutId returns 0
 * rather than a layout resource.
 */
package com.sq580.user.ui.activity.me;

import android.os.Message;

import com.sq580.user.ui.base.BaseActivity;

public class MyRequestOrderActivity extends BaseActivity {
    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void handleMes(Message msg) {

    }
}
