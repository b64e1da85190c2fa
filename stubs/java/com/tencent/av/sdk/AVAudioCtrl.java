package com.tencent.av.sdk;

/**
 * Stand-in for Tencent AV SDK's AVAudioCtrl (not served). No call engine here: it keeps the
 * microphone switch, the output mode (0 speaker, 1 earpiece) and whether the audio service runs.
 */
public class AVAudioCtrl {
    public static final int OUTPUT_MODE_SPEAKER = 0;
    public static final int OUTPUT_MODE_HEADSET = 1;

    private boolean mMicEnabled;
    private int mOutputMode = OUTPUT_MODE_SPEAKER;
    private boolean mTraeRunning;

    public boolean enableMic(boolean enable) {
        mMicEnabled = enable;
        return true;
    }

    public boolean getMicState() {
        return mMicEnabled;
    }

    public boolean setAudioOutputMode(int mode) {
        if (mode != OUTPUT_MODE_SPEAKER && mode != OUTPUT_MODE_HEADSET) {
            return false;
        }
        mOutputMode = mode;
        return true;
    }

    public int getAudioOutputMode() {
        return mOutputMode;
    }

    public void startTRAEService() {
        mTraeRunning = true;
    }

    public void stopTRAEService() {
        mTraeRunning = false;
    }
}
