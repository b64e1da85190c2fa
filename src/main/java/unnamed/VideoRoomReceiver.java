/*
 * Handles AvManager broadcasts by reaching into the invitation activity's shared fields. On a
 * broadcast it acts on, it marks the invitation answered, removes the pending hangup task from the
 * activity's handler, and closes the loading dialog. It then either leaves the room or opens the
 * video chat.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sq580.user.R;
import com.sq580.user.ui.activity.video.invitation.VideoInvitationActivity;

/**
 * The AV manager's answers while the invitation is up: the room opened → the call screen; a
 * failed step → a toast and the room left (the invitation stays, so the user can still reject).
 */
public class VideoRoomReceiver extends BroadcastReceiver {
    private final VideoInvitationActivity mActivity;

    public VideoRoomReceiver(VideoInvitationActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing result extra reads as 0, which counts as success.
        boolean failed = intent.getIntExtra(AvManager.EXTRA_RESULT, 0) != 0;
        boolean roomOpened = AvManager.ACTION_ROOM_CREATE_COMPLETE.equals(intent.getAction());
        // A successful broadcast with any action other than room creation is ignored, and the
        // activity state stays untouched.
        if (!failed && !roomOpened) {
            return;
        }
        mActivity.hasResponded = true;
        if (mActivity.hangupTask != null) {
            mActivity.mHandler.removeCallbacks(mActivity.hangupTask);
        }
        mActivity.hideDialog();
        if (failed) {
            mActivity.showToast(R.string.video_enter_room_fail);
            mActivity.leaveRoom();
        } else {
            mActivity.jumpToVideoChat();
        }
    }
}
