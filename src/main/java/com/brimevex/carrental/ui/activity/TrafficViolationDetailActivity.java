/*
 * Shows one traffic violation passed in the launch intent under the "illegal" key. Its location,
 * reason, time, fine, points and handling status are copied into observable fields that the
 * data-bound layout reads. Without that extra the fields stay empty.
 */
package com.brimevex.carrental.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.entity.Illegal;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityTrafficViolationDetailBinding;
import com.brimevex.common.utils.TimeUtil;
import com.brimevex.common.utils.UiShowUtil;

public class TrafficViolationDetailActivity extends ToolbarActivity {
    Illegal illegal;

    ActivityTrafficViolationDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_traffic_violation_detail);
        // Bound before the extra is read, so the layout shows empty fields until bindIllegal fills
        // them.
        binding.setViewModel(new ViewModel());
        ARouter.getInstance().inject(this);
        getAppComponent().inject(this);

        setToolbarTitle("违章详情");

        if (getIntent().hasExtra("illegal")) {
            // The extra must be a serialized Illegal; any other type under this key fails the cast
            // with a ClassCastException.
            illegal = (Illegal) getIntent().getSerializableExtra("illegal");
            binding.getViewModel().bindIllegal(illegal);
        }
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    public class ViewModel {
        public ObservableField<String> location = new ObservableField<>();
        public ObservableField<String> reason = new ObservableField<>();
        public ObservableField<String> time = new ObservableField<>();
        public ObservableField<String> fine = new ObservableField<>();
        public ObservableField<String> points = new ObservableField<>();
        public ObservableField<String> details = new ObservableField<>();

        public void bindIllegal(Illegal aIllegal) {
            location.set(aIllegal.getLocation());
            reason.set(aIllegal.getDescription());
            // The violation time is formatted by TimeUtil.formatTime.
            time.set(TimeUtil.formatTime(aIllegal.getPeccancyTime()));
            // The fine is formatted by UiShowUtil and gets a currency suffix; points get a unit
            // suffix on the raw number.
            fine.set(UiShowUtil.formatMoney(aIllegal.getFine()) + "元");
            points.set(aIllegal.getPoints() + "分");
            details.set(aIllegal.getHandleStatus());
        }
    }
}
