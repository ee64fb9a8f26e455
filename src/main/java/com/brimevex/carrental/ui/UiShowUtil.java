/*
 * Formats amounts with grouping commas and exactly two decimals, e.g. 1234.5 gives 1,234.50.
 */
package com.brimevex.carrental.ui;

import java.text.DecimalFormat;

public class UiShowUtil {
    public static String formatAmount(double amount){
        DecimalFormat df=new DecimalFormat("###,###,##0.00");
        return df.format(amount);
    }
}
