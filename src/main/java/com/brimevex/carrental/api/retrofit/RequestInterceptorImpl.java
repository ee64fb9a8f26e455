/*
 * OkHttp interceptors for the app's HTTP traffic. The outer class stamps each request with fixed
 * client headers, a fresh Request-Id, the device id and a Bearer Authorization header taken from
 * MemCacheInfo; the token endpoint URL is the only one without that header. GzipRequestInterceptor
 * gzips request bodies, but only while PrefManager's mock setting is on and the body is not
 * already encoded. GZipInterceptor inflates gzip responses in memory and replaces Content-Encoding
 * with a Content-Encoding-Cus marker. Its decoding is needed because the outer class sets
 * Accept-Encoding itself.
 */
package com.brimevex.carrental.api.retrofit;

import android.content.Context;
import android.text.TextUtils;

import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.cm.ForApplication;
import com.brimevex.carrental.di.manager.PrefManager;
import com.brimevex.common.utils.RequestUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

public class RequestInterceptorImpl implements Interceptor {

    /**
     * Source of the device id and the access token, read on every request; ProxyHandler stores
     * refreshed tokens in MemCacheInfo.
     */
    @Inject
    MemCacheInfo memCacheInfo;

    @ForApplication
    @Inject
    Context context;

    @Inject
    public RequestInterceptorImpl() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // header() replaces any header of the same name declared by the service method.
        // getDeviceId must not return null, because OkHttp rejects null header values.
        Request.Builder builder = request.newBuilder()
                .header("Accept", "*/*")
                .header("C-Platform", "Android")
                .header("usertype", "driver")
                .header("C-Version", "10.0.0")
                .header("Request-Id", RequestUtils.createRequestId())
                .header("device_id", memCacheInfo.getDeviceId())
                .header("device-unique", memCacheInfo.getDeviceId());


        // Setting Accept-Encoding by hand turns off OkHttp's transparent gzip decoding. Gzip
        // responses therefore arrive still compressed unless an interceptor such as
        // GZipInterceptor inflates them.
        builder.header("Accept-Encoding", "gzip");

        String token = memCacheInfo.getToken();

        HttpUrl httpUrl = request.url();
        boolean needToken = true;
        // Substring match on the full URL, query included.
        if (httpUrl.toString().contains("api/ccwdriver/oauth/token")) {
            needToken = false;
        }
        if (needToken) {
            // With no cached token, an empty Authorization header is still sent.
            builder.header("Authorization", TextUtils.isEmpty(token) ? "" : "Bearer " + token);
        }

        builder.method(request.method(), request.body());

        Request build = builder.build();
        return chain.proceed(build);
    }

    public static class GzipRequestInterceptor implements Interceptor {

        PrefManager prefManager;

        public GzipRequestInterceptor(PrefManager prefManager) {
            this.prefManager = prefManager;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();

            // While the mock setting is off, every request passes through unchanged.
            if (!prefManager.getMockEnabled()) {
                return chain.proceed(originalRequest);
            }

            // 没有请求体或已设置 Content-Encoding 时不压缩
            if (originalRequest.body() == null || originalRequest.header("Content-Encoding") != null) {
                return chain.proceed(originalRequest);
            }

            Request compressedRequest = originalRequest.newBuilder()
                    .header("Content-Encoding", "gzip")
                    .method(originalRequest.method(), gzipBody(originalRequest.body()))
                    .build();

            return chain.proceed(compressedRequest);
        }

        /**
         * Wraps the body so its bytes are gzipped as they are written, keeping the original
         * content type.
         */
        private RequestBody gzipBody(final RequestBody body) {
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return body.contentType();
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                    body.writeTo(gzipSink);
                    // Closing finishes the deflate stream and writes the gzip trailer; without it
                    // the body would be cut short.
                    gzipSink.close();
                }

                @Override
                public long contentLength() {
                    // -1 marks the length as unknown, because the compressed size exists only
                    // after writing, so OkHttp sends the body chunked.
                    return -1;
                }
            };
        }
    }

    public static class GZipInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);

            return decompressResponse(response);
        }

        @SuppressWarnings("TryFinallyCanBeTryWithResources")
        private Response decompressResponse(Response originalResponse) throws IOException {
            boolean gzipEncoding = false;
            // get header values
            Set<String> keys = originalResponse.headers().names();
            // Names and values are compared in lower case, so any capitalization of
            // Content-Encoding and gzip matches.
            for (String key : keys) {
                String value = originalResponse.headers().get(key);
                if (key.toLowerCase().equals("content-encoding")) {
                    if (value != null && value.toLowerCase().equals("gzip")) {
                        gzipEncoding = true;
                        break;
                    }
                }
            }
            if (gzipEncoding) {
                InputStream stream = null;
                ByteArrayOutputStream bao = null;
                try {
                    // The whole decompressed body is read into memory, one byte at a time, before
                    // the response is returned.
                    stream = new BufferedInputStream(new GZIPInputStream(originalResponse.body().byteStream()));
                    bao = new ByteArrayOutputStream();
                    int aByte;
                    while ((aByte = stream.read()) != -1) {
                        bao.write(aByte);
                    }
                    ResponseBody responseBody = ResponseBody.create(originalResponse.body().contentType(), bao.toByteArray());
                    // Removing Content-Encoding stops later layers from decoding again, and
                    // Content-Encoding-Cus records that the body was gzipped. Only a gzip response
                    // is rebuilt; any other response is returned as it came.
                    return originalResponse.newBuilder()
                            .removeHeader("Content-Encoding")
                            .addHeader("Content-Encoding-Cus", "gzip")
                            .body(responseBody)
                            .build();
                } finally {
                    // Closing the gzip stream also closes the original body's stream.
                    if (stream != null) {
                        stream.close();
                    }
                    if (bao != null) {
                        bao.close();
                    }
                }
            }

            return originalResponse;
        }
    }
}
