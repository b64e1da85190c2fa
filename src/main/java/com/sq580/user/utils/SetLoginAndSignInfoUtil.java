/*
 * Stores a sign lookup response in the shared TempBean. The user info is replaced and the existing
 * SignInfo is updated field by field. The personal fields of the existing LoginInfo are then
 * copied from that user info.
 */
package com.sq580.user.utils;

import com.sq580.user.entity.sq580.LoginInfo;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.entity.sq580.sign.GetBackSignData;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.temp.TempBean;

public abstract class SetLoginAndSignInfoUtil {
    public static void setLoginAndSignInfo(GetBackSignData getBackSignData) {
        TempBean baseBean = TempBean.INSTANCE;
        baseBean.setUserInfo(getBackSignData.getUserInfo());
        SignInfo signInfo = baseBean.getSignInfo();
        signInfo.setCurrentSignInfo(getBackSignData.getSignInfo());
        signInfo.setSignedapplication(getBackSignData.getSignedapplication());
        signInfo.setSigned(getBackSignData.isSigned());
        signInfo.setTags(getBackSignData.getTags());
        // The user info is read back only after setUserInfo above, so LoginInfo receives the newly
        // stored values. TempBean must already hold non-null SignInfo and LoginInfo objects.
        UserInfo userInfo = TempBean.INSTANCE.getUserInfo();
        LoginInfo loginInfo = TempBean.INSTANCE.getLoginInfo();
        loginInfo.setRealname(userInfo.getRealname());
        loginInfo.setGender(userInfo.getGender());
        loginInfo.setBirthday(userInfo.getBirthday());
        loginInfo.setNewHeadDir(userInfo.getNewHeadDir());
        loginInfo.setPersonId(userInfo.getPersonId());
        loginInfo.setRole(userInfo.getRole());
        loginInfo.setIdCard(userInfo.getIdcard());
    }

}
