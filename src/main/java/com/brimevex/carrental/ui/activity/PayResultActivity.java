/*
 * Shows a pay-result screen. It binds the activity_pay_result layout to an empty ViewModel, sets
 * the toolbar title to "支付结果" and returns true from hasHomeAsUp.
 */
package com.brimevex.carrental.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.brimevex.carrental.R;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityPayResultBinding;

public class PayResultActivity extends ToolbarActivity {
    /**
     * Has no members, so it gives the layout's bindings no state or handlers.
     */
    public class ViewModel {
    }

    ActivityPayResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_result);
        binding.setViewModel(new ViewModel());
        setToolbarTitle("支付结果");
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

}
