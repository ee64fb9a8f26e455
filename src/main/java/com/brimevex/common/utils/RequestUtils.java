package com.brimevex.common.utils;

import java.util.UUID;

public class RequestUtils {

    /**
     * A new random id for each request, 32 hex digits.
     */
    public static String createRequestId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
