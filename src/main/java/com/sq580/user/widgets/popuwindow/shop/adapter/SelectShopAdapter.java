/*
 * Renders each property group as a title above a TagGroup of options, marking which options are
 * checked and which are disabled. The listener given to the constructor is handed to every
 * ViewHolder when it is created. A tag tap then reports the tag name, the tag's index and the
 * group's row position.
 */
package com.sq580.user.widgets.popuwindow.shop.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.lib.frame.wigets.taggroup.TagGroup;
import com.sq580.user.R;
import com.sq580.user.widgets.popuwindow.shop.bean.ItemBean;
import com.sq580.user.widgets.popuwindow.shop.bean.PropertyListBean;
import com.sq580.user.widgets.popuwindow.shop.listener.OnMultiTagClickListener;

import java.util.ArrayList;
import java.util.List;

public class SelectShopAdapter extends BaseAdapter<PropertyListBean, SelectShopAdapter.ViewHolder> {

  public OnMultiTagClickListener mOnMultiTagClickListener;

  public SelectShopAdapter(OnMultiTagClickListener onMultiTagClickListener) {
    mOnMultiTagClickListener = onMultiTagClickListener;
  }

  @Override
  public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(getView(R.layout.item_select_type,parent),getMultiTagClickListener());
  }

  @Override
  public void bindView(final ViewHolder holder, int position) {
    PropertyListBean data = getItem(position);
    holder.mItemTypeTv.setText(data.getName());
    // A null item list leaves both lists empty, so no tag shows as checked or disabled. Each item
    // can land in both lists if it is both disabled and checked.
    List<ItemBean> list = data.getItem();
    List<String> disableList = new ArrayList<>();
    List<String> checkList = new ArrayList<>();
    if (list != null) {
      for (int i = 0; i < list.size(); i++) {
        if (list.get(i).isDisable()) {
          disableList.add(list.get(i).getName());
        }
        if(list.get(i).isCheck()){
          checkList.add(list.get(i).getName());
        }
      }
    }
    // Tag labels come from getItemStr, while the two lists hold item names rather than indices.
    holder.mItemTypeTg.setDisableClick(data.getItemStr(),checkList,disableList);
  }

  public OnMultiTagClickListener getMultiTagClickListener() {
    return mOnMultiTagClickListener;
  }

  public class ViewHolder extends BaseViewHolder {
    public TextView mItemTypeTv;
    public TagGroup mItemTypeTg;

    public ViewHolder(View itemView, OnMultiTagClickListener multiTagClickListener) {
      super(itemView);

      mItemTypeTv = itemView.findViewById(R.id.item_type_tv);
      mItemTypeTg = itemView.findViewById(R.id.item_type_tg);
      mItemTypeTg.setOnMultiTagCheckedListener((tagName, chickedPosition) -> {
        // The position is read at tap time rather than stored at construction, because
        // RecyclerView reuses a holder for different rows. During a layout change it can be
        // RecyclerView.NO_POSITION (-1).
        int adapterPosition = getAdapterPosition();
        // With a null listener, taps are silently ignored.
        if(multiTagClickListener!=null){
          multiTagClickListener.onMultiTagClick(tagName,chickedPosition,adapterPosition);
        }
      });
    }
  }

}
