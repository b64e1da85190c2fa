/*
 * Keeps the row items in one mutable list that every method reads and changes, and reports each
 * change with the narrowest notification it can. Appends, prepends, inserts and removals announce
 * ranges, while replace and clear refresh everything. Positions are indexes into that list, and
 * getItemCount is its size.
 */
package com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list that the library's adapters show: one row per item. update replaces the items, add
 * appends a page.
 */
public abstract class BaseDataAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Never reassigned, so a list obtained from getData sees later changes, but changing it
     * directly skips the notifications.
     */
    public List<T> mData = new ArrayList<>();
    public Context mContext;

    /** The context of the list this adapter is attached to (null before). */
    public Context getContext() {
        return mContext;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        // Out-of-range positions, including -1, give null instead of throwing.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<T> data) {
        // A copy first: data may be this adapter's own list.
        List<T> items = data == null ? new ArrayList<>() : new ArrayList<>(data);
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void addAll(List<T> data) {
        add(data);
    }

    public void addAll(T[] items) {
        if (items != null) {
            add(Arrays.asList(items));
        }
    }

    /** Puts data before the rows already shown (e.g. older messages). */
    public void addStartAll(List<T> data) {
        if (data != null && !data.isEmpty()) {
            // With 10 rows shown and 3 added, the old rows move to positions 3 to 12 and only 0 to
            // 2 is announced as inserted.
            mData.addAll(0, data);
            notifyItemRangeInserted(0, data.size());
        }
    }

    public void insert(T item, int position) {
        add(position, item);
    }

    public void add(List<T> data) {
        if (data != null && !data.isEmpty()) {
            // The old size is where the new rows start: 10 rows plus a page of 5 announces
            // positions 10 to 14.
            int start = mData.size();
            mData.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
    }

    public void add(T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
    }

    public void add(int position, T item) {
        // There is no bounds check here, so a position below 0 or above the size throws
        // IndexOutOfBoundsException from the list.
        mData.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
            notifyItemRemoved(position);
            // The rows after the removed one move up by one and are rebound so they show their new
            // positions.
            notifyItemRangeChanged(position, mData.size() - position);
        }
    }

    public void remove(T item) {
        // An item not in the list gives index -1, which the range check in remove(int) turns into
        // no change.
        remove(mData.indexOf(item));
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public View getView(int layoutId, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}
