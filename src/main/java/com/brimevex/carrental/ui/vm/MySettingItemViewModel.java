/*
 * Holds the observable state for one settings row. The int type is fixed at construction, the row
 * starts visible and the switch starts off. The setters update the observable title and subtitle,
 * so bound views refresh when either changes.
 */
package com.brimevex.carrental.ui.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class MySettingItemViewModel {
  public int type;

  public ObservableBoolean visible = new ObservableBoolean(true);

  public ObservableField<String> title = new ObservableField<>();

  public ObservableField<String> subtitle = new ObservableField<>();

  public ObservableBoolean switchOn = new ObservableBoolean(false);

  public MySettingItemViewModel(int type, String title, String subTitle) {
    this.type = type;
    this.title.set(title);
    this.subtitle.set(subTitle);
  }

  public void setTitle(String title) {
    this.title.set(title);
  }

  public void setSubtitle(String subtitle) {
    this.subtitle.set(subtitle);
  }
}
