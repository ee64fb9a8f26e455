/*
 * Keeps an activity reference and a fixed tag. It receives UserApi and Prefser by field injection
 * from the application component, but only when that component exists at construction time.
 */
package com.brimevex.carrental.ui.vm;

import android.app.Activity;

import com.github.pwittchen.prefser.library.rx2.Prefser;
import com.brimevex.carrental.CarRentalApp;
import com.brimevex.carrental.api.UserApi;

import javax.inject.Inject;

public class MainViewModel {

  @Inject
  UserApi userApi;

  @Inject
  Prefser prefser;

  private String tag;

  private Activity activity;

  public MainViewModel(Activity activity) {
    this.activity = activity;
    tag = "Set";
    // If the application component has not been built yet, injection is skipped and userApi and
    // prefser stay null.
    if (CarRentalApp.getInstance().getAppComponent() != null) {
      CarRentalApp.getInstance().getAppComponent().inject(this);
    }
  }

}
