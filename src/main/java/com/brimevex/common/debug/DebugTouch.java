package com.brimevex.common.debug;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * The hidden debug entry: a small floating "DEBUG" button drawn over the app (it needs the overlay
 * permission, which the screens ask for before enabling it). Tapping it opens the list of
 * recorded HTTP dumps. It stays until the process ends.
 */
public class DebugTouch {

    private static final DebugTouch instance = new DebugTouch();

    private TextView touchView;

    public static DebugTouch getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return touchView != null;
    }

    /**
     * The first call puts the button on screen; once it is there, a call opens the dump list
     * directly. Throws when the window manager refuses the overlay, e.g. without the permission.
     */
    public void enable(Context context) {
        Context appContext = context.getApplicationContext();
        if (isEnabled()) {
            openDumpList(appContext);
            return;
        }
        TextView view = new TextView(appContext);
        view.setText("DEBUG");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0x99000000);
        int padding = (int) (8 * appContext.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(v -> openDumpList(appContext));

        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        WindowManager windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(view, params);
        touchView = view;
    }

    private static void openDumpList(Context context) {
        Intent intent = new Intent(context, DebugDumpListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
