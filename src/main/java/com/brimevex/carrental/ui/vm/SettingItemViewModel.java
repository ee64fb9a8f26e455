/*
 * Describes one settings entry. Its title, checked, enabled and icon values are plain fields set
 * once in a constructor. Its hint and visibility are observable, so changes made after
 * construction reach bound views.
 */
package com.brimevex.carrental.ui.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class SettingItemViewModel {

  public ObservableBoolean visible = new ObservableBoolean(true);

  public String title;

  public ObservableField<String> hint = new ObservableField<>();

  public boolean checked;

  public boolean enabled;

  public int iconRes;

  public SettingItemViewModel(String title, boolean checked, boolean enabled, int iconRes) {
    this.title = title;
    this.checked = checked;
    this.enabled = enabled;
    this.iconRes = iconRes;
  }

  /**
   * This constructor leaves iconRes at its default of 0.
   */
  public SettingItemViewModel(String title, boolean checked, boolean enabled) {
    this.title = title;
    this.checked = checked;
    this.enabled = enabled;
  }

  /**
   * Returns this, so a hint can be chained directly onto construction.
   */
  public SettingItemViewModel setHint(String hint) {
    this.hint.set(hint);
    return this;
  }

  public void setVisible(boolean visible) {
    this.visible.set(visible);
  }
}
