/*
 * Routes three AvManager broadcasts during the call by action. Member changes are posted again on
 * the EventBus, and the switch and toggle completions clear the matching pending flag on the app's
 * AvManager. Other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sq580.user.ui.activity.video.videochat.VideoChatActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The AV manager's answers during the call: members entering or leaving go to the screen as an
 * EnterRoomEvent; a finished camera switch or toggle lets the next one start.
 */
public class ChatReceiverVideo extends BroadcastReceiver {
    private final VideoChatActivity mActivity;

    public ChatReceiverVideo(VideoChatActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (AvManager.ACTION_MEMBER_CHANGE.equals(action)) {
            // Missing extras give event id 0 and null users, which EnterRoomEvent keeps as given.
            EventBus.getDefault().post(new EnterRoomEvent(intent.getIntExtra(AvManager.EXTRA_EVENT_ID, 0),
                    intent.getStringArrayExtra(AvManager.EXTRA_USERS)));
        } else if (AvManager.ACTION_SWITCH_CAMERA_COMPLETE.equals(action)) {
            // Clearing the flag here is what lets AvManager.switchCamera act again; the
            // broadcast's result code is not read.
            mActivity.getAppContext().getAvManager().setSwitchCameraPending(false);
        } else if (AvManager.ACTION_ENABLE_CAMERA_COMPLETE.equals(action)) {
            mActivity.getAppContext().getAvManager().setToggleCameraPending(false);
        }
    }
}
