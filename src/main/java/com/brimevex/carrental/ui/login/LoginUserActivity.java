/*
 * Hosts the login screens in one frame. On a fresh start it shows LoginDetailFragment when the
 * memory cache holds a user id, and LoginFragment otherwise. After recreation it restores
 * whichever fragment was in the frame: onSaveInstanceState stores it under the "Fragment" key and
 * onCreate reads that same key back.
 */
package com.brimevex.carrental.ui.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brimevex.carrental.R;
import com.brimevex.carrental.base.BaseActivity;
import com.brimevex.carrental.base.BaseFragment;
import com.brimevex.carrental.cache.MemCacheInfo;

import javax.inject.Inject;

public class LoginUserActivity extends BaseActivity {

    private BaseFragment currentFragment;
    @Inject
    MemCacheInfo memCacheInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_frame_layout);
        // Injection has to come before memCacheInfo.hasUserId is called below.
        getAppComponent().inject(this);
        if (savedInstanceState != null) {
            /* 从保存的状态中取回已存在的 Fragment */
            currentFragment = (BaseFragment) getSupportFragmentManager().getFragment(savedInstanceState, "Fragment");
        }
        // This is null on a fresh start, or when no fragment was saved because the frame was
        // empty.
        if (currentFragment == null) {
            if (memCacheInfo.hasUserId()) {
                    currentFragment = new LoginDetailFragment();
            }else {
                currentFragment = new LoginFragment();
            }
        }
        // The fragment is placed in the frame on every creation, whether it was restored or newly
        // built.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content_frame, currentFragment).commit();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.main_content_frame);
        if (shown != null) {
            getSupportFragmentManager().putFragment(outState, "Fragment", shown);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls return the newest intent rather
        // than the one that started the activity.
        setIntent(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
