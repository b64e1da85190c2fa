/*
 * Pairs a HandleRecordEndListener with an int recording duration. The constructor sets both, and
 * each setter replaces one of them. This class defines no unit for the duration.
 */
package com.sq580.user.entity;

import unnamed.HandleRecordEndListener;

/**
 * 录音处理数据
 */
public class RecordHandleData {
    /**
     * Held by reference only. This class never invokes the listener.
     */
    private HandleRecordEndListener mHandleRecordEnd;
    private int mRecordTime;

    public RecordHandleData(HandleRecordEndListener handleRecordEnd, int recordTime) {
        this.mHandleRecordEnd = handleRecordEnd;
        this.mRecordTime = recordTime;
    }

    public HandleRecordEndListener getHandleRecordEnd() {
        return mHandleRecordEnd;
    }

    public int getRecordTime() {
        return mRecordTime;
    }

    public void setHandleRecordEnd(HandleRecordEndListener handleRecordEnd) {
        mHandleRecordEnd = handleRecordEnd;
    }

    public void setRecordTime(int recordTime) {
        mRecordTime = recordTime;
    }
}
