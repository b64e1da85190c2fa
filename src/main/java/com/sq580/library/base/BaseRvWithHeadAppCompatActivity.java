/*
 * Title-bar setters for list screens, matching the plain header base except that the back button
 * uses RvHeadBackListener bound to this activity. Each setter looks up common_actionbar, stores it
 * in header, sets a style and fills the title and buttons, so it must run after setContentView.
 */
package com.sq580.library.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;

import com.sq580.library.R;
import com.sq580.library.view.HeaderLayout;
import com.sq580.library.view.HeaderLayout.HeaderStyle;

import unnamed.RightButtonListener;
import unnamed.RvHeadBackListener;

@SuppressLint("InlinedApi")
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public abstract class BaseRvWithHeadAppCompatActivity extends BaseRvAppCompatActivity {
    protected HeaderLayout header;

    public void setDefaultTitle(String title) {
        header = (HeaderLayout) findViewById(R.id.common_actionbar);
        header.setHeaderStyle(HeaderStyle.DEFAULT_TITLE);
        header.setTitle(title);
    }

    /**
     * The left back button plus a right image button with the caller's listener; the title is
     * passed to both calls.
     */
    public void setTitleWithImageButton(String headerTitle, int rightResId, RightButtonListener rightBtnListener) {
        header = (HeaderLayout) findViewById(R.id.common_actionbar);
        header.setHeaderStyle(HeaderStyle.TITLE_DOUBLE_IMAGEBUTTON);
        header.setTitleWithLeftButton(headerTitle, R.drawable.base_action_bar_back_bg_selector, new RvHeadBackListener(this));
        header.setTitleWithRightButton(headerTitle, rightResId, rightBtnListener);
    }

    /**
     * 带双按钮的title
     */
    public void setDoubleImageTitle(String title, int rightResId, String rightContent,
                                    RightButtonListener rightBtnListener) {
        // Like setTitleWithImageButton, but the right side also takes text through
        // setTitleWithRightText.
        header = (HeaderLayout) findViewById(R.id.common_actionbar);
        header.setHeaderStyle(HeaderStyle.TITLE_DOUBLE_IMAGEBUTTON);
        header.setTitleWithLeftButton(title, R.drawable.base_action_bar_back_bg_selector, new RvHeadBackListener(this));
        header.setTitleWithRightText(title, rightResId, rightContent, rightBtnListener);
    }

    /**
     * Back button only, with no right button.
     */
    public void setBackTitle(String title) {
        header = (HeaderLayout) findViewById(R.id.common_actionbar);
        header.setHeaderStyle(HeaderStyle.TITLE_DOUBLE_IMAGEBUTTON);
        header.setTitleWithLeftButton(title, R.drawable.base_action_bar_back_bg_selector, new RvHeadBackListener(this));
    }
}
