/*
 * Plain entity that greenDAO maps to one table row: an auto-assigned key, a user id and three text
 * fields. SocialStorageDao builds instances through the five-argument constructor when reading and
 * reads the getters when writing.
 */
package com.sq580.user.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The community tab's last page data (home page, hot goods, service packages) as JSON, per user.
 */
@Entity
public class SocialStorage {

    /**
     * Stays null until the first insert, after which the DAO writes the new row id back through
     * setId.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Nothing shown makes uid unique, so one user may end up owning several rows.
     */
    private String uid;
    private String socialStr;
    private String hotRecStr;
    private String servicePackStr;

    /**
     * The argument order matches column positions 0 to 4, which the DAO's readEntity relies on.
     */
    public SocialStorage(Long id, String uid, String socialStr, String hotRecStr, String servicePackStr) {
        this.id = id;
        this.uid = uid;
        this.socialStr = socialStr;
        this.hotRecStr = hotRecStr;
        this.servicePackStr = servicePackStr;
    }

    public SocialStorage() {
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

    public String getSocialStr() {
        return this.socialStr;
    }

    public void setSocialStr(String socialStr) {
        this.socialStr = socialStr;
    }

    public String getHotRecStr() {
        return this.hotRecStr;
    }

    public void setHotRecStr(String hotRecStr) {
        this.hotRecStr = hotRecStr;
    }

    public String getServicePackStr() {
        return this.servicePackStr;
    }

    public void setServicePackStr(String servicePackStr) {
        this.servicePackStr = servicePackStr;
    }
}
