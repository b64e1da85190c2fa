/*
 * Binds the drug search screen: a ClearEditText for input, the tv_find label, and the
 * tv_socialname and ll_social views. The tv_find label fills a field and also triggers
 * searchClick. All four fields are filled in the constructor and cleared in unbind, which throws
 * IllegalStateException on a second call.
 */
package com.sq580.user.ui.activity.drugdirectory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.library.view.ClearEditText;
import com.sq580.user.R;

public class DrugDirectorySearchActivity_ViewBinding implements Unbinder
{
    public DrugDirectorySearchActivity target;

    public View view;

    /**
     * target is final because the anonymous listener captures it; the listener keeps this
     * reference even after this.target is cleared, which is why unbind must remove it.
     */
    public DrugDirectorySearchActivity_ViewBinding(final DrugDirectorySearchActivity target, View source)
    {
        this.target = target;

        target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.clearEditText, "field 'mClearEditText'", ClearEditText.class);
        // Finding the view once and casting it afterwards keeps the field and the listener on the
        // same object.
        view = Utils.findRequiredView(source, R.id.tv_find, "field 'tvFind' and method 'searchClick'");
        target.tvFind = Utils.castView(view, R.id.tv_find, "field 'tvFind'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.searchClick();
            }
        });
        // These lookups come after the listener setup, but they still finish before the
        // constructor returns.
        target.tvSocialname = Utils.findRequiredViewAsType(source, R.id.tv_socialname, "field 'tvSocialname'", TextView.class);
        target.llSocial = Utils.findRequiredViewAsType(source, R.id.ll_social, "field 'llSocial'", LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        DrugDirectorySearchActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mClearEditText = null;
        target.tvFind = null;
        target.tvSocialname = null;
        target.llSocial = null;

        // Removes the tv_find listener so taps after unbind no longer reach the activity.
        view.setOnClickListener(null);
        view = null;
    }
}
