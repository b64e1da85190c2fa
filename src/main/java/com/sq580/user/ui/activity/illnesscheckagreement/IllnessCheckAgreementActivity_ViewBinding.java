/*
 * Binds an IllnessCheckAgreementActivity to its layout. The constructor looks up one required
 * TextView, stores it in mSureTv, and sends its clicks to clickSure through a debouncing listener.
 * unbind reverses this by clearing the field and the click listener. unbind works only once per
 * binding, because it nulls target and throws if target is already null.
 */
package com.sq580.user.ui.activity.illnesscheckagreement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IllnessCheckAgreementActivity_ViewBinding implements Unbinder
{
    public IllnessCheckAgreementActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view it was attached to.
     */
    public View view2131297557;

    public IllnessCheckAgreementActivity_ViewBinding(final IllnessCheckAgreementActivity target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, 2131297557, "field 'mSureTv' and method 'clickSure'");
        target.mSureTv = Utils.castView(view, 2131297557, "field 'mSureTv'", TextView.class);
        view2131297557 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.clickSure();
            }
        });
    }

    @Override
    public void unbind()
    {
        IllnessCheckAgreementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSureTv = null;

        view2131297557.setOnClickListener(null);
        view2131297557 = null;
    }
}
