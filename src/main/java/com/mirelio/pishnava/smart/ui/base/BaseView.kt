/*
 * Contract for binding screens: a layout id, binding, view model and factory, plus an empty
 * onViewInitialized hook.
 */
package com.mirelio.pishnava.smart.ui.base

import android.arch.lifecycle.ViewModelProvider
import android.databinding.ViewDataBinding

interface BaseView<V: BaseViewModel,B:ViewDataBinding > {
    val layoutId:Int
    val viewModel:V
    var binding:B
    val viewModelFactory: ViewModelProvider.Factory
    fun onViewInitialized(binding: B){}
}
