/*
 * Static setters that assign four dependencies into MyFragment's fields from within the same
 * package; each call writes one field.
 */
package com.brimevex.carrental.ui.fragment;

import com.brimevex.carrental.api.ContractApi;
import com.brimevex.carrental.api.ImageApi;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.cache.MemCacheInfo;

public final class MyFragment_MembersInjector {

    public static void injectUserApi(MyFragment instance, UserApi userApi) {
        instance.userApi = userApi;
    }

    public static void injectImageApi(MyFragment instance, ImageApi imageApi) {
        instance.imageApi = imageApi;
    }

    public static void injectContractApi(MyFragment instance, ContractApi contractApi) {
        instance.contractApi = contractApi;
    }

    public static void injectMemCacheInfo(MyFragment instance, MemCacheInfo memCacheInfo) {
        instance.memCacheInfo = memCacheInfo;
    }

}
