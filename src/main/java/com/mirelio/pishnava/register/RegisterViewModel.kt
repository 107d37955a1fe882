/*
 * Drives a two-step phone sign-up screen: a phone form, then a verification-code form, with
 * verifyPage choosing which one shows. register validates the number and sends it through
 * repository. On success it saves the number and switches to the code form. getToken exchanges the
 * code for a token, stores it and then calls getProfile, which saves the fetched user and hands it
 * to callback. The phone number in prefManager is the shared state that lets onStart reopen the
 * code form and cancel go back to the phone form, and every request's disposable joins
 * compositeDisposable.
 */
package com.mirelio.pishnava.register

import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.OnLifecycleEvent
import android.databinding.BindingAdapter
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText

import app.ahelp.AHelp

import com.mirelio.pishnava.R
import com.mirelio.pishnava.data.ApiCallback
import com.mirelio.pishnava.data.Repository
import com.mirelio.pishnava.data.SmartRepository
import com.mirelio.pishnava.data.entity.Token
import com.mirelio.pishnava.data.entity.User
import com.mirelio.pishnava.data.local.UserRepository
import com.mirelio.pishnava.main.MainActivityNavigator
import com.mirelio.pishnava.smart.di.qualifier.WithoutToken
import com.mirelio.pishnava.smart.ui.base.BaseViewModel
import com.mirelio.pishnava.util.providers.ResourceProvider
import com.mirelio.pishnava.utils.Constants
import com.mirelio.pishnava.utils.PrefManager
import com.mirelio.pishnava.utils.Validation
import com.mirelio.pishnava.utils.livedata.NonNullLiveData

import javax.inject.Inject

import okhttp3.ResponseBody

class RegisterViewModel @Inject constructor(
    @WithoutToken val repository: Repository,
    @WithoutToken val smartRepository: SmartRepository,
    val prefManager: PrefManager,
    val resourceProvider: ResourceProvider,
    val mainActivityNavigator: MainActivityNavigator,
    val userRepository: UserRepository
) : BaseViewModel() {
    var callback: RegisterCallback? = null
    /**
     * Starts at 1 and rises by one for each code the server rejects with 400. getToken sends only
     * while it is at most 3, so three wrong codes go out (at 1, 2 and 3) and the fourth attempt is
     * refused with the wait message.
     */
    internal var verifyErrorCount = 1
    /**
     * True shows the code form and false the phone form. It is set by onStart, by register's
     * success and by cancel.
     */
    val verifyPage = NonNullLiveData(false)
    val phoneError = MutableLiveData<String>()
    val verifyError = MutableLiveData<String>()
    val title = NonNullLiveData(resourceProvider.getString(R.string.register_title))
    /**
     * Assigned in init from the stored number, so it is set before any method reads it. It may be
     * empty, which onStart treats as no pending code.
     */
    lateinit var phone: String

    companion object {
        /**
         * Binding adapter for the textChange attribute: after every edit, the field's whole text
         * is written into the bound LiveData, so the view model always holds the current input.
         */
        @BindingAdapter("textChange")
        @JvmStatic
        fun setItems(
            editText: EditText,
            liveData: MutableLiveData<String>
        ) {

            editText.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    liveData.value = editText.text.toString()

                }
            })

        }

    }


    init {
        // Null clears both error fields, so no message shows at first.
        phoneError.value = null
        verifyError.value = null
        phone = prefManager.phoneNumber
    }

    override fun onStart() {
        super.onStart()
        // The saved number is written by register's success and cleared by cancel, so a non-empty
        // one reopens the screen on the code form.
        if (!TextUtils.isEmpty(phone)) {
            verifyPage.setValue(true)
        } else
            verifyPage.setValue(false)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Asks AHelp for an id only when none is stored. If it reports none, nothing is saved, so
        // the request repeats on the next ON_CREATE.
        if (TextUtils.isEmpty(prefManager.gcmId))
            AHelp.getInstance().idsAvailable(
                object : AHelp.IdsAvailableHandler {

                    override fun idsAvailable(userId: String?) {
                        prefManager.storeGcmId(userId)
                    }

                    override fun idsUnAvailable() {
                    }
                }
            )


    }


    fun setPhoneError(error: String) {
        phoneError.setValue(error)
    }

    fun setVerifyError(error: String) {
        verifyError.setValue(error)
    }

    fun register(phoneParam: String) {
        if (!validatePhone(phoneParam))
            return

        showProgress()
       // Validation has passed, so the normalized number is sent; the unnormalized text is what
       // gets stored on success.
       repository.register(Validation.getNormalPhone(phoneParam), object : ApiCallback<ResponseBody> {
            override fun onSuccess(data: ResponseBody) {
                hideProgress()
                this@RegisterViewModel.phone = phoneParam
                prefManager.storePhoneNumber(phoneParam)
                verifyPage.setValue(true)
            }

            override fun onError(code: Int, message: String) {
                hideProgress()
                // A 400 is shown under the phone field as an invalid number; any other code shows
                // the server's own text through the navigator.
                if (code == 400) {
                    setPhoneError(resourceProvider.getString(R.string.register_error_phone_incorrect))
                } else
                //show actual api message
                    uiActionLiveData.invoke {
                        mainActivityNavigator.showMessage(this, message)
                    }
            }

            override fun unAuthtorized(message: String) {
                hideProgress()
                uiActionLiveData.invoke {
                    mainActivityNavigator.showMessage(this, message)
                }
            }

        }).let {
            // Added to compositeDisposable, like every other request in this class.
            this@RegisterViewModel.compositeDisposable.add(it)
        }
    }

    private fun validatePhone(phone: String): Boolean {
        //validate input phone number
        if (TextUtils.isEmpty(phone)) {
            setPhoneError(resourceProvider.getString(R.string.register_error_phone_empty))
            return false
        }
        // Anything shorter than 11 characters fails here, before the regex, with the same message.
        if (phone.length < 11) {
            setPhoneError(resourceProvider.getString(R.string.register_error_phone_incorrect))
            return false
        }
        // Accepts 0 or 98, then 9, then one of 0, 1, 2, 3 or 9, then exactly eight digits. For
        // example, 09121234567 (11 characters) and 989121234567 (12) pass, while 09421234567 fails
        // on the 4.
        Regex("^(98|0)9[01239]\\d{8}\$").matches(phone).let {
            return if (it) {
                true
            } else {
                setPhoneError(resourceProvider.getString(R.string.register_error_phone_incorrect))
                false
            }
        }
    }

    fun reload() {
        // Sends the current number again, running the same validation and callbacks as a fresh
        // register.
        register(phone)

    }

    fun cancel() {
        phone = ""
        // Clearing the saved number as well keeps onStart from reopening the code form.
        prefManager.storePhoneNumber("")
        verifyPage.setValue(false)
    }

    fun getToken(
        verifyCode: String,
        deviceId: String,
        notifToken: String
    ) {

        // With the count above 3, no request is sent and only the wait message and the delayed
        // reset run.
        if (verifyErrorCount <= 3) {

            showProgress()
            repository.getToken(
                Validation.getNormalPhone(phone),
                verifyCode,
                deviceId,
                notifToken,
                object :
                    ApiCallback<Token> {
                    override fun onSuccess(data: Token) {
                        // The token is stored before getProfile runs, because getProfile reads
                        // prefManager.tokenForApi.
                        prefManager.storeToken(data.token)
                        prefManager.storePhoneNumber(this@RegisterViewModel.phone)
                        hideProgress()
                        getProfile()
                    }

                    override fun onError(code: Int, message: String) {
                        hideProgress()
                        // Only a 400 counts toward the limit; other codes show the server message
                        // without using up an attempt.
                        if (code == 400) {
                            verifyErrorCount++
                            setVerifyError(resourceProvider.getString(R.string.register_error_verify_incorrect))
                        } else
                            //show actual api message
                            uiActionLiveData.invoke {
                                mainActivityNavigator.showMessage(this, message)
                            }

                    }

                    override fun unAuthtorized(message: String) {
                        hideProgress()
                        //show actual api message
                        uiActionLiveData.invoke {
                            mainActivityNavigator.showMessage(this, message)
                        }
                    }

                }
            ).let {
                compositeDisposable.add(it)
            }
        }

        else
        {

            uiActionLiveData.invoke {
                mainActivityNavigator.showMessage(
                    this,
                    resourceProvider.getString(R.string.register_wait_30s)
                )
            }
            // too many wrong codes: allow new attempts only after 30 seconds
            Handler().postDelayed(
                {
                    // Back to the starting 1, so after the wait three wrong codes pass again. Each
                    // refused call posts its own reset.
                    verifyErrorCount = 1
                },
                30 * 1000
            )
        }

    }

    fun getProfile() {
        showProgress()
        // Uses the token that getToken's success just stored.
        smartRepository.getProfile(
            prefManager.tokenForApi,
            object :
                ApiCallback<User> {
                override fun onSuccess(data: User) {
                    // The user is saved before the UI action runs. The callback then receives the
                    // user read back from userRepository, not the response object.
                    userRepository.insertUser(data)
                    hideProgress()

                    uiActionLiveData.invoke {
                        // Hides the keyboard using the receiver the UI action is given, then
                        // reports the user.
                        Constants.hideKeyboard(this)
                        callback?.onSuccess(userRepository.getUser())
                    }
                }

                override fun onError(code: Int, message: String) {
                    // Both failure paths call prefManager.logout before hiding progress, unlike
                    // getToken's error paths, which leave stored state alone.
                    prefManager.logout()
                    hideProgress()
                    uiActionLiveData.invoke {
                        mainActivityNavigator.showMessage(this, message)
                    }
                }

                override fun unAuthtorized(message: String) {
                    prefManager.logout()
                    hideProgress()
                    //show actual api message
                    uiActionLiveData.invoke {
                        mainActivityNavigator.showMessage(this, message)
                    }
                }

            }
        ).let {
            compositeDisposable.add(it)
        }
    }

}
