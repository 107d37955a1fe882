/*
 * Backs one tone row: setData stores the tone and fills time with a label built from its start and
 * end, and both click handlers pass the stored tone to the listener given by setListener.
 */
package com.mirelio.pishnava.smart.ui.song

import android.arch.lifecycle.MutableLiveData

import com.mirelio.pishnava.data.entity.SmartTone
import com.mirelio.pishnava.utils.livedata.NonNullLiveData

class ItemSmartToneViewModel {

    private var listener: SmartToneListListener? = null

    val tone = MutableLiveData<SmartTone>()

    fun setData(tone: SmartTone) {
        this.tone.value = tone
        this.tone.value?.let {
            time.value = "زمان ${it.startFrom} تا ${it.endAt}"
        }
    }

    fun setListener(listener: SmartToneListListener) {
        this.listener = listener
    }

    val time = NonNullLiveData("")

    /**
     * Does nothing until both setData and setListener have run.
     */
    fun onClicked() {
        tone?.value?.let { smartSong ->
            listener?.onToneClicked(tone = smartSong)
        }
    }

    fun subscribeClicked() {
        tone?.value?.let { smartSong ->
            listener?.onSubscribeClicked(tone = smartSong)
        }
    }

}
