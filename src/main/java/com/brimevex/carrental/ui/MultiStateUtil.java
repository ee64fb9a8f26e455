package com.brimevex.carrental.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;

/**
 * Fills the empty and error views of a MultiStateView: the first image in the view gets the
 * drawable (0 keeps the layout's own), the first text gets the text (empty keeps the layout's
 * own), and a tap anywhere on the view runs the listener (null: taps do nothing).
 */
public class MultiStateUtil {

    public static void setupEmptyView(MultiStateView stateView, int drawable, String text, View.OnClickListener listener) {
        setup(stateView.getView(MultiStateView.ViewState.EMPTY), drawable, text, listener);
    }

    public static void setupErrorView(MultiStateView stateView, int drawable, String text, View.OnClickListener listener) {
        setup(stateView.getView(MultiStateView.ViewState.ERROR), drawable, text, listener);
    }

    private static void setup(View view, int drawable, String text, View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        ImageView image = find(view, ImageView.class);
        if (image != null && drawable != 0) {
            image.setImageResource(drawable);
        }
        TextView textView = find(view, TextView.class);
        if (textView != null && text != null && !text.isEmpty()) {
            textView.setText(text);
        }
        view.setOnClickListener(listener);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
