/*
 * Carries one int status value; the constructor enforces no range, so any int is passed on.
 */
package com.sq580.user.eventbus.servicepackage;

public class ServiceConfirmEvent {

    public int mServiceStatus;

    public ServiceConfirmEvent(int serviceStatus) {
        mServiceStatus = serviceStatus;
    }

    public int getServiceStatus() {
        return mServiceStatus;
    }

}
