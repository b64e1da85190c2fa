/*
 * Treats the children declared in XML as content and appends a loading view and an empty layout
 * from rv_status_view after them. The show methods then hide or restore the content and switch
 * those two views. The content views' own visibilities are saved when the content is first left
 * and are restored by showContent, so a content view that was GONE stays GONE.
 */
package com.sq580.lib.frame.wigets.statusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.sq580.lib.frame.wigets.statusview.empty.EmptyLayout;
import com.sq580.user.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one of three states in place of the views written inside it: the content (as the views had
 * it), a loading view, or the empty view of a type (counting down from Integer.MAX_VALUE).
 */
public class StatusView extends FrameLayout {
    public List<View> mContentViews = new ArrayList<>();
    public EmptyLayout mEmptyLayout;
    public View mLoadingView;
    /**
     * Replaced each time a type is shown, so showEmpty() repeats the last type shown.
     */
    public int mEmptyType = Integer.MAX_VALUE;
    /** The content views' own visibilities, kept while another state shows. */
    public List<Integer> mContentVisibilities;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are collected before rv_status_view is inflated, so the loading and empty views
        // never count as content; swapping these two steps would hide them along with the content.
        for (int i = 0; i < getChildCount(); i++) {
            mContentViews.add(getChildAt(i));
        }
        LayoutInflater.from(getContext()).inflate(R.layout.rv_status_view, this);
        mEmptyLayout = findViewById(R.id.rv_status_empty_layout);
        mLoadingView = findViewById(R.id.rv_status_loading_view);
    }

    public int getEmptyType() {
        return mEmptyType;
    }

    /**
     * Works only after onFinishInflate has found the empty layout.
     */
    public void setEmptyClick(View.OnClickListener listener) {
        mEmptyLayout.setOnClickListener(listener);
    }

    public void showContent() {
        show(true, GONE, GONE);
    }

    public void showLoading() {
        show(false, VISIBLE, GONE);
    }

    public void showEmpty() {
        showEmpty(mEmptyType);
    }

    public void showEmpty(int emptyType) {
        mEmptyType = emptyType;
        mEmptyLayout.setEmptyType(emptyType);
        show(false, GONE, VISIBLE);
    }

    private void show(boolean content, int loading, int empty) {
        // Calling showContent while content is already showing finds nothing saved and leaves the
        // views as they are.
        if (content && mContentVisibilities != null) {
            for (int i = 0; i < mContentViews.size(); i++) {
                mContentViews.get(i).setVisibility(mContentVisibilities.get(i));
            }
            mContentVisibilities = null;
        } else if (!content) {
            // Saved only once per stay away from the content, so showLoading followed by showEmpty
            // keeps the original visibilities, not the GONE set by the first call.
            if (mContentVisibilities == null) {
                mContentVisibilities = new ArrayList<>();
                for (View view : mContentViews) {
                    mContentVisibilities.add(view.getVisibility());
                }
            }
            for (View view : mContentViews) {
                view.setVisibility(GONE);
            }
        }
        mLoadingView.setVisibility(loading);
        mEmptyLayout.setVisibility(empty);
    }
}
