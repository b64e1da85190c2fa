package com.sq580.user.eventbus.sq580.sign;

/**
 * 用户签约成功
 */

public class UserSignSuccessEvent {
    public int signStatus;

    /**
     * The sign status is passed through as given; no range is checked.
     */
    public UserSignSuccessEvent(int signStatus) {
        this.signStatus = signStatus;
    }

    public int getSignStatus() {
        return signStatus;
    }
}
