/*
 * Loads the violation summaries once when the activity is created and shows them in a bound list;
 * tapping a summary opens the violation list route for that summary's plate number. The
 * ViewModel's observable list feeds the binding collection adapter, so appending to it is all it
 * takes to show rows.
 */
package com.brimevex.carrental.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.IllegalApi;
import com.brimevex.carrental.api.entity.IllegalCollect;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityTrafficViolationSummaryBinding;
import com.brimevex.carrental.ui.vm.BasePageListViewModel;
import com.brimevex.common.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TrafficViolationSummaryActivity extends ToolbarActivity {
    ActivityTrafficViolationSummaryBinding binding;

    public class ViewModel {
        public ObservableArrayList<IllegalCollect> collects = new ObservableArrayList<>();
        /**
         * Each summary binds to the summary item layout, and a click listener that calls
         * openViolationList is passed as an extra binding variable.
         */
        public ItemBinding<IllegalCollect> itemBinding = ItemBinding.<IllegalCollect>of(2,R.layout.item_traffic_violation_summary)
                .bindExtra(6, (BasePageListViewModel.OnItemClickListener<IllegalCollect>) item -> openViolationList(item));

        private void openViolationList(IllegalCollect item) {
            // The "carPlateNo" extra name must match the one the list activity's ARouter injector
            // reads.
            ARouter.getInstance().build("/traffic/violationlist")
                    .withString("carPlateNo", item.getPlateNo())
                    .navigation();
        }
    }

    @Inject
    IllegalApi illegalApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_traffic_violation_summary);
        binding.setVm(new ViewModel());
        // Injection comes before initViews, which needs illegalApi.
        ARouter.getInstance().inject(this);
        getAppComponent().inject(this);

        setToolbarTitle("违章查询");
        initViews();
    }

    private void showSummaries(List<IllegalCollect> illegalCollects) {
        // addAll appends without clearing; only onCreate starts a load, so each instance appends
        // once.
        binding.getVm().collects.addAll(illegalCollects);
    }

    private void initViews() {
        getDialogProxy().showLoading();
        addDisposable(illegalApi.getIllegalCollects()
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(this::dismissLoading)
                .subscribe(this::onSummariesLoaded, ErrorProcess::showError)
        );
    }

    private void dismissLoading() throws Exception {
        getDialogProxy().hideLoading();
    }

    private void onSummariesLoaded(List<IllegalCollect> summaryList) throws Exception {
        showSummaries(summaryList);
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }
}
