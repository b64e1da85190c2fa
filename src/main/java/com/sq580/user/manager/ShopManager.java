/*
 * Enum singleton that holds the shop's IShopManager, a ShopManagerIml created in init.
 */
package com.sq580.user.manager;

public enum ShopManager {

    INSTANCE;

    private IShopManager mShopManager;

    /**
     * getIShopManager returns null until this method has been called (AppContext.onCreate).
     */
    public void init() {
        // Each call to init replaces the held instance with a new one.
        mShopManager = new ShopManagerIml();
    }

    public IShopManager getIShopManager() {
        return mShopManager;
    }
}
