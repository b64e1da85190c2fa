/*
 * Button handler for the confirm dialog shown on back in the call screen. Every button closes the
 * dialog; only the positive one shows a loading dialog with the hang-up hint and calls hangUpVideo
 * on the screen.
 */
package unnamed;

import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.user.R;
import com.sq580.user.ui.activity.video.videochat.VideoChatActivity;

/** Back in the call asks to hang up: confirmed, the hang-up is sent as the hang-up button does. */
public class BackPressCallback implements CustomButtonCallback {
    private final VideoChatActivity mActivity;

    public BackPressCallback(VideoChatActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(CustomDialog dialog, CustomDialogAction which) {
        // The dismiss runs before the check, so the other buttons only close the dialog and the
        // call goes on.
        dialog.dismiss();
        if (which == CustomDialogAction.POSITIVE) {
            mActivity.showNoTitleLoadingDialog(mActivity.getString(R.string.vedio_call_ing_hang_up_ing_hint));
            mActivity.hangUpVideo();
        }
    }
}
