// Stands in for the MultiStateView binding adapter of the modified MVVMLight library
// (com.kelin.mvvmlight), which no registry here serves: the bound state picks the view shown.
package com.kelin.mvvmlight.bindingadapter.multistateview;

import com.kennyc.view.MultiStateView;

public class ViewBindingAdapter {

    /** A null state (no view model yet) keeps the state shown. */
    public static void a(MultiStateView view, MultiStateView.ViewState state) {
        if (state != null) {
            view.setViewState(state);
        }
    }
}
