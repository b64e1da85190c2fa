/*
 * Receives the result of AvManager's screen-side enterRoom. A result of 0 installs one
 * MemberClickListener on the GL view and hands it to the screen; any other value shows a toast and
 * finishes. AvManager sends -1 when no room was entered.
 */
package unnamed;

import com.sq580.user.R;
import com.sq580.user.ui.activity.video.videochat.VideoChatActivity;

/**
 * The call screen's video opened in the room (result 0): a tap on the video shows or hides the
 * tool bars. Otherwise (no room entered) the screen closes with a toast.
 */
public class EnterRoomCallback {
    private final VideoChatActivity mActivity;

    public EnterRoomCallback(VideoChatActivity activity) {
        mActivity = activity;
    }

    public void onEnterRoom(int result) {
        if (result == 0) {
            MemberClickListener listener = new MemberClickListener(mActivity);
            mActivity.setMemberClickListener(listener);
            mActivity.mGLRootView.setOnClickListener(listener);
        } else {
            mActivity.showToast(R.string.video_enter_room_fail);
            mActivity.finish();
        }
    }
}
