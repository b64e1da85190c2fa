/*
 * Same behaviour as CallEndedCallback, kept as its own type for the peer-left dialog.
 */
package unnamed;

import com.sq580.user.ui.activity.video.videochat.VideoChatActivity;

/** "The other side left" confirmed: the call screen closes, leaving the room. */
public class PeerLeftCallback extends CallEndedCallback {
    public PeerLeftCallback(VideoChatActivity activity) {
        super(activity);
    }
}
