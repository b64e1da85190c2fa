/*
 * Base for list screens that passes host events to a shared RvHelper: the back key when landscape
 * is allowed, resume when keyboard auto-hide is on, and finish. Subclasses must assign helper
 * before any of these run, since each uses it directly.
 */
package com.sq580.user.ui.base;

import android.view.KeyEvent;

import com.sq580.library.base.BaseRvCompatActivity;

import unnamed.RvHelper;

public abstract class BaseRvActivity extends BaseRvCompatActivity {

    protected RvHelper helper;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The inner switch only ever sees KEYCODE_BACK here, so that key is consumed by returning
        // true and never reaches super.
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
    protected void onResume() {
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
}
