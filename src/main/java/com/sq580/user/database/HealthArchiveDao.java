/*
 * Maps HealthArchive objects to HEALTH_ARCHIVE rows for greenDAO and back. bindValues fills insert
 * and update statements, readKey and both readEntity methods rebuild data from a cursor, and
 * updateKeyAfterInsert copies the new row id into the object. All of them share one fixed column
 * order, set by the Property ordinals and createTable, from id at 0 through idCard at 4.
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
 * DAO for table "HEALTH_ARCHIVE".
 */
public class HealthArchiveDao extends AbstractDao<HealthArchive, Long> {

    public static final String TABLENAME = "HEALTH_ARCHIVE";

    /**
     * Properties of entity HealthArchive.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the cursor column position, and the bind index is ordinal + 1. For
         * example, Mobile (3) binds at 4 and IdCard (4) binds at 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Mobile = new Property(3, String.class, "mobile", false, "MOBILE");
        public final static Property IdCard = new Property(4, String.class, "idCard", false, "ID_CARD");
    }


    public HealthArchiveDao(DaoConfig config) {
        super(config);
    }

    public HealthArchiveDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // OpenHelper.onCreate passes false. A second create on the same database then fails
        // instead of silently doing nothing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The columns carry no NOT NULL or UNIQUE rules, so several rows can hold the same uid or
        // idCard, and any of these columns can be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HEALTH_ARCHIVE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" TEXT ," + // 1: uid
                "\"NAME\" TEXT ," + // 2: name
                "\"MOBILE\" TEXT ," + // 3: mobile
                "\"ID_CARD\" TEXT);"); // 4: idCard
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEALTH_ARCHIVE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HealthArchive entity) {
        // Statements are reused. A null field is skipped instead of bound, so clearing first makes
        // it NULL rather than the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so an insert gets a new AUTOINCREMENT key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(4, mobile);
        }

        String idCard = entity.getIdCard();
        if (idCard != null) {
            stmt.bindString(5, idCard);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HealthArchive entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(4, mobile);
        }

        String idCard = entity.getIdCard();
        if (idCard != null) {
            stmt.bindString(5, idCard);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row. It is nonzero when other
        // columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HealthArchive readEntity(Cursor cursor, int offset) {
        // Reads five columns from offset onward. Each isNull check keeps SQL NULL as Java null
        // rather than a default value.
        HealthArchive entity = new HealthArchive( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mobile
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // idCard
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HealthArchive entity, int offset) {
        // Refreshes an existing object in place. Every field is overwritten, including with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMobile(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIdCard(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(HealthArchive entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so the rowid is the key. Storing it lets later updates
        // and deletes target this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HealthArchive entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HealthArchive entity) {
        // Requires a non-null entity. A null id marks an object that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities have setters, so the library may refresh an existing instance through the
        // in-place readEntity.
        return true;
    }

}
