/*
 * Gives view models string and colour lookups by resource id, passing each one to the Context it
 * was built with.
 */
package com.mirelio.pishnava.util.providers;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * Strings and colours for view models, which hold no Context themselves.
 */
public class ResourceProvider {

    private final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    public int getColor(int resId) {
        // ContextCompat uses the theme-aware colour lookup where the platform has it; the result
        // is a packed ARGB int.
        return ContextCompat.getColor(context, resId);
    }
}
