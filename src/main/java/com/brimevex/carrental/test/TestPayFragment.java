package com.brimevex.carrental.test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brimevex.carrental.R;
import com.brimevex.carrental.base.BaseFragment;
import com.brimevex.carrental.databinding.FragmentTestpayBinding;
import com.brimevex.carrental.wxapi.CustomPayActivity;

import common.pay.sdk.PrePayOrderInfo;
import common.pay.sdk.weixin.PayEntryActivity;

/**
 * Debug page that opens the pay screen with an empty order; the answer comes back to the hosting
 * TestActivity under request code 100, as PayOrderActivity gets it.
 */
public class TestPayFragment extends BaseFragment {

    private FragmentTestpayBinding binding;

    public class ViewModel {
        public void onPayClick(View view) {
            PayEntryActivity.a(getActivity(), new PrePayOrderInfo(), 100, CustomPayActivity.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_testpay, container, false);
        ViewModel viewModel = new ViewModel();
        binding.setViewModel(viewModel);
        binding.payView.setOnClickListener(viewModel::onPayClick);
        return binding.getRoot();
    }
}
