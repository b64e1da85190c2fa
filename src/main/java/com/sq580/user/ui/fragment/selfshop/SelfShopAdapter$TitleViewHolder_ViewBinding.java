/*
 * Binds the section-title text view into its holder and releases it on unbind; a second unbind
 * throws IllegalStateException, since target is then null.
 */
package com.sq580.user.ui.fragment.selfshop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class SelfShopAdapter$TitleViewHolder_ViewBinding<T extends SelfShopAdapter.TitleViewHolder>
        implements Unbinder {
    protected T target;

    public SelfShopAdapter$TitleViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Throws at construction if the title layout lacks a TextView with this id.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTitleTv = null;

        this.target = null;
    }
}
