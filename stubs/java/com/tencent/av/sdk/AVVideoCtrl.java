package com.tencent.av.sdk;

/**
 * Stand-in for Tencent AV SDK's AVVideoCtrl (not served). No camera is opened here: it keeps
 * whether the camera is on and which one (0 front, 1 back) is in use.
 */
public class AVVideoCtrl {
    public static final int FRONT_CAMERA = 0;
    public static final int BACK_CAMERA = 1;

    private boolean mCameraEnabled;
    private int mCameraId = FRONT_CAMERA;

    /** Turns the given camera on or off; 0 (AV_OK) on success. */
    public int enableCamera(int cameraId, boolean enable) {
        mCameraId = cameraId;
        mCameraEnabled = enable;
        return 0;
    }

    /** Changes to the given camera; 0 (AV_OK) on success. */
    public int switchCamera(int cameraId) {
        mCameraId = cameraId;
        return 0;
    }

    public boolean isCameraEnabled() {
        return mCameraEnabled;
    }

    public int getCameraId() {
        return mCameraId;
    }
}
