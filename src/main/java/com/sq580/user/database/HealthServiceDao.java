/*
 * Maps HealthService objects to the HEALTH_SERVICE SQLite table for greenDAO's AbstractDao.
 * bindValues fills insert and update statements, readEntity and readKey turn cursor rows back into
 * objects, and updateKeyAfterInsert copies the generated key into a new entity. All of these share
 * one column order: cursor offsets count from 0 and statement bind indexes count from 1, so any
 * column change must be made in every method together.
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
 * DAO for table "HEALTH_SERVICE".
 */
public class HealthServiceDao extends AbstractDao<HealthService, Long> {

    public static final String TABLENAME = "HEALTH_SERVICE";

    /**
     * Properties of entity HealthService.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position. It matches the cursor offset used in
         * readEntity and is one less than the bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property IsShow = new Property(3, boolean.class, "isShow", false, "IS_SHOW");
        public final static Property Data = new Property(4, String.class, "data", false, "DATA");
    }


    public HealthServiceDao(DaoConfig config) {
        super(config);
    }

    public HealthServiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists, so
        // repeated calls do not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HEALTH_SERVICE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" TEXT ," + // 1: uid
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"IS_SHOW\" INTEGER NOT NULL ," + // 3: isShow
                "\"DATA\" TEXT);"); // 4: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEALTH_SERVICE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HealthService entity) {
        // The statement may be reused from a previous row. Clearing it first makes every value
        // skipped below for being null go in as NULL rather than the last row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite's AUTOINCREMENT picks the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getIsShow() ? 1L: 0L);

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(5, data);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HealthService entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getIsShow() ? 1L: 0L);

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(5, data);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HealthService readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus their position, so with offset 3 the id is at 3 and data
        // at 7. Any nonzero IS_SHOW value reads as true.
        HealthService entity = new HealthService( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.getInt(offset + 2), // type
            cursor.getShort(offset + 3) != 0, // isShow
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // data
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HealthService entity, int offset) {
        // Overwrites every field of an existing object from the row, as used to refresh it in
        // place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setIsShow(cursor.getShort(offset + 3) != 0);
        entity.setData(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(HealthService entity, long rowId) {
        // Example: an entity inserted with a null id that SQLite stores as row 12 leaves here with
        // id 12.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HealthService entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HealthService entity) {
        // Unlike getKey, this expects a non-null entity; a null id means it has no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
