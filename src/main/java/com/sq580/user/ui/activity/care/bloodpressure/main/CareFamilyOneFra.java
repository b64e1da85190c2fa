/*
 * A CareBaseBpFragment whose getBpUser returns 1; newInstance stores the device id in its
 * arguments under "deviceId".
 */
package com.sq580.user.ui.activity.care.bloodpressure.main;

import android.annotation.SuppressLint;
import android.os.Bundle;

@SuppressLint("ValidFragment")
public class CareFamilyOneFra extends CareBaseBpFragment {

    public static CareFamilyOneFra newInstance(String deviceId) {
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        CareFamilyOneFra fra = new CareFamilyOneFra();
        fra.setArguments(bundle);
        return fra;
    }

    @Override
    public int getBpUser() {
        // CareFamilyTwoFra differs only by returning 2 here.
        return 1;
    }
}
