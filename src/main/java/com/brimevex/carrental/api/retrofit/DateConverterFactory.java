package com.brimevex.carrental.api.retrofit;

import retrofit2.Converter;

/**
 * Added first in NetApiModule's converter list. No API interface takes a Date parameter, so it
 * converts nothing and leaves every type to the factories after it; replies' dates are read by
 * String2DateDeserializer in Gson.
 */
public class DateConverterFactory extends Converter.Factory {
}
