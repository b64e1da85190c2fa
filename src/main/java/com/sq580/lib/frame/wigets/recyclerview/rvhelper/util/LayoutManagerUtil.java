/*
 * Reads visible positions through whichever stock layout manager the list uses, so scrolling code
 * need not check its type.
 */
package com.sq580.lib.frame.wigets.recyclerview.rvhelper.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * First and last visible positions of any of the stock layout managers (-1 for none).
 */
public class LayoutManagerUtil {
    public static int getFirstVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
        // GridLayoutManager extends LinearLayoutManager, so grids are handled here too.
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int first = -1;
            for (int p : ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null)) {
                // Spans with no visible item report -1 and are skipped, so spans [4, -1, 3] give
                // 3, the smallest real position.
                if (p < 0) continue;
                first = first < 0 ? p : Math.min(first, p);
            }
            return first;
        }
        // A null or custom layout manager gives -1.
        return -1;
    }

    public static int getLastVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int last = -1;
            for (int p : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                // Because the search starts at -1, spans that report -1 drop out of the maximum
                // without a separate check.
                last = Math.max(last, p);
            }
            return last;
        }
        return -1;
    }
}
