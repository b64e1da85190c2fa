/*
 * Runnable posted on the invitation screen's handler by AllowChatCallback. When it runs, it checks
 * the screen's hasResponded flag and does nothing if the flag is set.
 */
package unnamed;

import com.sq580.user.ui.activity.video.invitation.VideoInvitationActivity;

/**
 * Posted when the user accepts: if the room has not answered within {@link #TIMEOUT_MS}, the room
 * is left and the call rejected (as the reject button does), which closes the screen.
 */
public class HangupTimeoutTask implements Runnable {
    /**
     * 30000 ms, so the room has 30 seconds to answer.
     */
    public static final long TIMEOUT_MS = 30000;
    private final VideoInvitationActivity mActivity;

    public HangupTimeoutTask(VideoInvitationActivity activity) {
        mActivity = activity;
    }

    @Override
    public void run() {
        if (!mActivity.hasResponded) {
            mActivity.leaveRoom();
            mActivity.clickRejectChat();
        }
    }
}
