/*
 * Hosts four order-list fragments in a tab-driven pager: AllOrdersFragment, UsedOrdersFragment,
 * PaidOrdersFragment and UnPaidOrdersFragment, in that order. initViews builds the fragment list,
 * attaches it through CustomFragmentPagerAdapter, links TabLayout to the pager, and then
 * overwrites the tab titles by index. Selecting a tab jumps to its page without animation.
 * cancelOrderSuccess listens on the main thread for RefreshOrderEvent and toasts a cancellation
 * notice for one status value.
 */
package com.sq580.user.ui.activity.shop.order;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.rallavel.lib.baseui.NoSlideViewPager;
import com.sq580.user.R;
import com.sq580.user.eventbus.RefreshOrderEvent;
import com.sq580.user.ui.activity.main.CustomFragmentPagerAdapter;
import com.sq580.user.ui.activity.shop.order.fragment.AllOrdersFragment;
import com.sq580.user.ui.activity.shop.order.fragment.PaidOrdersFragment;
import com.sq580.user.ui.activity.shop.order.fragment.UnPaidOrdersFragment;
import com.sq580.user.ui.activity.shop.order.fragment.UsedOrdersFragment;
import com.sq580.user.ui.base.BaseHeadActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单中心
 */

public class OrdersCenterActivity
        extends BaseHeadActivity {

    public TabLayout mTabLayout;
    public NoSlideViewPager mViewpager;
    public ArrayList fragmentList;
    public CustomFragmentPagerAdapter mPagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_order_center;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        mViewpager = (NoSlideViewPager) findViewById(R.id.viewpager);

        // The order of this list sets the page order, and the tab titles below are set by index,
        // so the two must stay aligned.
        fragmentList = new ArrayList();
        AllOrdersFragment fragment1 = new AllOrdersFragment();
        UsedOrdersFragment fragment2 = new UsedOrdersFragment();
        PaidOrdersFragment fragment3 = new PaidOrdersFragment();
        UnPaidOrdersFragment fragment4 = new UnPaidOrdersFragment();

        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment4);
        //使用适配器将各Fragment显示到界面
        mPagerAdapter = new CustomFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        //将TabLayout和ViewPager关联起来
        mTabLayout.setupWithViewPager(mViewpager);
        //设置Tablayout模式
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mViewpager.setAdapter(mPagerAdapter);
        // With four pages, a limit of 4 keeps every fragment in memory, so switching tabs does not
        // rebuild their lists.
        mViewpager.setOffscreenPageLimit(4);
        //设置当前界面
        mViewpager.setCurrentItem(0);
        mViewpager.setPagingEnabled(true);
        //设置标题
        mTabLayout.getTabAt(0).setText("全部");
        mTabLayout.getTabAt(1).setText("待使用");
        mTabLayout.getTabAt(2).setText("待发货");
        mTabLayout.getTabAt(3).setText("待支付");

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //tab选中的时候 ViewPager直接切换，不做滑动动画
                mViewpager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelOrderSuccess(RefreshOrderEvent event) {
        // Only status 1 shows the toast; any other value passes without effect here.
        if (event.getOrderStatus() == 1) {
            showToast("订单已取消");
        }
    }
}
