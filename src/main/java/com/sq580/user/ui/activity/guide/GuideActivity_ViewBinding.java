/*
 * Binds the guide screen's pager, page indicator and start button into its activity, and taps on
 * the start button go to clickStartButton. The start button is both a field and the click source,
 * so one lookup feeds both. unbind nulls the three fields, detaches the listener and can be called
 * only once.
 */
package com.sq580.user.ui.activity.guide;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;
import com.viewpagerindicator.CirclePageIndicator;

import mehdi.sakout.fancybuttons.FancyButton;

public class GuideActivity_ViewBinding implements Unbinder
{
    public GuideActivity target;

    /**
     * The same object as target.mStartButton, held here so unbind can still detach the listener
     * after that field is cleared.
     */
    public View view;

    public GuideActivity_ViewBinding(final GuideActivity target, View source)
    {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.guide_viewPager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.start_button, "field 'mStartButton' and method 'clickStartButton'");
        // Throws IllegalStateException if start_button is not a FancyButton.
        target.mStartButton = Utils.castView(view, R.id.start_button, "field 'mStartButton'", FancyButton.class);
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.clickStartButton();
            }
        });
        // Only the lookup happens here; nothing in this binding connects the indicator to
        // mViewPager.
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.guide_indicator, "field 'mIndicator'", CirclePageIndicator.class);
    }

    @Override
    public void unbind()
    {
        GuideActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewPager = null;
        target.mStartButton = null;
        target.mIndicator = null;

        // Clearing the listener before dropping the reference keeps the start button from calling
        // clickStartButton on a finished activity.
        view.setOnClickListener(null);
        view = null;
    }
}
