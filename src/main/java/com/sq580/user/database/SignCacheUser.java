/*
 * Holds one SIGN_CACHE_USER row: a nullable uid and a nullable text value. SignCacheUserDao fills
 * it through the full constructor and reads it back through the getters.
 */
package com.sq580.user.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The signing form data that the signing web page asked to keep, as JSON, per user.
 */
@Entity
public class SignCacheUser {

    /**
     * Null until the first insert, then set by the DAO to the generated row id.
     */
    @Id(autoincrement = true)
    private Long id;
    private String uid;
    private String cacheUser;

    public SignCacheUser(Long id, String uid, String cacheUser) {
        this.id = id;
        this.uid = uid;
        this.cacheUser = cacheUser;
    }

    public SignCacheUser() {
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

    public String getCacheUser() {
        return this.cacheUser;
    }

    public void setCacheUser(String cacheUser) {
        this.cacheUser = cacheUser;
    }
}
