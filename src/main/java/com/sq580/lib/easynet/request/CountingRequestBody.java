/*
 * Delegates type and length to the wrapped body, and during writeTo places a counting sink between
 * the delegate's writes and OkHttp's sink.
 */
package com.sq580.lib.easynet.request;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 包装请求体，写出时报告已写字节数
 */
public class CountingRequestBody extends RequestBody {

    public interface Listener {
        void onRequestProgress(long bytesWritten, long contentLength);
    }

    private final RequestBody mDelegate;
    private final Listener mListener;

    public CountingRequestBody(RequestBody delegate, Listener listener) {
        mDelegate = delegate;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public long contentLength() {
        try {
            return mDelegate.contentLength();
        } catch (IOException e) {
            // -1 marks an unknown length and is passed to the listener as the total.
            return -1;
        }
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once per writeTo, so every progress report in one write uses the same total.
        final long length = contentLength();
        Sink counting = new ForwardingSink(sink) {
            // Per writeTo, so a body written again counts again from zero.
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Counted only after the write succeeds. Example: a 10000-byte body written as
                // 8192 and 1808 reports (8192, 10000), then (10000, 10000).
                super.write(source, byteCount);
                written += byteCount;
                if (mListener != null) {
                    mListener.onRequestProgress(written, length);
                }
            }
        };
        BufferedSink buffered = Okio.buffer(counting);
        mDelegate.writeTo(buffered);
        // Without the flush, the tail would stay in the Okio buffer, never reach OkHttp's sink,
        // and never be reported.
        buffered.flush();
    }
}
