package com.brimevex.carrental.api.retrofit;

import retrofit2.Converter;

/**
 * Added after Gson in NetApiModule's converter list. No API interface takes a File parameter
 * (uploads pass the RequestBody MultiPartUtil builds), so it converts nothing.
 */
public class FileRequestBodyConverterFactory extends Converter.Factory {
}
