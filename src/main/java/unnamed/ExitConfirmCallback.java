/*
 * Button handler for the invitation's exit dialog: every button closes it, and the positive one
 * pauses the app's ring player, leaves the room and finishes the screen. This handler sends no
 * reject request.
 */
package unnamed;

import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.user.AppContext;
import com.sq580.user.ui.activity.video.invitation.VideoInvitationActivity;

/** Back on the invitation asks to ignore the call: confirmed, the ring stops and the screen closes. */
public class ExitConfirmCallback implements CustomButtonCallback {
    private final VideoInvitationActivity mActivity;

    public ExitConfirmCallback(VideoInvitationActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(CustomDialog dialog, CustomDialogAction which) {
        dialog.dismiss();
        if (which == CustomDialogAction.POSITIVE) {
            // The ring is paused first, so it does not keep playing once the screen is gone.
            AppContext.getInstance().getRingPlayer().pause();
            mActivity.leaveRoom();
            mActivity.finish();
        }
    }
}
