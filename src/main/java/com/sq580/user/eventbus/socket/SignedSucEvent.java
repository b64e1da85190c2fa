/*
 * Wraps one SignInfo reference as given, so receivers get the same object the sender passed in.
 */
package com.sq580.user.eventbus.socket;

import com.sq580.user.entity.sq580.sign.SignInfo;

//签约成功
public class SignedSucEvent {
    public SignInfo mSignInfo;

    public SignedSucEvent(SignInfo signInfo) {
        mSignInfo = signInfo;
    }

    public SignInfo getSignInfo() {
        return mSignInfo;
    }
}
