/*
 * Keeps one session for the whole app in the enum singleton. Synchronizing getDaoSession means
 * concurrent first callers wait, and all of them receive the same session.
 */
package com.sq580.user.database;

import com.sq580.user.AppContext;
import com.sq580.user.database.utils.UpgradeHelper;

/**
 * Holds the app's one greenDAO session. The database is opened on first use, through
 * UpgradeHelper so that a newer schema keeps the stored rows.
 */
public enum DaoUtil {
    INSTANCE;

    private static final String DB_NAME = "sq580_user.db";

    private DaoSession mDaoSession;

    public synchronized DaoSession getDaoSession() {
        if (mDaoSession == null) {
            // AppContext.getInstance must already return a usable Context. The null cursor factory
            // makes the helper use default cursors.
            UpgradeHelper helper = new UpgradeHelper(AppContext.getInstance(), DB_NAME, null);
            mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return mDaoSession;
    }
}
