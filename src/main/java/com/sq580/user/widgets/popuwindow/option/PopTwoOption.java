/*
 * Holds a two-choice dialog's title, two item labels and cancel text, which the layout reads
 * through the getters.
 */
package com.sq580.user.widgets.popuwindow.option;

public class PopTwoOption {
    public String mTitleStr;
    public String mFirstItemStr;
    public String mSecondItemStr;
    public String mCancelStr;
    public int mPositiveColor;

    public String getTitleStr() {
        return mTitleStr;
    }

    public String getFirstItemStr() {
        return mFirstItemStr;
    }

    public String getSecondItemStr() {
        return mSecondItemStr;
    }

    public String getCancelStr() {
        return mCancelStr;
    }

    /**
     * Sets only the four strings; mPositiveColor stays at its default of 0 unless it is assigned
     * directly.
     */
    public PopTwoOption(String titleStr, String firstItemStr, String secondItemStr, String cancelStr) {
        mTitleStr = titleStr;
        mFirstItemStr = firstItemStr;
        mSecondItemStr = secondItemStr;
        mCancelStr = cancelStr;
    }

    /**
     * Returns 0 when the field was never assigned, because the constructor leaves it unset.
     */
    public int getPositiveColor() {
        return mPositiveColor;
    }
}
