/*
 * Holds one SOCIAL_CACHE row: a nullable uid and a nullable text value. SocialCacheDao fills it
 * through the full constructor in column order and reads the getters when statements are bound.
 */
package com.sq580.user.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The last community of a user, as SocialBase JSON.
 */
@Entity
public class SocialCache {

    /**
     * Null until inserted; the DAO then writes the generated row id here.
     */
    @Id(autoincrement = true)
    private Long id;
    private String uid;
    private String socialBaseStr;

    public SocialCache(Long id, String uid, String socialBaseStr) {
        this.id = id;
        this.uid = uid;
        this.socialBaseStr = socialBaseStr;
    }

    public SocialCache() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSocialBaseStr() {
        return this.socialBaseStr;
    }

    public void setSocialBaseStr(String socialBaseStr) {
        this.socialBaseStr = socialBaseStr;
    }
}
