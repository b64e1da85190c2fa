/*
 * Plays two sounds through static MediaPlayer instances: a one-shot notification sound and a
 * looping call ring. init pre-creates the notification player, and playSocketVoice recreates it if
 * missing and raises a muted music stream to half volume before playing. start lazily creates the
 * looping call player, and pause pauses both. The players are kept for reuse and not released
 * here.
 */
package com.sq580.user.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.sq580.user.AppContext;
import com.sq580.user.R;

public enum MediaUtil {
    INSTANCE;
    /**
     * Static players shared by the single enum instance, created from raw resources with the
     * application context.
     */
    private static MediaPlayer mMediaPlayer;
    private static MediaPlayer mVedioMediaPlayer;

    public void init() {
        mMediaPlayer = MediaPlayer.create(AppContext.getInstance(), R.raw.notify);
    }

    public synchronized void playSocketVoice() {
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer.create(AppContext.getInstance(), R.raw.notify);
        }
        try {
            //调整音量大小
            AudioManager audioManager = (AudioManager) AppContext.getInstance().getSystemService(Context.AUDIO_SERVICE);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Volume is raised only when the music stream is fully muted; e.g. a maximum of 15
            // gives (int) 7.5 = 7, and flag 0 shows no volume UI.
            if (currentVolume == 0) {
                double volume = maxVolume * 0.5;
                if (volume < 0) {
                    volume = 0;
                }
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) volume, 0);
            }
            // Exceptions from the volume change or playback are only printed, so a failed sound
            // never interrupts the caller.
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The video-call ring (AppContext.getRingPlayer()): creates the looping call sound on first
     * use, then starts it.
     */
    public synchronized void start() {
        if (mVedioMediaPlayer == null) {
            mVedioMediaPlayer = MediaPlayer.create(AppContext.getInstance(), R.raw.call);
            mVedioMediaPlayer.setLooping(true);
        }
        mVedioMediaPlayer.start();
    }

    /**
     * Pausing keeps each player's position, so a later start or playSocketVoice resumes from there
     * rather than from the beginning.
     */
    public void pause() {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }

        if (mVedioMediaPlayer != null) {
            mVedioMediaPlayer.pause();
        }
    }
}
