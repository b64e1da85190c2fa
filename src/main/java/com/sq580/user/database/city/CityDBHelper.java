/*
 * Reads rows of the CITY table from a bundled SQLite file into lists of CityArea objects: either
 * all rows with LEVEL 1, or all rows whose PARENT equals a given code. Each query method opens the
 * database through the shared CityDBManager, keeps the handle in db, walks the cursor, and closes
 * the cursor and the database in its finally block, so every call reopens the file.
 */
package com.sq580.user.database.city;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sq580.user.AppContext;
import com.sq580.user.entity.sq580.CityArea;

import java.util.ArrayList;

public class CityDBHelper {
    /**
     * Created lazily by getInstance on its first call and reused after that.
     */
    public static CityDBHelper cityDBHelper;
    /**
     * Built with the application context from AppContext when the helper is constructed; it copies
     * the database file if needed and opens it.
     */
    public CityDBManager dbm = new CityDBManager(AppContext.getInstance());
    public SQLiteDatabase db;

    public static CityDBHelper getInstance() {
        if (cityDBHelper == null) {
            cityDBHelper = new CityDBHelper();
        }
        return cityDBHelper;
    }

    /**
     * Returns every CITY row whose LEVEL column equals 1, as CityArea objects in cursor order.
     */
    public ArrayList getProvince() {
        dbm.openDatabase();
        db = dbm.getDatabase();
        Cursor cursor = db.query("CITY", null, "LEVEL = ?", new String[]{"1"}, null, null, null);
        ArrayList list = new ArrayList();
        try {
            cursor.moveToFirst();
            // Each row is read once: the loop copies every row before the last one, and the block
            // after it copies the last. With three rows, rows 0 and 1 are added in the loop,
            // isLast stops it at row 2, and row 2 is added after. On an empty result the first
            // column read throws, the exception is printed, and an empty list is returned.
            while (!cursor.isLast()) {
                CityArea city = new CityArea();
                city.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
                city.setCode(cursor.getInt(cursor.getColumnIndex("CODE")));
                city.setLevel(cursor.getInt(cursor.getColumnIndex("LEVEL")));
                city.setName(cursor.getString(cursor.getColumnIndex("NAME")));
                city.setParent(cursor.getInt(cursor.getColumnIndex("PARENT")));
                list.add(city);
                cursor.moveToNext();
            }
            CityArea city = new CityArea();
            city.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
            city.setCode(cursor.getInt(cursor.getColumnIndex("CODE")));
            city.setLevel(cursor.getInt(cursor.getColumnIndex("LEVEL")));
            city.setName(cursor.getString(cursor.getColumnIndex("NAME")));
            city.setParent(cursor.getInt(cursor.getColumnIndex("PARENT")));
            list.add(city);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even after a caught exception, so the file is released before the list is
            // returned; dbm.closeDatabase and db.close both act on the handle opened at the top.
            cursor.close();
            dbm.closeDatabase();
            db.close();
        }
        return list;
    }

    /**
     * Copies rows the same way as getProvince, but selects rows whose PARENT equals code; for code
     * 5, only rows with PARENT 5 come back.
     */
    public ArrayList getCity(int code) {
        dbm.openDatabase();
        db = dbm.getDatabase();
        Cursor cursor = db.query("CITY", null, "PARENT = ?", new String[]{String.valueOf(code)}, null, null, null);
        ArrayList list = new ArrayList();
        try {
            cursor.moveToFirst();
            while (!cursor.isLast()) {
                CityArea city = new CityArea();
                city.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
                city.setCode(cursor.getInt(cursor.getColumnIndex("CODE")));
                city.setLevel(cursor.getInt(cursor.getColumnIndex("LEVEL")));
                city.setName(cursor.getString(cursor.getColumnIndex("NAME")));
                city.setParent(cursor.getInt(cursor.getColumnIndex("PARENT")));
                list.add(city);
                cursor.moveToNext();
            }
            CityArea city = new CityArea();
            city.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
            city.setCode(cursor.getInt(cursor.getColumnIndex("CODE")));
            city.setLevel(cursor.getInt(cursor.getColumnIndex("LEVEL")));
            city.setName(cursor.getString(cursor.getColumnIndex("NAME")));
            city.setParent(cursor.getInt(cursor.getColumnIndex("PARENT")));
            list.add(city);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
            dbm.closeDatabase();
            db.close();
        }
        return list;
    }

}
