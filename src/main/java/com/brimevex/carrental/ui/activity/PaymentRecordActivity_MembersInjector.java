/*
 * Assigns PayApi to the activity's package-private field, so that field must stay non-private.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.PayApi;

public final class PaymentRecordActivity_MembersInjector {

    public static void injectPayApi(PaymentRecordActivity instance, PayApi payApi) {
        instance.payApi = payApi;
    }
}
