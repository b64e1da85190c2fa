/*
 * Button handler for the invitation's call-ended dialog: whatever button is pressed, it closes the
 * dialog, leaves the AV room through the screen and finishes it, and it sends nothing to the
 * server.
 */
package unnamed;

import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.user.ui.activity.video.invitation.VideoInvitationActivity;

/** "Call ended" confirmed on the invitation: the room is left and the screen closes. */
public class CallEndedConfirmCallback implements CustomButtonCallback {
    private final VideoInvitationActivity mActivity;

    public CallEndedConfirmCallback(VideoInvitationActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(CustomDialog dialog, CustomDialogAction which) {
        dialog.dismiss();
        // The room is left before finish, while the activity is still alive.
        mActivity.leaveRoom();
        mActivity.finish();
    }
}
