/*
 * Assigns each api to its own package-private field on the activity, one method per field, so
 * neither field may become private.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.PayApi;
import com.brimevex.carrental.api.UserApi;

public final class PaymentHistoryActivity_MembersInjector {

    public static void injectPayApi(PaymentHistoryActivity instance, PayApi payApi) {
        instance.payApi = payApi;
    }

    public static void injectUserApi(PaymentHistoryActivity instance, UserApi userApi) {
        instance.userApi = userApi;
    }
}
