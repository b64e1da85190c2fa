/*
 * Footer for a LoadMoreRecyclerViewContainer that maps each load state to what it shows.
 * setFooterTv is the common text-only state and always hides the indicator. Only onLoading shows
 * the spinner. The view starts INVISIBLE and goes back to INVISIBLE when more pages remain, so the
 * list's bottom gap stays the same size. Error code -1000 alone sets GONE and frees the space.
 */
package com.sq580.lib.frame.wigets.recyclerview.extend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreUIHandler;
import com.sq580.user.R;

/**
 * Load-more footer: spinner and text while loading, text alone in the end states, hidden
 * (keeping its space) while more pages remain; error code -1000 removes it.
 */
public class Sq580LoadMoreView extends RelativeLayout implements LoadMoreUIHandler {
    public View footerIndicator;
    public TextView footerTextView;

    public Sq580LoadMoreView(Context context) {
        this(context, null);
    }

    public Sq580LoadMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Sq580LoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.rv_sq580_footer, this);
        footerIndicator = findViewById(R.id.rv_footer_indicator);
        footerTextView = findViewById(R.id.rv_footer_tv);
        // Stays hidden, still taking space, until the container reports its first state.
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void onWaitToLoadMore(LoadMoreContainer container) {
        // Reached when the list end is near but loading waits for a click, that is, auto loading
        // is off or the last load failed; the container's click listener on this view then loads.
        setFooterTv(getResources().getString(R.string.rv_load_more_click_to_load_more));
    }

    @Override
    public void onLoading(LoadMoreContainer container) {
        setVisibility(View.VISIBLE);
        footerIndicator.setVisibility(View.VISIBLE);
        footerTextView.setVisibility(View.VISIBLE);
        footerTextView.setText(R.string.rv_load_more_loading);
    }

    @Override
    public void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage) {
        // Every other code, including the 0 that OptimumRecyclerView.loadFail sends, shows the
        // error text.
        if (errorCode == -1000) {
            setVisibility(View.GONE);
        } else {
            setFooterTv(getResources().getString(R.string.rv_load_more_error));
        }
    }

    @Override
    public void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore) {
        // With nothing more to load, an empty result gets the empty text and anything else the
        // no-more text.
        if (!hasMore) {
            setFooterTv(getResources().getString(empty ? R.string.rv_load_more_loaded_empty : R.string.rv_load_more_no_more));
        } else {
            setVisibility(View.INVISIBLE);
        }
    }

    public void setFooterTv(String msg) {
        setVisibility(View.VISIBLE);
        footerIndicator.setVisibility(View.GONE);
        footerTextView.setVisibility(View.VISIBLE);
        footerTextView.setText(msg);
    }
}
