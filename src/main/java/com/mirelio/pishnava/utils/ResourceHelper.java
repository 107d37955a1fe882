/*
 * Reads a color attribute from the theme declared for the whole application, not from the theme of
 * the given context, falling back to defaultColor when that theme leaves the attribute unset.
 */
package com.mirelio.pishnava.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;

public class ResourceHelper {

    public static int getThemeColor(Context context, int attr, int defaultColor) {

        // Stays 0 if the package lookup below throws, so that case returns 0 rather than
        // defaultColor.
        int intColor = 0;
        String packageName = context.getPackageName();

        try {
            Context con = context.createPackageContext(packageName, 0);
            int appTheme = context.getPackageManager().getApplicationInfo(packageName, 0).theme;
            con.setTheme(appTheme);
            TypedArray a = con.getTheme().obtainStyledAttributes(new int[] {attr});
            intColor = a.getColor(0, defaultColor);
            a.recycle();
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return intColor;
    }

}
