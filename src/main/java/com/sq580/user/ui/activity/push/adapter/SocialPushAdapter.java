/*
 * Maps SocialPush rows onto the push adapter's getters, taking title, content and creation time
 * from the entity and giving no image URL.
 */
package com.sq580.user.ui.activity.push.adapter;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.entity.push.SocialPush;

public class SocialPushAdapter extends BasePushAdapter<SocialPush>
{
    public SocialPushAdapter(ItemClickListener listener)
    {
        super(listener);
    }

    @Override
    public String getMessageImage(SocialPush data)
    {
        // An empty string makes PushViewHolder set the image view INVISIBLE.
        return "";
    }

    @Override
    public String getMessageTitle(SocialPush data)
    {
        return data.getTitle();
    }

    @Override
    public String getMessageContent(SocialPush data)
    {
        return data.getContent();
    }

    @Override
    public String getMessageTime(SocialPush data)
    {
        return data.getCrtime();
    }
}
