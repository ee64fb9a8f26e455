/*
 * Static helpers for the lock-pattern widget: hit-testing a touch point against a circle,
 * measuring the distance between two points, measuring angles between points, and hashing a cell
 * sequence for storage and comparison. verifyPattern hashes the entered cells with hashCells and
 * compares the result byte by byte with a stored hash.
 */
package com.star.lockpattern.util;

import com.star.lockpattern.widget.LockPatternView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

public class LockPatternUtil {

    public static boolean isInsideCircle(float x, float y, float radius, float centerX, float centerY, float padding) {
        // Padding is added to both offsets before the Euclidean distance is taken. For example,
        // point (10,10) against centre (12,12) with padding 2 gives distance 0, which counts as
        // inside for any positive radius.
        double distance = Math.sqrt((x - centerX + padding) * (x - centerX + padding) + (y - centerY + padding) * (y - centerY + padding));
        return distance < radius;
    }

    public static float distance(float startX, float startY, float endX, float endY) {
        return ((float) Math.sqrt((endX - startX) * (endX - startX) + (endY - startY) * (endY - startY)));
    }

    public static float xAngle(float startX, float startY, float endX, float endY, float distance) {
        // Angle in degrees from the x axis, taken from acos of dx over the given distance; a zero
        // distance gives NaN.
        return (float) Math.toDegrees(Math.acos((endX - startX) / (float) distance));
    }

    public static float yAngle(float startX, float startY, float endX, float endY, float distance) {
        return (float) Math.toDegrees(Math.acos((endY - startY) / (float) distance));
    }

    /**
     * Each cell's index becomes one byte in pattern order, and the sequence is then hashed with
     * SHA-1 into 20 bytes. An empty list still hashes to 20 bytes; if SHA-1 is unavailable, the
     * raw index bytes are returned.
     */
    public static byte[] hashCells(List<LockPatternView.Cell> cells) {
        if (cells == null) {
            return null;
        }
        int length = cells.size();
        byte[] res = new byte[length];
        for (int i = 0; i < length; i++) {
            LockPatternView.Cell cell = cells.get(i);
            res[i] = (byte) cell.getIndex();
        }
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            res = md.digest(res);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Order matters, because the same cells in a different order give a different hash.
     */
    public static boolean verifyPattern(List<LockPatternView.Cell> cells, byte[] patternHash) {
        if (cells == null || patternHash == null) {
            return false;
        }
        boolean res = false;
        if (Arrays.equals(patternHash, hashCells(cells))) {
            res = true;
        }
        return res;
    }
}
