/*
 * Carries one phone number string, stored as given without validation or formatting.
 */
package com.sq580.user.eventbus.resetpassword;

public class ResetPassWordEvent {
    public String mPhoneNumStr;

    public ResetPassWordEvent(String phoneNumStr) {
        mPhoneNumStr = phoneNumStr;
    }

    public String getPhoneNumStr() {
        return mPhoneNumStr;
    }
}
