/*
 * Assigns the injected UserApi straight to ModifyPwdActivity's package-private userApi field.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.UserApi;

public final class ModifyPwdActivity_MembersInjector {
    public static void injectUserApi(ModifyPwdActivity instance, UserApi userApi) {
        instance.userApi = userApi;
    }
}
