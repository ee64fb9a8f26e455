/*
 * IOException subtype that carries a numeric code and its message as public final fields for error
 * handling to read.
 */
package com.brimevex.carrental.api.retrofit;

import java.io.IOException;

public class ApiException extends IOException {
    public final int code;
    public final String message;

    public ApiException(int i, String msg) {
        super(msg);
        code = i;
        message = msg;
    }

}
