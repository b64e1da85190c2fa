/*
 * Carries a single int count of new service records. Any int, including zero or a negative value,
 * is accepted unchanged.
 */
package com.sq580.user.eventbus.servicepackage;

public class NewServiceRecordEvent {

    public int mNewServiceRecordCount;

    public NewServiceRecordEvent(int newServiceRecordCount) {
        mNewServiceRecordCount = newServiceRecordCount;
    }

    public int getNewServiceRecordCount() {
        return mNewServiceRecordCount;
    }

}
