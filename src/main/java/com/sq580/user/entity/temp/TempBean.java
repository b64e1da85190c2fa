/*
 * An enum with one constant holds session data in memory for the whole process, including login
 * records, user and sign info, other login objects, an id map and a counter. Callers reach it
 * through getInstance() and read or replace each value with plain getters and setters. clean() is
 * the single reset point: it nulls every object field, zeroes the counter, empties the map, and
 * also blanks the static token strings in HttpUrl. Nothing here is persisted, so all values are
 * lost when the process ends.
 */
package com.sq580.user.entity.temp;

import com.sq580.user.entity.care.publicentity.CareLogin;
import com.sq580.user.entity.healtharchive.ArchiveAreaData;
import com.sq580.user.entity.praise.AccountMes;
import com.sq580.user.entity.praise.IdTokenData;
import com.sq580.user.entity.shop.ShopLogin;
import com.sq580.user.entity.sq580.LoginInfo;
import com.sq580.user.entity.sq580.NotifySetting;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.entity.sq580.sign.SignConfig;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.utils.ShortcutUtil;

import java.util.HashMap;

public enum TempBean {

    /**
     * As the sole enum constant, INSTANCE is created once when the class initialises, so every
     * caller shares the same fields.
     */
    INSTANCE;

    /**
     * Returns the same object as TempBean.INSTANCE, for callers that prefer a getter.
     */
    public static TempBean getInstance() {
        return INSTANCE;
    }

    private LoginInfo mLoginInfo;

    private SignInfo mSignInfo;

    private UserInfo mUserInfo;

    private NotifySetting mNotifySetting;

    /**
     * Starts as an empty map rather than null, so getOpenRoomIdMap() is non-null until
     * setOpenRoomIdMap(null) is called.
     */
    private HashMap<String, String> mOpenRoomIdMap = new HashMap<>();

    private CareLogin mCareLogin;

    private ShopLogin mShopLogin;

    private ArchiveAreaData mArchiveArea;

    /**
     * A primitive, so it reads 0 before any set and clean() resets it to 0 rather than null.
     */
    private int mNewServiceRecordCount;

    private IdTokenData idTokenData;

    private AccountMes mAccountMes;

    private SignConfig mSignConfig;


    public LoginInfo getLoginInfo() {
        return mLoginInfo;
    }

    public void setLoginInfo(LoginInfo loginInfo) {
        mLoginInfo = loginInfo;
    }

    public SignInfo getSignInfo() {
        return mSignInfo;
    }

    public void setSignInfo(SignInfo signInfo) {
        mSignInfo = signInfo;
    }

    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
    }

    public NotifySetting getNotifySetting() {
        return mNotifySetting;
    }

    public void setNotifySetting(NotifySetting notifySetting) {
        mNotifySetting = notifySetting;
    }

    public HashMap<String, String> getOpenRoomIdMap() {
        return mOpenRoomIdMap;
    }

    /**
     * Replaces the map reference itself; a map obtained earlier from getOpenRoomIdMap() is no
     * longer the one clean() will empty.
     */
    public void setOpenRoomIdMap(HashMap<String, String> openRoomIdMap) {
        mOpenRoomIdMap = openRoomIdMap;
    }

    public CareLogin getCareLogin() {
        return mCareLogin;
    }

    public void setCareLogin(CareLogin careLogin) {
        mCareLogin = careLogin;
    }

    public ShopLogin getShopLogin() {
        return mShopLogin;
    }

    public void setShopLogin(ShopLogin shopLogin) {
        mShopLogin = shopLogin;
    }

    public ArchiveAreaData getArchiveArea() {
        return mArchiveArea;
    }

    public void setArchiveArea(ArchiveAreaData archiveArea) {
        mArchiveArea = archiveArea;
    }

    public int getNewServiceRecordCount() {
        return mNewServiceRecordCount;
    }

    public void setNewServiceRecordCount(int newServiceRecordCount) {
        mNewServiceRecordCount = newServiceRecordCount;
    }

    public IdTokenData getIdTokenData() {
        return idTokenData;
    }

    public void setIdTokenData(IdTokenData idTokenData) {
        this.idTokenData = idTokenData;
    }

    public AccountMes getAccountMes() {
        return mAccountMes;
    }

    public void setAccountMes(AccountMes accountMes) {
        mAccountMes = accountMes;
    }

    public SignConfig getSignConfig() {
        return mSignConfig;
    }

    public void setSignConfig(SignConfig signConfig) {
        mSignConfig = signConfig;
    }

    /**
     * Resets all session state at once: it blanks the HttpUrl tokens and ids to "", passes 0 to
     * ShortcutUtil.reviceNewsum, and sets every object field back to null. Any caller that uses
     * these values afterwards must be ready for null getters and empty tokens.
     */
    public void clean() {
        // A chained assignment, so TOKEN and USER_ID both end up as the same empty string.
        HttpUrl.TOKEN = HttpUrl.USER_ID = "";
        ShortcutUtil.reviceNewsum(0);
        setLoginInfo(null);
        setUserInfo(null);
        setSignInfo(null);
        setNotifySetting(null);
        setNewServiceRecordCount(0);
        HttpUrl.SHOP_TOKEN = "";
        setShopLogin(null);
        setCareLogin(null);
        HttpUrl.CARE_TOKEN = HttpUrl.CARE_USERID = "";
        setArchiveArea(null);
        setIdTokenData(null);
        setAccountMes(null);
        setSignConfig(null);
        // The guard is needed because setOpenRoomIdMap can store null. The map is cleared in
        // place, so references handed out earlier also see it empty.
        if (mOpenRoomIdMap != null) {
            mOpenRoomIdMap.clear();
        }
    }
}
