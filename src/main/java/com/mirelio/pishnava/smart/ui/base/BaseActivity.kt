/*
 * Base activity for injected screens. onCreate injects the activity through dagger.android, sets
 * the data-binding layout from layoutId, and hands the binding to onViewInitialized. The view
 * model is created lazily from the injected factory, chosen by the subclass's first type argument,
 * and it observes the activity lifecycle. The activity also supplies fragment injection from the
 * injected dispatching injector.
 */
package com.mirelio.pishnava.smart.ui.base

import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v7.app.AppCompatActivity

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import java.lang.reflect.ParameterizedType

import javax.inject.Inject

abstract class BaseActivity<V : BaseViewModel, B : ViewDataBinding> : AppCompatActivity(), BaseView<V, B>
    , HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override lateinit var binding: B
    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * lazy delays the lookup until onCreate, after injection has set viewModelFactory; reading it
     * earlier throws because that lateinit is unset. The concrete activity must extend
     * BaseActivity directly with a concrete V, or the cast may throw or pick the wrong class.
     */
    override val viewModel: V by lazy {
        // Takes V from the first type argument of the direct superclass, as BaseFragment does.
        ViewModelProviders.of(this as FragmentActivity, viewModelFactory)
            .get(((javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments[0] as Class<V>))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the factory and fragment injector are set
        // before restored fragments attach.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        binding.setLifecycleOwner(this as LifecycleOwner)
        // The cast requires every V to implement LifecycleObserver; otherwise this throws a
        // ClassCastException.
        lifecycle.addObserver(viewModel as LifecycleObserver)
        // Called last, once the binding and the view model are both ready.
        onViewInitialized(binding)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

}
