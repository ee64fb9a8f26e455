/*
 * Activity that hosts the login screens in one frame layout, starting with a LoginFragment.
 * Dependencies are injected right after the content view is set. Back presses pop fragments while
 * more than one is attached.
 */
package com.brimevex.carrental.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brimevex.carrental.R;
import com.brimevex.carrental.base.BaseActivity;
import com.brimevex.carrental.base.BaseFragment;
import com.brimevex.carrental.cache.MemCacheInfo;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity {
    @Inject
    MemCacheInfo memCacheInfo;
    private BaseFragment fragment;

    /**
     * Replaces any intent flags with the given ones, so callers decide task behaviour, for example
     * clearing the stack when sent back to login.
     */
    public static Intent createIntent(Context context, int flags) {
        Intent i = new Intent(context, LoginActivity.class);
        i.setFlags(flags);
        return i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_frame_layout);
        // Runs after setContentView and before the fragment is added, so memCacheInfo is set
        // before any fragment work in this method.
        getAppComponent().inject(this);
        // Only a fresh start adds a new LoginFragment; after recreation the fragment manager
        // restores the one that was already added.
        if (savedInstanceState == null) {
            // The field is set only on a fresh start; after recreation it stays null while the
            // restored fragment keeps showing.
            fragment = new LoginFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.main_content_frame, fragment)
                    .commit();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it instead of the launching one.
        setIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // This counts attached fragments, not back-stack entries. With the login fragment plus one
        // on top (2 > 1), back pops the stack; with only the login fragment, the activity's
        // default back runs.
        if (getSupportFragmentManager().getFragments().size() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }
}
