/*
 * Works per DAO class: the table name comes from a DaoConfig, and the DAO's static dropTable and
 * createTable are found by reflection. Every class passed in must therefore declare both with
 * (Database, boolean) parameters. The columns helper reads a table's column names from a zero-row
 * query.
 */
package com.sq580.user.database.utils;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rebuilds the tables of the given DAOs in their current form and keeps the rows: each table is
 * copied aside, dropped, created anew, and the columns that both forms share are copied back.
 */
public class MigrationHelper {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final MigrationHelper INSTANCE = new MigrationHelper();

    public static MigrationHelper getInstance() {
        return INSTANCE;
    }

    @SafeVarargs
    public final void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) throws Exception {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            String temp = table + "_TEMP";
            // An empty list means the probe query failed, usually because the table does not exist
            // yet; in that case nothing is copied and the table is only created.
            List<String> oldColumns = columns(db, table);
            // Removes a temp table left by an interrupted earlier run, which would otherwise make
            // CREATE TABLE AS fail.
            db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
            if (!oldColumns.isEmpty()) {
                db.execSQL("CREATE TABLE \"" + temp + "\" AS SELECT * FROM \"" + table + "\"");
            }
            daoClass.getMethod("dropTable", Database.class, boolean.class).invoke(null, db, true);
            daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, false);
            if (!oldColumns.isEmpty()) {
                List<String> kept = new ArrayList<>();
                // Only columns present in both the old and the new schema are copied. For example,
                // old (_id, UID, X) and new (_id, UID, Y) copy _id and UID, and Y gets NULL or its
                // declared default.
                for (String column : columns(db, table)) {
                    if (oldColumns.contains(column)) {
                        kept.add("\"" + column + "\"");
                    }
                }
                String list = String.join(",", kept);
                db.execSQL("INSERT INTO \"" + table + "\" (" + list + ") SELECT " + list + " FROM \"" + temp + "\"");
                db.execSQL("DROP TABLE \"" + temp + "\"");
            }
        }
    }

    private static List<String> columns(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }
}
