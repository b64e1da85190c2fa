/*
 * Adds a shared title bar to base screens. Each setter looks up the common_actionbar view, stores
 * it in header, sets a style, then fills the title and buttons. The layout must contain that id,
 * and the setters must run after setContentView, for example from initViews.
 */
package com.sq580.library.base;

import com.sq580.library.R;
import com.sq580.library.view.HeaderLayout;
import com.sq580.library.view.HeaderLayout.HeaderStyle;

import unnamed.HeadBackListener;
import unnamed.LeftButtonListener;
import unnamed.RightButtonListener;

public abstract class BaseHeadAppCompatActivity extends BaseAppCompatActivity {
    protected HeaderLayout header;

    /**
     * Plain title with no buttons.
     */
    public void setDefaultTitle(String title) {
        header = (HeaderLayout) findViewById(R.id.common_actionbar);
        header.setHeaderStyle(HeaderStyle.DEFAULT_TITLE);
        header.setTitle(title);
    }

    /**
     * 带双按钮的title
     */
    public void setDoubleImageTitle(String title, int rightResId, String rightContent,
                                    RightButtonListener rightBtnListener) {
        // The left back button gets a HeadBackListener bound to this activity, then the right side
        // gets an icon, text and the caller's listener. The title is passed to both calls.
        header = (HeaderLayout) findViewById(R.id.common_actionbar);
        header.setHeaderStyle(HeaderStyle.TITLE_DOUBLE_IMAGEBUTTON);
        header.setTitleWithLeftButton(title, R.drawable.base_action_bar_back_bg_selector, new HeadBackListener(this));
        header.setTitleWithRightText(title, rightResId, rightContent, rightBtnListener);
    }

    /**
     * Same style as setBackTitle, but the caller supplies the left button listener.
     */
    public void setTitleWithBackButton(String headerTitle, LeftButtonListener leftBtnListener) {
        header = (HeaderLayout) findViewById(R.id.common_actionbar);
        header.setHeaderStyle(HeaderStyle.TITLE_DOUBLE_IMAGEBUTTON);
        header.setTitleWithLeftButton(headerTitle, R.drawable.base_action_bar_back_bg_selector, leftBtnListener);
    }

    public void setBackTitle(String title) {
        header = (HeaderLayout) findViewById(R.id.common_actionbar);
        header.setHeaderStyle(HeaderStyle.TITLE_DOUBLE_IMAGEBUTTON);
        header.setTitleWithLeftButton(title, R.drawable.base_action_bar_back_bg_selector, new HeadBackListener(this));
    }
}
