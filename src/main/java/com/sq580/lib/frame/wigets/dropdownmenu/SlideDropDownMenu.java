/*
 * Builds a vertical stack of a tab strip, a 1-pixel rule and a container; setDropDownMenu fills
 * the strip with tabs separated by divider views and layers content, a dim mask and the popup
 * holder in the container, in that drawing order. A tab click only reaches the listener, which is
 * expected to pass the clicked tab to switchMenu to open or close menus. mCurrentTabPosition is
 * the state that switchMenu, closeMenu and setTabText share, and a menu can only open after
 * setDropDownMenu has built the tabs, mask and popup holder.
 */
package com.sq580.lib.frame.wigets.dropdownmenu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.dropdownmenu.interfaces.MenuClickListener;

import java.util.List;

/**
 * A row of tabs over the content. Each tab (a LinearLayout holding its TextView) tells the
 * MenuClickListener when tapped; switchMenu(tab) opens that tab's menu view over the dimmed content,
 * or closes it when it is the open one. setTabText names the open tab.
 */
public class SlideDropDownMenu extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#27C6C6");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    private final LinearLayout mTabMenuView;
    private final FrameLayout mContainerView;
    private FrameLayout mPopupMenuViews;
    private View mMaskView;
    /**
     * Index of the open tab counted without dividers, or -1 while no menu is open.
     */
    private int mCurrentTabPosition = -1;

    public SlideDropDownMenu(Context context) {
        this(context, null);
    }

    public SlideDropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTabMenuView = new LinearLayout(context);
        mTabMenuView.setOrientation(HORIZONTAL);
        mTabMenuView.setBackgroundColor(Color.WHITE);
        // The tab strip is 44 dp high, while the rule below it is 1 pixel, not 1 dp.
        addView(mTabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        mContainerView = new FrameLayout(context);
        addView(mContainerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Rebuilds everything on each call; popupViews is expected to hold one view per tab at the
     * same index, because switchMenu shows popup child n for tab n.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView, MenuClickListener listener) {
        mTabMenuView.removeAllViews();
        mContainerView.removeAllViews();
        for (int i = 0; i < tabTexts.size(); i++) {
            // Dividers go before every tab but the first, so tabs sit at even child indexes: with
            // three tabs the children are tab, divider, tab, divider, tab at 0 to 4.
            if (i > 0) {
                View divider = new View(getContext());
                divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
                LayoutParams dlp = new LayoutParams(1, LayoutParams.MATCH_PARENT);
                dlp.setMargins(0, dp(12), 0, dp(12));
                mTabMenuView.addView(divider, dlp);
            }
            LinearLayout tab = new LinearLayout(getContext());
            tab.setGravity(Gravity.CENTER);
            TextView tv = new TextView(getContext());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTextColor(COLOR_NORMAL);
            tv.setSingleLine();
            tv.setText(tabTexts.get(i));
            tab.addView(tv);
            final int position = i;
            // position is the tab's index without dividers; the click only notifies the listener
            // and opens nothing by itself.
            tab.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onMenuClick(v, position);
                }
            });
            // Zero width with weight 1 gives every tab an equal share of the strip.
            mTabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Added first so that the mask and popup holder, added after it, draw on top.
        mContainerView.addView(contentView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMaskView = new View(getContext());
        mMaskView.setBackgroundColor(Color.parseColor("#88888888"));
        mMaskView.setVisibility(GONE);
        // Tapping the dim area closes the open menu before the listener hears of it.
        mMaskView.setOnClickListener(v -> {
            closeMenu();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        mContainerView.addView(mMaskView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPopupMenuViews = new FrameLayout(getContext());
        mPopupMenuViews.setVisibility(GONE);
        // Every popup starts hidden, and switchMenu reveals only the one for the chosen tab.
        for (View popupView : popupViews) {
            popupView.setVisibility(GONE);
            mPopupMenuViews.addView(popupView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mContainerView.addView(mPopupMenuViews, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public LinearLayout getTabMenuView() {
        return mTabMenuView;
    }

    /**
     * Tab n sits at child 2n because of the dividers between tabs, and its TextView is the tab's
     * only child.
     */
    private TextView tabText(int position) {
        return (TextView) ((LinearLayout) mTabMenuView.getChildAt(position * 2)).getChildAt(0);
    }

    /**
     * Opens the menu of the given tab, or closes it when it is already open.
     */
    public void switchMenu(View target) {
        // The open position is saved before closeMenu resets it to -1, so tapping the open tab
        // finds i / 2 equal to it and leaves everything closed, which makes the toggle.
        int opened = mCurrentTabPosition;
        closeMenu();
        // Only even children are tabs, so a target that is not one of them just leaves the menu
        // closed; with tab 1 open, tapping tab 2 (child 4) closes tab 1 and opens tab 2, while
        // tapping tab 1 (child 2) only closes it.
        for (int i = 0; i < mTabMenuView.getChildCount(); i += 2) {
            if (mTabMenuView.getChildAt(i) == target && i / 2 != opened) {
                mCurrentTabPosition = i / 2;
                tabText(mCurrentTabPosition).setTextColor(COLOR_SELECTED);
                mPopupMenuViews.getChildAt(mCurrentTabPosition).setVisibility(VISIBLE);
                mPopupMenuViews.setVisibility(VISIBLE);
                mMaskView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Restores the colour and hides the popup, the holder and the mask; with nothing open it does
     * nothing.
     */
    public void closeMenu() {
        if (mCurrentTabPosition != -1) {
            tabText(mCurrentTabPosition).setTextColor(COLOR_NORMAL);
            mPopupMenuViews.getChildAt(mCurrentTabPosition).setVisibility(GONE);
            mPopupMenuViews.setVisibility(GONE);
            mMaskView.setVisibility(GONE);
            mCurrentTabPosition = -1;
        }
    }

    /**
     * Names the tab whose menu is open; does nothing while no menu is open.
     */
    public void setTabText(String text) {
        if (mCurrentTabPosition != -1) {
            // The new text goes on the open tab, and the menu stays open.
            tabText(mCurrentTabPosition).setText(text);
        }
    }
}
