/*
 * Binds the views of a bank card screen onto fields of a BankCardActivity, then releases them. The
 * constructor looks up each view by id in the given source view and stores it in the activity's
 * field. It also routes clicks on the empty-state text view to the activity's onClick. unbind must
 * run after the constructor and only once: it clears the activity fields, removes that click
 * listener and drops the stored view.
 */
package com.sq580.user.ui.activity.wallet.bankmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.widgets.Sq580EmptyLayout;

public class BankCardActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind call is detected.
     */
    public BankCardActivity target;

    /**
     * Kept only so unbind can remove the click listener set in the constructor.
     */
    public View emptyStatusTvView;

    public BankCardActivity_ViewBinding( final BankCardActivity target, View source ) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from source or the view has another
        // type, so the layout must contain every one of these views.
        target.mBankCardIv = Utils.findRequiredViewAsType( source, 2131296385, "field 'mBankCardIv'", ImageView.class );
        target.mBankCardNameTv = Utils.findRequiredViewAsType( source, 2131296386, "field 'mBankCardNameTv'", TextView.class );
        target.mBankCardNumberTv = Utils.findRequiredViewAsType( source, 2131296387, "field 'mBankCardNumberTv'", TextView.class );
        target.mEmptyStatusIv = Utils.findRequiredViewAsType( source, 2131296683, "field 'mEmptyStatusIv'", ImageView.class );
        // Fetched as a plain View first because the same object serves both as the typed field and
        // as the click target.
        view = Utils.findRequiredView( source, 2131296684, "field 'mEmptyStatusTv' and method 'onClick'" );
        target.mEmptyStatusTv = Utils.castView( view, 2131296684, "field 'mEmptyStatusTv'", TextView.class );
        emptyStatusTvView = view;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind clears it. Repeated quick clicks are debounced before they reach onClick.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View v ) {
                target.onClick( v );
            }
        } );
        target.mEmptyLl = Utils.findRequiredViewAsType( source, 2131296680, "field 'mEmptyLl'", Sq580EmptyLayout.class );
        target.mBankLl = Utils.findRequiredViewAsType( source, 2131296393, "field 'mBankLl'", LinearLayout.class );
        target.mBankCardRl = Utils.findRequiredViewAsType( source, 2131296389, "field 'mBankCardRl'", RelativeLayout.class );
        target.mBankCardBgIv = Utils.findRequiredViewAsType( source, 2131296383, "field 'mBankCardBgIv'", ImageView.class );
        target.mDividingLineView = Utils.findRequiredView( source, 2131296648, "field 'mDividingLineView'" );
        target.mBankCardTypeTv = Utils.findRequiredViewAsType( source, 2131296392, "field 'mBankCardTypeTv'", TextView.class );
        target.mSinglePayLimitTv = Utils.findRequiredViewAsType( source, 2131297475, "field 'mSinglePayLimitTv'", TextView.class );
        target.mDayPayLimitTv = Utils.findRequiredViewAsType( source, 2131296599, "field 'mDayPayLimitTv'", TextView.class );
        target.mPayCountLimitTv = Utils.findRequiredViewAsType( source, 2131297182, "field 'mPayCountLimitTv'", TextView.class );
    }

    @Override
    public void unbind() {
        BankCardActivity target = this.target;
        // Clearing this.target before the fields makes a second call throw here rather than touch
        // a released activity.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.mBankCardIv = null;
        target.mBankCardNameTv = null;
        target.mBankCardNumberTv = null;
        target.mEmptyStatusIv = null;
        target.mEmptyStatusTv = null;
        target.mEmptyLl = null;
        target.mBankLl = null;
        target.mBankCardRl = null;
        target.mBankCardBgIv = null;
        target.mDividingLineView = null;
        target.mBankCardTypeTv = null;
        target.mSinglePayLimitTv = null;
        target.mDayPayLimitTv = null;
        target.mPayCountLimitTv = null;

        // Removing the listener drops the view's path back to the activity.
        emptyStatusTvView.setOnClickListener( null );
        emptyStatusTvView = null;
    }
}
