/*
 * Holds a one-action dialog's title, positive-button text, cancel text and positive colour, which
 * the layout reads through the getters.
 */
package com.sq580.user.widgets.popuwindow.option;

public class PopOption {
    public String mTitleStr;
    public String mPositiveStr;
    public String mCancelStr;
    public int mPositiveColor;

    /**
     * All four values are stored exactly as given; null strings are kept, and the colour is a raw
     * int from the caller.
     */
    public PopOption(String mTitleStr, String mPositiveStr, String mCancelStr, int mPositiveColor) {
        this.mTitleStr = mTitleStr;
        this.mPositiveStr = mPositiveStr;
        this.mCancelStr = mCancelStr;
        this.mPositiveColor = mPositiveColor;
    }

    public int getPositiveColor() {
        return mPositiveColor;
    }

    public String getTitleStr() {
        return mTitleStr;
    }

    public String getPositiveStr() {
        return mPositiveStr;
    }

    public String getCancelStr() {
        return mCancelStr;
    }
}
