/*
 * Rounds the sensor's angle to the nearest quarter turn and stores it in the screen's rotation
 * field; unknown readings, such as those from a device lying flat, leave the field unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

import com.sq580.user.ui.activity.video.videochat.VideoChatActivity;

/** Keeps the call screen's rotation (0, 90, 180 or 270) with the device's orientation. */
public class OrientationListener extends OrientationEventListener {
    private final VideoChatActivity mActivity;

    public OrientationListener(VideoChatActivity activity, Context context, int rate) {
        super(context, rate);
        mActivity = activity;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation != ORIENTATION_UNKNOWN) {
            // Adding 45 rounds to the nearest 90: 44 gives 0, 46 gives 90, and 350 gives 395 / 90
            // = 4, which % 4 wraps to 0.
            mActivity.rotation = (orientation + 45) / 90 % 4 * 90;
        }
    }
}
