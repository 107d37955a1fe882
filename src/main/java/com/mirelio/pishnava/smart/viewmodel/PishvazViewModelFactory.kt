/*
 * Gives Android's ViewModelProvider one creation point: it looks the requested class up in the
 * injected class-to-provider map and asks that provider for a fresh instance.
 */
package com.mirelio.pishnava.smart.viewmodel

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Builds the app's ViewModels from the providers Dagger puts in its map, keyed by class.
 */
@Singleton
class PishvazViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact key first; otherwise the first entry whose key is a subclass of modelClass, which
        // still satisfies the cast to T below.
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        return creator.get() as T
    }
}
