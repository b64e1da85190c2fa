/*
 * Shows a caller-filled array of pre-built views as pager pages. Each page is added to or removed
 * from the container by index, and the view itself is the page key.
 */
package com.sq580.user.ui.activity.reservation.vaccine.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class CalendarAdapter extends PagerAdapter
{

    /**
     * This must be assigned before the pager queries the adapter, because getCount reads its
     * length and throws on null.
     */
    public View[] views;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views[position];
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views[position]);
    }

    @Override
    public int getCount() {
        return views.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
