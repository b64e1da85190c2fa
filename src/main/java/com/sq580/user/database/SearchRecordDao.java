/*
 * Maps SearchRecord objects to the SEARCH_RECORD table for greenDAO's AbstractDao. bindValues
 * turns an object into insert or update parameters, readEntity and readKey turn a cursor row back
 * into one, and updateKeyAfterInsert stores the generated key. Every column except _id is nullable
 * TEXT, so each string is bound only when present and read back as null from a NULL cell. Cursor
 * offsets count from 0 and bind indexes from 1, in the same column order.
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
 * DAO for table "SEARCH_RECORD".
 */
public class SearchRecordDao extends AbstractDao<SearchRecord, Long> {

    public static final String TABLENAME = "SEARCH_RECORD";

    /**
     * Properties of entity SearchRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property order and column names must agree with createTable and with the indexes in
         * bindValues and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property SearchContent = new Property(2, String.class, "searchContent", false, "SEARCH_CONTENT");
        public final static Property SearchTag = new Property(3, String.class, "searchTag", false, "SEARCH_TAG");
    }


    public SearchRecordDao(DaoConfig config) {
        super(config);
    }

    public SearchRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true turns the statement into a no-op when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT ," + // 1: userId
                "\"SEARCH_CONTENT\" TEXT ," + // 2: searchContent
                "\"SEARCH_TAG\" TEXT);"); // 3: searchTag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchRecord entity) {
        // The statement can be reused, so clearing it first stops a null field from inheriting the
        // last value bound at its index.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving _id unbound stores NULL, which makes SQLite generate the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String searchContent = entity.getSearchContent();
        if (searchContent != null) {
            stmt.bindString(3, searchContent);
        }

        // searchTag binds at index 4, while readEntity reads it at offset plus 3: the same column
        // counted from 1 and from 0.
        String searchTag = entity.getSearchTag();
        if (searchTag != null) {
            stmt.bindString(4, searchTag);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String searchContent = entity.getSearchContent();
        if (searchContent != null) {
            stmt.bindString(3, searchContent);
        }

        String searchTag = entity.getSearchTag();
        if (searchTag != null) {
            stmt.bindString(4, searchTag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; for example, column 2 when this entity's columns start at
        // offset 2 in a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchRecord readEntity(Cursor cursor, int offset) {
        SearchRecord entity = new SearchRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // searchContent
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // searchTag
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchRecord entity, int offset) {
        // Refills an existing object, overwriting every field, including with nulls from NULL
        // cells.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSearchContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSearchTag(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchRecord entity, long rowId) {
        // The generated row id becomes the entity's id and is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchRecord entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchRecord entity) {
        // A null id means the entity has no key yet; the entity itself must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true agrees with this DAO writing into existing objects in updateKeyAfterInsert and
        // readEntity.
        return true;
    }

}
