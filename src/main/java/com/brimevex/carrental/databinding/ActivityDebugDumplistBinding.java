package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Dump list screen of the debug tools. The layout has no variables and exposes no child views.
 */
public abstract class ActivityDebugDumplistBinding extends ViewDataBinding {
  protected ActivityDebugDumplistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
