/*
 * Extracts an authentication error from a response body. fromMessage reads the "message" field of
 * the outer JSON object, then decodes that string, which is itself JSON, into an ErrorToken with
 * Gson. The constants are error codes to compare against the parsed values.
 */
package com.brimevex.carrental.api.entity;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorToken {
    public final static String ERROR_EXPIRED_STATUS = "40101";
    public final static String ERROR_EXPIRED = "expired_token";
    public final static String ERROR_INVALID = "invalid_grant";

    /**
     * The field names match the JSON keys, because Gson by default maps each key to the field of
     * the same name.
     */
    private String error;
    private String error_description;
    private String error_uri;
    private String state;

    public String getError() {
        return error;
    }

    public String getErrorDescription() {
        return error_description;
    }

    /**
     * Returns null when the text is not a JSON object or has no "message" field, because both
     * cases raise JSONException, which is caught here.
     */
    public static ErrorToken fromMessage(String message) {
        try {
            JSONObject json = new JSONObject(message);
            String msg = json.getString("message");
            Gson gson = new Gson();
            ErrorToken errorToken = null;
            errorToken = gson.fromJson(msg, ErrorToken.class);
            return errorToken;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
