/*
 * Header for the pull-to-refresh frame. It inflates a layout with an arrow and a refreshing
 * indicator and switches between them as the frame calls the PtrUIHandler stages. Reset and
 * prepare show the arrow, begin swaps in the indicator, and complete hides both. Position changes
 * are ignored, so nothing follows the pull distance. Only INVISIBLE is used, never GONE, so the
 * header keeps its size in every state.
 */
package com.sq580.lib.frame.wigets.recyclerview.extend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrUIHandler;
import com.sq580.user.R;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull-to-refresh header: the arrow shows while pulling, the spinner while refreshing; both are
 * hidden once a refresh completes and right after inflation.
 */
public class Sq580HeaderView extends FrameLayout implements PtrUIHandler {
    public ImageView arrowView;
    public View loadingView;

    public Sq580HeaderView(Context context) {
        this(context, null);
    }

    public Sq580HeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Sq580HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating into this view makes the lookups below find the children; if either id were
        // missing, hideAllViews would throw a NullPointerException.
        LayoutInflater.from(getContext()).inflate(R.layout.rv_sq580_header, this);
        arrowView = findViewById(R.id.rv_before_refresh_iv);
        loadingView = findViewById(R.id.rv_refreshing_view);
        hideAllViews();
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        loadingView.setVisibility(View.INVISIBLE);
        arrowView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        arrowView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        arrowView.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        hideAllViews();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
    }

    /**
     * Final because the constructor calls it; an override would run before a subclass's fields
     * were set.
     */
    public final void hideAllViews() {
        arrowView.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.INVISIBLE);
    }
}
