/*
 * Two constructors fill separate fields: the first sets the SocialBase and uuid, the second the
 * uuid, Social and search flag.
 */
package com.sq580.user.eventbus;

import com.sq580.user.entity.sq580.querycity.Social;
import com.sq580.user.entity.sq580.socialhomepage.SocialBase;

public class SelectSocialEvent
{
    /**
     * No getter exists, so receivers read this public field; it is null after the second
     * constructor.
     */
    public SocialBase mSocialBases;
    public String mUuid;//家人uuid(可以不传)
    public boolean isSearch;
    public Social mSocial;

    //选择后的商圈传过来
    public SelectSocialEvent(SocialBase socialBases, String uuid)
    {
        // This path leaves mSocial null and isSearch false.
        this.mSocialBases = socialBases;
        this.mUuid = uuid;
    }

    //先选择家人，再传给商圈搜索页
    public SelectSocialEvent(String uuid, Social social, boolean isSearch)
    {
        mUuid = uuid;
        mSocial = social;
        this.isSearch = isSearch;
    }

    public String getUuid()
    {
        return mUuid;
    }

    public Social getSocial()
    {
        return mSocial;
    }

    public boolean isSearch()
    {
        return isSearch;
    }
}
