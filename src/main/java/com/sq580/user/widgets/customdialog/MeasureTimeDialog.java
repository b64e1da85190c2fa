/*
 * Shows a non-cancelable dialog where the user picks one measurement period from seven text views
 * and confirms it. The layout binding sends clicks to onClick, which treats any view other than
 * the confirm button as a period option. That option's text becomes mTag, and its radio icon is
 * switched on after all seven are reset. Confirm passes mTag to the registered listener at
 * position 0 and then dismisses the dialog.
 */
package com.sq580.user.widgets.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.databinding.DialogDbMeasureTimeBinding;

public class MeasureTimeDialog extends Dialog implements DialogInterface.OnKeyListener {

    public OnItemClickListener mOnItemClickListener;
    public DialogDbMeasureTimeBinding mBinding;
    /**
     * Current selection text; it starts as the first period, so confirming without tapping an
     * option still reports a value.
     */
    public String mTag = "早餐前";
    public Context mContext;

    public MeasureTimeDialog(Context context) {
        super(context);
        mContext = context;
        // Back presses and outside taps cannot close the dialog; within this class only the
        // confirm branch of onClick dismisses it.
        setCancelable(false);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//除去标题，这句话要写在setContentView前面
        setContentView(R.layout.dialog_db_measure_time);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_db_measure_time, null);
        setContentView(view);
        // Gives this instance to the binding so the layout can call onClick and the other public
        // methods.
        mBinding = DataBindingUtil.bind(view);
        mBinding.setDialog(this);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.confirm_tv) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, 0, mTag);
            }
            dismiss();
        } else {
            // Non-confirm clicks must come from a TextView, because this cast is unchecked.
            TextView tv = (TextView) v;
            mTag = tv.getText().toString();
            selectMeasurementPeriod(tv);
        }
    }

    /**
     * Acts like a radio group: it clears the checked icon from all seven options, then sets it on
     * the given view, so exactly one option shows as selected.
     */
    public final void selectMeasurementPeriod(TextView textView) {
        resetAllTv(mBinding.breakfastBeforeTv,
                mBinding.breakfastAfterTv,
                mBinding.lunchBeforeTv,
                mBinding.lunchAfterTv,
                mBinding.dinnerBeforeTv,
                mBinding.dinnerAfterTv,
                mBinding.sleepBeforeTv);
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_radio_on);
        // setCompoundDrawables draws using the drawable's bounds, so without setBounds the icon
        // would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public final void resetAllTv(TextView... tvs) {
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_radio_not_check);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        for (TextView v : tvs) {
            v.setCompoundDrawables(drawable, null, null, null);
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consumes only the search key by returning true; every other key falls through to the
        // default handling.
        return keyCode == KeyEvent.KEYCODE_SEARCH;
    }

}
