/*
 * Provides the SQLite database behind the city lookups, copying it from the raw resource city to a
 * file under Constants.CITY_PATH the first time and then opening that file. Callers call
 * openDatabase(), then getDatabase() to fetch the handle held in database, and closeDatabase()
 * when done.
 */
package com.sq580.user.database.city;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.sq580.user.R;
import com.sq580.user.common.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class CityDBManager {
    public final int BUFFER_SIZE = 1024;
    public SQLiteDatabase database;
    public Context context;


    public CityDBManager(Context context) {
        this.context = context;
    }

    /**
     * The fixed name city_cn.db is appended directly to CITY_PATH, so the file lands inside that
     * folder only if CITY_PATH ends with a separator.
     */
    public void openDatabase() {
        this.database = this.openDatabase(Constants.CITY_PATH + "city_cn.db");
    }

    public SQLiteDatabase getDatabase() {
        return this.database;
    }

    /**
     * The copy only happens when no file exists at dbfile, so an existing file is never refreshed
     * from the resource. A failed copy is only printed; the open below still runs, and its handle
     * is both stored in database and returned.
     */
    public final SQLiteDatabase openDatabase(String dbfile) {
        File file = new File(dbfile);
        if (!file.exists()) {
            // Copy the bundled city database on first use
            try (InputStream inputStream = this.context.getResources().openRawResource(R.raw.city);
                 FileOutputStream outputStream = new FileOutputStream(dbfile)) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int count = 0;
                while (true) {
                    // read returns -1 at end of stream, which ends the loop; each chunk is flushed
                    // to the file as soon as it is written.
                    if (((count = inputStream.read(buffer)) > 0)) {
                        outputStream.write(buffer, 0, count);
                        outputStream.flush();
                    } else {
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this.database = SQLiteDatabase.openOrCreateDatabase(dbfile, null);
    }

    public void closeDatabase() {
        if (this.database != null) {
            this.database.close();
        }
    }

}
