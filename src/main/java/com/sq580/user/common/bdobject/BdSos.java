/*
 * Bindable model for one SOS contact of a device. Setting the name or phone notifies data-binding
 * observers so bound views refresh. The id, device id and the primary, edit and tips flags are
 * plain fields with no change notification.
 */
package com.sq580.user.common.bdobject;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class BdSos extends BaseObservable implements Serializable {

    private long id;
    private String deviceId;
    private String sosName;
    private String sosPhone;
    private boolean isPrimary;
    private boolean isEdit;
    private boolean showTips;

    /**
     * Only the primary and tips flags and the device id are set here. The id stays 0, the edit
     * flag stays false, and the name and phone stay null until their setters run.
     */
    public BdSos(boolean isPrimary, boolean showTips, String deviceId) {
        this.isPrimary = isPrimary;
        this.showTips = showTips;
        this.deviceId = deviceId;
    }

    public boolean isPrimary() {
        return isPrimary;
    }

    /**
     * None of the flag setters call notifyPropertyChanged, so a bound view does not redraw from a
     * flag change alone.
     */
    public void setPrimary(boolean primary) {
        isPrimary = primary;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isShowTips() {
        return showTips;
    }

    public void setShowTips(boolean showTips) {
        this.showTips = showTips;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Bindable
    public String getSosName() {
        return sosName;
    }

    public void setSosName(String sosName) {
        this.sosName = sosName;
        // generated data-binding id of sosName
        notifyPropertyChanged(101);
    }

    @Bindable
    public String getSosPhone() {
        return sosPhone;
    }

    public void setSosPhone(String sosPhone) {
        this.sosPhone = sosPhone;
        // generated data-binding id of sosPhone
        notifyPropertyChanged(102);
    }

}
