/*
 * Binds the physique result screen's RecyclerView and result text into its activity, and sends
 * taps on tv_retest to testClick. tv_retest is not stored on the activity; the binding keeps it
 * only to detach the listener in unbind, which throws if called a second time.
 */
package com.sq580.user.ui.activity.health.physique;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class PhysiqueResultActivity_ViewBinding implements Unbinder
{
    public PhysiqueResultActivity target;

    public View view;

    public PhysiqueResultActivity_ViewBinding(final PhysiqueResultActivity target, View source)
    {
        this.target = target;

        target.mListRv = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'mListRv'", RecyclerView.class);
        target.mPhysiqueResultTv = Utils.findRequiredViewAsType(source, R.id.tv_physiqueresult, "field 'mPhysiqueResultTv'", TextView.class);
        // It is looked up as a plain View because only its click is needed, so any view type is
        // accepted for tv_retest.
        view = Utils.findRequiredView(source, R.id.tv_retest, "method 'testClick'");
        // Debouncing keeps a quick double tap from starting testClick twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.testClick();
            }
        });
    }

    @Override
    public void unbind()
    {
        PhysiqueResultActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mListRv = null;
        target.mPhysiqueResultTv = null;

        // Once this listener is detached, testClick cannot run against the activity after mListRv
        // and mPhysiqueResultTv have been nulled.
        view.setOnClickListener(null);
        view = null;
    }
}
