// Stands in for the app's modified copy of KProgressHUD (com.kaopiz:kprogresshud), which no
// registry here serves: a small dialog with a spinner, a bar or a ring of progress and a label,
// that can end by showing a success or an error text before it closes itself.
package com.kaopiz.kprogresshud;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    public enum Style {
        /** A turning arc, for work of unknown length. */
        RING,
        /** A turning arc, for work of unknown length. */
        SPIN_INDETERMINATE,
        /** A ring that fills with the progress. */
        ANNULAR_DETERMINATE,
        /** A bar that fills with the progress. */
        BAR_DETERMINATE
    }

    /** Runs once the HUD has closed. */
    public interface OnDismissListener {
        void onDismiss();
    }

    private static final long RESULT_SHOW_MILLIS = 1200;

    private final Context context;
    private final float density;
    private final Dialog dialog;
    private final LinearLayout frame;
    private final TextView labelView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View indicator;
    private Style style = Style.SPIN_INDETERMINATE;
    private int animationSpeed = 1;
    private int maxProgress = 100;
    private int progress;
    private OnDismissListener onDismissListener;

    private KProgressHUD(Context context) {
        this.context = context;
        density = context.getResources().getDisplayMetrics().density;
        int padding = dp(16);
        frame = new LinearLayout(context);
        frame.setOrientation(LinearLayout.VERTICAL);
        frame.setGravity(Gravity.CENTER);
        frame.setPadding(padding, padding, padding, padding);
        frame.setMinimumWidth(dp(100));
        frame.setMinimumHeight(dp(100));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#b0000000"));
        background.setCornerRadius(dp(10));
        frame.setBackground(background);
        labelView = new TextView(context);
        labelView.setTextColor(Color.WHITE);
        labelView.setGravity(Gravity.CENTER);
        labelView.setVisibility(View.GONE);
        frame.addView(labelView);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(frame);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(0f);
        window.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacksAndMessages(null);
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        setIndicator(newIndicator(style));
    }

    /** Creates a HUD for the context (an activity); nothing shows until a() / show(). */
    public static KProgressHUD a(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        this.style = style;
        setIndicator(newIndicator(style));
        return this;
    }

    /** Same as setStyle(Style). */
    public KProgressHUD a(Style style) {
        return setStyle(style);
    }

    /** Turning speed of the spinning styles: 1 is one turn a second, 2 twice as fast. */
    public KProgressHUD a(int speed) {
        this.animationSpeed = Math.max(1, speed);
        setIndicator(newIndicator(style));
        return this;
    }

    /** How much the screen behind darkens, from 0 (not at all) to 1 (black). */
    public KProgressHUD a(float dimAmount) {
        dialog.getWindow().setDimAmount(dimAmount);
        return this;
    }

    /** Text under the indicator; an empty text hides it. */
    public KProgressHUD a(String label) {
        labelView.setText(label);
        labelView.setVisibility(label == null || label.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    /** Cancellable with back; the listener is called when the user cancels. */
    public KProgressHUD setCancellable(DialogInterface.OnCancelListener listener) {
        dialog.setCancelable(listener != null);
        dialog.setOnCancelListener(listener);
        return this;
    }

    /** Same as setCancellable(boolean). */
    public KProgressHUD a(boolean cancellable) {
        return setCancellable(cancellable);
    }

    /** The value at which the bar or ring is full. */
    public KProgressHUD b(int maxProgress) {
        this.maxProgress = maxProgress;
        showProgress();
        return this;
    }

    public void c(int progress) {
        this.progress = progress;
        showProgress();
    }

    private void showProgress() {
        if (indicator instanceof ProgressBar) {
            ((ProgressBar) indicator).setMax(maxProgress);
            ((ProgressBar) indicator).setProgress(progress);
        } else {
            indicator.invalidate();
        }
    }

    /** Runs the listener once the HUD closes, e.g. after a success text. */
    public KProgressHUD a(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public KProgressHUD show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    /** Same as show(). */
    public KProgressHUD a() {
        return show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Same as dismiss(). */
    public void c() {
        dismiss();
    }

    /** Shows a tick with the text, then closes. */
    public void d(String successText) {
        showResult("\u2713", successText);
    }

    /** Shows a cross with the text, then closes. */
    public void e(String errorText) {
        showResult("\u2715", errorText);
    }

    private void showResult(String mark, String text) {
        TextView markView = new TextView(context);
        markView.setText(mark);
        markView.setTextColor(Color.WHITE);
        markView.setTextSize(36);
        markView.setGravity(Gravity.CENTER);
        setIndicator(markView);
        a(text);
        show();
        handler.postDelayed(this::dismiss, RESULT_SHOW_MILLIS);
    }

    private void setIndicator(View view) {
        if (indicator != null) {
            frame.removeView(indicator);
        }
        indicator = view;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                style == Style.BAR_DETERMINATE && view instanceof ProgressBar ? dp(100) : LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = dp(8);
        frame.addView(view, 0, lp);
    }

    private View newIndicator(Style style) {
        switch (style) {
            case BAR_DETERMINATE:
                ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(maxProgress);
                bar.setProgress(progress);
                return bar;
            case ANNULAR_DETERMINATE:
                return new RingView(false);
            default:
                return new RingView(true);
        }
    }

    private int dp(int value) {
        return (int) (value * density + 0.5f);
    }

    /** A white ring: turning a quarter arc when spinning, else filled clockwise with the progress. */
    private class RingView extends View {
        private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF bounds = new RectF();
        private final boolean spinning;
        private ValueAnimator animator;
        private float angle;

        RingView(boolean spinning) {
            super(context);
            this.spinning = spinning;
            track.setStyle(Paint.Style.STROKE);
            track.setStrokeWidth(dp(3));
            track.setColor(Color.parseColor("#66ffffff"));
            arc.setStyle(Paint.Style.STROKE);
            arc.setStrokeWidth(dp(3));
            arc.setStrokeCap(Paint.Cap.ROUND);
            arc.setColor(Color.WHITE);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(dp(40), dp(40));
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            if (spinning) {
                animator = ValueAnimator.ofFloat(0f, 360f);
                animator.setDuration(1000 / animationSpeed);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(a -> {
                    angle = (float) a.getAnimatedValue();
                    invalidate();
                });
                animator.start();
            }
        }

        @Override
        protected void onDetachedFromWindow() {
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
            super.onDetachedFromWindow();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float inset = dp(3);
            bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
            canvas.drawOval(bounds, track);
            if (spinning) {
                canvas.drawArc(bounds, angle, 90, false, arc);
            } else if (maxProgress > 0) {
                canvas.drawArc(bounds, -90, 360f * Math.min(progress, maxProgress) / maxProgress, false, arc);
            }
        }
    }
}
