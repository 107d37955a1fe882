/*
 * Forces the fa locale onto the resource configuration and as the JVM default, then wraps the
 * resulting context with Calligraphy's wrapper, so both the locale and Calligraphy's font handling
 * apply to whatever uses it. wrap is the only way to create one, since the constructor is private.
 */
package com.mirelio.pishnava.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

@SuppressWarnings("deprecation")
public class RtlContextWrapper extends ContextWrapper {

    private static final String LANGUAGE = "fa";

    private RtlContextWrapper(Context base) {
        // Calligraphy wraps the locale-adjusted context, so it sees the fa configuration.
        super(CalligraphyContextWrapper.wrap(base));
    }

    public static ContextWrapper wrap(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Locale sysLocale = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = getSystemLocale(config);
        } else {
            sysLocale = getSystemLocaleLegacy(config);
        }

        Locale locale = new Locale(LANGUAGE);
        // Changes the process-wide default Locale, not just this context, so later
        // Locale.getDefault calls anywhere in the app return fa.
        Locale.setDefault(locale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setSystemLocale(config, locale);
        } else {
            setSystemLocaleLegacy(config, locale);
        }

        // Apply Changes.
        Context updatedContext;
        // From API 17 a new context is created from the edited configuration; on older versions
        // the existing Resources are updated in place and the same context is reused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            updatedContext = context.createConfigurationContext(config);
        } else {
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
            updatedContext = context;
        }
        return new RtlContextWrapper(updatedContext);
    }

    @SuppressWarnings("deprecation")
    private static Locale getSystemLocaleLegacy(Configuration config) {
        return config.locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Locale getSystemLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    @SuppressWarnings("deprecation")
    private static void setSystemLocaleLegacy(Configuration config, Locale locale) {
        config.locale = locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static void setSystemLocale(Configuration config, Locale locale) {
        config.setLocale(locale);
    }
}
