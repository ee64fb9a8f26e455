/*
 * Declares the view handles for the main screen, namely appbarLayout, a NoScrollViewPager and an
 * AlphaIndicator tab strip, plus a MainViewModel slot. No setViewModel or getViewModel is declared
 * here; the setter exists only on the concrete class.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.vm.MainViewModel;
import com.brimevex.common.widget.NoScrollViewPager;
import com.brimevex.common.widget.tab.AlphaIndicator;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final View appbarLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final AlphaIndicator tabIndicator;

  /**
   * Stays null until the concrete setViewModel stores a model.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout, NoScrollViewPager viewPager, AlphaIndicator tabIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.viewPager = viewPager;
    this.tabIndicator = tabIndicator;
  }
}
