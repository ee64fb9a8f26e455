// Stands in for SinglePicker of AndroidPicker (cn.qqtheme.framework), which no registry here
// serves: a wheel of the items' texts (toString()) from which the user picks one. The app puts its
// view into its own dialog and reads the pick from there.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class SinglePicker<T> {

    /** Told the index and item each time the wheel settles on another item. */
    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }

    private final Activity activity;
    private final List<T> items;
    private int textSizeSp = 16;
    private int paddingDp = 0;
    private int itemWidthDp = -1;
    private boolean wraps = true;
    private int selectedIndex = 0;
    private OnItemPickListener<T> listener;
    private NumberPicker wheel;

    public SinglePicker(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
    }

    /** Text size of the items, in sp. */
    public void d(int textSizeSp) {
        this.textSizeSp = textSizeSp;
    }

    /** Space around the wheel, in dp. */
    public void c(int paddingDp) {
        this.paddingDp = paddingDp;
    }

    /** Width of the wheel, in dp. */
    public void b(int itemWidthDp) {
        this.itemWidthDp = itemWidthDp;
    }

    /** Whether the wheel runs on from the last item to the first. */
    public void a(boolean wraps) {
        this.wraps = wraps;
    }

    /** Item shown first. */
    public void a(int index) {
        this.selectedIndex = index;
    }

    public void a(OnItemPickListener<T> listener) {
        this.listener = listener;
    }

    /** Builds the wheel with the settings made so far. */
    public View d() {
        float density = activity.getResources().getDisplayMetrics().density;
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setDisplayedValues(texts);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setValue(Math.max(0, Math.min(selectedIndex, texts.length - 1)));
        wheel.setWrapSelectorWheel(wraps);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    activity.getResources().getDisplayMetrics()));
        }
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedIndex = newVal;
            if (listener != null) {
                listener.onItemPicked(newVal, items.get(newVal));
            }
        });
        LinearLayout layout = new LinearLayout(activity);
        int padding = (int) (paddingDp * density + 0.5f);
        layout.setPadding(padding, padding, padding, padding);
        layout.setGravity(android.view.Gravity.CENTER);
        layout.addView(wheel, new LinearLayout.LayoutParams(
                itemWidthDp > 0 ? (int) (itemWidthDp * density + 0.5f) : LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /** The item the wheel shows now. */
    public T a() {
        int index = wheel != null ? wheel.getValue() : selectedIndex;
        return items.get(index);
    }
}
