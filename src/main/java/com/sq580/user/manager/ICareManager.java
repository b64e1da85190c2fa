/*
 * Contract for care-device actions: opening the add-device screen from an activity or a fragment,
 * opening a device's main screen, checking whether the blood device screen may open, and adding or
 * deleting care people. Add results go to a GenericsCallback with a tag, and delete results go to
 * an Sq580Observer bound to the given activity.
 */
package com.sq580.user.manager;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.net.GenericsCallback;


public interface ICareManager {
    /**
     * 去添加设备
     */
    void goAddDevice(BaseCompatActivity activity, boolean isFirst);


    /**
     * 去添加设备
     */
    void goAddDevice(BaseCompatFragment fragment, boolean isFirst);

    /**
     * 设备首页
     *
     * @return true 表示自己处理了，false 没有处理
     */
    boolean goDeviceMain(BaseCompatActivity activity, CareDevice device);


    /**
     * 是否能进入血压设备首页
     */
    boolean canGoBloodDeviceMain();

    /**
     * 添加子账号
     */
    void addCarePeople(String deviceType, String name, String tel, int relation, Object tag, GenericsCallback genericsCallback);

    /**
     * 删除子账号
     */
    void delCarePeople(String deviceType, String name, String tel, int relation, BaseCompatActivity activity, Sq580Observer sq580Observer);

}
