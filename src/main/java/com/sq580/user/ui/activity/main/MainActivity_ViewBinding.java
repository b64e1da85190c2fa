/*
 * Binds MainActivity to its layout. A NoSlideViewPager and twelve ImageView and TextView views are
 * cast into thirteen fields, and four other views get debouncing click listeners that all call the
 * same onClick(View). Every listener forwards the clicked view v, so onClick must tell the four
 * sources apart by the view it receives. unbind clears the thirteen fields, then detaches and
 * forgets the four listener views, and calling it twice throws.
 */
package com.sq580.user.ui.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallavel.lib.baseui.NoSlideViewPager;

public class MainActivity_ViewBinding implements Unbinder
{
    public MainActivity target;

    /**
     * The four click-target views are kept only for unbind; none of them is also stored in one of
     * the activity fields bound below.
     */
    public View view2131297493;
    public View view2131296503;
    public View view2131296818;
    public View view2131297048;

    public MainActivity_ViewBinding(final MainActivity target, View source)
    {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing from source or the view is not of the requested
        // class, so a layout lacking any of these views fails here at bind time, before any
        // listener is attached.
        target.mViewPager = Utils.findRequiredViewAsType(source, 2131297806, "field 'mViewPager'", NoSlideViewPager.class);
        target.mSocialIv = Utils.findRequiredViewAsType(source, 2131297492, "field 'mSocialIv'", ImageView.class);
        target.mSocialTv = Utils.findRequiredViewAsType(source, 2131297502, "field 'mSocialTv'", TextView.class);
        target.mChatIv = Utils.findRequiredViewAsType(source, 2131296502, "field 'mChatIv'", ImageView.class);
        target.mChatUnreadIv = Utils.findRequiredViewAsType(source, 2131296505, "field 'mChatUnreadIv'", ImageView.class);
        target.mChatTv = Utils.findRequiredViewAsType(source, 2131296504, "field 'mChatTv'", TextView.class);
        target.mShopIv = Utils.findRequiredViewAsType(source, 2131297458, "field 'mShopIv'", ImageView.class);
        target.mShopTv = Utils.findRequiredViewAsType(source, 2131297464, "field 'mShopTv'", TextView.class);
        target.mHomeIv = Utils.findRequiredViewAsType(source, 2131296817, "field 'mHomeIv'", ImageView.class);
        target.mHomeTv = Utils.findRequiredViewAsType(source, 2131296820, "field 'mHomeTv'", TextView.class);
        target.mMeIv = Utils.findRequiredViewAsType(source, 2131297047, "field 'mMeIv'", ImageView.class);
        target.mMeTv = Utils.findRequiredViewAsType(source, 2131297049, "field 'mMeTv'", TextView.class);
        target.mMeUnreadIv = Utils.findRequiredViewAsType(source, 2131297050, "field 'mMeUnreadIv'", ImageView.class);
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // main thread, so two rapid taps, even on two different views here, reach onClick only
        // once.
        view = Utils.findRequiredView(source, 2131297493, "method 'onClick'");
        view2131297493 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296503, "method 'onClick'");
        view2131296503 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296818, "method 'onClick'");
        view2131296818 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297048, "method 'onClick'");
        view2131297048 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind()
    {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled through the local target captured above, so clearing this.target
        // first does not stop the clean-up from reaching the activity.
        target.mViewPager = null;
        target.mSocialIv = null;
        target.mSocialTv = null;
        target.mChatIv = null;
        target.mChatUnreadIv = null;
        target.mChatTv = null;
        target.mShopIv = null;
        target.mShopTv = null;
        target.mHomeIv = null;
        target.mHomeTv = null;
        target.mMeIv = null;
        target.mMeTv = null;
        target.mMeUnreadIv = null;

        // Each listener is detached before its view is forgotten, so a view that outlives the
        // activity no longer calls into it.
        view2131297493.setOnClickListener(null);
        view2131297493 = null;
        view2131296503.setOnClickListener(null);
        view2131296503 = null;
        view2131296818.setOnClickListener(null);
        view2131296818 = null;
        view2131297048.setOnClickListener(null);
        view2131297048 = null;
    }
}
