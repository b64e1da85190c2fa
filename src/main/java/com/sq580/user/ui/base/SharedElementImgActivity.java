/*
 * Shows a full-screen pager over a list of image strings passed in extras, with one
 * LargePicFragment per entry, opening at the given index. When there is more than one image it
 * shows an "n/total" counter. Leaving by tap or back returns the current page as "index" in a
 * RESULT_OK Intent, and the enter shared-element callback maps the shared element to the page on
 * screen.
 */
package com.sq580.user.ui.base;

import android.app.SharedElementCallback;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sq580.user.databinding.ActShareElementImgBinding;
import com.sq580.user.utils.SharedElementUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 元素共享activity;
 * 元素共享传递图片的url string arraylist
 * 返回position
 */
public class SharedElementImgActivity extends BaseActivity<ActShareElementImgBinding> {

    public int index;
    public ArrayList mImgList;

    @Override
    public void getBundleExtras(final Bundle extras) {
        super.getBundleExtras(extras);
        // Same keys as the fragment arguments; imgList must be present, since initViews calls size
        // on it.
        index = extras.getInt("index");
        mImgList = extras.getStringArrayList("imgList");
    }

    @Override
    public void initViews(final Bundle savedInstanceState) {
        mAdapter = new PagerAdapter();
        mBinding.pager.setAdapter(mAdapter);
        // Passing false jumps to the start page with no scroll animation.
        mBinding.pager.setCurrentItem(index, false);
        if (mImgList.size() <= 1) {
            mBinding.indexTv.setVisibility(View.INVISIBLE);
        } else {
            // Positions are zero-based, so the counter adds one: index 2 of 5 shows "3/5".
            mBinding.indexTv.setText((index + 1) + "/" + mImgList.size());
            mBinding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(final int position) {
                    mBinding.indexTv.setText((position + 1) + "/" + mImgList.size());
                }
            });
        }
        if (SharedElementUtil.checkSdkCode()) {
            setEnterSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onMapSharedElements(final List<String> names, final Map<String, View> sharedElements) {
                    // The current entry's string is the shared element name, and instantiateItem
                    // returns the fragment already built for that page, so the transition targets
                    // the image on screen, not the one first opened; clearing first drops any
                    // other mapping.
                    String curName = (String) mImgList.get(mBinding.pager.getCurrentItem());
                    LargePicFragment largePicFragment = (LargePicFragment) mAdapter.instantiateItem(mBinding.pager, mBinding.pager.getCurrentItem());
                    sharedElements.clear();
                    sharedElements.put(curName, largePicFragment.getSharedElement());
                }
            });
        }
    }

    public PagerAdapter mAdapter;

    /**
     * Pages are created on demand through getItem, and each one rebuilds its state from its own
     * arguments.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(final int position) {
            return LargePicFragment.newFragment(position, mImgList);
        }

        @Override
        public int getCount() {
            return mImgList.size();
        }

    }

    @Override//这个方法就是元素共享独立出来的，自带的是fininsh
    public void supportFinishAfterTransition() {
        Intent intent = new Intent();
        intent.putExtra("index", mBinding.pager.getCurrentItem());
        setResult(RESULT_OK, intent);
        super.supportFinishAfterTransition();
    }

    @Override
    public void onBackPressedSupport() {
        // Back does the same as a tap: it reports the current page and finishes with the return
        // transition instead of a plain finish.
        Intent intent = new Intent();
        intent.putExtra("index", mBinding.pager.getCurrentItem());
        setResult(RESULT_OK, intent);
        super.supportFinishAfterTransition();
    }

}
