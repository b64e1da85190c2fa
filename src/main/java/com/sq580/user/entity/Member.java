/*
 * Member record made of uid, relation and _id. It has no Gson annotations, so any JSON mapping
 * uses these field names as written. Every field starts as an empty string, so getters return ""
 * instead of null until a setter or a decoder writes another value.
 */
package com.sq580.user.entity;

import java.io.Serializable;

/**
 * 成员Bean
 */
public class Member implements Serializable {
    /**
     * The "" defaults hold only until something assigns null explicitly, for example a JSON null.
     */
    private String uid = "";
    private String relation = "";
    private String _id = "";

    public String getRelation() {
        return relation;
    }

    public String getUid() {
        return uid;
    }

    public String get_id() {
        return _id;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
