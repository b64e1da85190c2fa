/*
 * Carries the greenDAO schema forward when the stored database version is older than the app's.
 * onUpgrade runs a chain of steps keyed on oldVersion; each step sets oldVersion to the next
 * number, so the following step matches in the same call. Any exception during the chain drops and
 * recreates every table.
 */
package com.sq580.user.database.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.sq580.user.database.DaoMaster;
import com.sq580.user.database.HealthServiceDao;
import com.sq580.user.database.SearchHistoryDao;
import com.sq580.user.database.SearchRecordDao;
import com.sq580.user.database.SocialCacheDao;

import org.greenrobot.greendao.database.Database;

public class UpgradeHelper extends DaoMaster.DevOpenHelper {


    public UpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {

        try {
            // From version 1, SearchHistory is passed to MigrationHelper, missing tables are
            // created (true means IF NOT EXISTS, so existing tables stay), and oldVersion becomes
            // 2. No step matches 2 or 3, so the chain ends there.
            if (oldVersion == 1) {
                MigrationHelper.getInstance().migrate(db, SearchHistoryDao.class);
                DaoMaster.createAllTables(db, true);
                oldVersion = 2;
            }

            if (oldVersion == 4) {
                DaoMaster.createAllTables(db, true);
                oldVersion = 5;
            }

            if (oldVersion == 5) {
                DaoMaster.createAllTables(db, true);
                oldVersion = 6;
            }
            // Starting at 6, this step and then the 7 and 8 steps run: the HealthService and
            // SearchRecord tables are dropped and recreated empty, then SocialCache goes through
            // MigrationHelper.
            if (oldVersion == 6) {
                HealthServiceDao.dropTable(db, true);
                HealthServiceDao.createTable(db, true);
                oldVersion = 7;
            }
            if (oldVersion == 7) {

                SearchRecordDao.dropTable(db, true);
                SearchRecordDao.createTable(db, true);

                oldVersion = 8;
            }
            if (oldVersion == 8) {
                MigrationHelper.getInstance().migrate(db, SocialCacheDao.class);
            }
        } catch (Exception e) {
            // On any failure every DAO table is dropped and recreated, so stored rows are lost;
            // false creates the tables without IF NOT EXISTS, which works because the drop has
            // just removed them.
            e.printStackTrace();
            DaoMaster.dropAllTables(db, true);
            DaoMaster.createAllTables(db, false);

        }
    }
}
