/*
 * Gives a ViewPager one page per fragment in the list, with positions matching list indices.
 */
package com.sq580.user.ui.activity.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * A ViewPager's pages: one fragment each, in the list's order. The pages are told when they
 * become visible through setUserVisibleHint, which the fragments' onUserVisible rests on.
 */
public class CustomFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public CustomFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The caller's list is kept, not copied. getItem and getCount read it on every call, so
        // changes the caller makes later show up here.
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
