/*
 * Holds one chat draft as a greenDAO entity that ChatDraftDao stores as a row of CHAT_DRAFT. The
 * DAO reads and writes the fields by position, from id at 0 to draftTime at 7. Every field can be
 * null.
 */
package com.sq580.user.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An unsent chat input, one per user and conversation (tags "alonechat" with doctorUid, "teamchat" with teamId).
 */
@Entity
public class ChatDraft {

    /**
     * The id is null until the draft is inserted. After that, ChatDraftDao.updateKeyAfterInsert
     * sets it to the new row id.
     */
    @Id(autoincrement = true)
    private Long id;
    private String uid;
    private String doctorUid;
    private String teamId;
    private String tags;
    /**
     * Stored as plain text. Nothing in this entity checks its format or its link to the other
     * fields.
     */
    private String mapId;
    private String contentStr;
    /**
     * Kept as a String, not a timestamp, so ordering by this column is text ordering.
     */
    private String draftTime;

    /**
     * ChatDraftDao.readEntity calls this constructor with cursor columns 0 to 7 in order. Adding,
     * removing or reordering parameters must match the DAO's column order.
     */
    public ChatDraft(Long id, String uid, String doctorUid, String teamId, String tags, String mapId, String contentStr, String draftTime) {
        this.id = id;
        this.uid = uid;
        this.doctorUid = doctorUid;
        this.teamId = teamId;
        this.tags = tags;
        this.mapId = mapId;
        this.contentStr = contentStr;
        this.draftTime = draftTime;
    }

    /**
     * Leaves id null, so inserting the object lets SQLite assign a new key.
     */
    public ChatDraft() {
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

    public String getDoctorUid() {
        return this.doctorUid;
    }

    public void setDoctorUid(String doctorUid) {
        this.doctorUid = doctorUid;
    }

    public String getTeamId() {
        return this.teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTags() {
        return this.tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getMapId() {
        return this.mapId;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public String getContentStr() {
        return this.contentStr;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public String getDraftTime() {
        return this.draftTime;
    }

    public void setDraftTime(String draftTime) {
        this.draftTime = draftTime;
    }
}
