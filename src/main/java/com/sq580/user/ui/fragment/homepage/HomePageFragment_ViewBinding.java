/*
 * Binds the home page fragment's views to fields of a HomePageFragment and wires click handling.
 * The constructor looks up each view by id in source. Two image views become both fields and click
 * sources, five further views only receive clicks, and every one of those seven listeners forwards
 * to the fragment's onClick. The seven clicked views are kept in this object so that unbind, which
 * may run once, can remove their listeners after nulling the fragment fields.
 */
package com.sq580.user.ui.fragment.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.indicators.PagerIndicator;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrClassicFrameLayout;
import com.viewpagerindicator.CirclePageIndicator;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class HomePageFragment_ViewBinding implements Unbinder {
    public HomePageFragment target;

    /**
     * These seven fields exist only to detach listeners in unbind; the fragment itself holds no
     * reference to the last five.
     */
    public View careBannerIvView;

    public View careIvView;

    public View firstClickView;

    public View secondClickView;

    public View thirdClickView;

    public View fourthClickView;

    public View fifthClickView;

    public HomePageFragment_ViewBinding( final HomePageFragment target, View source ) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view has the wrong type, so
        // the inflated layout must contain all of them.
        target.commonToolbar = Utils.findRequiredViewAsType( source, 2131296534, "field 'commonToolbar'", PercentRelativeLayout.class );
        target.mPagerIndicator = Utils.findRequiredViewAsType( source, 2131296589, "field 'mPagerIndicator'", PagerIndicator.class );
        target.mSlider = Utils.findRequiredViewAsType( source, 2131297479, "field 'mSlider'", SliderLayout.class );
        target.healthRecyclerView = Utils.findRequiredViewAsType( source, 2131296970, "field 'healthRecyclerView'", RecyclerView.class );
        target.mPtrLayout = Utils.findRequiredViewAsType( source, 2131297260, "field 'mPtrLayout'", PtrClassicFrameLayout.class );
        target.emptyStatusIv = Utils.findRequiredViewAsType( source, 2131296683, "field 'emptyStatusIv'", ImageView.class );
        // Unlike in the wallet screens, the empty-state text here is bound without a listener.
        target.emptyStatusTv = Utils.findRequiredViewAsType( source, 2131296684, "field 'emptyStatusTv'", TextView.class );
        target.careDeviceRl = Utils.findRequiredViewAsType( source, 2131296482, "field 'careDeviceRl'", RelativeLayout.class );
        // Looked up as a View and then cast to the field type; the untyped reference is what the
        // listener is set on and what unbind later clears.
        view = Utils.findRequiredView( source, 2131296480, "field 'careBannerIv' and method 'onClick'" );
        target.careBannerIv = Utils.castView( view, 2131296480, "field 'careBannerIv'", ImageView.class );
        careBannerIvView = view;
        // The listener captures the fragment, so it must be removed in unbind. Clicks are
        // debounced before they reach onClick.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View v ) {
                target.onClick( v );
            }
        } );
        view = Utils.findRequiredView( source, 2131296483, "field 'careIv' and method 'onClick'" );
        target.careIv = Utils.castView( view, 2131296483, "field 'careIv'", ImageView.class );
        careIvView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View v ) {
                target.onClick( v );
            }
        } );
        target.mViewPager = Utils.findRequiredViewAsType( source, 2131297806, "field 'mViewPager'", ViewPager.class );
        target.mIndicator = Utils.findRequiredViewAsType( source, 2131296876, "field 'mIndicator'", CirclePageIndicator.class );
        target.mCareLl = Utils.findRequiredViewAsType( source, 2131296484, "field 'mCareLl'", LinearLayout.class );
        target.mNetWarningTv = Utils.findRequiredViewAsType( source, 2131297097, "field 'mNetWarningTv'", TextView.class );
        target.mNativeSocialNsv = Utils.findRequiredViewAsType( source, 2131297094, "field 'mNativeSocialNsv'", NestedScrollView.class );
        // Only the click is bound here: no fragment field receives this view, so firstClickView is
        // the only reference this binding keeps.
        view = Utils.findRequiredView( source, 2131296819, "method 'onClick'" );
        firstClickView = view;
        // All seven listeners call the same onClick, passing the clicked view as its argument.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View v ) {
                target.onClick( v );
            }
        } );
        view = Utils.findRequiredView( source, 2131297279, "method 'onClick'" );
        secondClickView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View v ) {
                target.onClick( v );
            }
        } );
        view = Utils.findRequiredView( source, 2131296654, "method 'onClick'" );
        thirdClickView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View v ) {
                target.onClick( v );
            }
        } );
        view = Utils.findRequiredView( source, 2131296362, "method 'onClick'" );
        fourthClickView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View v ) {
                target.onClick( v );
            }
        } );
        view = Utils.findRequiredView( source, 2131297425, "method 'onClick'" );
        fifthClickView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View v ) {
                target.onClick( v );
            }
        } );
    }

    @Override
    public void unbind() {
        HomePageFragment target = this.target;
        // target is cleared first so that a second unbind throws instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        // Fragment fields are nulled so the fragment does not keep its view hierarchy after
        // unbinding.
        target.commonToolbar = null;
        target.mPagerIndicator = null;
        target.mSlider = null;
        target.healthRecyclerView = null;
        target.mPtrLayout = null;
        target.emptyStatusIv = null;
        target.emptyStatusTv = null;
        target.careDeviceRl = null;
        target.careBannerIv = null;
        target.careIv = null;
        target.mViewPager = null;
        target.mIndicator = null;
        target.mCareLl = null;
        target.mNetWarningTv = null;
        target.mNativeSocialNsv = null;

        // Each listener is removed before its view reference is dropped; a view left with its
        // listener would still reach the fragment through it.
        careBannerIvView.setOnClickListener( null );
        careBannerIvView = null;
        careIvView.setOnClickListener( null );
        careIvView = null;
        firstClickView.setOnClickListener( null );
        firstClickView = null;
        secondClickView.setOnClickListener( null );
        secondClickView = null;
        thirdClickView.setOnClickListener( null );
        thirdClickView = null;
        fourthClickView.setOnClickListener( null );
        fourthClickView = null;
        fifthClickView.setOnClickListener( null );
        fifthClickView = null;
    }
}
