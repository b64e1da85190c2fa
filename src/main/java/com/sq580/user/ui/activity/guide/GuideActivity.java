/*
 * Shows a swipeable introduction made of five full-screen images. When the user taps the finish
 * view, it records that the first launch is done and moves to MainActivity. initViews builds one
 * ImageView per drawable in mImages and hands them to GuidesAdapter. The indicator's page listener
 * reveals the finish button only on the last page. clickStartButton writes two preference flags
 * before leaving, and the back key is swallowed so the guide can only be left through that button.
 */
package com.sq580.user.ui.activity.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.wigets.viewpagerindicator.CirclePageIndicator;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.common.PreferencesConstants;
import com.sq580.user.ui.activity.main.MainActivity;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * desc：功能介绍界面
 */
public class GuideActivity extends BaseActivity {
    public ViewPager mViewPager;
    public CirclePageIndicator mIndicator;
    public FancyButton mStartButton;
    public View mGuideFinishImg;
    /**
     * Page order follows this array, and its length also decides which page counts as the last one
     * in onPageSelected.
     */
    public int[] mImages = new int[]{R.drawable.welcome01, R.drawable.welcome02, R.drawable.welcome03, R.drawable.welcome04, R.drawable.welcome};

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void overridePendingTransitionIn() {

    }

    @Override
    public void overridePendingTransitionOut() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mViewPager = (ViewPager) findViewById(R.id.activity_guide_viewpager);
        // mStartButton and mGuideFinishImg are both looked up by guide_finish_img, so they are the
        // same view and hiding one hides the click target.
        mStartButton = (FancyButton) findViewById(R.id.guide_finish_img);
        mIndicator = findViewById(R.id.activity_guide_indicator);
        mGuideFinishImg = findViewById(R.id.guide_finish_img);
        //注册点击事件
        mGuideFinishImg.setOnClickListener((v) -> clickStartButton());
        // Hidden at start; the page listener shows it again on the last page.
        mStartButton.setVisibility(View.GONE);
        List<ImageView> list = new ArrayList<>();
        // The adapter keeps this same list, so the views added by the loop below are visible to
        // it, and all five are in place before setAdapter runs.
        GuidesAdapter guidesAdapter = new GuidesAdapter(list);
        for (int mImage : mImages) {
            ImageView imageview = new ImageView(GuideActivity.this);
            imageview.setImageDrawable(getResources().getDrawable(mImage));
            imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
            list.add(imageview);
        }
        mViewPager.setAdapter(guidesAdapter);
        mIndicator.setViewPager(mViewPager);
        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With five images, position 4 shows the button, and swiping back to any of
                // positions 0 to 3 hides it again.
                if (position == mImages.length - 1) {
                    mStartButton.setVisibility(View.VISIBLE);
                } else {
                    mStartButton.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onBackPressedSupport() {
    }

    public final void clickStartButton() {
        // One flag is keyed by the current version name plus NO_FIRST_START, the other by
        // NO_FIRST_START alone; both are written before MainActivity is opened.
        SpUtil.putBoolean(AppUtil.getVersionName(AppContext.getInstance()) + PreferencesConstants.NO_FIRST_START, true);
        SpUtil.putBoolean(PreferencesConstants.NO_FIRST_START, true);
        readyGoThenKill(MainActivity.class);
    }
}
