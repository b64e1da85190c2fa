/*
 * Holds the title, the list of items and a flag for showing a button, which RecyclerViewPop binds
 * into its layout and loads into its adapter. Values are stored exactly as passed in.
 */
package com.sq580.user.widgets.popuwindow.option.rv;

import java.util.List;

public class RvOption<T> {

    public String mTitleStr;
    /**
     * Raw list handed straight to the adapter's update in RecyclerViewPop.
     */
    public List mData;
    public boolean mShowBtn;

    public RvOption(String titleStr, List data, boolean showBtn) {
        mTitleStr = titleStr;
        mData = data;
        mShowBtn = showBtn;
    }

    public String getTitleStr() {
        return mTitleStr;
    }

    public List getData() {
        return mData;
    }

    public boolean isShowBtn() {
        return mShowBtn;
    }

    @Override
    public String toString() {
        return "RvOption{" +
                "mTitleStr='" + mTitleStr + '\'' +
                ", mData=" + mData +
                ", mShowBtn=" + mShowBtn +
                '}';
    }
}
