package com.sq580.user.ui.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** M6: the tutorial screen plays its mp4 in the player view and gives the player up when it leaves the screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobTest {
    @Test
    public void playsTheTutorialAndReleasesOnPause() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("videoUrl", "http://127.0.0.1/media/watch-setup.mp4");
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        VideoActivity video = controller.get();
        assertEquals(video.mPlayerManager.player, video.mBinding.playerView.getPlayer());
        assertEquals(1, video.mPlayerManager.player.getCurrentTimeline().getWindowCount());
        controller.pause();
        assertNull(video.mPlayerManager.player);
    }
}
