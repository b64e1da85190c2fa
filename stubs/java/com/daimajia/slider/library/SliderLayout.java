package com.daimajia.slider.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.daimajia.slider.library.animations.BaseAnimationInterface;
import com.daimajia.slider.library.indicators.PagerIndicator;
import com.daimajia.slider.library.sliderTypes.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidImageSlider's SliderLayout (the code names the lower-case packages of a
 * version no registry serves): a ViewPager of BaseSliderViews that can cycle by itself every
 * setDuration ms (a touch pauses it; it resumes setRecoverCycleDuration ms after), and keeps a
 * PagerIndicator in step.
 */
public class SliderLayout extends RelativeLayout {

    private final ViewPager mPager;
    private final List<BaseSliderView> mSliders = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mSliders.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = mSliders.get(position).getView();
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    };
    private final Runnable mCycle = new Runnable() {
        @Override
        public void run() {
            if (mSliders.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mSliders.size(), true);
            }
            mHandler.postDelayed(this, mDuration);
        }
    };
    private PagerIndicator mIndicator;
    private BaseAnimationInterface mAnimation;
    private long mDuration = 4000;
    private long mRecoverCycleDuration = 6000;
    private boolean mCycling;

    public SliderLayout(Context context) {
        this(context, null);
    }

    /**
     * Auto cycling starts only when startAutoCycle is called, while the library's SliderLayout
     * starts it by default through its auto_cycle attribute.
     */
    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        mPager.setAdapter(mAdapter);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null) {
                    mIndicator.setCurrent(position);
                }
                View shown = mPager.getChildCount() == 0 ? null : findPage(position);
                // Only onNextItemAppear is called here, on page selection, while the library's
                // page transformer also calls onPrepareCurrentItemLeaveScreen as a page leaves.
                if (mAnimation != null && shown != null) {
                    mAnimation.onNextItemAppear(shown);
                }
            }
        });
    }

    private View findPage(int position) {
        for (int i = 0; i < mPager.getChildCount(); i++) {
            View child = mPager.getChildAt(i);
            ViewPager.LayoutParams lp = (ViewPager.LayoutParams) child.getLayoutParams();
            if (!lp.isDecor && child.getLeft() == position * mPager.getWidth()) {
                return child;
            }
        }
        return null;
    }

    public void addSlider(BaseSliderView slider) {
        mSliders.add(slider);
        mAdapter.notifyDataSetChanged();
        updateIndicator();
    }

    public void removeAllSliders() {
        mSliders.clear();
        mAdapter.notifyDataSetChanged();
        updateIndicator();
    }

    public int getCurrentPosition() {
        return mPager.getCurrentItem();
    }

    public void setCustomIndicator(PagerIndicator indicator) {
        mIndicator = indicator;
        updateIndicator();
    }

    private void updateIndicator() {
        if (mIndicator != null) {
            mIndicator.setCount(mSliders.size());
            mIndicator.setCurrent(mPager.getCurrentItem());
        }
    }

    public void setCustomAnimation(BaseAnimationInterface animation) {
        mAnimation = animation;
    }

    public void setDuration(long duration) {
        if (duration >= 500) {
            mDuration = duration;
        }
    }

    public void setRecoverCycleDuration(long duration) {
        mRecoverCycleDuration = duration;
    }

    public void startAutoCycle() {
        mHandler.removeCallbacks(mCycle);
        mCycling = true;
        mHandler.postDelayed(mCycle, mDuration);
    }

    public void stopAutoCycle() {
        mCycling = false;
        mHandler.removeCallbacks(mCycle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mCycling) {
            mHandler.removeCallbacks(mCycle);
            if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                mHandler.postDelayed(mCycle, mRecoverCycleDuration);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mCycle);
        super.onDetachedFromWindow();
    }
}
