/*
 * Writes the given CommendApi straight into the activity's package-visible commendApi field,
 * replacing whatever it held.
 */
package com.brimevex.carrental.ui.commend;

import com.brimevex.carrental.api.CommendApi;

public final class CommendHistoryListActivity_MembersInjector {
  public static void injectCommendApi(CommendHistoryListActivity instance, CommendApi commendApi) {
    instance.commendApi = commendApi;
  }
}
