/*
 * Link from ReplyMessagePopup to the invitation screen: the text of the tapped reply is passed
 * unchanged to rejectChat.
 */
package unnamed;

import com.sq580.user.ui.activity.video.invitation.VideoInvitationActivity;

/** A reply chosen in the invitation's reply popup: the call is rejected with it as the message. */
public class ReplyMessageListener {
    private final VideoInvitationActivity mActivity;

    public ReplyMessageListener(VideoInvitationActivity activity) {
        mActivity = activity;
    }

    public void onReply(String message) {
        mActivity.rejectChat(message);
    }
}
