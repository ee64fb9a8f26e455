/*
 * Assigns the UserApi dependency to CarDetailActivity's package-visible injected field.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.UserApi;

public final class CarDetailActivity_MembersInjector {
    public static void injectUserApi(CarDetailActivity instance,UserApi userApi){
        instance.userApi=userApi;
    }
}
