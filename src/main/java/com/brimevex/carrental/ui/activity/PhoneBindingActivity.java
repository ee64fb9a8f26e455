/*
 * Shows the signed-in user's phone number, read from MemCacheInfo, on a data-bound screen, and
 * offers a button that routes to "/pwd/verify". onCreate binds the layout, attaches a ViewModel,
 * runs both injection steps, then fills the mobile field.
 */
package com.brimevex.carrental.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.R;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.databinding.ActivityBindingPhoneBinding;

import javax.inject.Inject;

public class PhoneBindingActivity extends ToolbarActivity {

    ActivityBindingPhoneBinding binding;

    @Inject
    MemCacheInfo memCacheInfo;

    /**
     * Inner (non-static) class so its methods can reach the activity's injected memCacheInfo; it
     * is attached to the layout through setViewModel.
     */
    public class ViewModel{
        public ObservableField<String> mobile = new ObservableField<>();

        public void loadMobile(){
            mobile.set(memCacheInfo.getUserPhone());
        }

        public void goPwdVerify(View v){
            ARouter.getInstance().build("/pwd/verify").navigation();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_binding_phone);
        binding.setViewModel(new ViewModel());
        setToolbarTitle("手机号码");
        getAppComponent().inject(this);
        ARouter.getInstance().inject(this);
        // Runs after getAppComponent().inject(this) because loadMobile reads the injected
        // memCacheInfo field.
        binding.getViewModel().loadMobile();
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }
}
