/*
 * Small square view showing a 3x3 grid of circles that mirrors which cells of a lock pattern are
 * selected. The constructor creates the nine cells with indices 1 to 9. onMeasure computes the
 * real sizes from the measured width and moves the cells to their final positions. selectCells and
 * clearSelection only change cell states and request a redraw; onDraw outlines unselected cells
 * and fills selected ones.
 */
package com.star.lockpattern.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brimevex.carrental.R;

import java.util.List;

public class LockPatternIndicator extends View {

    private int cellWidth;
    private int cellHeight;
    private Paint normalPaint;
    private Paint selectedPaint;
    private int width;
    private int height;
    /**
     * Inset in pixels applied on every side of the grid.
     */
    private int padding = 2;
    private int circleRadius;
    /**
     * Row-major grid; cells[i][j] has index i * 3 + j + 1, so row 1, column 2 is 6.
     */
    private IndicatorCell[][] cells = new IndicatorCell[3][3];

    public LockPatternIndicator(Context context) {
        this(context, null);
    }

    public LockPatternIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockPatternIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // Width and height are still 0 here, so the first positions are placeholders until
        // onMeasure recomputes them.
        computeSizes();

        initPaints();
        initCells();
    }

    private void computeSizes() {
        // Example: width 200 with padding 2 gives radius 196 / 4 / 2 = 24 and cell width 196 / 3 =
        // 65.
        circleRadius = (width - 2 * padding) / 4 / 2;
        cellHeight = (height - 2 * padding) / 3;
        cellWidth = (width - 2 * padding) / 3;
    }

    private void initPaints() {
        normalPaint = new Paint();
        normalPaint.setColor(getResources().getColor(R.color.grey_b2b2b2));
        normalPaint.setStrokeWidth(3);
        normalPaint.setStyle(Paint.Style.STROKE);
        normalPaint.setAntiAlias(true);

        selectedPaint = new Paint();
        selectedPaint.setColor(getResources().getColor(R.color.blue_01aaee));
        selectedPaint.setStrokeWidth(3);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setAntiAlias(true);
    }

    private void initCells() {
        // 相邻两个圆心之间的距离
        int avg = cellWidth + cellWidth / 2 - circleRadius;
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                cells[i][j] = new IndicatorCell(circleRadius + j * avg + padding, circleRadius + i * avg + padding, i * cells[i].length + j + 1);
            }
        }
    }

    private void updateCellPositions() {
        int avg = cellWidth + cellWidth / 2 - circleRadius;
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                cells[i][j].setX(circleRadius + j * avg + padding);
                cells[i][j].setY(circleRadius + i * avg + padding);
            }
        }
    }

    /**
     * Cells are matched by equal index; a cell is only ever set to selected here, so states build
     * up across calls until clearSelection resets them. Duplicate entries are harmless.
     */
    public void selectCells(List<LockPatternView.Cell> list) {
        for (LockPatternView.Cell cell : list) {
            for (int row = 0; row < cells.length; row++) {
                for (int col = 0; col < cells[row].length; col++) {
                    if (cell.getIndex() == cells[row][col].getIndex()) {
                        cells[row][col].setState(1);
                    }
                }
            }
        }
        // postInvalidate lets this be called off the UI thread.
        postInvalidate();
    }

    public void clearSelection() {
        for (int row = 0; row < cells.length; row++) {
            for (int col = 0; col < cells[row].length; col++) {
                cells[row][col].setState(0);
            }
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawCells(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = getMeasuredWidth();
        height = getMeasuredHeight();

        // The grid layout assumes a square view, so any non-square measurement throws.
        if (width != height) {
            throw new IllegalArgumentException("the width must be equals height");
        }

        // Sizes must be recomputed before positions, because updateCellPositions reads
        // circleRadius and cellWidth.
        computeSizes();

        updateCellPositions();

        invalidate();
    }

    private void drawCells(Canvas canvas) {
        for (int row = 0; row < cells.length; row++) {
            for (int col = 0; col < cells[row].length; col++) {
                // State 0 is drawn with the stroke paint and state 1 with the fill paint; any
                // other state value draws nothing.
                if (cells[row][col].getState() == 0) {
                    canvas.drawCircle(cells[row][col].getX(), cells[row][col].getY(), circleRadius, normalPaint);
                } else if (cells[row][col].getState() == 1) {
                    canvas.drawCircle(cells[row][col].getX(), cells[row][col].getY(), circleRadius, selectedPaint);
                }
            }
        }
    }

    /**
     * One circle of the indicator: centre in pixels, state (0 unselected, 1 selected) and the 1 to
     * 9 index that selectCells matches against.
     */
    public class IndicatorCell {
        private int x;
        private int y;
        private int state = 0;
        private int index;

        public IndicatorCell(int x, int y, int index) {
            this.x = x;
            this.y = y;
            this.index = index;
        }

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getY() {
            return y;
        }

        public void setY(int y) {
            this.y = y;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getIndex() {
            return index;
        }
    }
}
