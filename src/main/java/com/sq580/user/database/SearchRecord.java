/*
 * Holds one SEARCH_RECORD row. SearchRecordDao builds it through the full constructor in column
 * order and reads its getters when statements are bound; all four fields may be null.
 */
package com.sq580.user.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One community search the user made.
 */
@Entity
public class SearchRecord {

    /**
     * Null until the first insert; the DAO then sets it to the row id SQLite generated.
     */
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String searchContent;
    private String searchTag;

    /**
     * Argument order matches the cursor columns read in readEntity.
     */
    public SearchRecord(Long id, String userId, String searchContent, String searchTag) {
        this.id = id;
        this.userId = userId;
        this.searchContent = searchContent;
        this.searchTag = searchTag;
    }

    public SearchRecord() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSearchContent() {
        return this.searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public String getSearchTag() {
        return this.searchTag;
    }

    public void setSearchTag(String searchTag) {
        this.searchTag = searchTag;
    }
}
