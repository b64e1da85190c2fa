/*
 * Base list adapter for push messages with any row type T. Every view type gets the same row
 * layout, and binding is handed to the holder. The holder reads title, content, image and time
 * back through the four abstract getters. The adapter also owns the per-minute time map:
 * presenters fill it before adding rows, and holders read it when they bind.
 */
package com.sq580.user.ui.activity.push.adapter;

import android.view.ViewGroup;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.ui.activity.push.holder.BasePushHolder;
import com.sq580.user.ui.activity.push.holder.PushViewHolder;

import java.util.HashMap;

public abstract class BasePushAdapter<T> extends BaseMixtureAdapter<T>
{
    /**
     * Raw map from a minute key such as "yyyy/MM/dd HH:mm" to the latest raw time string seen in
     * that minute. It is filled by BasePushIml.doAnalyzeTime and is never cleared in this class,
     * so keys from earlier pages and refreshes remain.
     */
    public HashMap mTimeMap = new HashMap();

    public BasePushAdapter(ItemClickListener listener)
    {
        super(listener);
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType)
    {
        // viewType is ignored; each row inflates item_push_layout.
        return new PushViewHolder<T>(getView(R.layout.item_push_layout, parent), getItemClickListener());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindView(BaseViewHolder viewHolder, int position)
    {
        T t = getItem(position);
        // Only BasePushHolder instances are bound here; any other holder is left untouched.
        if (viewHolder instanceof BasePushHolder)
        {
            // Exceptions from bindData are printed and swallowed, so a failing row stays partly
            // bound instead of stopping the list.
            try
            {
                ((BasePushHolder<T>) viewHolder).bindData(t, this, position);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    }

    public HashMap getTimeMap()
    {
        return mTimeMap;
    }

    /**
     * Subclasses map a row to display fields; the time string must be parseable by the TimeUtil
     * calls in doAnalyzeTime.
     */
    public abstract String getMessageTitle(T data);

    public abstract String getMessageContent(T data);

    public abstract String getMessageImage(T data);

    public abstract String getMessageTime(T data);
}
