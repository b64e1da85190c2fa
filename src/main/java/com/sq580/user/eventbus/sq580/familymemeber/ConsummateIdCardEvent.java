/*
 * Groups an entry type code, a UserSignInfo and a uuid string, all stored as given. No range is
 * enforced on the type code, and the uuid is read through getmUuid.
 */
package com.sq580.user.eventbus.sq580.familymemeber;

import com.sq580.user.entity.netbody.sq580.sign.UserSignInfo;

public class ConsummateIdCardEvent {
    public int mEnterType;//进入类型
    public UserSignInfo mUserSignInfo;
    public String mUuid;

    public ConsummateIdCardEvent(int enterType, UserSignInfo userSignInfo, String uuid) {
        mEnterType = enterType;
        mUserSignInfo = userSignInfo;
        mUuid = uuid;
    }

    public int getEnterType() {
        return mEnterType;
    }

    public UserSignInfo getUserSignInfo() {
        return mUserSignInfo;
    }

    public String getmUuid() {
        return mUuid;
    }
}
