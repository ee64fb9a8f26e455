/*
 * Abstract base holding a MultiStateView, an XRecyclerView and a bindable InfoFragment.Model.
 * Subclasses supply the views through the constructor and decide in setModel how a new model
 * reaches those views.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kennyc.view.MultiStateView;
import com.brimevex.carrental.ui.fragment.InfoFragment;

public abstract class FragmentInfoBinding extends ViewDataBinding {
  public final MultiStateView stateView;

  public final XRecyclerView recyclerView;

  @Bindable
  protected InfoFragment.Model model;

  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView stateView, XRecyclerView recyclerView) {
    // _localFieldCount tells the base class how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.stateView = stateView;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(InfoFragment.Model model);

  public InfoFragment.Model getModel() {
    return model;
  }
}
