/*
 * Button handler for the call-ended dialog on the call screen: any button closes the dialog and
 * finishes the activity, and no request is sent. PeerLeftCallback reuses it unchanged.
 */
package unnamed;

import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.user.ui.activity.video.videochat.VideoChatActivity;

/** "Call ended" (the other side hung up) confirmed: the call screen closes, leaving the room. */
public class CallEndedCallback implements CustomButtonCallback {
    private final VideoChatActivity mActivity;

    public CallEndedCallback(VideoChatActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(CustomDialog dialog, CustomDialogAction which) {
        dialog.dismiss();
        mActivity.finish();
    }
}
