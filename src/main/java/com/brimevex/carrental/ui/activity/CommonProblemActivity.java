/*
 * Shows a fixed list of four common-question rows through data binding, under a toolbar title,
 * with hasHomeAsUp returning true.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brimevex.carrental.R;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityCommonProblemBinding;
import com.brimevex.carrental.ui.vm.SettingItemViewModel;

public class CommonProblemActivity extends ToolbarActivity {

  private ActivityCommonProblemBinding binding;

  /**
   * Takes no extras, because everything the screen shows is fixed in its ViewModel.
   */
  public static Intent newIntent(Context context) {
    return new Intent(context, CommonProblemActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_common_problem);
    binding.setViewModel(new ViewModel());

    setToolbarTitle("常见问题");
  }

  @Override
  public boolean hasHomeAsUp() {
    return true;
  }

  /**
   * Each row is a SettingItemViewModel built from its question text and two flags; all four rows
   * pass true as the first flag, and only the cache row passes false as the second.
   */
  public class ViewModel {

    public SettingItemViewModel usageQuestion =
        new SettingItemViewModel("如何使用？", true, true);
    public SettingItemViewModel penaltyQuestion =
        new SettingItemViewModel("如何缴纳违规罚款？", true, true);
    public SettingItemViewModel emergencyQuestion =
        new SettingItemViewModel("如何发布紧急求助？", true, true);
    public SettingItemViewModel cacheQuestion =
        new SettingItemViewModel("如何清理缓存？", true, false);

    public void onClick(View view) {
      switch (view.getId()) {
        default:
          return;
      }
    }
  }
}
