/*
 * Base for list screens with a title bar. It supplies the shared permission list and a back icon,
 * and styles the bar in setupWidgets. setupWidgets also creates the RvHeadHelper that later
 * back-key, resume, finish and custom-action calls go to. setupWidgets must run before onKeyDown,
 * onResume or finish, which use helper without a null check; only handleCustomAction falls back to
 * super while helper is null.
 */
package com.sq580.user.ui.base;

import android.view.KeyEvent;

import butterknife.ButterKnife;

import com.sq580.library.base.BaseRvHeadCompatActivity;
import com.sq580.user.R;

import unnamed.PermissionList;
import unnamed.RvHeadHelper;
import unnamed.RvHelper;

public abstract class BaseRvHeadActivity extends BaseRvHeadCompatActivity {

    public RvHelper helper;

    @Override protected String[] getPermissions() {
        return PermissionList.permissions;
    }

    @Override public Object getLeftContent() {
        return R.drawable.ic_back;
    }

    @Override public void setupWidgets() {
        super.setupWidgets();
        //绑定控件
        ButterKnife.bind(this);
        setLeftTextColorRes(R.color.default_theme_color);
        setRightTextColorRes(R.color.default_theme_color);
        //初始化头信息
        setupHead();

        // helper is created last, after the head is set up; until then handleCustomAction goes to
        // super.
        helper = new RvHeadHelper(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isLandscapeAllowed() && keyCode == KeyEvent.KEYCODE_BACK) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    helper.handleBackPressed();
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isKeyboardAutoHide()) {
            helper.onHostResume();
        }
    }

    @Override
    public void finish() {
        super.finish();
        helper.onHostFinish();
    }

    @Override
    public boolean handleCustomAction(int action, String param) {
        return helper != null ? helper.handleCustomAction(action, param) : super.handleCustomAction(action, param);
    }
}
