/*
 * About screen that shows the app version and offers a phone call action. onCreate binds the
 * layout, attaches a ViewModel and fills its observable versionName, which the layout reads
 * through data binding. The toolbar shows an up arrow.
 */
package com.brimevex.carrental.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.AppUtils;
import com.brimevex.carrental.R;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends ToolbarActivity {
    ActivityAboutUsBinding binding;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AboutUsActivity.class);
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    /**
     * Data-binding target: the layout reads versionName from it and can route a click to
     * onCallClick.
     */
    public class ViewModel {
        public ObservableField<String> versionName = new ObservableField<>("");

        public void onCallClick(View view) {
            // Unless CALL_PHONE is already granted the click does nothing, because this method
            // does not request the permission itself.
            if (ActivityCompat.checkSelfPermission(AboutUsActivity.this, Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse(""));
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        // The ViewModel must be set before the next line reads it back through getViewModel.
        binding.setViewModel(new ViewModel());
        binding.getViewModel().versionName.set(AppUtils.getAppVersionName()+"");

        setToolbarTitle("");
    }
}
