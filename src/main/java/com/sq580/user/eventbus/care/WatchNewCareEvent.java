/*
 * Carries one boolean flag, set at construction but public, so it stays writable afterwards.
 */
package com.sq580.user.eventbus.care;

//关注监护事件
public class WatchNewCareEvent {
    public boolean isAccountExist;

    public WatchNewCareEvent(boolean accountExist) {
        isAccountExist = accountExist;
    }

    public boolean isAccountExist() {
        return isAccountExist;
    }
}
