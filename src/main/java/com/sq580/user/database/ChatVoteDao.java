/*
 * Maps ChatVote objects to CHAT_VOTE for greenDAO. The table has only its _id column, so binding,
 * reading and key handling all deal with that one column. updateKeyAfterInsert gives the caller's
 * object the row id SQLite assigned.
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
 * DAO for table "CHAT_VOTE".
 */
public class ChatVoteDao extends AbstractDao<ChatVote, Long> {

    public static final String TABLENAME = "CHAT_VOTE";

    /**
     * Properties of entity ChatVote.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Column 0 in cursors, bound as parameter 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public ChatVoteDao(DaoConfig config) {
        super(config);
    }

    public ChatVoteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With a single AUTOINCREMENT column, inserting an entity whose id is null binds nothing.
        // Each such insert creates a row with a new key.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_VOTE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_VOTE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatVote entity) {
        // The clear matters because a null id skips the bind below. Without it, a reused statement
        // would keep the last entity's id and the insert would hit an existing key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatVote entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset, the first column of this entity within the cursor row. NULL
        // stays Java null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChatVote readEntity(Cursor cursor, int offset) {
        ChatVote entity = new ChatVote( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChatVote entity, int offset) {
        // Refreshes an existing object in place. A NULL column sets id back to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChatVote entity, long rowId) {
        // The rowid equals _id here, so the object now refers to its stored row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChatVote entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatVote entity) {
        // Expects a non-null entity. A null id means the object has not been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
