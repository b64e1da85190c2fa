/*
 * Maps SystemPush rows onto the push adapter's getters, using the entity's title, content and
 * creation time, with no image.
 */
package com.sq580.user.ui.activity.push.adapter;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.entity.push.SystemPush;

public class SystemPushAdapter extends BasePushAdapter<SystemPush>
{
    public SystemPushAdapter(ItemClickListener listener)
    {
        super(listener);
    }

    @Override
    public String getMessageImage(SystemPush data)
    {
        // With this empty value, PushViewHolder never loads an image for system rows.
        return "";
    }

    @Override
    public String getMessageTitle(SystemPush data)
    {
        return data.getTitle();
    }

    @Override
    public String getMessageContent(SystemPush data)
    {
        return data.getContent();
    }

    @Override
    public String getMessageTime(SystemPush data)
    {
        return data.getCrtime();
    }
}
