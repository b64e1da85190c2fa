/*
 * Adds a title bar to the base activity. setupHead finds the CustomHead view with id
 * common_actionbar, applies the stored left icon and text colours, and fills the left, title,
 * subtitle and right slots from overridable getters before calling apply. Neither this class nor
 * BaseCompatActivity calls setupHead, so a subclass must call it once its layout is set, and any
 * colour setters beforehand.
 */
package com.sq580.library.base;

import android.text.TextUtils;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.library.R;

import unnamed.ToolBarListener;

/**
 * describe:head活动
 * <p>
 */

public abstract class BaseHeadCompatActivity extends BaseCompatActivity {

    public CustomHead customHead;//标题栏

    private int leftIconRes;
    /**
     * Both colour ids default to the theme colour until set before setupHead().
     */
    private int leftTextColorRes = R.color.default_theme_color;
    private int rightTextColorRes = R.color.default_theme_color;


    /**
     * 获取标题
     *
     * @return 标题
     */
    public String getTitleStr() {
        // An empty title leaves the head's title alone, because setupHead checks
        // TextUtils.isEmpty.
        return "";
    }

    /**
     * 获得副标题
     *
     * @return 副标题
     */
    protected String getSubTitleStr() {
        return "";
    }

    /**
     * 获取左边内容，返回String 或者 int值
     *
     * @return 内容
     */
    public Object getLeftContent() {
        // Only a String or an Integer is applied. The default "" takes the String branch and sets
        // an empty left text, while any other type, including null, is ignored.
        return "";
    }

    /**
     * 获取右边内容，返回String 或者 int值
     *
     * @return 内容
     */
    public Object getRightContent() {
        // Null fails both instanceof checks, so by default no right content is set.
        return null;
    }

    /**
     * 是否显示标题栏底部线条
     *
     * @return 是否显示
     */
    public boolean isShowLine() {
        return false;
    }

    /**
     * 获取自定义标题栏事件
     *
     * @return 事件
     */
    public ToolBarListener getToolBarListener() {
        // Null by default and passed as it is to setToolBarListener.
        return null;
    }


    /**
     * 添加标题栏
     */
    public void setupHead() {
        // The cast is unchecked: if the layout has no view with id common_actionbar, findViewById
        // returns null and the next line throws.
        customHead = (CustomHead) findViewById(R.id.common_actionbar);
        customHead.setToolBarListener(getToolBarListener());
        customHead.getLeftIv().setImageResource(leftIconRes);
        // The colour resource ids are resolved here, so setLeftTextColorRes and
        // setRightTextColorRes take effect only when called before setupHead.
        customHead.getLeftTv().setTextColor(getResources().getColor(leftTextColorRes));
        customHead.getRightTv().setTextColor(getResources().getColor(rightTextColorRes));

        // getLeftContent and getRightContent are each called up to three times, so overrides
        // should return the same value on every call.
        if (getLeftContent() instanceof String) {
            customHead.setLeftStr((String) getLeftContent());
        } else if (getLeftContent() instanceof Integer) {
            customHead.setLeftRes((Integer) getLeftContent());
        }
        if (!TextUtils.isEmpty(getTitleStr())) {
            customHead.setTitleStr(getTitleStr());
        }
        if (!TextUtils.isEmpty(getSubTitleStr())) {
            customHead.setSubTitleStr(getSubTitleStr());
        }

        if (getRightContent() instanceof String) {
            customHead.setRightStr((String) getRightContent());
        } else if (getRightContent() instanceof Integer) {
            customHead.setRightRes((Integer) getRightContent());
        }
        customHead.setShowLine(isShowLine());
        customHead.apply();
    }

    /**
     * 设置左边文字颜色
     * @param textColorRes 资源
     */
    public void setLeftTextColorRes(int textColorRes) {
        // Stores a colour resource id, not a colour value; only setupHead reads it.
        leftTextColorRes = textColorRes;
    }

    /**
     * 设置右边文字颜色
     * @param textColorRes 资源
     */
    public void setRightTextColorRes(int textColorRes) {
        rightTextColorRes = textColorRes;
    }
}
