/*
 * A pull-to-refresh header that switches between an arrow image and a loading animation as the
 * refresh frame reports its stages. Construction inflates layout_sq580_header into this frame,
 * looks up both child views and hides them. onPrepare then shows the arrow, onRefreshBegin swaps
 * it for the loading view, onRefreshComplete swaps them back, and onReset hides both again.
 */
package com.sq580.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallavel.loadingdrawable.LoadingView;
import com.rallavel.ptrlib.PtrFrameLayout;
import com.sq580.library.R;

import unnamed.PtrIndicator;
import unnamed.RefreshUiHandler;

public class Sq580HeaderView extends FrameLayout implements RefreshUiHandler {
    private ImageView beforeRefreshIv;
    private LoadingView loadingView;

    private RotateAnimation flipUpAnimation;
    private RotateAnimation flipDownAnimation;
    /**
     * initAnimations reads this inside the constructor, after field initializers have run, so both
     * rotations last 150 ms.
     */
    private int animDuration = 150;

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

    private void initView() {
        initAnimations();
        // Inflating with this as the root attaches the layout's views as children, so the
        // findViewById calls below can find them. resetViews must come after the lookups because
        // it dereferences both fields.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_sq580_header, this);
        beforeRefreshIv = (ImageView) findViewById(R.id.before_refresh_iv);
        loadingView = (LoadingView) findViewById(R.id.onfresh_view);
        resetViews();
    }

    private void initAnimations() {
        // Both rotations pivot on the image's centre (0.5 of its own width and height). fillAfter
        // keeps the final angle once a rotation ends, so after flipUp the image stays turned to
        // -180 degrees until its animation is cleared.
        flipUpAnimation = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        flipUpAnimation.setInterpolator(new LinearInterpolator());
        flipUpAnimation.setDuration(animDuration);
        flipUpAnimation.setFillAfter(true);

        flipDownAnimation = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        flipDownAnimation.setInterpolator(new LinearInterpolator());
        flipDownAnimation.setDuration(animDuration);
        flipDownAnimation.setFillAfter(true);
    }

    private void resetViews() {
        hideArrow();
        loadingView.setVisibility(INVISIBLE);
    }

    private void hideArrow() {
        // Clearing the animation drops any retained fillAfter rotation, so the arrow is upright
        // the next time onPrepare shows it.
        beforeRefreshIv.clearAnimation();
        beforeRefreshIv.setVisibility(INVISIBLE);
    }

    @Override
    public void onReset(PtrFrameLayout frame) {
        resetViews();
    }

    @Override
    public void onPrepare(PtrFrameLayout frame) {
        loadingView.setVisibility(INVISIBLE);
        beforeRefreshIv.setVisibility(VISIBLE);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        hideArrow();
        loadingView.setVisibility(VISIBLE);
    }

    @Override
    public void onRefreshComplete(PtrFrameLayout frame) {
        beforeRefreshIv.setVisibility(VISIBLE);
        loadingView.setVisibility(INVISIBLE);
    }

    @Override
    public void onPositionChanged(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {

    }
}
