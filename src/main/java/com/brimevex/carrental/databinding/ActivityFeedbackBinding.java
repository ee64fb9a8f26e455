/*
 * Abstract base for the feedback screen binding. It exposes the app bar, the two text fields, the
 * type spinner and the count label that the subclass passes in, and keeps the current
 * FeedbackActivity view model for setViewModel and getViewModel.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.FeedbackActivity;

/**
 * Feedback form: the description, the contact, the type choice and the character count.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  public final View appbarLayout;

  /**
   * etContent and etPhone are bound two ways in the subclass. The other views here are plain
   * references.
   */
  public final EditText etContent;

  public final EditText etPhone;

  /**
   * spType and tvCount have no binding expression, so anything shown in them is set by code
   * outside this binding.
   */
  public final Spinner spType;

  public final TextView tvCount;

  @Bindable
  protected FeedbackActivity.ViewModel viewModel;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout, EditText etContent, EditText etPhone, Spinner spType, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.spType = spType;
    this.tvCount = tvCount;
  }

  public abstract void setViewModel(FeedbackActivity.ViewModel viewModel);

  public FeedbackActivity.ViewModel getViewModel() {
    return viewModel;
  }
}
