/*
 * Pages a ready-made list of views in a ViewPager. Each page's view is itself the page key: it is
 * added to the container on instantiate and removed on destroy.
 */
package com.sq580.user.ui.activity.guide;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuidesAdapter extends PagerAdapter {

    public List guides = new ArrayList<>();

    public GuidesAdapter(List guides) {
        this.guides = guides;
    }

    @Override
    public int getCount() {
        return guides.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the very view it added.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView((View) guides.get(position));
        return guides.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) guides.get(position));
    }

}
