/*
 * Base for data-binding fragments whose view model is built by an injected factory. onAttach
 * injects the fragment, onCreateView inflates layoutId, binds it to the fragment's lifecycle and
 * registers the view model as a lifecycle observer, and onViewCreated then passes the finished
 * binding to onViewInitialized.
 */
package com.mirelio.pishnava.smart.ui.base

import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector

import java.lang.reflect.ParameterizedType

import javax.inject.Inject

abstract class BaseFragment<V : BaseViewModel, B : ViewDataBinding> : Fragment(), BaseView<V, B>
    , HasSupportFragmentInjector {

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    override lateinit var binding: B
    @Inject
    override  lateinit var  viewModelFactory: ViewModelProvider.Factory

    /**
     * Uses the direct superclass's first type argument as the view model class, so a subclass must
     * extend BaseFragment directly with concrete types or the ParameterizedType cast fails; lazy,
     * so it is first built in onCreateView after injection.
     */
    override val viewModel: V by lazy {
        ViewModelProviders.of(this as Fragment, viewModelFactory)
            .get(((javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments[0] as Class<V>))
    }

    /**
     * this method tell that binding is created so we can use it we you like
     */
    override fun onViewInitialized(binding: B) {
        super.onViewInitialized(binding)

    }

    override fun onAttach(context: Context?) {
        // Injecting before super.onAttach sets viewModelFactory and childFragmentInjector before
        // any later callback reads them.
        AndroidSupportInjection.inject(this as Fragment)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.setLifecycleOwner(this as LifecycleOwner)
        lifecycle.addObserver(viewModel as LifecycleObserver)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // The binding is set here because onCreateView always runs before this.
        onViewInitialized(binding)

    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment>  = childFragmentInjector

}
