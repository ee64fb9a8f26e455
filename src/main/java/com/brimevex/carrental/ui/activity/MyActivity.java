/*
 * Hosts MySettingFragment: onCreate sets the frame layout, then replaces whatever is in
 * main_content_frame with a new fragment instance. Because replace removes any fragment already in
 * that container, it holds just this one.
 */
package com.brimevex.carrental.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.brimevex.carrental.R;
import com.brimevex.carrental.base.BaseActivity;
import com.brimevex.carrental.ui.fragment.MySettingFragment;

public class MyActivity extends BaseActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_frame_layout);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.main_content_frame, new MySettingFragment()).commit();
    }
}
