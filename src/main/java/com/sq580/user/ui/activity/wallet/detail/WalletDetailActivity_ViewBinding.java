/*
 * Binds the views of a wallet transaction detail screen onto fields of a WalletDetailActivity and
 * releases them. The constructor finds each view by id in source and routes clicks on the
 * empty-state text view to the activity's onClick. unbind may run only once: it nulls those fields
 * and detaches that listener.
 */
package com.sq580.user.ui.activity.wallet.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.widgets.Sq580EmptyLayout;

public class WalletDetailActivity_ViewBinding implements Unbinder {
    public WalletDetailActivity target;

    /**
     * Saved so unbind can reach the one view that was given a listener.
     */
    public View emptyStatusTvView;

    public WalletDetailActivity_ViewBinding( final WalletDetailActivity target, View source ) {
        this.target = target;

        View view;
        // A missing id or a wrong view type makes these lookups throw, so construction fails
        // unless the layout holds every bound view.
        target.mPriceTv = Utils.findRequiredViewAsType( source, 2131297243, "field 'mPriceTv'", TextView.class );
        target.mMoneyTypeTv = Utils.findRequiredViewAsType( source, 2131297067, "field 'mMoneyTypeTv'", TextView.class );
        target.mTimeTv = Utils.findRequiredViewAsType( source, 2131297613, "field 'mTimeTv'", TextView.class );
        target.mTradeNumberTv = Utils.findRequiredViewAsType( source, 2131297641, "field 'mTradeNumberTv'", TextView.class );
        target.mTradeTypeTv = Utils.findRequiredViewAsType( source, 2131297642, "field 'mTradeTypeTv'", TextView.class );
        target.mOrderNumberTv = Utils.findRequiredViewAsType( source, 2131297147, "field 'mOrderNumberTv'", TextView.class );
        target.mRemarkTv = Utils.findRequiredViewAsType( source, 2131297305, "field 'mRemarkTv'", TextView.class );
        target.mEmptyStatusIv = Utils.findRequiredViewAsType( source, 2131296683, "field 'mEmptyStatusIv'", ImageView.class );
        // The view is fetched once and then cast, so the typed field and the listener share the
        // same object.
        view = Utils.findRequiredView( source, 2131296684, "field 'mEmptyStatusTv' and method 'onClick'" );
        target.mEmptyStatusTv = Utils.castView( view, 2131296684, "field 'mEmptyStatusTv'", TextView.class );
        emptyStatusTvView = view;
        // Clicks are debounced and then forwarded to onClick with the clicked view as its
        // argument.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View v ) {
                target.onClick( v );
            }
        } );
        target.mEmptyLl = Utils.findRequiredViewAsType( source, 2131296680, "field 'mEmptyLl'", Sq580EmptyLayout.class );
        target.mOrderContentLl = Utils.findRequiredViewAsType( source, 2131297138, "field 'mOrderContentLl'", LinearLayout.class );
    }

    @Override
    public void unbind() {
        WalletDetailActivity target = this.target;
        // A null target means unbind already ran, and the exception stops a double release.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.mPriceTv = null;
        target.mMoneyTypeTv = null;
        target.mTimeTv = null;
        target.mTradeNumberTv = null;
        target.mTradeTypeTv = null;
        target.mOrderNumberTv = null;
        target.mRemarkTv = null;
        target.mEmptyStatusIv = null;
        target.mEmptyStatusTv = null;
        target.mEmptyLl = null;
        target.mOrderContentLl = null;

        // Without this, the listener, which captures the activity, would outlive the binding.
        emptyStatusTvView.setOnClickListener( null );
        emptyStatusTvView = null;
    }
}
