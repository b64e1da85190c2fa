/*
 * Title-bar activity around a SuperRecyclerView with id list. setupWidgets takes the inner
 * RecyclerView, attaches a ScrollListener, installs the layout manager from createLayoutManager
 * and sets four refresh colours. scrollToItem works on the visible range; when the target lies
 * below it, the method records the target in scrollTargetPosition and sets scrollPending so the
 * ScrollListener finishes the move on the next scroll callback. The LinearLayoutManager casts mean
 * createLayoutManager must return a LinearLayoutManager or a subclass such as GridLayoutManager
 * before scrollToItem is used.
 */
package com.sq580.library.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.malinskiy.superrecyclerview.swipe.SparseItemRemoveAnimator;
import com.sq580.library.R;

public abstract class BaseRvHeadCompatActivity extends BaseHeadCompatActivity {
    public SuperRecyclerView superRecyclerView;
    public SparseItemRemoveAnimator itemRemoveAnimator;
    protected RecyclerView.LayoutManager layoutManager;
    protected RecyclerView recyclerView;
    /**
     * Set only by the third branch of scrollToItem and cleared by whichever ScrollListener
     * callback sees it first.
     */
    protected boolean scrollPending = false;
    protected int scrollTargetPosition = 0;

    /**
     * 创建layoutManager
     *
     * @return layoutManager
     */
    public abstract RecyclerView.LayoutManager createLayoutManager();

    @Override
    public void setupWidgets() {
        superRecyclerView = (SuperRecyclerView) findViewById(R.id.list);
        // Listener and layout manager go on the SuperRecyclerView's inner RecyclerView, the same
        // one scrollToItem measures children from.
        recyclerView = superRecyclerView.getRecyclerView();
        recyclerView.addOnScrollListener(new ScrollListener());
        layoutManager = createLayoutManager();
        superRecyclerView.setLayoutManager(layoutManager);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
    }

    /**
     * recyclerview定位item
     *
     * @param position 位置
     */
    public void scrollToItem(int position) {
        // On an empty list both lookups return RecyclerView.NO_POSITION (-1), so any position of 0
        // or more falls to the last branch.
        int firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        int lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (position <= firstVisiblePosition) {
            recyclerView.a(position);
        } else if (position <= lastVisiblePosition) {
            int top = recyclerView.getChildAt(position - firstVisiblePosition).getTop();
            recyclerView.a(0, top);
        } else {
            recyclerView.a(position);//位置在屏幕之后，先滚动到可见，滚动时再将目标项移到顶部
            // Example: with 10 to 15 visible and position 30, this records 30 and sets the flag;
            // if row 25 is first visible when the listener runs, it uses child 30 - 25 = 5.
            scrollTargetPosition = position;
            scrollPending = true;
        }
    }

    /**
     * Non-static inner class so it can read scrollPending, scrollTargetPosition and layoutManager;
     * its recyclerView parameter shadows the field, hence the BaseRvHeadCompatActivity.this
     * qualifier.
     */
    class ScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (scrollPending && newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The flag is cleared before the lookup so the adjustment is tried only once, even
                // if the target is still off screen.
                scrollPending = false;
                int firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                int top = scrollTargetPosition - firstVisiblePosition;
                // The bounds check skips the adjustment when the target is not among the attached
                // children, for example a negative index when it lies above the first visible row.
                if (top >= 0 && top < BaseRvHeadCompatActivity.this.recyclerView.getChildCount()) {
                    top = BaseRvHeadCompatActivity.this.recyclerView.getChildAt(top).getTop();
                    BaseRvHeadCompatActivity.this.recyclerView.a(0, top);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (scrollPending) {
                // Whichever of onScrolled and onScrollStateChanged runs first clears
                // scrollPending, so only one of them adjusts for a given request.
                scrollPending = false;
                int firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                int top = scrollTargetPosition - firstVisiblePosition;
                if (top >= 0 && top < BaseRvHeadCompatActivity.this.recyclerView.getChildCount()) {
                    top = BaseRvHeadCompatActivity.this.recyclerView.getChildAt(top).getTop();
                    // scrollBy(0, top) moves the content up by top pixels, which brings the
                    // target's top edge to the top of the list.
                    BaseRvHeadCompatActivity.this.recyclerView.scrollBy(0, top);
                }
            }
        }
    }
}
