package com.mirelio.pishnava;

import android.app.Activity;
import android.app.Application;

import com.mirelio.pishnava.data.ApiService;
import com.mirelio.pishnava.smart.di.component.DaggerAppComponent;
import com.mirelio.pishnava.smart.di.module.NetworkModule;
import com.mirelio.pishnava.utils.PrefManager;

import javax.inject.Inject;

import app.ahelp.AHelp;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Builds the Dagger graph, starts the AHelp SDK and holds the PrefManager and ApiService of the
 * screens that are built by hand.
 */
public class MyApplication extends Application implements HasActivityInjector {
    private static MyApplication instance;

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    private PrefManager prefManager;
    private ApiService apiService;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DaggerAppComponent.builder().application(this).build().inject(this);

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/yekan.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());

        new AHelp.Builder(this, getString(R.string.ahelp_app_id), getString(R.string.ahelp_sender_id))
                .build();
    }

    public PrefManager getPrefManager() {
        if (prefManager == null) {
            prefManager = new PrefManager(this);
        }
        return prefManager;
    }

    public ApiService getApiService() {
        if (apiService == null) {
            NetworkModule module = new NetworkModule();
            apiService = module.provideService(module.provideRetrofit(module.provideOkHttpClient(), module.provideGson()));
        }
        return apiService;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }
}
