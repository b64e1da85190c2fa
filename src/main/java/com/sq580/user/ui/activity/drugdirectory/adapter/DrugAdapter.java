/*
 * Shows a list of drug entries that mixes two kinds of rows: full drug rows and search-history
 * rows. getItemViewType turns each DrugBean's type into a view type. createCustomViewHolder
 * inflates the matching layout for that view type, and bindView fills only the text views that
 * belong to it. The ViewHolder looks up every view for both layouts and attaches its click
 * listener to a different container depending on the view type.
 */
package com.sq580.user.ui.activity.drugdirectory.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.drug.DrugBean;

public class DrugAdapter extends BaseAdapter<DrugBean, DrugAdapter.ViewHolder>
{
    public DrugAdapter(ItemClickListener itemClickListener)
    {
        super(itemClickListener);
    }

    /**
     * View type 0 inflates item_drug_bean and view type 1 inflates item_drug_history;
     * getItemViewType below only ever returns these two values.
     */
    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType)
    {
        View mView = null;
        if (viewType == 0)
        {
            mView = getView(R.layout.item_drug_bean, parent);
        }
        else if (viewType == 1)
        {
            mView = getView(R.layout.item_drug_history, parent);
        }
        return new ViewHolder(mView, viewType, getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position)
    {
        DrugBean drugBean = getItem(position);
        // The view type is recomputed from the item here, so the fields written always belong to
        // the layout that createCustomViewHolder inflated for this position.
        int viewType = getItemViewType(position);
        switch (viewType)
        {
            case 0:
                holder.mDrugName.setText(drugBean.getPname());
                // The unit price is shown with a "元" suffix, e.g. a price of 12.5 is shown as
                // "12.5元".
                holder.mDrugPrice.setText(drugBean.getUnitprice() + "元");
                holder.mDrugUnit.setText(drugBean.getUnitmeasure());
                holder.mDrugSpecifications.setText(drugBean.getSpec());
                holder.mDrugVendor.setText(drugBean.getManufacturer());
                break;
            case 1:
                holder.mHistoryName.setText(drugBean.getHistoryName());
                break;
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        DrugBean drugBean = getItem(position);
        // Only type 0 gives a drug row; any other value, such as 2, is treated as a history row.
        return (drugBean.getType() == 0) ? 0 : 1;
    }

    public static class ViewHolder extends BaseViewHolder implements View.OnClickListener
    {
        public TextView mHistoryName;
        public TextView mDrugName, mDrugPrice, mDrugUnit, mDrugSpecifications, mDrugVendor;
        public RelativeLayout mItemRl;
        public RelativeLayout mItemLl;

        /**
         * Both layouts go through the same lookups, so the fields whose ids the inflated layout
         * lacks stay null; findViewById returns null for ids it does not find.
         */
        public ViewHolder(View itemView, int viewType, ItemClickListener itemClickListener)
        {
            super(itemView, itemClickListener);
            mHistoryName = itemView.findViewById(R.id.tv_history_name);
            mDrugName = itemView.findViewById(R.id.tv_drug_name);
            mDrugPrice = itemView.findViewById(R.id.tv_drug_price);
            mDrugUnit = itemView.findViewById(R.id.tv_drug_unit);
            mDrugSpecifications = itemView.findViewById(R.id.tv_drug_specifications);
            mDrugVendor = itemView.findViewById(R.id.tv_drug_vendor);
            mItemRl = itemView.findViewById(R.id.rl_item);
            mItemLl = itemView.findViewById(R.id.ll_item);

            // History rows take clicks on rl_item and drug rows on ll_item, so each layout must
            // contain the id used for its type. The holder itself is the listener, using the
            // onClick it inherits from BaseViewHolder.
            if (viewType == 1)
            {
                mItemRl.setOnClickListener(this);
            }
            else
            {
                mItemLl.setOnClickListener(this);
            }
        }
    }
}
