/*
 * View model that also follows its owner's lifecycle through empty onStart and onStop hooks. It
 * holds a loading flag as a View visibility constant and an Rx disposable container that is
 * cleared when the model is cleared.
 */
package com.mirelio.pishnava.smart.ui.base

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ViewModel
import android.view.View

import com.mirelio.pishnava.utils.livedata.NonNullLiveData
import com.mirelio.pishnava.utils.livedata.UiActionLiveData

import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel(), LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {

    }

    val uiActionLiveData: UiActionLiveData = UiActionLiveData()

    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Holds View.GONE or View.VISIBLE so a layout can bind it to visibility directly; starts
     * hidden.
     */
    private val isLoading = NonNullLiveData(View.GONE)

    fun isLoading() = isLoading

    override fun onCleared() {
        super.onCleared()
        // clear disposes every pending subscription but keeps the container usable.
        compositeDisposable.clear()
    }

    fun showProgress() {
        isLoading.value = View.VISIBLE
    }

    fun hideProgress() {
        isLoading.value = View.GONE
    }

    fun isInProgress(): Boolean {
        return isLoading.value == View.VISIBLE
    }
}
