/*
 * Holds one HEALTH_SERVICE row in memory. HealthServiceDao builds it from a cursor through the
 * full constructor and reads its getters to bind insert and update statements, so the
 * constructor's argument order must follow the table's column order.
 */
package com.sq580.user.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One entry of the health-tools grid: its type, whether the user shows it, and a flag kept as text in data.
 */
@Entity
public class HealthService {

    /**
     * Stays null until the first insert, when the DAO writes the generated row id back here.
     */
    @Id(autoincrement = true)
    private Long id;
    private String uid;
    private int type;
    /**
     * Stored as 1 or 0 in a NOT NULL integer column.
     */
    private boolean isShow;
    private String data;

    public HealthService(Long id, String uid, int type, boolean isShow, String data) {
        this.id = id;
        this.uid = uid;
        this.type = type;
        this.isShow = isShow;
        this.data = data;
    }

    public HealthService() {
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

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getIsShow() {
        return this.isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
