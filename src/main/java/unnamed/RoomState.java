/*
 * Static state shared by AvManager and the video screens. state is package-visible and is written
 * by AvManager's enter, exit and setRoomState calls, while callStartTime is public and set by
 * DurationTask.
 */
package unnamed;

import com.sq580.user.ui.base.presenter.IBasePresenter;

/**
 * The call's room as the video screens share it: the state of the room last entered or left
 * (kept by AvManager) and when the call started (for the duration shown in the call).
 */
public final class RoomState {
    public static final int STATE_NONE = 0;
    public static final int STATE_IN_ROOM = 1;

    /** When the in-call view first showed (ms since the epoch); -1 before, reset before each room entry. */
    public static long callStartTime = -1;
    static int state = STATE_NONE;

    /**
     * Private, so the class is never instantiated.
     */
    private RoomState() {
    }

    /**
     * The room state for the screen taking the call over (asked with its presenter): the app has
     * one AV room, so every screen gets the same one; 0 when none was entered.
     */
    public static int getState(IBasePresenter screen) {
        return state;
    }
}
