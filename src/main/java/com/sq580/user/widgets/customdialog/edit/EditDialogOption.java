/*
 * Holds the settings for one EditDialog: a caller-defined type that is passed back on confirm, a
 * title, a hint, and optional prefilled content.
 */
package com.sq580.user.widgets.customdialog.edit;

/**
 * 带标题的软键盘输入框弹窗  参数配置
 */

public class EditDialogOption {

    /**
     * Not read in this class; EditDialog returns it through IEditSureClick so that one callback
     * can tell dialogs apart.
     */
    public int mType;//弹窗类型
    public String mTitle;
    public String mHint;
    public String mContent;

    public EditDialogOption(int type, String title, String hint) {
        this.mType = type;
        this.mTitle = title;
        this.mHint = hint;
    }

    public String getContent() {
        return mContent;
    }

    /**
     * Set this before EditDialog.initData to prefill the input.
     */
    public void setContent(String content) {
        mContent = content;
    }

    public int getType() {
        return mType;
    }


    public String getTitle() {
        return mTitle;
    }

    public String getHint() {
        return mHint;
    }


    @Override
    public String toString() {
        return "EditDialogOption{" +
                "mType=" + mType +
                ", mTitle='" + mTitle + '\'' +
                ", mHint='" + mHint + '\'' +
                ", mContent='" + mContent + '\'' +
                '}';
    }
}
