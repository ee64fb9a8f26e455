// Stands in for the LockPatternView of the com.star.lockpattern package, the one class of that
// package missing from the tree: a 3x3 grid of dots the user joins with a finger. LockPatternUtil
// hashes the drawn cells by index and LockPatternIndicator highlights them; GestureLoginActivity
// listens for the finished pattern and clears it after a wrong one.
package com.star.lockpattern.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.star.lockpattern.util.LockPatternUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LockPatternView extends View {

    /** One dot of the 3x3 grid; its index counts 1..9 row by row, as LockPatternIndicator numbers its cells. */
    public static class Cell {
        private final int index;

        public Cell(int row, int column) {
            this.index = row * 3 + column + 1;
        }

        public int getIndex() {
            return index;
        }
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternComplete(List<Cell> cells);
    }

    private final List<Cell> pattern = new ArrayList<>();
    private final boolean[] selected = new boolean[9];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;

    public LockPatternView(Context context) {
        super(context);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void clearPattern() {
        pattern.clear();
        Arrays.fill(selected, false);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clearPattern();
                if (listener != null) {
                    listener.onPatternStart();
                }
                addCellAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                addCellAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                addCellAt(event.getX(), event.getY());
                if (listener != null && !pattern.isEmpty()) {
                    listener.onPatternComplete(new ArrayList<>(pattern));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void addCellAt(float x, float y) {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                int i = row * 3 + column;
                if (!selected[i] && LockPatternUtil.isInsideCircle(x, y, radius(), centerX(column), centerY(row), 0)) {
                    selected[i] = true;
                    pattern.add(new Cell(row, column));
                    invalidate();
                }
            }
        }
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 9f;
    }

    private float centerX(int column) {
        return getWidth() * (2 * column + 1) / 6f;
    }

    private float centerY(int row) {
        return getHeight() * (2 * row + 1) / 6f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                paint.setColor(selected[row * 3 + column] ? Color.rgb(0x1E, 0x88, 0xE5) : Color.LTGRAY);
                canvas.drawCircle(centerX(column), centerY(row), radius() / 2, paint);
            }
        }
    }
}
