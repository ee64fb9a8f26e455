/*
 * Home screen that shows three fragment tabs in a pager that cannot be swiped, sends tabs 1 and 2
 * through a login check, and returns to tab 0 on logout or invalid-token bus events. onCreate
 * binds the layout, subscribes to those events and calls initialize. initialize injects
 * dependencies, builds the tabs, starts the update check, GPS upload and a background sync job,
 * and handles a VIEW intent by jumping to tab 2. Selecting a page sets the toolbar title and posts
 * a per-tab event. Pressing back twice within three seconds exits and kills the process.
 */
package com.brimevex.carrental.ui.activity;

import android.Manifest;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.badgeview.BGABadgeable;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.brimevex.carrental.JobSchedulerService;
import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.UpLogService;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.databinding.ActivityMainBinding;
import com.brimevex.carrental.evt.EvtInvalidUserToken;
import com.brimevex.carrental.evt.EvtLogout;
import com.brimevex.carrental.evt.EvtOpenPayUi;
import com.brimevex.carrental.evt.EvtSelectMy;
import com.brimevex.carrental.evt.EvtSelectNews;
import com.brimevex.carrental.evt.EvtSelectRefuel;
import com.brimevex.carrental.ui.QrDispatcher;
import com.brimevex.carrental.ui.fragment.MyFragment;
import com.brimevex.carrental.ui.fragment.NewsFragment;
import com.brimevex.carrental.ui.fragment.SupplyFragment;
import com.brimevex.carrental.ui.login.LoginActivity;
import com.brimevex.carrental.ui.vm.MainViewModel;
import com.brimevex.carrental.update.UpdateChecker;
import com.brimevex.common.ACache;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.widget.NoScrollViewPager;
import com.brimevex.common.widget.tab.AlphaIndicator;
import com.brimevex.common.widget.tab.AlphaView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class MainActivity extends ToolbarActivity {

    /**
     * Builds an explicit intent only; callers add any flags or extras themselves.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    private ActivityMainBinding binding;
    /**
     * Built in setupTabs; the tab provider and the page listener read page titles from it.
     */
    private FragmentPagerItemAdapter pagerAdapter;
    private NoScrollViewPager viewPager;

    private Toast toast;
    /**
     * Taken from tab 1's view once setupTabs has created the tab views.
     */
    private BGABadgeable badge;

    private Handler handler = new Handler();
    /**
     * Held as one instance so that onDestroy can remove exactly this runnable from handler.
     */
    private Runnable permissionRunnable = this::requestPermissions;


    /**
     * Set by the app component injection in initialize; onInvalidUserToken and checkLoginRequired
     * read it, so both rely on initialize having run.
     */
    @Inject MemCacheInfo memCacheInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setVariable(BR.viewModel, new MainViewModel(this));

        // Clears the navigation icon so the home screen shows no up arrow.
        toolbar.setNavigationIcon(null);
        setToolbarTitle("主页");

        // Logout only resets the pager to tab 0, the tab that needs no login.
        addDisposable(RxBus.getDefault().toObservable(EvtLogout.class).subscribe(this::onLogout));

        // Moves delivery to the main thread before onInvalidUserToken touches the cache and the
        // pager.
        addDisposable(RxBus.getDefault().toObservable(EvtInvalidUserToken.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onInvalidUserToken));

        // Runs injection and setup directly, not through the permission request.
        initialize();
    }

    private void onLogout(EvtLogout logout) throws Exception {
        binding.viewPager.setCurrentItem(0);
    }

    private void onInvalidUserToken(EvtInvalidUserToken token) throws Exception {
        // Login state is cleared first, so a later tap on tab 1 or 2 leads to the login screen.
        memCacheInfo.logout();
        binding.viewPager.setCurrentItem(0);
    }




    /**
     * Time of the last back press that showed the exit hint; starting at 0 means the first press
     * always shows it.
     */
    private long lastBackPressTime = 0;

    @Override protected void onResume() {
        super.onResume();
    }

    /**
     * Asks for storage, fine-location and phone-state permissions; a grant reruns initialize and a
     * denial closes the activity.
     */
    private void requestPermissions() {
        permissionHelper.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE)
                .onGranted(this::onPermissionsGranted)
                .onDenied(this::onPermissionsDenied)
                .start();
    }

    protected void onPermissionsGranted() {
        initialize();
    }

    private void onPermissionsDenied() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops any pending post of permissionRunnable so it cannot run after the activity is
        // gone.
        handler.removeCallbacks(permissionRunnable);
    }


    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        // Intents delivered to the running instance arrive here, so VIEW handling is shared with
        // the launch-intent check in initialize.
        handleViewIntent(intent);
    }

    private void handleViewIntent(Intent intent) {
        // Only VIEW intents act: they select tab 2 and post EvtOpenPayUi for its subscribers.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();

            String url = intent.getDataString();
            if (url != null) {
                url.split("data/");
            }

            if (uri != null) {
                uri.getQueryParameter("name");
                uri.getQueryParameter("age");
            }

            binding.viewPager.setCurrentItem(2);
            RxBus.getDefault().post(new EvtOpenPayUi());
        }
    }

    private void initialize() {
        // Injection must come first, because memCacheInfo and cache are null until this call.
        getAppComponent().inject(this);

        setupTabs();

        // Needs setupTabs to run first, since the indicator creates its tab views when it is given
        // the view pager.
        badge = (BGABadgeable) binding.tabIndicator.getTabAt(1).findViewById(R.id.badgeview);


        checkAppUpdate();

        handleViewIntent(getIntent());

        UpLogService.startGpsUpload(this);
        scheduleSyncJob();
    }

    private void checkAppUpdate(){
        UpdateChecker.start(this, false, true, false);
    }

    JobScheduler jobScheduler;
    private void scheduleSyncJob() {
        // JobScheduler 需要 API 21 及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
            ComponentName serviceComponent = new ComponentName(getPackageName(), JobSchedulerService.class.getName());
            // Job id 1 is fixed, so scheduling again with that id replaces the earlier job instead
            // of adding a second one.
            JobInfo.Builder builder = new JobInfo.Builder(1, serviceComponent);

            // 开启超时时间 当job开启超过该时间之后，无论设置的任务条件是否满足，都会执行这个任务
            builder.setOverrideDeadline(24 * 60 * 60 * 1000);

            // 最小延迟时间 即android执行这个任务的最小时延
            builder.setMinimumLatency(10 * 60 * 1000);

            // 这个方法设置重启设备之后是否继续执行任务，需添加RECEIVE_BOOT_COMPLETED权限
            builder.setPersisted(true);

            // 设置任务的网络要求
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

            // The deadline is 24*60*60*1000 = 86,400,000 ms (one day) and the latency is
            // 10*60*1000 = 600,000 ms (ten minutes), so the job runs no sooner than ten minutes
            // after scheduling and no later than about a day.
            int resultCode = jobScheduler.schedule(builder.build());

            // schedule returns RESULT_SUCCESS (1) or RESULT_FAILURE (0), so zero or below means
            // the job was rejected.
            if (resultCode <= 0) {
                Toast.makeText(currentActivity, "error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown on this screen.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_qr) {
            // Request code 2301 links the scan result back to onActivityResult.
            startActivityForResult(QrScanActivity.newIntent(this, false), 2301);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results for 2301 are handled here and never reach super; other request codes go to the
        // base class.
        if (requestCode == 2301) {
            // Only this result code is read for a barcode in the qr_data extra; an empty or
            // missing value is ignored.
            if (resultCode == 0x70) {
                String barcode = intent.getStringExtra("qr_data");
                if (!TextUtils.isEmpty(barcode)) {
                    QrDispatcher.open(this, barcode);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    protected void setupTabs() {
        // Created before the anonymous tab provider so that the provider can capture it.
        LayoutInflater inflater = LayoutInflater.from(this);
        // 每个tab依次存放未选中和选中两个图标
        final ArrayList<Integer> iconIds = new ArrayList<>();

        // Pages and icon pairs are added in the same order, so page n owns icons 2n (unselected)
        // and 2n+1 (selected).
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        creator.add("资讯", NewsFragment.class);
        iconIds.add(R.drawable.ico_news_outlines);
        iconIds.add(R.drawable.ico_news_solid);

        creator.add("加油", SupplyFragment.class);

        iconIds.add(R.drawable.ico_ticket_outline);
        iconIds.add(R.drawable.ico_ticket_solid);

        creator.add("我的", MyFragment.class);

        iconIds.add(R.drawable.ico_account_outline);
        iconIds.add(R.drawable.ico_account_solid);

        FragmentPagerItems pages = creator.create();
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);

        viewPager = binding.viewPager;
        AlphaIndicator tabIndicator = binding.tabIndicator;

        // With swiping off, pages change only through the tab indicator or setCurrentItem calls.
        viewPager.setScrollEnabled(false);
        // With 3 pages the limit is 2, so all three fragments stay alive whichever page is shown.
        viewPager.setOffscreenPageLimit(pages.size() - 1);
        viewPager.setAdapter(pagerAdapter);

        tabIndicator.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                // 这里使用自定义的tab icon
                RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.custom_tab_icon1, container, false);
                bindBadge((BGABadgeable) layout.findViewById(R.id.badgeview));

                AlphaView sb = (AlphaView) layout.findViewById(R.id.alphaview);

                // Returns the title given to creator.add, so the tab labels match the toolbar
                // titles set on selection.
                String title = pagerAdapter.getPageTitle(position).toString();
                sb.setTitle(title);

                // iconIds.size()/2 is 3, so idx equals position for 0 to 2; for example, position
                // 1 gives idx 1 and the icons at indexes 2 and 3.
                int idx = position % (iconIds.size() / 2);
                sb.setTextColors(Color.parseColor("#B1B2B4"), Color.parseColor("#606266"));
                sb.setIcons(iconIds.get(idx * 2), iconIds.get(idx * 2 + 1));

                return layout;
            }
        });

        // The interceptor gets true only when checkLoginRequired has just started the login
        // screen.
        tabIndicator.setTabInterceptor(position -> checkLoginRequired(position));
        // The tab provider and interceptor are set before setViewPager, which builds the tab
        // views.
        tabIndicator.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the toolbar title in step with the selected page, replacing the title set
                // in onCreate.
                String title = pagerAdapter.getPageTitle(position).toString();
                setToolbarTitle(title);

                // Each of positions 0 to 2 posts its own selection event; any other position posts
                // nothing.
                switch (position) {
                    case 0:
                        RxBus.getDefault().post(new EvtSelectNews());
                        break;
                    case 1:
                        RxBus.getDefault().post(new EvtSelectRefuel());
                        break;
                    case 2:
                        RxBus.getDefault().post(new EvtSelectMy());
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void bindBadge(BGABadgeable bgaBadge) {
    }

    /**
     * Tab 0 is open to all; tabs 1 and 2 need a user id in memCacheInfo. Example: with no user id,
     * position 2 starts LoginActivity and returns true, while position 0 returns false.
     */
    private boolean checkLoginRequired(int position) {
        boolean requireLogin = false;

        switch (position) {
            case 0:
                break;
            case 1:
            case 2:
                if (!memCacheInfo.hasUserId())
                    requireLogin = true;
                break;
        }

        if (requireLogin) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        }

        return requireLogin;
    }

    @Override
    public void onBackPressed() {
        // Presses more than 3000 ms apart only show the hint and restart the window; presses at t
        // and t+2000 exit, while presses at t and t+4000 show the hint again.
        if (System.currentTimeMillis() - lastBackPressTime > 3000) {
            toast = Toast.makeText(this, "再点一次退出", Toast.LENGTH_SHORT);
            toast.show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // After normal back handling, the hint toast is cancelled so it does not linger, and
            // the whole process is killed rather than only this activity being finished.
            super.onBackPressed();

            if (toast != null) {
                toast.cancel();
            }

            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * Injected in initialize together with memCacheInfo.
     */
    @Inject
    ACache cache;
}
