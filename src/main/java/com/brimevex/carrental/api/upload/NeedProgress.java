package com.brimevex.carrental.api.upload;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a service method whose request body reports upload progress. ProxyHandler reads it at run
 * time and turns the UpLoadProgressInterceptor on for that call.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NeedProgress {
}
