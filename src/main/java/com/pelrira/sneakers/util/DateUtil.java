package com.pelrira.sneakers.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text for the countdowns: a stamp becomes "yyyy-MM-dd HH:mm:ss", and that text goes back to
 * a number, so callers subtract two of them.
 */
public class DateUtil {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** A stamp in seconds (as the backend sends it) as date text. */
    public static String stampToDateDay(String seconds) {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date(Long.parseLong(seconds.trim()) * 1000));
    }

    /** A stamp in milliseconds as date text. */
    public static String stampToDate(long millis) {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date(millis));
    }

    /** Date text back to a stamp: milliseconds when inMillis, else seconds; "0" when it does not parse. */
    public static String getTimeSpanByStr(String date, boolean inMillis) {
        try {
            long millis = new SimpleDateFormat(PATTERN, Locale.CHINA).parse(date).getTime();
            return String.valueOf(inMillis ? millis : millis / 1000);
        } catch (ParseException e) {
            return "0";
        }
    }
}
