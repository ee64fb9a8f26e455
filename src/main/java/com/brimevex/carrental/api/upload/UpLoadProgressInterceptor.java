/*
 * Reports upload progress while the needProgress switch is on. Each request that has a body is
 * sent again with its body wrapped, so that every chunk reaching the network sink adds to a
 * running count handed to the listener with the total. One switch serves every request that passes
 * through this interceptor.
 */
package com.brimevex.carrental.api.upload;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * While needProgress is set, wraps the request body so the listener hears of every write: bytes
 * written so far and total bytes. Other requests pass untouched.
 */
public class UpLoadProgressInterceptor implements Interceptor {

    public interface ProgressListener {
        void onProgress(long written, long total);
    }

    private final ProgressListener listener;
    /**
     * Set by a caller on one thread and read in intercept on OkHttp's thread; volatile makes the
     * new value visible there.
     */
    private volatile boolean needProgress;

    public UpLoadProgressInterceptor(ProgressListener listener) {
        this.listener = listener;
    }

    public void setNeedProgress(boolean needProgress) {
        this.needProgress = needProgress;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Requests without a body, such as GETs, have nothing to count and go on unchanged.
        if (!needProgress || request.body() == null) {
            return chain.proceed(request);
        }
        // Only the body is swapped; the URL and headers are copied by newBuilder.
        Request progressRequest = request.newBuilder()
                .method(request.method(), new ProgressRequestBody(request.body()))
                .build();
        return chain.proceed(progressRequest);
    }

    private class ProgressRequestBody extends RequestBody {
        private final RequestBody body;

        ProgressRequestBody(RequestBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // OkHttp gives -1 when the length is unknown, and the listener then receives -1 as its
            // total.
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                long written = 0;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    // Example: chunks of 8192, 8192 and 1000 bytes report 8192, 16384 and then
                    // 17384 of 17384.
                    written += byteCount;
                    listener.onProgress(written, total);
                }
            };
            // The body writes into this buffer, so the listener fires once per chunk the buffer
            // passes on, not once per write the body makes.
            BufferedSink bufferedSink = Okio.buffer(counting);
            body.writeTo(bufferedSink);
            // Pushes the rest through the counting sink without closing the connection's sink.
            bufferedSink.flush();
        }
    }
}
