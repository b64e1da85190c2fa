/*
 * Immutable EventBus message from ChatReceiverVideo. The users array is stored as passed, so it
 * may be null and is the same array the sender holds.
 */
package unnamed;

/** Members of the call's room changed: event id 1 entered, 2 left, with their identifiers. */
public class EnterRoomEvent {
    private final int mEventId;
    private final String[] mUsers;

    public EnterRoomEvent(int eventId, String[] users) {
        mEventId = eventId;
        mUsers = users;
    }

    public int getEventId() {
        return mEventId;
    }

    public String[] getUsers() {
        return mUsers;
    }
}
