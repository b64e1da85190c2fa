/*
 * Shows the results for one drug as a single kind of row, listing the social name, the price with
 * a "元" suffix, the unit, the spec and the manufacturer. The getItem override returns null for a
 * position past the end of the data instead of indexing out of range. Each holder takes clicks on
 * its ll_item container and hands them to the listener passed to the adapter.
 */
package com.sq580.user.ui.activity.drugdirectory.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.drug.DrugBean;

public class DrugResultAdapter extends BaseAdapter<DrugBean, DrugResultAdapter.ViewHolder>
{
    public DrugResultAdapter(ItemClickListener itemClickListener)
    {
        super(itemClickListener);
    }

    @Override
    public synchronized DrugBean getItem(int position)
    {
        // A position equal to or greater than the data size gives null, e.g. position 3 in a list
        // of 3 items. The method is synchronized so the size check and the get run as one step
        // against other synchronized calls on this adapter.
        return getData().size() > position ? getData().get(position) : null;
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType)
    {
        // There is one layout for all rows, so viewType is ignored.
        View mView = getView(R.layout.item_drug_social_bean, parent);
        return new ViewHolder(mView, getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position)
    {
        DrugBean drugBean = getItem(position);
        holder.mSocialName.setText(drugBean.getSocial());
        holder.mDrugPrice.setText(drugBean.getUnitprice() + "元");
        holder.mDrugUnit.setText(drugBean.getUnitmeasure());
        holder.mDrugSpecifications.setText(drugBean.getSpec());
        holder.mDrugVendor.setText(drugBean.getManufacturer());
    }

    public static class ViewHolder extends BaseViewHolder
    {
        public TextView mSocialName;
        public TextView mDrugPrice, mDrugUnit, mDrugSpecifications, mDrugVendor;
        public LinearLayout mItemLl;

        public ViewHolder(View itemView, ItemClickListener itemClickListener)
        {
            super(itemView, itemClickListener);
            mSocialName = itemView.findViewById(R.id.tv_social_name);
            mDrugPrice = itemView.findViewById(R.id.tv_drug_price);
            mDrugUnit = itemView.findViewById(R.id.tv_drug_unit);
            mDrugSpecifications = itemView.findViewById(R.id.tv_drug_specifications);
            mDrugVendor = itemView.findViewById(R.id.tv_drug_vendor);
            mItemLl = itemView.findViewById(R.id.ll_item);

            // The holder registers itself as the click listener for the whole row, which relies on
            // BaseViewHolder being a View.OnClickListener.
            mItemLl.setOnClickListener(this);
        }
    }
}
