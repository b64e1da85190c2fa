/*
 * Base for list screens. initSpecialView, which the parent's onCreate runs before initViews, finds
 * the SuperRecyclerView with id list, takes its inner RecyclerView, attaches a ScrollListener,
 * installs the layout manager from createLayoutManager and sets four refresh colors.
 * scrollToPosition picks a scroll strategy from the visible range.
 */
package com.sq580.library.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.LayoutManager;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.malinskiy.superrecyclerview.swipe.SparseItemRemoveAnimator;
import com.sq580.library.R;

import unnamed.ScrollListener;

@SuppressLint("InlinedApi")
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public abstract class BaseRvAppCompatActivity extends BaseAppCompatActivity {
    public LayoutManager layoutManager;

    public SparseItemRemoveAnimator itemRemoveAnimator;
    /**
     * Set to true only when scrollToPosition targets an item past the last visible one.
     */
    public boolean scrollPending = false;
    public int pendingPosition = 0;

    public abstract LayoutManager createLayoutManager();

    public SuperRecyclerView superRecyclerView;

    public RecyclerView recyclerView;

    /**
     * The cast requires createLayoutManager to return a LinearLayoutManager, or this throws
     * ClassCastException. The three cases are: a target at or above the first visible item, a
     * target inside the visible range, and a target below it.
     */
    public void scrollToPosition(int position) {
        int mFirstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        int mLastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (position <= mFirstVisibleItem) {
            recyclerView.a(position);
        } else if (position <= mLastVisibleItem) {
            // The child index is the offset from the first visible item. Example: with items 10 to
            // 15 visible and position 12, child 2 is used and its top gives the pixel distance
            // from the list top.
            int child = position - mFirstVisibleItem;
            int top = recyclerView.getChildAt(child).getTop();
            recyclerView.a(0, top);
        } else {
            recyclerView.a(position);
            scrollPending = true;
        }
    }

    @Override
    public void initSpecialView() {
        // The layout must contain a view with id list, and this runs before initViews so
        // recyclerView is ready there.
        superRecyclerView = (SuperRecyclerView) findViewById(R.id.list);
        recyclerView = superRecyclerView.getRecyclerView();
        recyclerView.addOnScrollListener(new ScrollListener(this));
        layoutManager = createLayoutManager();
        superRecyclerView.setLayoutManager(layoutManager);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);
    }
}
