package com.brimevex.common.debug;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One HTTP exchange recorded by DebugHttpInterceptor: the request, then the response or the error
 * that ended it.
 */
public class Dump {

    long time;
    String method;
    String url;
    String requestHeaders;
    String requestBody;
    /** 0 when no response came. */
    int code;
    String responseHeaders;
    String responseBody;
    /** Set when the call failed with an exception. */
    String error;
    long tookMillis;

    /**
     * "GET https://..." for the list row.
     */
    public String getTitle() {
        return method + " " + url;
    }

    /**
     * "10:20:30  200  85ms" (or the error) for the list row.
     */
    public String getSummary() {
        String clock = new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date(time));
        return clock + "  " + (error != null ? error : String.valueOf(code)) + "  " + tookMillis + "ms";
    }

    /**
     * The whole exchange as text, for the detail view.
     */
    public String getDetail() {
        StringBuilder text = new StringBuilder();
        text.append(getTitle()).append('\n').append(getSummary()).append("\n\n");
        text.append("Request headers:\n").append(requestHeaders).append('\n');
        if (requestBody != null) {
            text.append("Request body:\n").append(requestBody).append("\n\n");
        }
        if (error == null) {
            text.append("Response headers:\n").append(responseHeaders).append('\n');
            text.append("Response body:\n").append(responseBody).append('\n');
        }
        return text.toString();
    }
}
