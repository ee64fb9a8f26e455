package com.brimevex.common.debug;

import com.brimevex.carrental.CarRentalApp;
import com.brimevex.carrental.cache.MemCacheInfo;

import java.io.IOException;
import java.nio.charset.Charset;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * While the "dump" preference is on (MemCacheInfo.isDumpEnabled), records every exchange as a
 * Dump in MemCacheInfo.getDumps() for DebugDumpListActivity. With it off, requests pass through
 * untouched.
 */
public class DebugHttpInterceptor implements Interceptor {

    /** Response bodies are recorded up to this many bytes. */
    private static final long MAX_BODY_BYTES = 256 * 1024;
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    @Inject
    MemCacheInfo memCacheInfo;

    public DebugHttpInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!memCacheInfo().isDumpEnabled()) {
            return chain.proceed(request);
        }

        Dump dump = new Dump();
        dump.time = System.currentTimeMillis();
        dump.method = request.method();
        dump.url = request.url().toString();
        dump.requestHeaders = request.headers().toString();
        dump.requestBody = bodyText(request.body());
        try {
            Response response = chain.proceed(request);
            dump.code = response.code();
            dump.responseHeaders = response.headers().toString();
            dump.responseBody = response.peekBody(MAX_BODY_BYTES).string();
            return response;
        } catch (IOException e) {
            dump.error = e.toString();
            throw e;
        } finally {
            dump.tookMillis = System.currentTimeMillis() - dump.time;
            synchronized (memCacheInfo.getDumps()) {
                memCacheInfo.getDumps().add(dump);
            }
        }
    }

    /**
     * NetApiModule creates this interceptor with new, so its field is injected here on first use.
     */
    private MemCacheInfo memCacheInfo() {
        if (memCacheInfo == null) {
            CarRentalApp.getInstance().getAppComponent().inject(this);
        }
        return memCacheInfo;
    }

    /**
     * Multipart bodies (file uploads) are noted by size only.
     */
    private static String bodyText(RequestBody body) throws IOException {
        if (body == null) {
            return null;
        }
        MediaType type = body.contentType();
        if (type != null && "multipart".equals(type.type())) {
            return "(" + type + ", " + body.contentLength() + " bytes)";
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readString(UTF_8);
    }
}
