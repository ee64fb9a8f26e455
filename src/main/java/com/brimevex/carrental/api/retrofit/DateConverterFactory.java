package com.brimevex.carrental.api.retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Sends a Date, as a query, field, path or body value, in the server's date form
 * "yyyy-MM-dd HH:mm:ss", the form String2DateDeserializer reads. Other types are left to the
 * factories after it.
 */
public class DateConverterFactory extends Converter.Factory {
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static String format(Date date) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(date);
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type != Date.class) {
            return null;
        }
        return (Converter<Date, String>) DateConverterFactory::format;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type != Date.class) {
            return null;
        }
        return (Converter<Date, RequestBody>) date -> RequestBody.create(MediaType.parse("text/plain"), format(date));
    }
}
