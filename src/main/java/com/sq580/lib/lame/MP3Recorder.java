/*
 * Runs one recording session at a time. startRecording opens the microphone and the output file,
 * then a worker thread reads PCM, encodes it and writes MP3 frames until mRecording is cleared.
 * stopRecording lets the loop finish and flush the encoder; cancelRecording also interrupts the
 * thread, so the file is deleted. mRecording and mThread are the state shared between callers and
 * the worker, and the loop also ends once mThread no longer names the worker. getInstance does not
 * use its Context.
 */
package com.sq580.lib.lame;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import de.sciss.jump3r.lowlevel.LameEncoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records the microphone (16 kHz, mono, 16-bit PCM through AudioRecord) into an MP3 file in the
 * given folder. The MP3 encoding is done by jump3r (a Java port of LAME) in place of the native LAME
 * library. One recording at a time; volume and time changes reach the listener on the main thread.
 */
public class MP3Recorder {

    private static final int SAMPLE_RATE = 16000;
    private static final int BIT_RATE = 32;
    private static MP3Recorder sInstance;

    private Mp3RecordListener mListener;
    private volatile boolean mRecording;
    private volatile Thread mThread;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private MP3Recorder() {
    }

    public static synchronized MP3Recorder getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MP3Recorder();
        }
        return sInstance;
    }

    public void setOnRecordChangeListener(Mp3RecordListener listener) {
        mListener = listener;
    }

    /** Starts recording into a new file in dir; throws when the microphone cannot be opened. */
    public synchronized void startRecording(String dir) throws IOException {
        if (mRecording) {
            return;
        }
        int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // At least 0.4 s of audio: 16000 / 5 = 3200 samples × 2 bytes = 6400 bytes, unless the
        // platform minimum is larger.
        int bufferSize = Math.max(minBuffer, SAMPLE_RATE / 5 * 2);
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // An uninitialized recorder is released and reported by exception, leaving mRecording
        // false so a later call can try again.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            throw new IOException("AudioRecord not initialized");
        }
        new File(dir).mkdirs();
        // The file name is the start time in milliseconds.
        File file = new File(dir, System.currentTimeMillis() + ".mp3");
        FileOutputStream out = new FileOutputStream(file);
        audioRecord.startRecording();
        // Both the flag and mThread are set before start, so the worker's loop condition already
        // holds on its first check.
        mRecording = true;
        mThread = new Thread(() -> record(audioRecord, out, file, bufferSize), "MP3Recorder");
        mThread.start();
    }

    public synchronized void stopRecording() {
        // The worker sees the cleared flag after its current read, writes the encoder's last
        // frames and then calls onRecordEnd.
        mRecording = false;
    }

    public synchronized void cancelRecording() {
        mRecording = false;
        if (mThread != null) {
            // The interrupt breaks the pacing sleep with InterruptedException, or is caught after
            // the loop, and either way the file is deleted.
            mThread.interrupt();
        }
    }

    private void record(AudioRecord audioRecord, FileOutputStream out, File file, int bufferSize) {
        javax.sound.sampled.AudioFormat pcm = new javax.sound.sampled.AudioFormat(SAMPLE_RATE, 16, 1, true, false);
        LameEncoder encoder = new LameEncoder(pcm, BIT_RATE, LameEncoder.CHANNEL_MODE_MONO, LameEncoder.QUALITY_MIDDLE, false);
        byte[] pcmBuffer = new byte[bufferSize];
        byte[] mp3Buffer = new byte[encoder.getMP3BufferSize()];
        long samples = 0;
        int lastSecond = 0;
        long start = System.currentTimeMillis();
        boolean cancelled = false;
        try {
            // The identity check ends an older worker once a newer recording has replaced mThread.
            while (mRecording && mThread == Thread.currentThread()) {
                // AudioRecord.read blocks for real time on a device; a source that answers at once
                // is paced here so the recorded length follows the clock.
                long ahead = samples * 1000 / SAMPLE_RATE - (System.currentTimeMillis() - start);
                // Example: 32000 samples are 2000 ms of audio; with 1500 ms elapsed, ahead is 500
                // and the thread sleeps 500 ms.
                if (ahead > 0) {
                    Thread.sleep(ahead);
                }
                int read = audioRecord.read(pcmBuffer, 0, pcmBuffer.length);
                // Zero or a negative error code means there is nothing to encode, so the loop
                // reads again.
                if (read <= 0) {
                    continue;
                }
                // The encoder takes at most getPCMBufferSize bytes per call, so the read is fed in
                // slices, and the last slice may be shorter.
                for (int off = 0; off < read; off += encoder.getPCMBufferSize()) {
                    int len = Math.min(encoder.getPCMBufferSize(), read - off);
                    int encoded = encoder.encodeBuffer(pcmBuffer, off, len, mp3Buffer);
                    out.write(mp3Buffer, 0, encoded);
                }
                // 16-bit mono means two bytes per sample.
                samples += read / 2;
                // Read once into a local, so that both posted lambdas use the same listener even
                // if it is replaced during the loop.
                Mp3RecordListener listener = mListener;
                if (listener != null) {
                    int volume = volumeLevel(pcmBuffer, read);
                    mMainHandler.post(() -> listener.onVolumeChanged(volume));
                    // Whole seconds, posted only when the count changes: first at sample 16000,
                    // then again at 32000.
                    int second = (int) (samples / SAMPLE_RATE);
                    if (second != lastSecond) {
                        lastSecond = second;
                        mMainHandler.post(() -> listener.onTimeChanged(second, file.getAbsolutePath()));
                    }
                }
            }
            // Flushes the encoder's buffered frames, and is reached only when the loop ends
            // without an exception.
            out.write(mp3Buffer, 0, encoder.encodeFinish(mp3Buffer));
        } catch (IOException | InterruptedException e) {
            cancelled = true;
        } finally {
            encoder.close();
            audioRecord.stop();
            audioRecord.release();
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
        Mp3RecordListener listener = mListener;
        // Thread.interrupted also catches an interrupt that came outside the sleep, for example
        // during a read, and clears the flag.
        if (cancelled || Thread.interrupted()) {
            file.delete();
        } else if (listener != null) {
            // Called directly on this worker thread, unlike the posted volume and time callbacks;
            // the length is truncated to whole seconds.
            listener.onRecordEnd((int) (samples / SAMPLE_RATE), file.getAbsolutePath());
        }
    }

    /** 0 for silence, one step per 6 dB above a quiet floor. */
    private static int volumeLevel(byte[] pcm, int length) {
        long sum = 0;
        // Sample count; a trailing odd byte is skipped by the loop condition.
        int count = length / 2;
        for (int i = 0; i + 1 < length; i += 2) {
            // Little-endian sample: the low byte is masked to unsigned, and the high byte keeps
            // its sign.
            short s = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            sum += (long) s * s;
        }
        double rms = count == 0 ? 0 : Math.sqrt(sum / (double) count);
        // Example: an RMS of 1000 gives 20 × log10(10) = 20 dB, and 20 / 6 truncates to level 3;
        // an RMS below 100 gives 0.
        return rms < 100 ? 0 : (int) (20 * Math.log10(rms / 100) / 6);
    }
}
