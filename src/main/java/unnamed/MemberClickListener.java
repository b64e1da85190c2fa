/*
 * EnterRoomCallback makes one listener per successful room entry. Each tap calls
 * toggleToolsVisibility, whatever view was tapped.
 */
package unnamed;

import android.view.View;

import com.sq580.user.ui.activity.video.videochat.VideoChatActivity;

/** A tap on a member's video in the call: the tool bars are shown or hidden. */
public class MemberClickListener implements View.OnClickListener {
    private final VideoChatActivity mActivity;

    public MemberClickListener(VideoChatActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        mActivity.toggleToolsVisibility();
    }
}
