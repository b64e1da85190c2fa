/*
 * Answer to the reject request sent from the invitation screen. Both outcomes hide the loading
 * dialog; success finishes the activity, and failure leaves it open with the message shown as a
 * toast.
 */
package unnamed;

import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.video.invitation.VideoInvitationActivity;

import okhttp3.Call;

/** The call was rejected (reject button): the invitation closes; on failure it stays, with the reason shown. */
public class RejectChatCallback extends GenericsCallback<DataErrorMes> {
    private final VideoInvitationActivity mActivity;

    public RejectChatCallback(VideoInvitationActivity activity) {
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
