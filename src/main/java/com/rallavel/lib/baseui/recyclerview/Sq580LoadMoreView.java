/*
 * Footer for a load-more list that reacts to LoadMoreHandler callbacks. While loading it shows a
 * spinner with text; for click-to-load, errors and end states it shows text only; otherwise it
 * hides itself. Both setFooterTv overloads apply the same display rule: footer visible, indicator
 * gone, text shown.
 */
package com.rallavel.lib.baseui.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallavel.lib.baseui.R;
import com.rallavel.loadingdrawable.LoadingView;

import unnamed.LoadMoreContainer;
import unnamed.LoadMoreHandler;

public class Sq580LoadMoreView extends RelativeLayout implements LoadMoreHandler {
    public LoadingView footerIndicator;
    public TextView footerTextView;

    public Sq580LoadMoreView(Context context) {
        this(context, null);
    }

    public Sq580LoadMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Sq580LoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void onClickToLoad(LoadMoreContainer container) {
        setFooterTv(R.string.cube_views_load_more_click_to_load_more);
    }

    @Override
    public void onLoading(LoadMoreContainer container) {
        setVisibility(View.VISIBLE);
        footerIndicator.setVisibility(View.VISIBLE);
        footerTextView.setVisibility(View.VISIBLE);
        footerTextView.setText("加载更多…");
    }

    @Override
    public void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage) {
        // Error code -1000 removes the footer entirely with GONE, so it takes no space. Any other
        // code shows the error string resource.
        if (errorCode == -1000) {
            setVisibility(View.GONE);
        } else {
            setFooterTv(R.string.cube_views_load_more_error);
        }
    }

    @Override
    public void onLoadStateChanged(LoadMoreContainer container, boolean isEmpty, boolean hasMore) {
        // With no more data the footer shows either the empty-list string or the end-of-list text.
        // While more remains it turns INVISIBLE, which, unlike GONE, keeps its space in the
        // layout.
        if (!hasMore) {
            if (isEmpty) {
                setFooterTv(R.string.cube_views_load_more_loaded_empty);
            } else {
                setFooterTv("已经到底啦~");
            }
        } else {
            setVisibility(View.INVISIBLE);
        }
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_sq580_footerview, this);
        footerIndicator = (LoadingView) findViewById(R.id.footer_indicatorview);
        footerTextView = (TextView) findViewById(R.id.footer_tv);
    }

    public void setFooterTv(int resId) {
        setVisibility(View.VISIBLE);
        // The spinner is removed for every message and only shows again when onLoading runs.
        footerIndicator.setVisibility(View.GONE);
        footerTextView.setVisibility(View.VISIBLE);
        footerTextView.setText(resId);
    }

    public void setFooterTv(String msg) {
        setVisibility(View.VISIBLE);
        footerIndicator.setVisibility(View.GONE);
        footerTextView.setVisibility(View.VISIBLE);
        footerTextView.setText(msg);
    }
}
