/*
 * A CareBaseBpFragment whose getBpUser returns 2; newInstance stores the device id in its
 * arguments under "deviceId".
 */
package com.sq580.user.ui.activity.care.bloodpressure.main;

import android.annotation.SuppressLint;
import android.os.Bundle;

@SuppressLint("ValidFragment")
public class CareFamilyTwoFra extends CareBaseBpFragment {

    public static CareFamilyTwoFra newInstance(String deviceId) {
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        CareFamilyTwoFra fra = new CareFamilyTwoFra();
        fra.setArguments(bundle);
        return fra;
    }

    @Override
    public int getBpUser() {
        return 2;
    }
}
