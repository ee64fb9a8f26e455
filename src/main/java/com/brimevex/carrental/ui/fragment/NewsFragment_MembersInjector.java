/*
 * Assigns the given NewsApi to a NewsFragment's newsApi field, replacing any earlier value.
 */
package com.brimevex.carrental.ui.fragment;

import com.brimevex.carrental.api.NewsApi;

public final class NewsFragment_MembersInjector {

  public static void injectNewsApi(NewsFragment instance, NewsApi newsApi) {
    instance.newsApi = newsApi;
  }
}
