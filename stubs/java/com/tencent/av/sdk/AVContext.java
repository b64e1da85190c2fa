package com.tencent.av.sdk;

/** Stand-in for Tencent AV SDK's AVContext (not served): holds the audio control. */
public class AVContext {
    private final AVAudioCtrl mAudioCtrl = new AVAudioCtrl();

    public AVAudioCtrl getAudioCtrl() {
        return mAudioCtrl;
    }
}
