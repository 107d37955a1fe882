/*
 * Calling an instance like a function sets a FragmentActivity action as this SingleEventLiveData's
 * value.
 */
package com.mirelio.pishnava.utils.livedata

import android.support.v4.app.FragmentActivity

class UiActionLiveData : SingleEventLiveData<FragmentActivity.() -> Unit>() {
    operator fun invoke(action: FragmentActivity.() -> Unit) {
        setValue(action)
    }
}
