/*
 * Maps SocialCache objects to the SOCIAL_CACHE table for greenDAO's AbstractDao. bindValues writes
 * an object's fields into insert and update statements, readEntity and readKey rebuild it from a
 * cursor row, and updateKeyAfterInsert copies the generated key into a newly inserted object. All
 * of them share the column order id, uid, socialBaseStr, at bind indexes 1 to 3 and cursor offsets
 * 0 to 2.
 */
package com.sq580.user.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "SOCIAL_CACHE".
 */
public class SocialCacheDao extends AbstractDao<SocialCache, Long> {

    public static final String TABLENAME = "SOCIAL_CACHE";

    /**
     * Properties of entity SocialCache.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        /**
         * Column names here must match createTable exactly.
         */
        public final static Property SocialBaseStr = new Property(2, String.class, "socialBaseStr", false, "SOCIAL_BASE_STR");
    }


    public SocialCacheDao(DaoConfig config) {
        super(config);
    }

    public SocialCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id is constrained; uid and socialBaseStr are plain nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"SOCIAL_CACHE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" TEXT ," + // 1: uid
                "\"SOCIAL_BASE_STR\" TEXT);"); // 2: socialBaseStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SOCIAL_CACHE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SocialCache entity) {
        // Clearing first makes each null field skipped below bind as NULL, rather than keep the
        // value from the statement's previous use.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so the insert stores NULL in _id and SQLite generates the
        // key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String socialBaseStr = entity.getSocialBaseStr();
        if (socialBaseStr != null) {
            stmt.bindString(3, socialBaseStr);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SocialCache entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String socialBaseStr = entity.getSocialBaseStr();
        if (socialBaseStr != null) {
            stmt.bindString(3, socialBaseStr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at the entity's starting offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SocialCache readEntity(Cursor cursor, int offset) {
        // For offset 4, id, uid and socialBaseStr come from columns 4, 5 and 6.
        SocialCache entity = new SocialCache( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // socialBaseStr
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SocialCache entity, int offset) {
        // Refills an existing object in place, overwriting every field, including with nulls.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSocialBaseStr(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(SocialCache entity, long rowId) {
        // Example: a new row stored as 15 gives the entity id 15, which is returned as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SocialCache entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SocialCache entity) {
        // Expects a non-null entity; a null id means the entity has no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true agrees with this DAO writing into existing objects after insert and on refresh.
        return true;
    }

}
