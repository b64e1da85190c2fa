/*
 * Holds one health record holder row for HEALTH_ARCHIVE. HealthArchiveDao reads and writes the
 * fields by position: id, uid, name, mobile, idCard. All fields can be null.
 */
package com.sq580.user.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A health record holder that the user added (name, mobile, ID card), kept per user.
 */
@Entity
public class HealthArchive {

    /**
     * The id is null until insert. HealthArchiveDao.updateKeyAfterInsert then sets it to the new
     * row id.
     */
    @Id(autoincrement = true)
    private Long id;
    private String uid;
    private String name;
    private String mobile;
    private String idCard;

    /**
     * HealthArchiveDao.readEntity passes cursor columns 0 to 4 in this parameter order. A change
     * here must be matched there.
     */
    public HealthArchive(Long id, String uid, String name, String mobile, String idCard) {
        this.id = id;
        this.uid = uid;
        this.name = name;
        this.mobile = mobile;
        this.idCard = idCard;
    }

    /**
     * Leaves id null, so an insert lets SQLite choose the key.
     */
    public HealthArchive() {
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

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdCard() {
        return this.idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
