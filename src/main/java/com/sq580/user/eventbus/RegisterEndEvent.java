/*
 * Pairs a phone number String with a success flag, both stored as given; keeping the number as
 * text preserves leading zeros or a plus sign.
 */
package com.sq580.user.eventbus;

public class RegisterEndEvent
{
    public String mPhoneNumStr;

    public boolean mRegisterSuccess;

    public RegisterEndEvent(String phoneNumStr, boolean registerSuccess)
    {
        mPhoneNumStr = phoneNumStr;
        mRegisterSuccess = registerSuccess;
    }

    public String getPhoneNumStr()
    {
        return mPhoneNumStr;
    }

    public boolean isRegisterSuccess()
    {
        return mRegisterSuccess;
    }
}
