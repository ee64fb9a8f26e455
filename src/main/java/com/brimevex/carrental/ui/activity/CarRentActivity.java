/*
 * Hosts a tabbed pager with a single car-rental fragment page, whose arguments carry the type
 * taken from the launching intent. The type field is also kept across saved state through Icepick.
 * It must be set before the pager is built, because the page arguments are made from it only once.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.brimevex.carrental.R;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.ui.fragment.CarRentFragment;

import javax.inject.Inject;

import icepick.State;

public class CarRentActivity extends ToolbarActivity {

  private ViewPager viewPager;
  private SmartTabLayout tabLayout;

  @Inject
  MemCacheInfo memCacheInfo;
  @State
  String type;

  /**
   * Builds the launch intent; onCreate reads the value back under the same "type" key.
   */
  public static Intent newIntent(Context context, String type) {
    Intent intent = new Intent(context, CarRentActivity.class);
    intent.putExtra("type", type);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_car_rent);

    getAppComponent().inject(this);
    viewPager = findViewById(R.id.viewpager);
    tabLayout = findViewById(R.id.viewpagertab);

    // An intent extra overwrites whatever the field already holds, so a missing extra leaves the
    // earlier value, which may be null.
    if (getIntent().hasExtra("type")) {
      type = getIntent().getStringExtra("type");
    }

    setToolbarTitle("我要租车");
    initViewPager();
  }

  private void initViewPager() {
    FragmentPagerItems.Creator pages = FragmentPagerItems.with(this);
    pages.add("洗车店", CarRentFragment.class,
        CarRentFragment.buildArguments(type));
    FragmentPagerItems pagerItems = pages.create();

    FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
        getSupportFragmentManager(), pagerItems);
    // The limit equals the page count, one here, so no page is torn down when it goes offscreen.
    viewPager.setOffscreenPageLimit(pagerItems.size());
    viewPager.setAdapter(adapter);
    tabLayout.setViewPager(viewPager);
  }

  @Override
  public boolean hasHomeAsUp() {
    return true;
  }
}
