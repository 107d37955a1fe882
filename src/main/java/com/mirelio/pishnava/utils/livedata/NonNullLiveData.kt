package com.mirelio.pishnava.utils.livedata

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer

class NonNullLiveData<T>(private val defaultValue: T) : MutableLiveData<T>() {
    init {
        value = defaultValue
    }

    override fun getValue(): T =
            super.getValue() ?: defaultValue

    override fun setValue(value: T?) {
        super.setValue(value ?: defaultValue)
    }

    fun observe(owner: LifecycleOwner, body: T.() -> Unit) =
            observe(owner, Observer { body(it ?: defaultValue) })

    fun observe(body: T.() -> Unit) =
            observeForever(Observer { body(it ?: defaultValue) })

    override fun postValue(value: T?) {
        super.postValue(value ?: defaultValue)
    }
}
