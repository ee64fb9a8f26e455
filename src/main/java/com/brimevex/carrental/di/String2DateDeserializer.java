/*
 * Gson deserializer for Date fields: it reads the element as a string, returns null for an empty
 * one, and otherwise parses it with a fresh SimpleDateFormat. A parse failure becomes a
 * JsonParseException, so Gson reports it like malformed JSON.
 */
package com.brimevex.carrental.di;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the server's dates, strings in the form "yyyy-MM-dd HH:mm:ss". An empty string is no date.
 */
public class String2DateDeserializer implements JsonDeserializer<Date> {
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String value = json.getAsString();
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
            // It is lenient by default, so a month of 13 rolls into the next year instead of
            // failing, and text after the seconds is ignored.
            return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).parse(value);
        } catch (ParseException e) {
            // The bad text becomes the message and the ParseException the cause.
            throw new JsonParseException(value, e);
        }
    }
}
