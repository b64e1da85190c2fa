/*
 * Contract through which PushActivity drives a list: create the adapter, load the first (true) or
 * next (false) page, and handle a row tap.
 */
package com.sq580.user.ui.activity.push.presenter;

import android.view.View;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

public interface IPushPresenter
{
    BaseDataAdapter getAdapter(ItemClickListener listener);

    void queryData(boolean isRefresh);

    void onItemClick(View view, int position);
}
