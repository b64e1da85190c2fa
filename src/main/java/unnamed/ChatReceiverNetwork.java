/*
 * Broadcast receiver held by the call screen. On each broadcast it checks the current network and
 * shows a toast only when none is available, so a broadcast for a network coming back does
 * nothing; the call is not ended here.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sq580.lib.frame.net.util.NetUtil;
import com.sq580.user.R;
import com.sq580.user.ui.activity.video.videochat.VideoChatActivity;

/** The network went away during the call: the user is told. */
public class ChatReceiverNetwork extends BroadcastReceiver {
    private final VideoChatActivity mActivity;

    public ChatReceiverNetwork(VideoChatActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!NetUtil.isNetworkAvailable(context)) {
            mActivity.showToast(R.string.video_network_lost);
        }
    }
}
