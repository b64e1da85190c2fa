package unnamed;

import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.user.ui.activity.video.videochat.VideoChatActivity;

/** "The other side left" confirmed: the call screen closes, leaving the room. */
public class PeerLeftCallback implements CustomButtonCallback {
    private final VideoChatActivity mActivity;

    public PeerLeftCallback(VideoChatActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(CustomDialog dialog, CustomDialogAction which) {
        dialog.dismiss();
        mActivity.finish();
    }
}
