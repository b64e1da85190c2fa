/*
 * Implements the care-device operations behind ICareManager. Opening the add-device screen passes
 * straight to CareAddDeviceActivity. Opening a device's main screen and adding or deleting care
 * people all choose by the device type string. Only bloodPressure, bloodGlucose and watch do
 * anything. Adding goes through CareController with a JSON body, and deleting calls the care
 * network client directly.
 */
package com.sq580.user.manager;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;
import com.sq580.user.controller.CareController;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.entity.netbody.care.AddCarePeopleBodyV4;
import com.sq580.user.entity.netbody.care.DelCarePeopleBody;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.care.add.CareAddDeviceActivity;
import com.sq580.user.ui.activity.care.bloodpressure.main.CareBpMainActivity;
import com.sq580.user.ui.activity.care.bloodsugar.main.CareBsMainActivity;
import com.sq580.user.ui.activity.care.watch.main.WatchOptionActivity;


public class CareManagerIml implements ICareManager {
    @Override
    public void goAddDevice(BaseCompatActivity activity, boolean isFirst) {
        CareAddDeviceActivity.newInstance(activity, isFirst);
    }

    @Override
    public void goAddDevice(BaseCompatFragment fragment, boolean isFirst) {
        CareAddDeviceActivity.newInstance(fragment, isFirst);
    }

    @Override
    public boolean goDeviceMain(BaseCompatActivity activity, CareDevice device) {
        // Switching on a String throws NullPointerException if getDeviceType returns null.
        switch (device.getDeviceType()) {
            case "bloodPressure":
                CareBpMainActivity.newInstance(activity, device);
                break;
            case "bloodGlucose":
                CareBsMainActivity.newInstance(activity, device);
                break;
            case "watch":
                // The watch screen gets only the device id, while the two blood screens get the
                // whole device.
                WatchOptionActivity.newInstance(activity, device.getDeviceId());
                break;
            default:
                break;
        }
        // True is returned for every type, including ones that open no screen.
        return true;
    }

    @Override
    public void addCarePeople(String deviceType, String tel, String name, int relation, Object tag, GenericsCallback genericsCallback) {
        // The three known types share one V4 request built from tel, name and relation and turned
        // into JSON; any other type does nothing and the callback is never called.
        switch (deviceType) {
            case "bloodPressure":
            case "bloodGlucose":
            case "watch":
                CareController.INSTANCE.addCarePeopleV4(GsonUtil.toJson(new AddCarePeopleBodyV4(tel, name, relation)), tag, genericsCallback);
                break;
            default:
                break;
        }
    }

    @Override
    public void delCarePeople(String deviceType, String tel, String name, int relation, BaseCompatActivity activity, Sq580Observer observer) {
        switch (deviceType) {
            case "bloodPressure":
            case "bloodGlucose":
            case "watch":
                // The request result is delivered on the main thread and tied to the activity's
                // lifecycle through bindToLifecycle before it reaches the observer; other device
                // types never subscribe.
                NetManager.INSTANCE.getCareClient().delCarePeople(new DelCarePeopleBody(tel, name, relation)).compose(RxNetUtil.handleResultOnMain()).compose(activity.bindToLifecycle()).subscribe(observer);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean canGoBloodDeviceMain() {
        // A constant: entry to the blood device main screen is always allowed.
        return true;
    }
}
