/*
 * Sets up a toolbar from the layout each time setContentView(int) runs: it finds the app bar,
 * toolbar, title and right-hand text views, makes the toolbar the action bar, and styles the
 * navigation button, title and elevation according to the hasHomeAsUp and hasElevation hooks. When
 * enablesInputs returns true it also creates an AndroidNextInputs instance, which onDestroy
 * releases. The navigation click goes through onNavigateBack, which finishes by default, while the
 * home menu item goes through onBackPressed.
 */
package com.brimevex.carrental.base;

import android.animation.AnimatorInflater;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.github.yoojia.inputs.AndroidNextInputs;
import com.google.android.material.appbar.AppBarLayout;
import com.brimevex.carrental.R;
import com.brimevex.common.utils.DisplayUtils;
import com.brimevex.common.widget.EditTextMessageDisplay;

public class ToolbarActivity extends BaseActivity {

    public TextView toolbarTitle;
    public TextView rightText;
    protected Toolbar toolbar;
    protected AppBarLayout appBarLayout;
    protected AndroidNextInputs inputs;

    protected boolean enabledFlag = false;


    @Override
    public void setContentView(int layoutResID) {
        // Only the int overload is overridden, so layouts set with a View get no toolbar setup.
        super.setContentView(layoutResID);
        initToolbar();
        if (enablesInputs()) {
            initViews();
        }
    }

    protected void initToolbar() {

        appBarLayout = (AppBarLayout) findViewById(R.id.appbar_layout);
        appBarLayout.setBackgroundColor(Color.WHITE);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        rightText = (TextView) findViewById(R.id.right_text);

        if (toolbar != null && appBarLayout != null) {
            setSupportActionBar(toolbar);

            ActionBar actionBar = getSupportActionBar();
            // With a custom title view present, the action bar's own title is hidden, so setTitle
            // text shows only in toolbarTitle.
            if (toolbarTitle != null && actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
            }
            if (hasHomeAsUp()) {
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true);

                    toolbar.setNavigationOnClickListener(this::saveAndFinish);
                }


            } else {
                // Without an up button the title view fills the toolbar, left-aligned at 18sp with
                // 16dp start padding.
                toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                toolbarTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                toolbarTitle.setPadding(DisplayUtils.dp2px(this, 16), 0, 0, 0);
                Toolbar.LayoutParams lp = new Toolbar.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                toolbarTitle.setLayoutParams(lp);

            }
        } else {
            // Reached when the layout has an app bar but no R.id.toolbar.
            throw new IllegalStateException("The subclass of ToolbarActivity must contain a toolbar.");
        }

        // State-list animators exist only from API 21; setting null removes the app bar's
        // elevation animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (hasElevation()) {
                appBarLayout.setStateListAnimator(AnimatorInflater.loadStateListAnimator(this,
                        R.animator.appbar_elevation));
            } else {
                appBarLayout.setStateListAnimator(null);
            }
        }

    }


    private void saveAndFinish(View view) {


        onNavigateBack();
    }

    protected void onNavigateBack() {
        finish();
    }


    protected void setToolbarTitle(String title) {
        if (toolbarTitle == null) {
            return;
        }
        toolbarTitle.setText(title);
    }

    /** The activity's title (setTitle) is shown as the toolbar's title. */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Forwards the title to the custom title view as well.
        setToolbarTitle(title.toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        // The home item is routed through onBackPressed, not onNavigateBack.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // inputs exists only when enablesInputs returned true at setContentView; the field is
        // cleared after the call.
        if (inputs != null) {
            inputs.b();
            inputs = null;
        }



    }

    private void initViews() {

        inputs =  new AndroidNextInputs().a(new EditTextMessageDisplay());

    }

    public boolean hasHomeAsUp() {
        return false;
    }

    public boolean hasElevation() {
        return false;
    }

    public boolean enablesInputs() {
        return false;
    }
}
