/*
 * Holds four display strings, a cancel label and three item labels, that WatchTimerPop sets on its
 * layout binding. They are fixed at construction and only read through the getters.
 */
package com.sq580.user.widgets.popuwindow.option.watch;

public class WatchTimerOption {


    public String mCancelStr;
    public String mFirstItem;
    public String mSecondItem;
    public String mThirdItem;

    public WatchTimerOption(String cancelStr, String firstItem, String secondItem, String thirdItem) {
        mCancelStr = cancelStr;
        mFirstItem = firstItem;
        mSecondItem = secondItem;
        mThirdItem = thirdItem;
    }

    public String getCancelStr() {
        return mCancelStr;
    }

    public String getFirstItem() {
        return mFirstItem;
    }

    public String getSecondItem() {
        return mSecondItem;
    }

    public String getThirdItem() {
        return mThirdItem;
    }
}
