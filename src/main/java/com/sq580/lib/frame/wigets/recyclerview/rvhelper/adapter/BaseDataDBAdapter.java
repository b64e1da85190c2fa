/*
 * Inflates each row from the layout getLayoutId gives for its view type and wraps it in a data
 * binding when the layout is a binding layout. On every bind it pushes the item, its position and
 * the listeners into that binding, then runs the optional Decorator. The listener field is read
 * again at click time, so a listener set later also reaches rows that are already bound.
 */
package com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseBindViewHolder;
import com.sq580.user.R;

/**
 * Data-binding adapter: each row's layout is a binding layout whose variables item, position and
 * itemClick are set from the row (clickListener too, for rows that bind a plain click); a Decorator
 * may then touch the holder.
 */
public abstract class BaseDataDBAdapter<T> extends BaseDataAdapter<T, BaseBindViewHolder> {
    /** The binding variable ids of item, itemClick and position (as the bindings number them). */
    public static final int BR_ITEM = 60;
    public static final int BR_ITEM_CLICK = 61;
    public static final int BR_POSITION = 77;
    /** clickListener: the rows that bind a plain View.OnClickListener (item_db_bt_device, the empty rows). */
    public static final int BR_CLICK_LISTENER = 18;

    public OnItemClickListener<T> mOnItemClickListener;
    public Decorator mDecorator;

    /**
     * Runs after the bindings are applied, for every row, including rows without a binding, so it
     * can change views the layout does not bind.
     */
    public interface Decorator {
        void decorator(BaseBindViewHolder holder, int position, int viewType);
    }

    public BaseDataDBAdapter(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /** The layout of a view type; 0 for one this adapter has none for. */
    public abstract int getLayoutId(int viewType);

    public void setDecorator(Decorator decorator) {
        mDecorator = decorator;
    }

    public OnItemClickListener<T> getItemClickListener() {
        return mOnItemClickListener;
    }

    public void setItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public BaseBindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = getLayoutId(viewType);
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId == 0 ? R.layout.rv_item_null : layoutId, parent, false);
        // Only a root view tagged with a "layout/" prefix goes to DataBindingUtil.bind; any other
        // layout, or a null binding, yields a holder without a binding.
        if (view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/")) {
            ViewDataBinding binding = DataBindingUtil.bind(view);
            if (binding != null) {
                return new BaseBindViewHolder(binding);
            }
        }
        return new BaseBindViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseBindViewHolder holder, int position) {
        ViewDataBinding binding = holder.mBinding;
        if (binding != null) {
            binding.setVariable(BR_ITEM, getItem(position));
            binding.setVariable(BR_POSITION, position);
            binding.setVariable(BR_ITEM_CLICK, mOnItemClickListener);
            // The click reads the holder's current adapter position rather than the bound one, so
            // rows shifted by later inserts or removals report where they are now; -1 is ignored.
            binding.setVariable(BR_CLICK_LISTENER, (View.OnClickListener) v -> {
                int clickPosition = holder.getAdapterPosition();
                if (mOnItemClickListener != null && clickPosition >= 0) {
                    mOnItemClickListener.onItemClick(v, clickPosition, getItem(clickPosition));
                }
            });
            // Applies the new values at once, so a recycled row does not show the previous item
            // until the next frame.
            binding.executePendingBindings();
        }
        if (mDecorator != null) {
            mDecorator.decorator(holder, position, getItemViewType(position));
        }
    }
}
