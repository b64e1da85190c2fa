/*
 * Immutable EventBus message carrying the end-of-call data. Both getters return the same object,
 * which is null if null was passed in.
 */
package unnamed;

import com.sq580.user.entity.VedioCallEndData;

/** The other side ended the video call (a server message with room, reason and session). */
public class CallEndedEvent {
    private final VedioCallEndData.VedioCallEndBean mData;

    public CallEndedEvent(VedioCallEndData.VedioCallEndBean data) {
        mData = data;
    }

    public VedioCallEndData.VedioCallEndBean getData() {
        return mData;
    }

    public VedioCallEndData.VedioCallEndBean getCallEndBean() {
        return mData;
    }
}
