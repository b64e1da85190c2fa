/*
 * Supplies a longitude/latitude pair, trying in turn the live values in HttpUrl, a cached
 * social-homepage record in the local database, and a fixed default point. getSocialCache prefers
 * the current user's record and falls back to a record stored with an empty uid. getCacheLonLat
 * parses the cached JSON and takes its two-element location list.
 */
package com.sq580.user.utils;

import android.text.TextUtils;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.user.database.DaoUtil;
import com.sq580.user.database.SocialCache;
import com.sq580.user.database.SocialCacheDao;
import com.sq580.user.entity.sq580.LonLat;
import com.sq580.user.entity.sq580.socialhomepage.SocialBase;
import com.sq580.user.net.HttpUrl;

import java.util.List;

public abstract class LocationUtil {
    public static LonLat getLonLat() {
        // Only LATITUDE is checked; when it is set, whatever LONGITUDE holds is used with it.
        if (!TextUtils.isEmpty(HttpUrl.LATITUDE)) {
            return new LonLat(HttpUrl.LONGITUDE, HttpUrl.LATITUDE);
        }

        SocialCache socialCache = getSocialCache(DaoUtil.INSTANCE.getDaoSession().getSocialCacheDao());
        LonLat cacheLonLat = getCacheLonLat(socialCache);
        if (cacheLonLat != null) {
            return cacheLonLat;
        } else {
            // Fixed coordinates used when neither the live values nor the cache give a location.
            return new LonLat("113.2759952545166", "23.117055306224895");
        }
    }

    public static SocialCache getSocialCache(SocialCacheDao socialCacheDao) {
        List<SocialCache> socialCacheList = socialCacheDao.queryBuilder().where(SocialCacheDao.Properties.Uid.eq(HttpUrl.USER_ID)).list();
        if (ValidateUtil.isValidate(socialCacheList)) {
            // When several rows match, the first one returned by the query is used.
            return socialCacheList.get(0);
        }
        // Rows stored with an empty uid are the fallback when the user has none.
        socialCacheList = socialCacheDao.queryBuilder().where(SocialCacheDao.Properties.Uid.eq("")).list();
        if (ValidateUtil.isValidate(socialCacheList)) {
            return socialCacheList.get(0);
        }
        return null;
    }

    public static LonLat getCacheLonLat(SocialCache socialCache) {
        if (socialCache != null) {
            SocialBase socialBase = GsonUtil.fromJson(socialCache.getSocialBaseStr(), SocialBase.class);
            // The location list must hold exactly two elements, taken as longitude (index 0) and
            // latitude (index 1) and turned into strings; e.g. [1.5, 2.5] gives LonLat("1.5",
            // "2.5").
            if (socialBase != null && ValidateUtil.isValidate(socialBase.getLocation()) && socialBase.getLocation().size() == 2) {
                return new LonLat(socialBase.getLocation().get(0) + "", socialBase.getLocation().get(1) + "");
            }
        }
        return null;
    }
}
