/*
 * Renders a list of name strings, each row with a chosen or unchosen marker. Only the row whose
 * position equals mSelectIndex gets the chosen icon. The selection is a plain int kept in the
 * adapter. setSelectIndex only stores it, so the caller must refresh the rows for the markers to
 * change.
 */
package com.sq580.user.ui.activity.care.add.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.sq580.user.widgets.viewholder.BaseBindViewHolder;

public class WatchInputCareAdapter extends BaseAdapter<String, WatchInputCareAdapter.ViewHolder> {
    /**
     * -1 matches no position, so every row starts unchosen.
     */
    public int mSelectIndex = -1;

    public WatchInputCareAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(getView(R.layout.item_history_care, viewGroup), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        String name = getItem(position);
        // Null or empty names set empty text, so a recycled row never keeps the previous row's
        // name.
        if (!TextUtils.isEmpty(name)) {
            holder.mNameTv.setText(name);
        } else {
            holder.mNameTv.setText("");
        }

        // Every bind sets one of the two icons, so recycled rows always get the right marker.
        if (mSelectIndex == position) {
            holder.mSelectIv.setImageResource(R.drawable.ic_chose);
        } else {
            holder.mSelectIv.setImageResource(R.drawable.ic_unchose);
        }

    }

    public static class ViewHolder extends BaseBindViewHolder {
        public ImageView mSelectIv;
        public TextView mNameTv;

        public ViewHolder(View convertView, ItemClickListener listener) {
            super(convertView, listener);
            this.mNameTv = (TextView) convertView.findViewById(R.id.name_tv);
            this.mSelectIv = (ImageView) convertView.findViewById(R.id.select_iv);
            convertView.setOnClickListener(this);

        }

    }

    /**
     * 获取选中项
     */
    public int getSelectIndex() {
        return mSelectIndex;
    }

    /**
     * 选中项（点击项）
     *
     * @param selected 当前选中的 position
     */
    public void setSelectIndex(int selected) {
        // This triggers no redraw. Rows show the new selection only after a notify call or a
        // rebind.
        mSelectIndex = selected;
    }


}
