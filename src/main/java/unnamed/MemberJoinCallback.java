/*
 * Callback for the join report: success only logs the response's err value under a fixed tag, and
 * failure shows the message as a toast. Neither hides a dialog or changes the call.
 */
package unnamed;

import com.orhanobut.logger.Logger;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.video.videochat.VideoChatActivity;

import okhttp3.Call;

/** The server was told the other side joined; a failure is only shown. */
public class MemberJoinCallback extends GenericsCallback<DataErrorMes> {
    private final VideoChatActivity mActivity;

    public MemberJoinCallback(VideoChatActivity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    public void onCallResponse(DataErrorMes response) {
        Logger.t("MemberJoinCallback").i("joined " + response.getErr());
    }

    @Override
    public void onCallError(int code, String msg, Call call, Exception e) {
        mActivity.showToast(msg);
    }
}
