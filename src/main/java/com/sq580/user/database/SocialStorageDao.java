/*
 * Maps SocialStorage objects to rows of the SOCIAL_STORAGE table for greenDAO's AbstractDao, which
 * calls the overrides below to bind values when writing and to build entities from cursors when
 * reading. Column positions 0 to 4 in Properties, createTable and readEntity all follow the same
 * order, and each SQL bind index is that position plus one. createTable and dropTable are static
 * so that schema code such as MigrationHelper can call them through reflection without a DAO
 * instance.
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
 * DAO for table "SOCIAL_STORAGE".
 */
public class SocialStorageDao extends AbstractDao<SocialStorage, Long> {

    /**
     * createTable and dropTable spell the table name out rather than use this constant, so a
     * rename must change all three.
     */
    public static final String TABLENAME = "SOCIAL_STORAGE";

    /**
     * Properties of entity SocialStorage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Flagged as the primary key and stored in the _id column, so the SQLite row id and the
         * entity key are the same value.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property SocialStr = new Property(2, String.class, "socialStr", false, "SOCIAL_STR");
        public final static Property HotRecStr = new Property(3, String.class, "hotRecStr", false, "HOT_REC_STR");
        public final static Property ServicePackStr = new Property(4, String.class, "servicePackStr", false, "SERVICE_PACK_STR");
    }


    public SocialStorageDao(DaoConfig config) {
        super(config);
    }

    public SocialStorageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false SQLite raises an error if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SOCIAL_STORAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" TEXT ," + // 1: uid
                "\"SOCIAL_STR\" TEXT ," + // 2: socialStr
                "\"HOT_REC_STR\" TEXT ," + // 3: hotRecStr
                "\"SERVICE_PACK_STR\" TEXT);"); // 4: servicePackStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SOCIAL_STORAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SocialStorage entity) {
        // The statement is reused, and null fields below are skipped rather than bound, so without
        // this clear a null field would keep the value bound for the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, which makes SQLite assign the next
            // AUTOINCREMENT key.
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String socialStr = entity.getSocialStr();
        if (socialStr != null) {
            stmt.bindString(3, socialStr);
        }

        String hotRecStr = entity.getHotRecStr();
        if (hotRecStr != null) {
            stmt.bindString(4, hotRecStr);
        }

        String servicePackStr = entity.getServicePackStr();
        if (servicePackStr != null) {
            stmt.bindString(5, servicePackStr);
        }
    }

    /**
     * Does the same binding as the overload above, for the platform SQLiteStatement; both must
     * change together when columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SocialStorage entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String socialStr = entity.getSocialStr();
        if (socialStr != null) {
            stmt.bindString(3, socialStr);
        }

        String hotRecStr = entity.getHotRecStr();
        if (hotRecStr != null) {
            stmt.bindString(4, hotRecStr);
        }

        String servicePackStr = entity.getServicePackStr();
        if (servicePackStr != null) {
            stmt.bindString(5, servicePackStr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which lets the same reader
        // work when they do not start at column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SocialStorage readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first so that SQL NULL becomes Java null instead of
        // 0.
        SocialStorage entity = new SocialStorage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // socialStr
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // hotRecStr
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // servicePackStr
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SocialStorage entity, int offset) {
        // Refills an existing instance in place, using the same column order as the
        // constructor-based reader.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSocialStr(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHotRecStr(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setServicePackStr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(SocialStorage entity, long rowId) {
        // The rowId from the insert becomes the entity's id, so a freshly saved object can be
        // updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SocialStorage entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SocialStorage entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True because the table has a key column, so rows can be updated by id.
        return true;
    }

}
