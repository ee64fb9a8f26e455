package com.brimevex.common.utils;

import java.math.BigDecimal;

/**
 * Money for display, in the format of com.brimevex.carrental.ui.UiShowUtil.formatAmount
 * ("1,234.50"), which does the formatting for both methods here.
 */
public class UiShowUtil {

    /**
     * A null amount is shown as 0.00.
     */
    public static String formatMoney(BigDecimal money) {
        return com.brimevex.carrental.ui.UiShowUtil.formatAmount(
                money == null ? 0 : money.doubleValue());
    }

    /**
     * For amounts the server sends as text. Text that is not a number is shown as it is.
     */
    public static String formatAmount(String amount) {
        try {
            return com.brimevex.carrental.ui.UiShowUtil.formatAmount(Double.parseDouble(amount));
        } catch (NullPointerException | NumberFormatException e) {
            return amount == null ? "" : amount;
        }
    }
}
