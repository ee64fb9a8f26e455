package com.brimevex.carrental.api.retrofit;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Sends a File parameter as its bytes, typed multipart/form-data like MultiPartUtil.fileBody.
 * Other types are left to the other factories.
 */
public class FileRequestBodyConverterFactory extends Converter.Factory {

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type != File.class) {
            return null;
        }
        return (Converter<File, RequestBody>) file -> RequestBody.create(MediaType.parse("multipart/form-data"), file);
    }
}
