/*
 * Handles the server's answer to accepting a video invitation on the invitation screen. On success
 * it arms the hang-up timeout on the screen's handler and then enters the room whose id the
 * response carries; on failure it closes the loading dialog and shows the message.
 */
package unnamed;

import com.sq580.user.entity.InviteVideoReviceData;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.video.invitation.VideoInvitationActivity;

import okhttp3.Call;

/** The invitation was accepted: enter the room the server gave, with a timeout for its answer. */
public class AllowChatCallback extends GenericsCallback<InviteVideoReviceData> {
    private final VideoInvitationActivity mActivity;

    public AllowChatCallback(VideoInvitationActivity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    public void onCallResponse(InviteVideoReviceData response) {
        // The task is kept in the activity's hangupTask field before it is posted.
        mActivity.hangupTask = new HangupTimeoutTask(mActivity);
        mActivity.mHandler.postDelayed(mActivity.hangupTask, HangupTimeoutTask.TIMEOUT_MS);
        // parseInt throws a NumberFormatException for an id that is not a decimal integer; the
        // timeout has already been posted by then, so it still runs.
        mActivity.enterRoom(Integer.parseInt(response.getData().getVideoroomid()));
    }

    @Override
    public void onCallError(int code, String msg, Call call, Exception e) {
        mActivity.hideDialog();
        mActivity.showToast(msg);
    }
}
