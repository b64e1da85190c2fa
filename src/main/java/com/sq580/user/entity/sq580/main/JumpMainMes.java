/*
 * Serializable message carrying two int codes and an optional payload object; what each code means
 * is decided by whatever code reads getJumpMainType and getJumpOtherViewType.
 */
package com.sq580.user.entity.sq580.main;

import java.io.Serializable;

public class JumpMainMes implements Serializable {
    private int jumpMainType;
    private int jumpOtherViewType;
    /**
     * Typed as Object, so Java serialization of the whole message succeeds only if the stored
     * payload is itself serializable or null.
     */
    private Object mObject;

    /**
     * Leaves the payload null, so getObject returns null for messages built with this constructor.
     */
    public JumpMainMes(int jumpMainType, int jumpOtherViewType) {
        this.jumpMainType = jumpMainType;
        this.jumpOtherViewType = jumpOtherViewType;
    }

    public JumpMainMes(int jumpMainType, int jumpOtherViewType, Object mObject) {
        this.jumpMainType = jumpMainType;
        this.jumpOtherViewType = jumpOtherViewType;
        this.mObject = mObject;
    }

    public int getJumpMainType() {
        return jumpMainType;
    }

    public int getJumpOtherViewType() {
        return jumpOtherViewType;
    }

    public Object getObject() {
        return mObject;
    }
}
