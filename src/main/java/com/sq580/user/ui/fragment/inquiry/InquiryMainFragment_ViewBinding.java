/*
 * Looks up the required FrameLayout content view in the given root, stores it in the fragment's
 * field, and clears that field on unbind. Each binding can be unbound only once.
 */
package com.sq580.user.ui.fragment.inquiry;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class InquiryMainFragment_ViewBinding implements Unbinder
{
    public InquiryMainFragment target;

    public InquiryMainFragment_ViewBinding( InquiryMainFragment target, View source )
    {
        this.target = target;

        target.mInquiryMainContent = Utils.findRequiredViewAsType( source, R.id.inquiry_main_content, "field 'mInquiryMainContent'", FrameLayout.class );
    }

    @Override
    public void unbind()
    {
        InquiryMainFragment target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if ( target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.mInquiryMainContent = null;
    }
}
