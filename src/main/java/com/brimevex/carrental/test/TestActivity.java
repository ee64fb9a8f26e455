package com.brimevex.carrental.test;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brimevex.carrental.R;
import com.brimevex.carrental.base.BaseActivity;
import com.brimevex.carrental.di.manager.PrefManager;

import javax.inject.Inject;

/**
 * Debug screen: shows the server in use, switches gzip-compressed request bodies (the
 * PrefManager "mock" switch that GzipRequestInterceptor reads) and hosts the test pay page.
 */
public class TestActivity extends BaseActivity {

    @Inject
    PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);

        // No layout file: the views are built here.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView serverText = new TextView(this);
        serverText.setText(prefManager.getBaseUrl());
        CheckBox gzipCheck = new CheckBox(this);
        gzipCheck.setText("压缩请求体(gzip)");
        gzipCheck.setChecked(prefManager.getMockEnabled());
        gzipCheck.setOnCheckedChangeListener((button, checked) -> prefManager.setMockEnabled(checked));
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container);
        root.addView(serverText);
        root.addView(gzipCheck);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), new TestPayFragment())
                    .commit();
        }
    }

    /**
     * The pay screen's answer for the test page's order: -1 paid, anything else not paid.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            Toast.makeText(this, resultCode == RESULT_OK ? "支付成功" : "支付未完成", Toast.LENGTH_SHORT).show();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
