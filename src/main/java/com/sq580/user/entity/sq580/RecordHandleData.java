/*
 * Bundles a HandleRecordEnd value with an int recording time in one object. Both are set at
 * construction and can be changed through the setters. No JSON mapping is involved; instances are
 * built in code.
 */
package com.sq580.user.entity.sq580;

import com.sq580.user.ui.activity.im.base.HandleRecordEnd;

/**
 * 语音最终处理结果的返回值功能封装类
 */

public class RecordHandleData {
    private HandleRecordEnd mHandleRecordEnd;
    /**
     * Stores whatever int is passed; this class fixes no unit and no range.
     */
    private int mRecordTime;

    public RecordHandleData(HandleRecordEnd handleRecordEnd, int recordTime){
        this.mHandleRecordEnd = handleRecordEnd;
        this.mRecordTime = recordTime;
    }

    public int getRecordTime() {
        return mRecordTime;
    }

    public void setRecordTime(int recordTime) {
        this.mRecordTime = recordTime;
    }

    public HandleRecordEnd getHandleRecordEnd() {
        return mHandleRecordEnd;
    }

    public void setHandleRecordEnd(HandleRecordEnd handleRecordEnd) {
        this.mHandleRecordEnd = handleRecordEnd;
    }
}
