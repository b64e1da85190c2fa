/*
 * Renders each update-note string as one row of item_update_suggest, with the text placed in that
 * row's suggest_tv view.
 */
package com.sq580.user.widgets.popuwindow.update;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;

public class UpdateContentAdapter extends BaseAdapter<String, UpdateContentAdapter.UpdateContentViewHolder> {

    @Override
    public UpdateContentViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new UpdateContentViewHolder(getView(R.layout.item_update_suggest, parent));
    }

    @Override
    public void bindView(UpdateContentViewHolder holder, int position) {
        // A null or empty string is shown as "", so a recycled row never keeps the text of an
        // earlier item.
        if (!TextUtils.isEmpty(getItem(position))) {
            holder.mSuggestTv.setText(getItem(position));
        } else {
            holder.mSuggestTv.setText("");
        }
    }

    /**
     * Looks up the row's text view once, when the holder is created, so bindView can set text
     * without searching the layout again.
     */
    public static class UpdateContentViewHolder extends BaseViewHolder {
        public TextView mSuggestTv;

        public UpdateContentViewHolder(View itemView) {
            super(itemView);
            mSuggestTv = itemView.findViewById(R.id.suggest_tv);
        }
    }
}
