/*
 * Keeps one AVContext, the current room id and the pending flags for camera changes, and reports
 * each step as an app-private broadcast. enterRoom(int, String) starts the context if needed,
 * marks RoomState as in the room and turns the front camera on. The screen's enterRoom(AppContext,
 * ...) then only checks that state. exitRoom turns the camera off and resets the state, and
 * release adds stopContext. The switch and toggle calls set a pending flag that the receiver of
 * their completion broadcast clears through the setters, so a second request is ignored until
 * then.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.sq580.user.AppContext;
import com.tencent.av.sdk.AVAudioCtrl;
import com.tencent.av.sdk.AVContext;
import com.tencent.av.sdk.AVVideoCtrl;

/**
 * The app's one audio/video manager (AppContext.getAvManager()): it starts and stops the AV context,
 * enters and leaves the call's room, and keeps the camera and audio switches. Each step is
 * reported as the broadcast the video screens register (com.sq580.user.ACTION_*), with the
 * result code under {@link #EXTRA_RESULT} (0 success).
 */
public class AvManager {
    /**
     * Tag for the Logger output of room entry and exit.
     */
    private static final String TAG = "AvManager";
    public static final String ACTION_START_CONTEXT_COMPLETE = "com.sq580.user.ACTION_START_CONTEXT_COMPLETE";
    public static final String ACTION_CLOSE_CONTEXT_COMPLETE = "com.sq580.user.ACTION_CLOSE_CONTEXT_COMPLETE";
    public static final String ACTION_ROOM_CREATE_COMPLETE = "com.sq580.user.ACTION_ROOM_CREATE_COMPLETE";
    public static final String ACTION_CLOSE_ROOM_COMPLETE = "com.sq580.user.ACTION_CLOSE_ROOM_COMPLETE";
    public static final String ACTION_SURFACE_CREATED = "com.sq580.user.ACTION_SURFACE_CREATED";
    public static final String ACTION_ENABLE_CAMERA_COMPLETE = "com.sq580.user.ACTION_ENABLE_CAMERA_COMPLETE";
    public static final String ACTION_SWITCH_CAMERA_COMPLETE = "com.sq580.user.ACTION_SWITCH_CAMERA_COMPLETE";
    public static final String ACTION_MEMBER_CHANGE = "com.sq580.user.ACTION_MEMBER_CHANGE";
    public static final String ACTION_OUTPUT_MODE_CHANGE = "com.sq580.user.ACTION_OUTPUT_MODE_CHANGE";
    public static final String EXTRA_RESULT = "av_error_result";
    /** With ACTION_MEMBER_CHANGE: the event id (1 a member entered, 2 left) and the members' identifiers. */
    public static final String EXTRA_EVENT_ID = "eventId";
    public static final String EXTRA_USERS = "users";

    /**
     * The application context is kept, so the manager holds no activity and can outlive the
     * screens.
     */
    private final Context mContext;
    private AVContext mAvContext;
    /**
     * -1 means no room; the value is only logged.
     */
    private int mRoomId = -1;
    /**
     * True from a switch request until setSwitchCameraPending(false) is called; while true,
     * switchCamera does nothing.
     */
    private boolean mSwitchCameraPending;
    private boolean mToggleCameraPending;
    /**
     * The SDK result of the last switch request, also sent as EXTRA_RESULT.
     */
    private int mSwitchCameraResult;
    private int mToggleCameraResult;
    /**
     * Set by onPause only when the camera was on; onResume reads it and clears it.
     */
    private boolean mCameraOnBeforePause;

    public AvManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /** The started AV context, or null before startContext and after stopContext. */
    public AVContext getAvContext() {
        return mAvContext;
    }

    public void startContext() {
        // A repeated call keeps the existing context but still broadcasts success.
        if (mAvContext == null) {
            mAvContext = new AVContext();
        }
        send(new Intent(ACTION_START_CONTEXT_COMPLETE).putExtra(EXTRA_RESULT, 0));
    }

    public void stopContext() {
        // Broadcasts only when a context existed, so a second stop sends nothing.
        if (mAvContext != null) {
            mAvContext = null;
            send(new Intent(ACTION_CLOSE_CONTEXT_COMPLETE).putExtra(EXTRA_RESULT, 0));
        }
    }

    /** Enters the call's room (starting the context first if needed), with the local camera on. */
    public void enterRoom(int roomId, String roomRole) {
        if (mAvContext == null) {
            // Starting here sends ACTION_START_CONTEXT_COMPLETE before
            // ACTION_ROOM_CREATE_COMPLETE.
            startContext();
        }
        Logger.t(TAG).i("enterRoom " + roomId + " as " + roomRole);
        mRoomId = roomId;
        // The state is set before the camera call; the screen's enterRoom reads it to decide
        // between 0 and -1.
        RoomState.state = RoomState.STATE_IN_ROOM;
        // The front camera is always used on entry, whatever camera was used before.
        mAvContext.getVideoCtrl().enableCamera(AVVideoCtrl.FRONT_CAMERA, true);
        send(new Intent(ACTION_ROOM_CREATE_COMPLETE).putExtra(EXTRA_RESULT, 0));
    }

    /**
     * Opens the room's video in a call screen: the room must have been entered before (by the
     * invitation or the caller's screen); the callback answers whether it was. The engine would
     * draw the members' video into the screen's views; the Tencent AV stand-in has none.
     */
    public void enterRoom(AppContext app, View contentView, Activity activity, EnterRoomCallback callback) {
        // Both checks are needed: after exitRoom the context still exists, but the result is -1.
        boolean inRoom = mAvContext != null && RoomState.state == RoomState.STATE_IN_ROOM;
        if (inRoom) {
            // sendBroadcast is asynchronous, so receivers get this after the callback below has
            // already run.
            send(new Intent(ACTION_SURFACE_CREATED).putExtra(EXTRA_RESULT, 0));
        }
        callback.onEnterRoom(inRoom ? 0 : -1);
    }

    public void exitRoom() {
        // Only acts while in the room, so a repeated exit sends no second
        // ACTION_CLOSE_ROOM_COMPLETE.
        if (RoomState.state == RoomState.STATE_IN_ROOM) {
            if (mAvContext != null) {
                mAvContext.getVideoCtrl().enableCamera(mAvContext.getVideoCtrl().getCameraId(), false);
            }
            RoomState.state = RoomState.STATE_NONE;
            Logger.t(TAG).i("exitRoom " + mRoomId);
            mRoomId = -1;
            send(new Intent(ACTION_CLOSE_ROOM_COMPLETE).putExtra(EXTRA_RESULT, 0));
        }
    }

    /** Leaves the room and stops the context; the manager can enter a room again later. */
    public void release() {
        // exitRoom runs first because it needs the context to turn the camera off; stopContext
        // then drops the context.
        exitRoom();
        stopContext();
    }

    public void setRoomState(int roomState) {
        // Writes the shared state directly, with no camera change and no broadcast.
        RoomState.state = roomState;
    }

    /**
     * Changes between the front and the back camera (not while a change is pending, i.e. until its
     * ACTION_SWITCH_CAMERA_COMPLETE is handled); true when the front one is in use now.
     */
    public boolean switchCamera() {
        // Needs a started context, through startContext or enterRoom, before it is called.
        AVVideoCtrl video = mAvContext.getVideoCtrl();
        if (!mSwitchCameraPending) {
            // FRONT_CAMERA goes to BACK_CAMERA; any other id goes to FRONT_CAMERA.
            int next = video.getCameraId() == AVVideoCtrl.FRONT_CAMERA ? AVVideoCtrl.BACK_CAMERA : AVVideoCtrl.FRONT_CAMERA;
            mSwitchCameraPending = true;
            // The flag stays set whatever the result is; only the completion receiver clears it.
            mSwitchCameraResult = video.switchCamera(next);
            send(new Intent(ACTION_SWITCH_CAMERA_COMPLETE).putExtra(EXTRA_RESULT, mSwitchCameraResult));
        }
        // Read from the camera id after the call, also when the request was ignored as pending.
        return video.getCameraId() == AVVideoCtrl.FRONT_CAMERA;
    }

    public int getSwitchCameraResult() {
        return mSwitchCameraResult;
    }

    public void setSwitchCameraPending(boolean pending) {
        mSwitchCameraPending = pending;
    }

    /**
     * Turns the camera off when it is on and on when it is off (not while a change is pending);
     * true when it is off now.
     */
    public boolean toggleCamera() {
        AVVideoCtrl video = mAvContext.getVideoCtrl();
        if (!mToggleCameraPending) {
            mToggleCameraPending = true;
            // Flips the enable state of the camera now in use; the SDK result is stored and
            // broadcast.
            mToggleCameraResult = video.enableCamera(video.getCameraId(), !video.isCameraEnabled());
            send(new Intent(ACTION_ENABLE_CAMERA_COMPLETE).putExtra(EXTRA_RESULT, mToggleCameraResult));
        }
        return !video.isCameraEnabled();
    }

    public int getToggleCameraResult() {
        return mToggleCameraResult;
    }

    public void setToggleCameraPending(boolean pending) {
        mToggleCameraPending = pending;
    }

    /** Changes between earpiece and speaker; true when the earpiece is in use now. */
    public boolean switchAudioOutputMode() {
        AVAudioCtrl audio = mAvContext.getAudioCtrl();
        // A mode other than HEADSET switches to HEADSET and returns true (SPEAKER gives true);
        // HEADSET switches to SPEAKER and returns false.
        boolean toEarpiece = audio.getAudioOutputMode() != AVAudioCtrl.OUTPUT_MODE_HEADSET;
        audio.setAudioOutputMode(toEarpiece ? AVAudioCtrl.OUTPUT_MODE_HEADSET : AVAudioCtrl.OUTPUT_MODE_SPEAKER);
        send(new Intent(ACTION_OUTPUT_MODE_CHANGE).putExtra(EXTRA_RESULT, 0));
        return toEarpiece;
    }

    /** The screen is back: the camera that was on before the pause goes on again. */
    public void onResume() {
        if (mAvContext != null && mCameraOnBeforePause) {
            mAvContext.getVideoCtrl().enableCamera(mAvContext.getVideoCtrl().getCameraId(), true);
        }
        // Cleared every time, so a second onResume does not turn the camera on again.
        mCameraOnBeforePause = false;
    }

    /** The screen is hidden: the camera goes off until onResume. */
    public void onPause() {
        // A camera that is already off leaves the flag false, so onResume will not turn it on.
        if (mAvContext != null && mAvContext.getVideoCtrl().isCameraEnabled()) {
            mCameraOnBeforePause = true;
            mAvContext.getVideoCtrl().enableCamera(mAvContext.getVideoCtrl().getCameraId(), false);
        }
    }

    private void send(Intent intent) {
        // setPackage limits delivery to this app's own receivers.
        mContext.sendBroadcast(intent.setPackage(mContext.getPackageName()));
    }
}
