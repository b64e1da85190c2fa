/*
 * An active greenDAO entity for one SEARCH_HISTORY row. It keeps a reference to its DAO so it can
 * delete, refresh or update itself. That reference is set only when SearchHistoryDao attaches the
 * object after loading or inserting it. An instance built with new and never passed through the
 * DAO therefore throws DaoException on all three self-calls.
 */
package com.sq580.user.database;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The drug search history of one key, kept as one string.
 */
@Entity(active = true)
public class SearchHistory {

    /**
     * Null until the first insert, when the DAO writes the generated row id back here.
     */
    @Id(autoincrement = true)
    private Long id;
    private String uid;
    private String history;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient SearchHistoryDao myDao;

    public SearchHistory(Long id, String uid, String history) {
        this.id = id;
        this.uid = uid;
        this.history = history;
    }

    public SearchHistory() {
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

    public String getHistory() {
        return this.history;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads all fields from the row whose key matches id.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes all current fields to the row with this id.
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the object: myDao becomes null, and delete, refresh and update
        // then throw.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getSearchHistoryDao() : null;
    }
}
