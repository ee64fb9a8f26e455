/*
 * onCreate binds a ViewModel to the layout, injects the cache and the API, then loadHomeData
 * requests the counters only when a user id is cached. A successful reply reaches
 * onHomeDataLoaded, which hands it to updateFromHomeData; that rewrites the first four
 * ObservableFields, so their bound labels change, while items five and six keep their text. Every
 * item tap reaches onItemClick, which tells the items apart by comparing the view with the
 * binding's item views and opens the matching ARouter path.
 */
package com.brimevex.carrental.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.entity.HomeData;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.databinding.ActivityHomeBinding;
import com.brimevex.common.utils.RxUtils;
import com.brimevex.common.utils.UiShowUtil;

import javax.inject.Inject;

/**
 * Home grid opened after a WeChat-bound sign-in (/home/activity). Six items lead to the same
 * screens as the "我的" tab; the first four also show the driver's counters from getHomeData.
 */
public class HomeActivity extends ToolbarActivity {

    /**
     * Read by loadHomeData to decide whether there is a user to load counters for.
     */
    @Inject
    MemCacheInfo memCacheInfo;
    /**
     * Gives the getHomeData request.
     */
    @Inject
    UserApi userApi;

    /**
     * Must be set before any tap, since onItemClick compares the tapped view with its item views.
     */
    ActivityHomeBinding binding;
    ViewModel viewModel;

    /**
     * An inner class, so onItemClick can reach binding and the activity.
     */
    public class ViewModel {
        /**
         * These plain labels show until counters arrive, and stay if no user id is cached or the
         * request fails.
         */
        public ObservableField<String> firstItemText = new ObservableField<>("公证签约");
        public ObservableField<String> secondItemText = new ObservableField<>("租金缴纳");
        public ObservableField<String> thirdItemText = new ObservableField<>("我的合同");
        public ObservableField<String> fourthItemText = new ObservableField<>("违章查询");
        public ObservableField<String> fifthItemText = new ObservableField<>("我的钱包");
        public ObservableField<String> sixthItemText = new ObservableField<>("摇钱树");

        /**
         * With certWaitSign 2 the first item reads "公证签约\n有2份待签署".
         */
        void updateFromHomeData(HomeData data) {
            firstItemText.set("公证签约\n有" + data.getCertWaitSign() + "份待签署");
            // The rent amount goes through UiShowUtil.formatMoney and follows the ￥ sign on the
            // second line.
            secondItemText.set("租金缴纳\n本月待还￥" + UiShowUtil.formatMoney(data.getRentPay()));
            thirdItemText.set("我的合同\n" + data.getContract() + "个合同");
            fourthItemText.set("违章查询\n" + data.getPeccancy() + "个未处理违章");
        }

        /**
         * Views are compared by identity; a view that is none of the six items does nothing.
         */
        public void onItemClick(View view) {
            if (view == binding.firstItem) {
                // The url is relative: isNeedHost has the web screen prepend the host.
                ARouter.getInstance().build("/supply/web")
                        .withString("url", "notarization/#/home")
                        .withBoolean("isNeedHost", true)
                        .withBoolean("isNeedHomeBtn", true)
                        .withBoolean("isNeedIndicator", true)
                        .withBoolean("isGZB", true)
                        .navigation();
            } else if (view == binding.secondItem) {
                // The other five paths need no extras.
                ARouter.getInstance().build("/payment/group").navigation();
            } else if (view == binding.thirdItem) {
                ARouter.getInstance().build("/contract/list").navigation();
            } else if (view == binding.fourthItem) {
                ARouter.getInstance().build("/traffic/violationsummary").navigation();
            } else if (view == binding.fifthItem) {
                ARouter.getInstance().build("/money_tree/my_wallet").navigation();
            } else if (view == binding.sixthItem) {
                ARouter.getInstance().build("/money_tree/center").navigation();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout, makes it the content view and returns its binding in one step.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        viewModel = new ViewModel();
        binding.setViewModel(viewModel);
        setToolbarTitle("首页");
        // loadHomeData reads both injected fields.
        getAppComponent().inject(this);
        loadHomeData();
    }

    /**
     * Without a user id there is no account to ask for, so the items keep their plain labels.
     */
    private void loadHomeData() {
        if (!memCacheInfo.hasUserId()) {
            return;
        }
        // Threads come from RxUtils.applySchedulers; a failure goes to ErrorProcess.showError and
        // the labels stay as they were.
        addDisposable(userApi.getHomeData()
                .compose(RxUtils.applySchedulers())
                .subscribe(this::onHomeDataLoaded, ErrorProcess::showError));
    }

    /**
     * Declared with throws Exception so it fits as the subscribe consumer.
     */
    private void onHomeDataLoaded(HomeData data) throws Exception {
        viewModel.updateFromHomeData(data);
    }
}
