package com.mirelio.pishnava.data

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property that forgets its value ttl seconds after it was set, or as soon as isValid says no.
 */
class CacheDelegate<T>(private val ttl: Long, private val isValid: () -> Boolean) : ReadWriteProperty<Any?, T?> {
    private var value: T? = null
    private var setAt = 0L

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        if (value != null && (System.currentTimeMillis() - setAt > ttl * 1000 || !isValid()))
            value = null
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        this.value = value
        setAt = System.currentTimeMillis()
    }
}
