/*
 * onVolumeChanged and onTimeChanged arrive posted to the main thread, while onRecordEnd runs
 * directly on the recording worker.
 */
package com.sq580.lib.lame;

/**
 * Callbacks of MP3Recorder, on its recording thread: the volume level (0 and up), the whole seconds
 * recorded so far with the file's path, and the end of a recording that was stopped (not cancelled).
 */
public interface Mp3RecordListener {
    void onVolumeChanged(int volume);

    void onTimeChanged(int time, String path);

    void onRecordEnd(int time, String path);
}
