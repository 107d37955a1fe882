package com.mirelio.pishnava.smart.di.qualifier

import javax.inject.Qualifier

/**
 * Marks the network chain whose OkHttpClient sends the stored token in the Authorization header.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WithToken
