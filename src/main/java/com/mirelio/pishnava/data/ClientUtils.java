package com.mirelio.pishnava.data;

import com.mirelio.pishnava.BuildConfig;

/**
 * Where the server is: the JVM system property pishnava.baseUrl when it is set, otherwise
 * BuildConfig.BaseUrl.
 */
public class ClientUtils {

    public static String getBaseUrl() {
        return System.getProperty("pishnava.baseUrl", BuildConfig.BaseUrl);
    }
}
