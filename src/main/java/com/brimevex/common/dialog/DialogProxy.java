package com.brimevex.common.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * The dialogs of one screen: alert dialogs, one custom dialog at a time (createDialog /
 * dismissDialog) and one progress indicator (a KProgressHUD) at a time. Showing the indicator
 * again replaces the one on screen, and any of the hide calls closes it. Use from the main thread.
 */
public class DialogProxy {

    private final Activity activity;
    /** Runs the delayed show of progressBuilder's indicator. */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The current indicator; stays set after it is dismissed, for getHud. */
    private KProgressHUD hud;
    /** Label for the next showLoading(), set by setMessage. */
    private String pendingMessage;
    /** The dialog made by createDialog, until dismissDialog closes it. */
    private AlertDialog dialog;

    public DialogProxy(Activity activity) {
        this.activity = activity;
    }

    // ---- alert dialogs

    /**
     * A new alert dialog builder for this screen; the caller sets it up and shows it.
     */
    public AlertDialog.Builder alertBuilder() {
        return new AlertDialog.Builder(activity);
    }

    // ---- custom dialog

    /**
     * Starts a dialog around a content view: createDialog().withTitle(t).withContentView(v)
     * returns it unshown. dismissDialog closes it.
     */
    public DialogBuilder createDialog() {
        return new DialogBuilder();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public class DialogBuilder {
        private String title;

        public DialogBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        public AlertDialog withContentView(View view) {
            dismissDialog();
            dialog = new AlertDialog.Builder(activity).setTitle(title).setView(view).create();
            return dialog;
        }
    }

    // ---- progress indicator

    /**
     * A new indicator with the label (null for none), not cancellable and not yet shown. It
     * replaces the current one, which is closed.
     */
    public KProgressHUD createHud(String label) {
        dismissHud();
        hud = KProgressHUD.a(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .a(label)
                .setCancellable(false);
        return hud;
    }

    /**
     * The current indicator, shown or not; a new unshown one if there was none.
     */
    public KProgressHUD getHud() {
        return hud != null ? hud : createHud(null);
    }

    /**
     * Shows an indicator labelled with the message set last through setMessage, or with no
     * label.
     */
    public void showLoading() {
        String label = pendingMessage;
        pendingMessage = null;
        createHud(label).show();
    }

    /**
     * Shows an indicator and returns it.
     */
    public KProgressHUD showProgress() {
        showLoading();
        return hud;
    }

    /**
     * Shows an indicator the user can cancel with back; listener is then called.
     */
    public void showCancelableProgress(DialogInterface.OnCancelListener listener) {
        createHud(null).setCancellable(listener).show();
    }

    public void hideLoading() {
        dismissHud();
    }

    /**
     * Sets the label of the next indicator shown: setMessage("登录中...").showLoading().
     */
    public DialogProxy setMessage(String message) {
        pendingMessage = message;
        return this;
    }

    /**
     * Builds an indicator with a label, cancel listener and delay before it shows.
     */
    public ProgressBuilder progressBuilder(String label) {
        return new ProgressBuilder(label);
    }

    public class ProgressBuilder {
        private final String label;
        private DialogInterface.OnCancelListener cancelListener;
        private int delayMillis;

        ProgressBuilder(String label) {
            this.label = label;
        }

        /**
         * Makes the indicator cancellable with back; listener is then called.
         */
        public ProgressBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        /**
         * The indicator appears only if it is not dismissed within this time, so quick work shows
         * no flash.
         */
        public ProgressBuilder setDelayMillis(int delayMillis) {
            this.delayMillis = delayMillis;
            return this;
        }

        public void show() {
            KProgressHUD built = createHud(label);
            if (cancelListener != null) {
                built.setCancellable(cancelListener);
            }
            if (delayMillis > 0) {
                handler.postDelayed(built::show, delayMillis);
            } else {
                built.show();
            }
        }
    }

    private void dismissHud() {
        handler.removeCallbacksAndMessages(null);
        if (hud != null) {
            hud.dismiss();
        }
    }
}
