/*
 * Shows one tab per car, each page a CarDetailFragment. onCreate injects userApi, shows a loading
 * dialog and fetches the car list. The dialog closes when the request ends; success builds the
 * tabs, and any error shows a message and closes the screen. Each tab is titled with the car's
 * licence number, and its fragment gets arguments built from the car's carmanager id.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.entity.CarInfo;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.ui.fragment.CarDetailFragment;
import com.brimevex.common.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class CarDetailActivity extends ToolbarActivity {
    private ViewPager viewPager;
    private SmartTabLayout tabLayout;
    @Inject
    UserApi userApi;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, CarDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_car_detail);
        // Injection must run before userApi is used below.
        getAppComponent().inject(this);

        viewPager = (ViewPager)findViewById(R.id.viewpager);
        tabLayout = (SmartTabLayout)findViewById(R.id.viewpagertab);

        setToolbarTitle("");

        getDialogProxy().showLoading();
        addDisposable(userApi.carinfos().compose(RxUtils.<List<CarInfo>>applySchedulers())
                .doOnTerminate(()->hideLoading())
                .subscribe(this::onCarsLoaded, e->handleError(e)));
    }

    private void hideLoading() throws Exception{
        getDialogProxy().hideLoading();
    }

    private void onCarsLoaded(List<CarInfo> carInfoList) throws Exception {
        bindTabs(carInfoList);
    }

    /**
     * Without the car list there is nothing to show, so an error also finishes the activity.
     */
    private void handleError(Throwable e) throws Exception {
        ErrorProcess.showError(e);
        finish();
    }

    private void bindTabs(List<CarInfo> carInfoList) {
        // A null list leaves the pager without an adapter.
        if (carInfoList==null) return;
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        for(CarInfo car : carInfoList){
            Bundle bundle=CarDetailFragment. buildArguments(car.getCarmanagerId());
            creator.add(car.getCarLicenseNum(), CarDetailFragment.class,
                    bundle);
        }
        FragmentPagerItems pages = creator.create();
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // Keeps every page alive off-screen; e.g. three cars give a limit of 3.
        viewPager.setOffscreenPageLimit(pages.size());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);

        // The tab strip is hidden for zero or one car, where there is nothing to switch between.
        if (carInfoList.size() <= 1) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }
}
