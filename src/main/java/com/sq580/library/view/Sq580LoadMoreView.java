/*
 * A footer for a paged list that shows a spinner with text while the next page loads, then a
 * text-only message. onLoading shows the spinner and the text. The completion, wait and error
 * callbacks go through setFooterTv, which makes the footer visible, removes the spinner and sets
 * the message; the exceptions are the cases that hide the footer itself.
 */
package com.sq580.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallavel.loadingdrawable.LoadingView;
import com.sq580.library.R;

import unnamed.LoadMoreHandler;
import unnamed.LoadMoreStatus;

public class Sq580LoadMoreView extends RelativeLayout implements LoadMoreHandler {
    private LoadingView loadingView;
    private TextView footerTv;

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

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_sq580_footerview, this);
        loadingView = (LoadingView) findViewById(R.id.footer_indicatorview);
        footerTv = (TextView) findViewById(R.id.footer_tv);
    }

    @Override
    public void onLoading(LoadMoreStatus loadMoreStatus) {
        setVisibility(VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        footerTv.setVisibility(View.VISIBLE);
        footerTv.setText("加载更多…");
    }

    @Override
    public void onLoadComplete(LoadMoreStatus loadMoreStatus, boolean isEmpty, boolean hasLoadedAllItems) {
        // When hasLoadedAllItems is true the footer is hidden but keeps its space (INVISIBLE).
        // Otherwise, isEmpty true shows the empty-result string resource, and false shows a
        // literal text.
        if (!hasLoadedAllItems) {
            if (isEmpty) {
                setFooterTv(R.string.cube_views_load_more_loaded_empty);
            } else {
                setFooterTv("已经到底啦~");
            }
        } else {
            setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onWaitToLoad(LoadMoreStatus loadMoreStatus) {
        setFooterTv(R.string.cube_views_load_more_click_to_load_more);
    }

    @Override
    public void onLoadError(LoadMoreStatus loadMoreStatus, int errorCode, String errorMessage) {
        // -1000 hides the footer entirely instead of showing an error
        if (errorCode == -1000) {
            // GONE, unlike the INVISIBLE used in onLoadComplete, also gives up the footer's layout
            // space.
            setVisibility(GONE);
        } else {
            setFooterTv(R.string.cube_views_load_more_error);
        }
    }

    protected void setFooterTv(String text) {
        setVisibility(VISIBLE);
        loadingView.setVisibility(View.GONE);
        footerTv.setVisibility(View.VISIBLE);
        footerTv.setText(text);
    }

    /**
     * This overload passes a string resource id to TextView.setText, which looks the text up; the
     * String overload shows its text as given. Both first set the whole footer VISIBLE, so a
     * footer hidden by an earlier callback reappears.
     */
    protected void setFooterTv(int text) {
        setVisibility(VISIBLE);
        loadingView.setVisibility(View.GONE);
        footerTv.setVisibility(View.VISIBLE);
        footerTv.setText(text);
    }
}
