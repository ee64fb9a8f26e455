/*
 * Builds the lock screen in code, then handles each completed drawing in onPatternDrawn: with no
 * stored pattern it saves a hash of the first drawing that has enough dots, otherwise it checks
 * the drawing against the stored hash. The hash lives in Prefser under PATTERN_KEY as Base64 text,
 * and storedPattern turns it back into bytes, returning null while none is saved. A rejected
 * drawing clears the view and keeps the screen open; an accepted one goes through open.
 */
package com.brimevex.carrental.test;

import android.os.Bundle;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brimevex.carrental.base.BaseActivity;
import com.github.pwittchen.prefser.library.rx2.Prefser;
import com.star.lockpattern.util.LockPatternUtil;
import com.star.lockpattern.widget.LockPatternIndicator;
import com.star.lockpattern.widget.LockPatternView;

import java.util.List;

/**
 * Pattern gate in front of the debug tools. The first pattern drawn (at least 4 dots) becomes the
 * gate's pattern; after that only the same pattern opens it. Opening answers RESULT_OK.
 */
public class GestureLoginActivity extends BaseActivity {

    /**
     * Changing this key makes every stored pattern unreachable, so the next drawing sets a new
     * one.
     */
    private static final String PATTERN_KEY = "gesture_pattern";
    /**
     * Enforced only when setting the pattern; drawings checked against a stored pattern may have
     * any length.
     */
    private static final int MIN_CELLS = 4;

    private Prefser prefser;
    private TextView hintText;
    private LockPatternIndicator indicator;
    private LockPatternView patternView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefser = getAppComponent().getPrefser();

        // No layout file: the three views are built here. The indicator has to be square.
        int indicatorSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        indicator = new LockPatternIndicator(this);
        hintText = new TextView(this);
        hintText.setGravity(Gravity.CENTER);
        patternView = new LockPatternView(this);
        // The same 48 dp in pixels for width and height keeps the indicator square at any screen
        // density.
        root.addView(indicator, new LinearLayout.LayoutParams(indicatorSize, indicatorSize));
        root.addView(hintText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the pattern view all the height left under the indicator
        // and the hint.
        root.addView(patternView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        hintText.setText(storedPattern() == null ? "请设置手势密码" : "请绘制手势密码");
        patternView.setOnPatternListener(new LockPatternView.OnPatternListener() {
            @Override
            public void onPatternStart() {
                // Clears the previous drawing from the indicator as soon as a new one starts.
                indicator.clearSelection();
            }

            @Override
            public void onPatternComplete(List<LockPatternView.Cell> cells) {
                onPatternDrawn(cells);
            }
        });
    }

    private byte[] storedPattern() {
        String saved = prefser.get(PATTERN_KEY, String.class, "");
        // NO_WRAP matches the flag used when the hash is written in onPatternDrawn.
        return saved.isEmpty() ? null : Base64.decode(saved, Base64.NO_WRAP);
    }

    private void onPatternDrawn(List<LockPatternView.Cell> cells) {
        // The indicator shows the drawing even when it is then rejected.
        indicator.selectCells(cells);
        byte[] pattern = storedPattern();
        if (pattern == null) {
            if (cells.size() < MIN_CELLS) {
                hintText.setText("至少连接" + MIN_CELLS + "个点，请重新绘制");
                patternView.clearPattern();
                return;
            }
            // Only the bytes from hashCells are kept, never the cells themselves; the gate opens
            // right after the first save.
            prefser.put(PATTERN_KEY, Base64.encodeToString(LockPatternUtil.hashCells(cells), Base64.NO_WRAP));
            open();
        } else if (LockPatternUtil.verifyPattern(cells, pattern)) {
            open();
        } else {
            hintText.setText("手势密码错误，请重新绘制");
            patternView.clearPattern();
        }
    }

    private void open() {
        // The result is set before finish so the caller receives RESULT_OK; leaving by back gives
        // Android's default RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }
}
