/*
 * Binds the required TextView to TeamChatActivity.mTopTipTv when constructed and clears it in
 * unbind. findRequiredViewAsType throws if the view is absent from source, and unbind throws on a
 * second call.
 */
package com.sq580.user.ui.activity.im.teamchat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TeamChatActivity_ViewBinding implements Unbinder
{
    public TeamChatActivity target;

    public TeamChatActivity_ViewBinding(TeamChatActivity target, View source)
    {
        this.target = target;

        target.mTopTipTv = Utils.findRequiredViewAsType(source, 2131297635, "field 'mTopTipTv'", TextView.class);
    }

    @Override
    public void unbind()
    {
        TeamChatActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTipTv = null;
    }
}
