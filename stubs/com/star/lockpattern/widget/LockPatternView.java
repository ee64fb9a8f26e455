// Stands in for the LockPatternView of the com.star.lockpattern package, the one class of that
// package missing from the tree. Its only use here is the Cell of a drawn pattern (LockPatternUtil
// hashes cells by index, LockPatternIndicator highlights them), so only the Cell is kept.
package com.star.lockpattern.widget;

public class LockPatternView {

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
}
