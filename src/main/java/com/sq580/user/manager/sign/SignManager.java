/*
 * Singleton that picks the signing strategy from a community id. Two fixed ids each set
 * HttpUrl.ZL_ORG_ID and use YangzSignIml. Any other id, including null or empty (mapped to "" so
 * the string switch can run), uses NormalSignIml. getSignManager returns null until init has been
 * called.
 */
package com.sq580.user.manager.sign;

import android.text.TextUtils;

import com.sq580.user.net.HttpUrl;

public enum SignManager {
    INSTANCE;

    private ISignManager mSignManager;

    public void init(String id) {
        if (TextUtils.isEmpty(id)) {
            id = "";
        }
        switch (id) {
            case "56cc2d98bfd95ecb34375f70": {
                HttpUrl.ZL_ORG_ID = "a5afd481-c938-47ac-b727-0493ca86aed7";
                mSignManager = new YangzSignIml();
                break;
            }
            case "574bae88a6bd52775909e785": {
                HttpUrl.ZL_ORG_ID = "e17b232e-5c50-4d3c-aa6c-156de39faf9c";
                mSignManager = new YangzSignIml();
                break;
            }
            default: {
                mSignManager = new NormalSignIml();
                break;
            }
        }
    }

    public ISignManager getSignManager() {
        return mSignManager;
    }
}
