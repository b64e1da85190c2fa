/*
 * Shows one video, whose URL arrives in the launch bundle, on a screen that rotates with the
 * device sensor. A single PlayerManager is created with the views and is tied to the lifecycle.
 * Each resume builds a new player for a one-item list, and each pause saves the position and
 * releases it, so coming back continues from the same spot. Destroy releases whatever player is
 * left.
 */
package com.sq580.user.ui.activity.video;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.user.databinding.ActVideoBinding;
import com.sq580.user.ui.base.BaseActivity;

import java.util.ArrayList;

public class VideoActivity extends BaseActivity<ActVideoBinding>
{
    public String mVideoUrl;
    public PlayerManager mPlayerManager;

    public static void newInstance(BaseCompatActivity activity, String url)
    {
        Bundle bundle = new Bundle();
        // The key must match the one read in getBundleExtras.
        bundle.putString("videoUrl", url);
        activity.readyGo(VideoActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle bundle)
    {
        super.getBundleExtras(bundle);
        mVideoUrl = bundle.getString("videoUrl");
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mBinding.setAct(this);
        mPlayerManager = new PlayerManager(this);
    }

    @Override
    public int getOrientation()
    {
        return ActivityInfo.SCREEN_ORIENTATION_SENSOR;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        ArrayList<String> arr = new ArrayList<>();
        arr.add(mVideoUrl);
        // Runs on every resume, including the first, so the player exists only while the screen is
        // in the foreground.
        mPlayerManager.init(this, mBinding.playerView, arr);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        mPlayerManager.reset();
    }

    @Override
    public void onDestroy()
    {
        mPlayerManager.release();
        super.onDestroy();
    }
}
