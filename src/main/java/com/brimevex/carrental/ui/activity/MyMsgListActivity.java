/*
 * Hosts MyMsgListFragment: onCreate sets the shared container layout, then replaces whatever is in
 * its container view with a new fragment instance. The fragment manager commits that change
 * asynchronously.
 */
package com.brimevex.carrental.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.brimevex.carrental.R;
import com.brimevex.carrental.base.BaseActivity;
import com.brimevex.carrental.ui.fragment.MyMsgListFragment;

public class MyMsgListActivity extends BaseActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_contain);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, new MyMsgListFragment()).commit();
    }
}
