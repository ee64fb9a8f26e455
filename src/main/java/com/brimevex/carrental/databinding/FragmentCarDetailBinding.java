/*
 * Abstract data binding for a car-detail fragment that holds the fragment's view model; the
 * implementation class supplies setViewModel.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.fragment.CarDetailFragment.ViewModel;

public abstract class FragmentCarDetailBinding extends ViewDataBinding {

    /**
     * Marked Bindable so that notifyPropertyChanged can report when it is replaced.
     */
    @Bindable
    protected ViewModel viewModel;

    public abstract void setViewModel(ViewModel viewModel);

    protected FragmentCarDetailBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public ViewModel getViewModel() {
        return this.viewModel;
    }
}
