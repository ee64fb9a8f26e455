/*
 * Static setters that write an ImageApi and a NewsApi into InfoFragment's package-visible fields,
 * one call per field, with no null check and no required order.
 */
package com.brimevex.carrental.ui.fragment;

import com.brimevex.carrental.api.ImageApi;
import com.brimevex.carrental.api.NewsApi;

public final class InfoFragment_MembersInjector {
  public static void injectImageApi(InfoFragment instance, ImageApi imageApi) {
    instance.imageApi = imageApi;
  }

  public static void injectNewsApi(InfoFragment instance, NewsApi newsApi) {
    instance.newsApi = newsApi;
  }
}
