/*
 * Multi-type adapter for service package rows that picks layouts by view type from a static table,
 * and reports an extra footer type for the last position while mHasLoadMore is set.
 */
package com.sq580.user.ui.activity.servicepackage;

import android.util.SparseIntArray;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureDBAdapter;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.servicepackage.ServicePackage;

public class ServicePackageAdapter extends BaseMixtureDBAdapter<ServicePackage> {
    /**
     * Type 0 is a package row, 2 loading, 3 network error and 4 empty; any value returned by
     * getType must be a key here.
     */
    public static SparseIntArray itemTypeToLayoutMap = new SparseIntArray();
    public boolean mHasLoadMore;

    static {
        itemTypeToLayoutMap.put(0, R.layout.item_db_service_package);
        itemTypeToLayoutMap.put(2, R.layout.item_db_default_loading);
        itemTypeToLayoutMap.put(3, R.layout.item_db_default_net_error);
        itemTypeToLayoutMap.put(4, R.layout.item_db_default_empty);
    }

    protected ServicePackageAdapter() {
        // Starts with no data list.
        super(null, itemTypeToLayoutMap);
    }

    @Override
    public int getItemViewType(int position) {
        // With load-more on, the last position is the footer and returns Integer.MAX_VALUE; all
        // other positions use the item's own type.
        if (mHasLoadMore) {
            if (position == getItemCount() - 1) {
                // footer item
                return Integer.MAX_VALUE;
            } else {
                return getItem(position).getType();
            }
        } else {
            return getItem(position).getType();
        }
    }
}
