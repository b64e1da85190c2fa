/*
 * Contract that RecordActivity uses to drive a record presenter: create the adapter first, then
 * route item clicks and trigger queries through it.
 */
package com.sq580.user.ui.activity.reservation.record.persenter;

import android.view.View;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

public interface IRecordPresenter {

    BaseDataAdapter getAdapter(ItemClickListener itemClickListener);

    void onItemClick(View view, int position);

    void queryData();

}
