/*
 * Static helpers shared across screens: number and duration formatting, digit normalisation,
 * dp-to-pixel conversion, Persian date text and soft-keyboard control. None keeps state. Several
 * accept null and return a neutral value instead of failing. Validation calls toDecimal to turn
 * Persian digits into ASCII before it filters the digits. The keyboard helpers need a live
 * Activity, because both the input method service and the window token come from it.
 */
package com.mirelio.pishnava.utils;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class Constants {

    /**
     * Charkhune in-app billing key. Not part of this source; the real key is supplied with a
     * release build.
     */
    public static final String CHARKHUNE_PUBLIC_KEY = "CHARKHUNE_PUBLIC_KEY_PLACEHOLDER";

    /**
     * Relative, so they resolve against the server address Retrofit was built with; id + "/" and
     * then "action/like/" or "action/dislike/" follow.
     */
    public static final String SINGER_RATE_BASE_URL = "api/smart/singers/";
    public static final String ALBUM_RATE_BASE_URL = "api/smart/albums/";

    /**
     * Groups thousands: 12345 gives "12,345".
     */
    public static String getNumberFormatted(long number) {
        // Locale.US fixes the separator as a comma and the digits as ASCII, whatever the device
        // locale; 1234567 gives "1,234,567".
        return NumberFormat.getIntegerInstance(Locale.US).format(number);
    }

    /**
     * A missing number shows as "0".
     */
    public static String getNumberFormatted(Integer number) {
        return getNumberFormatted(number == null ? 0L : number.longValue());
    }

    /**
     * Milliseconds as "mm:ss": 75000 gives "01:15".
     */
    public static String formatMillis(long millis) {
        // Counts whole seconds only, truncated: 1999 gives "00:01". Minutes are not wrapped into
        // hours, so 3600000 gives "60:00".
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatMillis(int millis) {
        return formatMillis((long) millis);
    }

    /**
     * Persian and Arabic-Indic digits become ASCII digits; everything else stays.
     */
    public static String toDecimal(String text) {
        if (text == null) return null;
        StringBuilder builder = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            // Each block is ten contiguous code points in digit order, so subtracting its first
            // code point and adding '0' maps it: U+06F5 becomes '5'.
            if (c >= '\u06F0' && c <= '\u06F9')
                builder.append((char) ('0' + (c - '\u06F0')));
            else if (c >= '\u0660' && c <= '\u0669')
                builder.append((char) ('0' + (c - '\u0660')));
            else
                builder.append(c);
        }
        return builder.toString();
    }

    public static <T> List<T> copyIterator(Iterator<T> iterator) {
        List<T> copy = new ArrayList<>();
        // Drains the iterator; afterwards hasNext() is false, so the caller cannot walk it again.
        while (iterator.hasNext())
            copy.add(iterator.next());
        return copy;
    }

    public static int dpToPx(Context context, int dp) {
        // applyDimension multiplies by the display density, and rounding gives the nearest pixel:
        // 3 dp at density 1.5 is 4.5, which rounds to 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * "year/month/day" in the Persian calendar, or "" without a date.
     */
    public static String getDateString(ShamsiCalendar calendar) {
        if (calendar == null) return "";
        return calendar.year + "/" + calendar.month + "/" + calendar.date;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still gives this window's token, so the keyboard
        // can be dismissed anyway.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity, View view) {
        if (activity == null || view == null) return;
        // The input method only attaches to a focused view, so focus comes first; SHOW_IMPLICIT
        // lets the system decline to show the keyboard.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
