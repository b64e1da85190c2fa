/*
 * Enum singleton that holds the care manager; getCareManager returns null until init has run.
 */
package com.sq580.user.manager;

public enum CareManager {

    INSTANCE;

    private ICareManager mCareManager;


    public void init() {
        mCareManager = new CareManagerIml();
    }

    public ICareManager getCareManager() {
        return mCareManager;
    }
}
