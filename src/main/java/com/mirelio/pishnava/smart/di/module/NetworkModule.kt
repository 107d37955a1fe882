/*
 * Builds the network stack as singletons. A plain OkHttpClient and a Gson feed one Retrofit, whose
 * base URL a JVM property can override, and that Retrofit creates the ApiService. Repository and
 * SmartRepository are each offered twice: under @WithoutToken from the unqualified service and
 * under @WithToken from a @WithToken service. A separate @WithToken OkHttpClient adds an
 * Authorization header carrying PrefManager's tokenForApi to each request.
 */
package com.mirelio.pishnava.smart.di.module

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mirelio.pishnava.BuildConfig
import com.mirelio.pishnava.data.ApiService
import com.mirelio.pishnava.data.Repository
import com.mirelio.pishnava.data.SmartRepository
import com.mirelio.pishnava.smart.di.qualifier.WithToken
import com.mirelio.pishnava.smart.di.qualifier.WithoutToken
import com.mirelio.pishnava.utils.PrefManager
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
class NetworkModule {
    /**
     * Default client with no interceptors. provideRetrofit takes this unqualified client.
     */
    @Provides @Singleton fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    @Provides @Singleton fun provideGson(): Gson = GsonBuilder().create()

    @Provides @Singleton fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            // the server's address: the JVM setting pishnava.baseUrl, else the build's BaseUrl
            .baseUrl(System.getProperty("pishnava.baseUrl", BuildConfig.BaseUrl))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    @Provides @Singleton fun provideService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    /**
     * The Context here is the application Context bound in AppModule.
     */
    @Provides @Singleton @WithoutToken
    fun provideRepository(service: ApiService, context: Context): Repository = Repository(context, service)

    @Provides @Singleton @WithoutToken
    fun provideSmartRepository(service: ApiService, context: Context): SmartRepository = SmartRepository(context, service)

    /** Sends the stored token with every request. */
    @Provides @Singleton @WithToken
    fun provideOkHttpClientWithToken(prefManager: PrefManager): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", prefManager.tokenForApi).build())
        }
        .build()

    @Provides @Singleton @WithToken
    fun provideServiceWithToken(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    @Provides @Singleton @WithToken
    fun provideRepositoryWithToken(@WithToken service: ApiService, context: Context): Repository = Repository(context, service)

    @Provides @Singleton @WithToken
    fun provideSmartRepositoryWithToken(@WithToken service: ApiService, context: Context): SmartRepository =
        SmartRepository(context, service)
}
