/*
 * Dagger scope: a binding with it lives once per activity subcomponent, as declared in
 * ActivityBuilder.
 */
package com.mirelio.pishnava.smart.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
