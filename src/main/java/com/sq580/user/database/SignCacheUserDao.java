/*
 * Maps SignCacheUser objects to the SIGN_CACHE_USER table for greenDAO's AbstractDao. createTable
 * runs at schema setup, bindValues serves inserts and updates, readEntity and readKey serve query
 * results, and updateKeyAfterInsert runs after an insert. The columns id, uid and cacheUser are
 * bound at indexes 1 to 3 and read at cursor offset plus 0 to 2, so all methods must change
 * together.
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
 * DAO for table "SIGN_CACHE_USER".
 */
public class SignCacheUserDao extends AbstractDao<SignCacheUser, Long> {

    public static final String TABLENAME = "SIGN_CACHE_USER";

    /**
     * Properties of entity SignCacheUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal 0 to 2 is the column's cursor position relative to the entity's offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property CacheUser = new Property(2, String.class, "cacheUser", false, "CACHE_USER");
    }


    public SignCacheUserDao(DaoConfig config) {
        super(config);
    }

    public SignCacheUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true makes the statement a no-op on an existing table; dropTable's ifExists
        // works the same way for removal.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SIGN_CACHE_USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" TEXT ," + // 1: uid
                "\"CACHE_USER\" TEXT);"); // 2: cacheUser
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SIGN_CACHE_USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SignCacheUser entity) {
        // Clearing the reused statement first means any null field skipped below binds as NULL,
        // not as the previous row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // An unbound id stores NULL in _id, so SQLite generates the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String cacheUser = entity.getCacheUser();
        if (cacheUser != null) {
            stmt.bindString(3, cacheUser);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SignCacheUser entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String cacheUser = entity.getCacheUser();
        if (cacheUser != null) {
            stmt.bindString(3, cacheUser);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SignCacheUser readEntity(Cursor cursor, int offset) {
        // With offset 0 the row is read from columns 0, 1 and 2; a NULL cell gives a null field.
        SignCacheUser entity = new SignCacheUser( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // cacheUser
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SignCacheUser entity, int offset) {
        // Overwrites all fields of an existing object, including setting nulls.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCacheUser(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(SignCacheUser entity, long rowId) {
        // Example: inserting an entity with a null id into row 9 leaves it with id 9, which is
        // also returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SignCacheUser entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SignCacheUser entity) {
        // Needs a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
