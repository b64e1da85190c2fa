/*
 * TimerTask that formats the seconds since RoomState.callStartTime and puts them into the call
 * screen's duration view. The update is posted to the UI thread because a Timer runs its tasks on
 * its own thread.
 */
package unnamed;

import com.sq580.user.ui.activity.video.videochat.VideoChatActivity;

import java.util.Locale;
import java.util.TimerTask;

/**
 * Ticks the call's duration (mm:ss, from an hour on h:mm:ss) into the call screen on the UI
 * thread. The call counts from the first task made after the room was entered.
 */
public class DurationTask extends TimerTask {
    private final VideoChatActivity mActivity;

    public DurationTask(VideoChatActivity activity) {
        mActivity = activity;
        // Only the first task sets the start; later tasks keep it, so a new timer goes on counting
        // from the same point.
        if (RoomState.callStartTime < 0) {
            RoomState.callStartTime = System.currentTimeMillis();
        }
    }

    @Override
    public void run() {
        long seconds = (System.currentTimeMillis() - RoomState.callStartTime) / 1000;
        // Whole seconds: 125 gives "02:05"; 3725 gives 1 hour, 2 minutes and 5 seconds, "1:02:05".
        String text = seconds >= 3600
                ? String.format(Locale.CHINA, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
        mActivity.runOnUiThread(() -> mActivity.mDurationTextview.setText(text));
    }
}
