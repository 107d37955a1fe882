/*
 * Wraps MutableLiveData so that reads and observers never see null. The constructor stores the
 * default value. getValue falls back to the default, and setValue and postValue both replace null
 * with it before storing. The observe helpers pass the non-null value to a receiver lambda.
 */
package com.mirelio.pishnava.utils.livedata

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer

class NonNullLiveData<T>(private val defaultValue: T) : MutableLiveData<T>() {
    init {
        // Storing the default here means getValue returns it before any set, and an observer that
        // attaches gets it straight away.
        value = defaultValue
    }

    override fun getValue(): T =
            super.getValue() ?: defaultValue

    override fun setValue(value: T?) {
        super.setValue(value ?: defaultValue)
    }

    fun observe(owner: LifecycleOwner, body: T.() -> Unit) =
            observe(owner, Observer { body(it ?: defaultValue) })

    /** Returns the forever observer, so the caller can remove it. */
    fun observe(body: T.() -> Unit) =
            Observer<T> { body(it ?: defaultValue) }.also { observeForever(it) }

    override fun postValue(value: T?) {
        super.postValue(value ?: defaultValue)
    }
}
