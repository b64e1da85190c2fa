/*
 * Exercises three parts of the list framework. OptimumRecyclerView's page bookkeeping drives its
 * loading, empty and footer views. LoadMoreRecyclerViewContainer raises load requests on scroll.
 * BaseMixtureDBAdapter picks a layout per view type. Views are built on the application context
 * and, where scrolling matters, measured and laid out by hand so the layout manager has rows on
 * screen.
 */
package com.sq580.lib.frame.wigets.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreRecyclerViewContainer;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseBindViewHolder;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OptimumRecyclerViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pagesAppendUntilTheLastThenAFailedRefreshShowsTheEmptyType() {
        OptimumRecyclerView rv = new OptimumRecyclerView(context);
        BaseDBAdapter<String> adapter = new BaseDBAdapter<>(R.layout.rv_item_null);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        // A no-op handler: the test drives every page by hand.
        rv.setLoadMoreHandler(container -> { });
        rv.showLoadingView();

        // The first page (refresh true, page 1 of 2) returns true because more pages follow. The
        // loading and empty views hide, and the footer stays invisible.
        assertTrue(rv.loadPageSuccess(true, Arrays.asList("a", "b"), 1, 2, 2147483646L));
        assertEquals(View.GONE, rv.mLoadingView.getVisibility());
        assertEquals(View.GONE, rv.mEmptyLayout.getVisibility());
        View footer = rv.mFooterContainer.getChildAt(0);
        assertEquals(View.INVISIBLE, footer.getVisibility());

        // Page 2 of 2 without refresh appends to the existing rows and returns false; the footer
        // now shows the no-more text.
        assertFalse(rv.loadPageSuccess(false, Arrays.asList("c"), 2, 2, 2147483646L));
        assertEquals(Arrays.asList("a", "b", "c"), adapter.getData());
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertEquals(context.getString(R.string.rv_load_more_no_more),
                ((TextView) footer.findViewById(R.id.rv_footer_tv)).getText().toString());

        // A failed refresh clears the data and shows the empty layout with the given type.
        rv.loadFail(true, Integer.MAX_VALUE);
        assertTrue(adapter.getData().isEmpty());
        assertEquals(View.VISIBLE, rv.mEmptyLayout.getVisibility());
        assertEquals(Integer.MAX_VALUE, rv.getEmptyType());

        // Any new data hides the empty layout again.
        adapter.update(Arrays.asList("d"));
        assertEquals(View.GONE, rv.mEmptyLayout.getVisibility());
    }

    @Test
    public void loadMoreAsksOncePerPageAndStopsAtTheEnd() {
        // Three 10-pixel rows in a 100-pixel view all fit, so the last row is visible and any
        // scroll reaches the end.
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RowAdapter adapter = new RowAdapter();
        adapter.update(Arrays.asList(1, 2, 3));
        recyclerView.setAdapter(adapter);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 100, 100);
        LoadMoreRecyclerViewContainer container = new LoadMoreRecyclerViewContainer(recyclerView);
        List<Object> calls = new ArrayList<>();
        container.setLoadMoreHandler(calls::add);

        container.onScrolled(recyclerView, 0, 10);
        // The second scroll finds a request still open and asks for nothing.
        container.onScrolled(recyclerView, 0, 10);
        assertEquals(1, calls.size());

        // With the second argument true, the next scroll may ask again.
        container.loadMoreFinish(false, true);
        container.onScrolled(recyclerView, 0, 10);
        assertEquals(2, calls.size());

        // With the second argument false, the end is reached and further scrolls ask for nothing.
        container.loadMoreFinish(false, false);
        container.onScrolled(recyclerView, 0, 10);
        assertEquals(2, calls.size());
    }

    @Test
    public void mixtureTypesGetTheirLayoutsAndUpdateWithOwnDataKeepsIt() {
        SparseIntArray layouts = new SparseIntArray();
        layouts.put(1, R.layout.rv_loading);
        List<Integer> decorated = new ArrayList<>();
        BaseMixtureDBAdapter<String> adapter = new BaseMixtureDBAdapter<String>(null, layouts) {
            @Override
            public int getItemViewType(int position) {
                // The last position gets Integer.MAX_VALUE, a type missing from layouts; every
                // other position gets type 1.
                return position == getItemCount() - 1 ? Integer.MAX_VALUE : 1;
            }
        };
        adapter.setDecorator((holder, position, viewType) -> decorated.add(viewType));
        adapter.update(Arrays.asList("row", "footer"));
        // Passing the adapter's own list back must not clear it, so two items remain.
        adapter.update(adapter.getData());
        assertEquals(2, adapter.getItemCount());

        FrameLayout parent = new FrameLayout(context);
        BaseBindViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        BaseBindViewHolder footer = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        // Type 1 inflates rv_loading, whose root is a LinearLayout; the unmapped type gets a plain
        // view that is not a ViewGroup.
        assertTrue(row.itemView instanceof LinearLayout);
        assertFalse(footer.itemView instanceof ViewGroup);
        adapter.onBindViewHolder(footer, 1);
        // Binding the footer runs the decorator once, with the footer's view type.
        assertEquals(Arrays.asList(Integer.MAX_VALUE), decorated);
    }

    /**
     * Each row is fixed at 10 pixels high so the laid-out list has a known size.
     */
    static class RowAdapter extends BaseAdapter<Integer, BaseViewHolder> {
        @Override
        public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
            return new BaseViewHolder(view);
        }

        @Override
        public void bindView(BaseViewHolder holder, int position) {
        }
    }
}
