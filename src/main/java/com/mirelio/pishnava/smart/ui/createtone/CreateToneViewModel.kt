/*
 * Drives a screen where the user marks a start and an end point on a playing song and submits that
 * section as a tone. Seek-bar progress enters through onSeekBarChanged, which, depending on the
 * current Step, moves the start marker, moves the end marker, or keeps playback inside the chosen
 * section. sectionSelect cycles the Step from NONE to STEP1 to STEP2 and back to NONE, and setStep
 * updates the label and navigator on each change. The marker setters push formatted times and the
 * section length into LiveData for data binding, and submitTone sends the section to the
 * repository only once STEP2 is reached and the length is in range.
 */
package com.mirelio.pishnava.smart.ui.createtone

import android.arch.lifecycle.MutableLiveData
import android.databinding.BindingAdapter
import android.widget.ImageView
import android.widget.TextView

import com.mirelio.pishnava.R
import com.mirelio.pishnava.data.ApiCallback
import com.mirelio.pishnava.data.SmartRepository
import com.mirelio.pishnava.data.entity.Song
import com.mirelio.pishnava.player.SmartPlayerViewModel
import com.mirelio.pishnava.smart.di.qualifier.WithoutToken
import com.mirelio.pishnava.smart.ui.base.BaseViewModel
import com.mirelio.pishnava.util.providers.ResourceProvider
import com.mirelio.pishnava.utils.Constants
import com.mirelio.pishnava.utils.PrefManager
import com.mirelio.pishnava.utils.livedata.NonNullLiveData

import javax.inject.Inject

import okhttp3.ResponseBody

class CreateToneViewModel @Inject constructor(
    val resourceProvider: ResourceProvider,
    @WithoutToken val repository: SmartRepository,
    val prefManager: PrefManager
) : BaseViewModel() {

    private val TAG = CreateToneViewModel::class.toString()
    /**
     * Notified from the success callback of submitTone, after the attention dialog is requested.
     */
    var resultListener: CreateToneFragment.ResultListener? = null

    val song = MutableLiveData<Song>()
    var playerViewModel: SmartPlayerViewModel? = null


    /**
     * Last seek-bar progress in milliseconds; checkEndPositionIsValid measures the candidate end
     * against this rather than against sectionEnd.
     */
    private var currentPos = 0

    var navigator: CreateToneNavigator? = null
    /**
     * Bounds in milliseconds; a section passes the checks only if its length is between 10000 and
     * 60000 inclusive.
     */
    private val maxTime = 60000
    private val minTime = 10000

    val sectionStartText: MutableLiveData<String> = NonNullLiveData("A")
    val sectionEndText: MutableLiveData<String> = NonNullLiveData("B")
    val diffText: MutableLiveData<String> = NonNullLiveData("--")

    val diffTextColor: MutableLiveData<Int> =
        NonNullLiveData(resourceProvider.getColor(R.color.black))


    /**
     * The setter refreshes the start text and the length display before storing the value, so the
     * length is computed from the new start against the current sectionEnd.
     */
    var sectionStart: Int = 0
        set(value) {
            sectionStartText.value = Constants.formatMillis(value)
            setDuration(sectionEnd - value)
            field = value
        }

    /**
     * Same pattern as sectionStart: the length uses the incoming end minus the stored start, so a
     * value of 0 shows "--".
     */
    var sectionEnd = 0
        set(value) {
            sectionEndText.value = Constants.formatMillis(value)
            setDuration(value - sectionStart)
            field = value
        }


    // Shows the selected length, colored by whether it lies within the allowed range
    private fun setDuration(difValue: Int) {
        if (difValue > 0) {
            diffText.value = Constants.formatMillis(difValue)
            if (difValue < minTime || difValue > maxTime) {
                diffTextColor.value = resourceProvider.getColor(R.color.error)
            } else if (minTime > difValue || maxTime < difValue) {
                diffTextColor.value = resourceProvider.getColor(R.color.black)
            } else {
                diffTextColor.value = resourceProvider.getColor(R.color.green)
            }
        } else {
            diffText.value = "--"
            diffTextColor.value = resourceProvider.getColor(R.color.black)
        }
    }


    /**
     * In NONE the start marker follows the bar and in STEP1 the end marker follows it. In STEP2 a
     * position outside [sectionStart, sectionEnd) jumps back to the start, which loops playback
     * over the section. Only user touches seek the player, so updates driven by playback do not
     * seek back into it.
     */
    fun onSeekBarChanged(progresValue: Int, userTouch: Boolean) {
        currentPos = progresValue
        if (userTouch) playerViewModel?.seekTo(progresValue.toLong())

        when (step) {
            Step.NONE -> {
                sectionStart = progresValue
            }

            Step.STEP1 -> {
                sectionEnd = progresValue
                uiActionLiveData.invoke { navigator?.selectEndSection() }
            }

            Step.STEP2 -> {
                // keep playback inside the selected section
                if (progresValue >= sectionEnd) playerViewModel?.seekTo(sectionStart.toLong())
                else if (progresValue < sectionStart) playerViewModel?.seekTo(sectionStart.toLong())
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Each call advances one step; moving to STEP2 can be refused by setStep, in which case the
     * step stays STEP1.
     */
    fun sectionSelect() {
        if (step == Step.NONE) {
            setStep(Step.STEP1)
        } else if (step == Step.STEP1) {
            setStep(Step.STEP2)
        } else if (step == Step.STEP2) {
            setStep(Step.NONE)
        }
    }

    /**
     * sec is in seconds and is passed to the navigator as milliseconds, e.g. -1 becomes -1000;
     * ignored unless the player reports playing and a section is being chosen.
     */
    private fun changeStartSection(sec: Int) {
        if (playerViewModel?.isPlay()?.value ?: false) if (step != Step.NONE) uiActionLiveData.invoke { navigator?.changeStartSection(sec * 1000) }
    }

    fun decreaseStartSection() {
        changeStartSection(-1)
    }

    fun increaseStartSection() {
        changeStartSection(1)
    }

    /**
     * The end marker can only be nudged once STEP2 is reached and the player is playing.
     */
    private fun changeEndSection(sec: Int) {
        if (playerViewModel?.isPlay()?.value ?: false) if (step == Step.STEP2) uiActionLiveData.invoke {
            navigator?.changeEndSection(
                sec * 1000
            )
        }
    }


    fun decreaseEndSection() {
        changeEndSection(-1)
    }

    fun increaseEndSection() {
        changeEndSection(1)
    }


    /**
     * Seeks relative to the player position, e.g. position 30000 with sec -5 seeks to 25000; does
     * nothing while the position LiveData has no value.
     */
    fun seekTo(sec: Int) {
        val position = playerViewModel?.getSongPosition()?.value ?: return
        val l = (position + (sec * 1000)).toLong()
        playerViewModel?.seekTo(l)
    }

    fun playpause() {
        playerViewModel?.play()
    }


    fun getresetConfirm() {
        navigator?.showResetDialog()
    }

    /**
     * Going back to NONE also clears the navigator's section and zeroes both markers.
     */
    fun reset() {
        playerViewModel?.pause()
        playerViewModel?.seekTo(0L)
        setStep(Step.NONE)
    }

    /**
     * Unlike reset, this keeps the selection and returns to the section start.
     */
    fun stop() {
        playerViewModel?.pause()
        playerViewModel?.seekTo(sectionStart.toLong())
    }

    var selectSectionText: MutableLiveData<String> = NonNullLiveData<String>(
        resourceProvider.getString(R.string.create_tone_select_section_none)
    )

    private var step = Step.NONE
    /**
     * For NONE the end is zeroed before the start, so both length updates see a non-positive
     * difference and show "--". STEP2 is entered only when the current position gives a valid
     * length; otherwise a message is shown and the step is unchanged.
     */
    private fun setStep(step: Step) {
        if (step == Step.NONE) {
            uiActionLiveData.invoke { navigator?.clearSection() }
            selectSectionText.value =
                resourceProvider.getString(R.string.create_tone_select_section_none)
            sectionEnd = 0
            sectionStart = 0
            this.step = step
        } else if (step == Step.STEP1) {
            uiActionLiveData.invoke { navigator?.selectStartSection() }
            selectSectionText.value =
                resourceProvider.getString(R.string.create_tone_select_section_step1)
            this.step = step
        } else if (step == Step.STEP2) {
            if (checkEndPositionIsValid(true)) {
                uiActionLiveData.invoke { navigator?.selectEndSection() }
                selectSectionText.value =
                    resourceProvider.getString(R.string.create_tone_select_section_step2)
                this.step = step
            }
        }

    }


    /**
     * Example: sectionStart 5000 and currentPos 12000 give 7000, below minTime, so false and, with
     * showMsg, the short-time message.
     */
    fun checkEndPositionIsValid(showMsg: Boolean): Boolean {
        return if ((currentPos - sectionStart) < minTime) {
            if (showMsg) uiActionLiveData.invoke { navigator?.showMessage(resourceProvider.getString(R.string.create_tone_error_short_time)) }
            false
        } else if ((currentPos - sectionStart) > maxTime) {
            if (showMsg) uiActionLiveData.invoke { navigator?.showMessage(resourceProvider.getString(R.string.create_tone_error_long_time)) }
            false
        } else true
    }

    /**
     * Same bounds as checkEndPositionIsValid but against the stored markers, and it always shows
     * the message on failure.
     */
    fun checkSelectedIsValid(): Boolean {
        return if ((sectionEnd - sectionStart) < minTime) {
            uiActionLiveData.invoke { navigator?.showMessage(resourceProvider.getString(R.string.create_tone_error_short_time)) }
            false
        } else if ((sectionEnd - sectionStart) > maxTime) {
            uiActionLiveData.invoke { navigator?.showMessage(resourceProvider.getString(R.string.create_tone_error_long_time)) }
            false
        } else true
    }

    /**
     * Requires STEP2, a valid length and a loaded song before the progress indicator is shown and
     * the request sent.
     */
    fun submitTone() {
        if (step != Step.STEP2) {
            navigator?.showMessage(resourceProvider.getString(R.string.create_tone_error_select_end))
            return
        }

        if (!checkSelectedIsValid()) return

        if (song.value == null) return

        showProgress()
        // Each marker is formatted as time text and that text is converted by Constants.toDecimal
        // before being sent.
        val startDecimal = Constants.toDecimal(Constants.formatMillis(sectionStart))
        val endDecimal = Constants.toDecimal(Constants.formatMillis(sectionEnd))

        repository.createTone(
            prefManager.getTokenForApi(),
            song.value!!.id,
            startDecimal,
            endDecimal,
            object : ApiCallback<ResponseBody> {
                override fun onSuccess(data: ResponseBody?) {
                    hideProgress()
                    // These success actions run inside uiActionLiveData.invoke, like the other
                    // navigator calls in this class.
                    uiActionLiveData.invoke {
                        navigator?.showAttentionDialog()
                        resultListener?.onComplete()
                        navigator?.sendUserCreatedTone(song.value!!)
                    }
                }

                override fun onError(code: Int, message: String?) {
                    hideProgress()
                    uiActionLiveData.invoke { navigator?.showMessage(message) }
                }

                // An unauthorized response only hides the progress indicator; no message is shown.
                override fun unAuthtorized(message: String?) {
                    hideProgress()
                }
            }

        )

    }


    /**
     * NONE: no section; STEP1: choosing the end after the start was fixed; STEP2: section fixed
     * and looping.
     */
    enum class Step {
        NONE, STEP1, STEP2
    }


    companion object {

        /**
         * Binds a drawable resource id to an ImageView through the "srcRes" attribute.
         */
        @JvmStatic
        @BindingAdapter("srcRes")
        fun setImageViewResource(imageView: ImageView, resource: Int) {
            imageView.setImageResource(resource)
        }

        /**
         * The value is passed straight to setTextColor, so it must be a resolved color such as
         * those held by diffTextColor, not a resource id.
         */
        @JvmStatic
        @BindingAdapter("tColor")
        fun setTextColor(textView: TextView, resource: Int) {
            textView.setTextColor(resource)
        }
    }


}
