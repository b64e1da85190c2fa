/*
 * Answers the hang-up request for the call screen. Both outcomes hide the loading dialog; success
 * finishes the activity, and failure keeps it open with the server's message shown as a toast.
 */
package unnamed;

import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.video.videochat.VideoChatActivity;

import okhttp3.Call;

/** The hang-up was sent: the call screen closes (leaving the room); on failure it stays, with the reason shown. */
public class HangUpCallback extends GenericsCallback<DataErrorMes> {
    private final VideoChatActivity mActivity;

    public HangUpCallback(VideoChatActivity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    public void onCallResponse(DataErrorMes response) {
        mActivity.hideDialog();
        mActivity.finish();
    }

    @Override
    public void onCallError(int code, String msg, Call call, Exception e) {
        mActivity.hideDialog();
        mActivity.showToast(msg);
    }
}
