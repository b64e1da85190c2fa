/*
 * Counts down on a Handler. start records the end time and posts a message. Each handled message
 * then finishes, waits out a last partial interval without ticking, or ticks and schedules the
 * next message. cancel sets a flag and removes pending messages, and both sides lock on the timer.
 */
package com.sq580.user.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class MyCountDownTimer {
    public final long mMillisInFuture;
    public final long mCountdownInterval;
    public long mStopTimeInFuture;
    public boolean mCancelled = false;
    /**
     * The Handler binds to the looper of the thread that constructs the timer, so the callbacks
     * run on that thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            synchronized (MyCountDownTimer.this) {
                if (!mCancelled) {
                    final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
                    if (millisLeft <= 0) {
                        onFinish();
                    } else if (millisLeft < mCountdownInterval) {
                        sendMessageDelayed(obtainMessage(MSG), millisLeft);
                    } else {
                        long lastTickStart = SystemClock.elapsedRealtime();
                        onTick(millisLeft);
                        // Takes off the time onTick took and skips whole intervals when a tick
                        // overran. Example: an interval of 1000 and a tick of 1300 ms give −300,
                        // which is raised to 700.
                        long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();
                        while (delay < 0) delay += mCountdownInterval;
                        sendMessageDelayed(obtainMessage(MSG), delay);
                    }
                }
            }
        }
    };
    private static final int MSG = 1;


    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    /**
     * Cancel the countdown.
     */
    public final synchronized void cancel() {
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }


    public abstract void onTick(long millisUntilFinished);


    public abstract void onFinish();


    /**
     * Start the countdown.
     */
    public final synchronized MyCountDownTimer start() {
        mCancelled = false;
        // A zero or negative duration calls onFinish at once, on the calling thread, with no tick.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }


}
