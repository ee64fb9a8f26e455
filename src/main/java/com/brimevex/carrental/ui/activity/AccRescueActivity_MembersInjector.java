/*
 * Each method assigns one dependency to the matching package-visible @Inject field of
 * AccRescueActivity. Injection must finish before onCreate builds the ViewModel, whose constructor
 * reads memCacheInfo.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.CarApi;
import com.brimevex.carrental.api.ImageApi;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.cache.MemCacheInfo;

public final class AccRescueActivity_MembersInjector {
    public static void injectUserApi(AccRescueActivity instance, UserApi userApi){
        instance.userApi=userApi;
    }

    public static void injectCarApi(AccRescueActivity instance,CarApi carApi) {
        instance.carApi=carApi;
    }

    public static void injectImageApi(AccRescueActivity instance,ImageApi imageApi) {
        instance.imageApi=imageApi;
    }

    public static void injectMemCacheInfo(AccRescueActivity instance,MemCacheInfo info) {
        instance.memCacheInfo=info;
    }
}
