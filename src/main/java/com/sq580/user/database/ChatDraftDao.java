/*
 * Maps ChatDraft objects to rows of CHAT_DRAFT for greenDAO and back. bindValues fills insert and
 * update statements, readKey and both readEntity methods rebuild data from a cursor, and
 * updateKeyAfterInsert copies the new row id back into the object. All of them depend on one
 * column order, set by the Property ordinals and by createTable. A column change must be made in
 * every method, or values land in the wrong fields.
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
 * DAO for table "CHAT_DRAFT".
 */
public class ChatDraftDao extends AbstractDao<ChatDraft, Long> {

    public static final String TABLENAME = "CHAT_DRAFT";

    /**
     * Properties of entity ChatDraft.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position in a cursor row. Its bind index is ordinal + 1,
         * because SQLite parameters start at 1. For example, Uid (ordinal 1) binds at 2 and
         * DraftTime (7) binds at 8.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property DoctorUid = new Property(2, String.class, "doctorUid", false, "DOCTOR_UID");
        public final static Property TeamId = new Property(3, String.class, "teamId", false, "TEAM_ID");
        public final static Property Tags = new Property(4, String.class, "tags", false, "TAGS");
        public final static Property MapId = new Property(5, String.class, "mapId", false, "MAP_ID");
        public final static Property ContentStr = new Property(6, String.class, "contentStr", false, "CONTENT_STR");
        public final static Property DraftTime = new Property(7, String.class, "draftTime", false, "DRAFT_TIME");
    }


    public ChatDraftDao(DaoConfig config) {
        super(config);
    }

    public ChatDraftDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // DaoMaster.OpenHelper.onCreate passes false, so the statement runs without IF NOT EXISTS.
        // SQLite then raises an error if CHAT_DRAFT already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id has a constraint. Every other column is nullable TEXT, so a row can hold nulls
        // in any of them.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_DRAFT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" TEXT ," + // 1: uid
                "\"DOCTOR_UID\" TEXT ," + // 2: doctorUid
                "\"TEAM_ID\" TEXT ," + // 3: teamId
                "\"TAGS\" TEXT ," + // 4: tags
                "\"MAP_ID\" TEXT ," + // 5: mapId
                "\"CONTENT_STR\" TEXT ," + // 6: contentStr
                "\"DRAFT_TIME\" TEXT);"); // 7: draftTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_DRAFT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatDraft entity) {
        // The library reuses prepared statements across entities. A null field below is skipped
        // instead of bound, so without this clear a value from the previous entity would stay in
        // that slot. Clearing leaves it NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so an insert gets a fresh AUTOINCREMENT key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String doctorUid = entity.getDoctorUid();
        if (doctorUid != null) {
            stmt.bindString(3, doctorUid);
        }

        String teamId = entity.getTeamId();
        if (teamId != null) {
            stmt.bindString(4, teamId);
        }

        String tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(5, tags);
        }

        String mapId = entity.getMapId();
        if (mapId != null) {
            stmt.bindString(6, mapId);
        }

        String contentStr = entity.getContentStr();
        if (contentStr != null) {
            stmt.bindString(7, contentStr);
        }

        String draftTime = entity.getDraftTime();
        if (draftTime != null) {
            stmt.bindString(8, draftTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatDraft entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String doctorUid = entity.getDoctorUid();
        if (doctorUid != null) {
            stmt.bindString(3, doctorUid);
        }

        String teamId = entity.getTeamId();
        if (teamId != null) {
            stmt.bindString(4, teamId);
        }

        String tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(5, tags);
        }

        String mapId = entity.getMapId();
        if (mapId != null) {
            stmt.bindString(6, mapId);
        }

        String contentStr = entity.getContentStr();
        if (contentStr != null) {
            stmt.bindString(7, contentStr);
        }

        String draftTime = entity.getDraftTime();
        if (draftTime != null) {
            stmt.bindString(8, draftTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row. It is 0 for a plain query
        // and larger when other columns come first. The isNull check keeps a NULL key as Java null
        // rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChatDraft readEntity(Cursor cursor, int offset) {
        // Builds a new object from eight consecutive columns starting at offset. Each isNull check
        // turns SQL NULL into Java null, so a missing value never becomes a default number or an
        // empty string.
        ChatDraft entity = new ChatDraft( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // doctorUid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // teamId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tags
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mapId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // contentStr
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // draftTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChatDraft entity, int offset) {
        // Overwrites every field of an existing object in place, including setting fields to null
        // where the row has NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDoctorUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTeamId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTags(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMapId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContentStr(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDraftTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChatDraft entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, SQLite's rowid and _id are the same value.
        // Writing it into the entity lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChatDraft entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatDraft entity) {
        // The entity must be non-null. A null id means the object has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True means the entity has setters, so the in-place readEntity overload can refresh an
        // existing instance.
        return true;
    }

}
