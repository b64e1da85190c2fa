/*
 * Binds the toolbar layout of a WebViewActivity by id from source and clears it on unbind; a
 * second unbind throws.
 */
package com.sq580.user.ui.activity.webview;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WebViewActivity_ViewBinding implements Unbinder {
    public WebViewActivity target;

    public WebViewActivity_ViewBinding( WebViewActivity target, View source ) {
        this.target = target;

        target.mToolbarRl = Utils.findRequiredViewAsType( source, 2131296532, "field 'mToolbarRl'", RelativeLayout.class );
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // this.target is nulled before the field, so a repeat call fails here.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.mToolbarRl = null;
    }
}
