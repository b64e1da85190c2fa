package com.clj.fastble.data;

/** Stand-in for FastBle's BleScanState (FastBle, not served). */
public enum BleScanState {
    STATE_IDLE, STATE_SCANNING
}
