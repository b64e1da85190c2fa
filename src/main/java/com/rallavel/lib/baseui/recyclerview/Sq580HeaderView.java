/*
 * Pull-to-refresh header that shows an arrow image before a refresh and a LoadingView while one
 * runs, driven by the PtrFrameLayout callbacks it implements. Every constructor funnels into
 * initView, which builds the arrow rotations, inflates the layout and starts with both views
 * hidden. Reset and prepare show the arrow, begin swaps the arrow for the loading view, and
 * complete hides both.
 */
package com.rallavel.lib.baseui.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallavel.lib.baseui.R;
import com.rallavel.loadingdrawable.LoadingView;
import com.rallavel.ptrlib.PtrFrameLayout;

import unnamed.PtrIndicator;
import unnamed.PtrUiHandler;

public class Sq580HeaderView extends FrameLayout implements PtrUiHandler {
    public ImageView arrowView;
    public LoadingView loadingView;
    public RotateAnimation rotateUpAnimation, rotateDownAnimation;
    /**
     * Length in milliseconds of both arrow rotations. It is read when initAnimations runs inside
     * the constructor, so changing it afterwards does not affect the animations already built.
     */
    public int animDuration = 150;

    public Sq580HeaderView(Context context) {
        this(context, null);
    }

    public Sq580HeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Sq580HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        //重置
        loadingView.setVisibility(View.INVISIBLE);
        arrowView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        // 下拉刷新
        arrowView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        //刷新中状态
        resetArrow();
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        hideAllViews();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // 位置改变

    }

    public final void initAnimations() {
        // Turns the arrow half a turn about its own centre. setFillAfter keeps it at the end angle
        // once the animation stops, and rotateDownAnimation below turns it from -180 back to 0.
        rotateUpAnimation = new RotateAnimation(0.0f, -180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateUpAnimation.setInterpolator(new LinearInterpolator());
        rotateUpAnimation.setDuration(animDuration);
        rotateUpAnimation.setFillAfter(true);

        rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnimation.setInterpolator(new LinearInterpolator());
        rotateDownAnimation.setDuration(animDuration);
        rotateDownAnimation.setFillAfter(true);
    }

    public final void resetArrow() {
        // Clearing the animation drops any rotation kept by fillAfter, so the arrow is upright
        // again the next time reset or prepare makes it visible.
        arrowView.clearAnimation();
        arrowView.setVisibility(View.INVISIBLE);
    }

    public final void hideAllViews() {
        resetArrow();
        loadingView.setVisibility(View.INVISIBLE);
    }

    public final void initView() {
        initAnimations();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_sq580_header, this);
        arrowView = (ImageView) findViewById(R.id.before_refresh_iv);
        loadingView = (LoadingView) findViewById(R.id.onfresh_view);
        // Hiding both views here means the header shows nothing until the first callback arrives.
        hideAllViews();
    }
}
