/*
 * The tutorial video flow: BloodDeviceAddActivity opened with bindType 5 starts VideoActivity from
 * its video link. The test builds VideoActivity from that recorded intent and checks that the
 * player view shows the manager's player with one timeline window. After pause, the manager's
 * player field is null.
 */
package com.sq580.user.ui.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.sq580.user.R;
import com.sq580.user.ui.activity.care.add.BloodDeviceAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** M6: the tutorial screen, opened from a care add screen, plays its mp4 in the player view and gives the player up when it leaves the screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobTest {
    @Test
    public void playsTheTutorialAndReleasesOnPause() {
        // the care add screen of a meter that has a tutorial (bioland blood pressure) opens it
        BloodDeviceAddActivity add = Robolectric.buildActivity(BloodDeviceAddActivity.class, new Intent().putExtra("bindType", 5)).setup().get();
        add.findViewById(R.id.video_tv).performClick();
        Intent intent = org.robolectric.Shadows.shadowOf(add).getNextStartedActivity();
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        VideoActivity video = controller.get();
        // The view shows the very player object the manager owns.
        assertEquals(video.mPlayerManager.player, video.mBinding.playerView.getPlayer());
        // One timeline window means a single media item is loaded.
        assertEquals(1, video.mPlayerManager.player.getCurrentTimeline().getWindowCount());
        // Pausing the controller runs onPause, which is where the player is released.
        controller.pause();
        assertNull(video.mPlayerManager.player);
    }
}
