package com.tencent.av.sdk;

/** Stand-in for Tencent AV SDK's AVContext (not served): holds the audio and video controls. */
public class AVContext {
    private final AVAudioCtrl mAudioCtrl = new AVAudioCtrl();
    private final AVVideoCtrl mVideoCtrl = new AVVideoCtrl();

    public AVAudioCtrl getAudioCtrl() {
        return mAudioCtrl;
    }

    public AVVideoCtrl getVideoCtrl() {
        return mVideoCtrl;
    }
}
