/*
 * Formats a millisecond timestamp as local date and time for list rows, e.g. "2024-03-05 14:07".
 */
package com.fenvevel.fun.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static String stampToDate(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(timeMillis));
    }
}
