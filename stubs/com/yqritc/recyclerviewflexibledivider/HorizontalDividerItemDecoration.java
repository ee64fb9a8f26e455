// Stands in for HorizontalDividerItemDecoration of recyclerview-flexibledivider (yqritc), which no
// registry here serves: a line of one colour and size under each row of a vertical list, inset
// from the left and right edges.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size;
    private final int leftMargin;
    private final int rightMargin;

    private HorizontalDividerItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        size = builder.size;
        leftMargin = builder.leftMargin;
        rightMargin = builder.rightMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + leftMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - rightMargin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + size, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int color;
        private int size = 1;
        private int leftMargin;
        private int rightMargin;

        public Builder(Context context) {
            this.context = context;
        }

        /** Divider colour (an ARGB value; 0 leaves a transparent gap). */
        public Builder a(int color) {
            this.color = color;
            return this;
        }

        /** Divider height from a dimension resource. */
        public Builder c(int sizeResId) {
            this.size = context.getResources().getDimensionPixelSize(sizeResId);
            return this;
        }

        /** Inset from the left edge, in pixels. */
        public Builder d(int leftMargin) {
            this.leftMargin = leftMargin;
            return this;
        }

        /** Inset from the right edge, in pixels. */
        public Builder e(int rightMargin) {
            this.rightMargin = rightMargin;
            return this;
        }

        public HorizontalDividerItemDecoration b() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
