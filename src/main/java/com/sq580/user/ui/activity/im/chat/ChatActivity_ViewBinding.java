/*
 * Binds two required views of a ChatActivity, a TextView and a LinearLayout, into its fields when
 * constructed, and unbind sets both fields back to null. No listeners are attached, so unbinding
 * only clears references, and a second unbind call throws IllegalStateException because target is
 * nulled first.
 */
package com.sq580.user.ui.activity.im.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatActivity_ViewBinding implements Unbinder
{
    public ChatActivity target;

    public ChatActivity_ViewBinding(ChatActivity target, View source)
    {
        this.target = target;

        target.mTopTipTv = Utils.findRequiredViewAsType(source, 2131297635, "field 'mTopTipTv'", TextView.class);
        target.mContentInputLl = Utils.findRequiredViewAsType(source, 2131296568, "field 'mContentInputLl'", LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        ChatActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTipTv = null;
        target.mContentInputLl = null;
    }
}
