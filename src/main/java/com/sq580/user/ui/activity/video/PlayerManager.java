/*
 * Plays a list of video URLs in order through ExoPlayer and remembers where playback stopped. The
 * constructor builds the data source factory once. init then creates a new player and binds it to
 * the view. It adds one progressive source per URL to a concatenation, seeks to the saved window
 * and position, prepares the player, starts playback, and finishes the host activity when playback
 * ends. reset saves the current window and position before releasing the player, so the next init
 * resumes there; release drops the player without saving, and init must run again after either.
 */
package com.sq580.user.ui.activity.video;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.user.R;
import com.sq580.user.ui.base.BaseActivity;

import java.util.ArrayList;

public final class PlayerManager
{
    /**
     * Set by init and read by the player listener to close the host screen when playback ends.
     */
    public Context mContext;

    public SimpleExoPlayer player;

    /**
     * Written by reset and applied by the next init's seek; this and the window index both start
     * at 0, so the first init starts at the beginning of the first item.
     */
    public long contentPosition;
    private int contentWindowIndex;
    /**
     * Shared by every source that buildMediaSource creates, and kept across player releases so
     * each init reuses it.
     */
    public final DataSource.Factory dataSourceFactory;

    public PlayerManager(Context context)
    {
        // The user agent is built from the app name; the context passed here is used only for
        // this, and mContext is set later in init.
        dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)));
    }

    public void init(Context context, PlayerView playerView, ArrayList<String> arr)
    {
        mContext = context;
        ExoTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        // Each init builds a new player, so the previous one must already have been released by
        // reset or release.
        player = new SimpleExoPlayer.Builder(context).setTrackSelector(new DefaultTrackSelector(context, videoTrackSelectionFactory)).build();
        playerView.setPlayer(player);
        //多视频初始化
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
        // If the list fails the validity check, the concatenation stays empty and the player is
        // prepared with nothing to play.
        if (ValidateUtil.isValidate(arr))
        {
            for (String url : arr)
            {
                // Each URL becomes one window in list order; a URL of any type other than
                // TYPE_OTHER makes buildMediaSource throw, which ends init after the player is
                // already bound to the view.
                MediaSource mediaSource = buildMediaSource(Uri.parse(url));
                concatenatingMediaSource.addMediaSource(mediaSource);
            }
        }
        //是否多次循环
        new LoopingMediaSource(concatenatingMediaSource);
        // With repeat off, the player reaches STATE_ENDED after the last item, which is the state
        // the listener uses to close the activity.
        player.setRepeatMode(Player.REPEAT_MODE_OFF);
        //读取上次观看记录
        player.seekTo(contentWindowIndex, contentPosition);
        player.prepare(concatenatingMediaSource);

        player.addListener(new Player.EventListener()
        {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason)
            {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections)
            {

            }

            @Override
            public void onLoadingChanged(boolean isLoading)
            {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState)
            {
                // Only a BaseActivity host is finished; with any other context, the player just
                // stays in the ended state.
                if (playbackState == Player.STATE_ENDED && mContext instanceof BaseActivity)
                {
                    ((BaseActivity)mContext).finish();
                }
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters)
            {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error)
            {

            }

            @Override
            public void onPositionDiscontinuity(int reason)
            {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode)
            {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled)
            {

            }

            @Override
            public void onSeekProcessed()
            {

            }
        });

        player.setPlayWhenReady(true);
    }

    public void reset()
    {
        if (null != player)
        {
            // For example, pausing 42 seconds into the first video stores window 0 and position
            // 42000 ms, and the next init seeks there.
            contentWindowIndex = player.getCurrentWindowIndex();
            contentPosition = player.getContentPosition();
            player.release();
            player = null;
        }
    }

    /**
     * Unlike reset, this leaves the saved window and position unchanged; the null check makes
     * repeated calls do nothing.
     */
    public void release()
    {
        if (null != player)
        {
            player.release();
            player = null;
        }
    }

    public final MediaSource buildMediaSource(Uri uri)
    {
        // The type is inferred from the URI's path extension, so an ".mp4" path gives TYPE_OTHER,
        // while an ".m3u8" path gives TYPE_HLS and reaches the throwing default branch.
        @C.ContentType int type = Util.inferContentType(uri);

        switch (type)
        {
            //mp4
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }
}
