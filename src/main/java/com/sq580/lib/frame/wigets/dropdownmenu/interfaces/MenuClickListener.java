/*
 * Tab taps report the tab view and its index; mask taps arrive after the menu has closed.
 */
package com.sq580.lib.frame.wigets.dropdownmenu.interfaces;

import android.view.View;

/**
 * Clicks on a SlideDropDownMenu: a tab (with its position), and the dimmed area under an open menu.
 */
public interface MenuClickListener {

    void onMenuClick(View view, int position);

    void onClick(View view);
}
