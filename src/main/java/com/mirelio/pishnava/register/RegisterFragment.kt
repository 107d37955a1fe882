/*
 * Hosts the registration screen. Tapping register sends the typed phone number to the view model,
 * and a five-character verification code triggers a token request as soon as it is typed. The
 * fragment sets itself as the view model's callback and forwards onSuccess to the callback given
 * to newInstance. When the permission request with REQUEST_PERMISION_CODE is granted, it starts an
 * expedited manual sync for the app account.
 */
package com.mirelio.pishnava.register

import android.arch.lifecycle.Observer
import android.content.ContentResolver
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.mirelio.pishnava.R
import com.mirelio.pishnava.account.AuthenticationService
import com.mirelio.pishnava.data.entity.User
import com.mirelio.pishnava.databinding.FragmentRegisterBinding
import com.mirelio.pishnava.smart.ui.base.BaseFragment
import com.mirelio.pishnava.utils.PrefManager

import javax.inject.Inject

class RegisterFragment : BaseFragment<RegisterViewModel, com.mirelio.pishnava.databinding.FragmentRegisterBinding>(), RegisterCallback {

    override val layoutId: Int = R.layout.fragment_register
    /**
     * Set only by newInstance; while null, onSuccess reaches nobody.
     */
    private var callback: RegisterCallback? = null
    val REQUEST_PERMISION_CODE = 111

    @Inject
    lateinit var prefManager: PrefManager

    companion object {
        val FRAGMENT_NAME = RegisterFragment::class.java.simpleName

        fun newInstance(callback: RegisterCallback): RegisterFragment {
            val registerFragment = RegisterFragment()
            registerFragment.callback = callback
            return registerFragment
        }
    }

    override fun onSuccess(user: User?) {
        callback?.onSuccess(user)
    }

    override fun onViewInitialized(binding: FragmentRegisterBinding) {
        super.onViewInitialized(binding)
        binding.viewmodel = viewModel
        // Success from the view model comes back through this fragment's onSuccess, which passes
        // it on to callback.
        viewModel.callback = this
        binding.verifyEdittext.addTextChangedListener(VerificationCodeWatcher())
        binding.register.setOnClickListener(OnRegisterClickListener())

        // Each emitted action is a function run against the host activity; null values are
        // ignored.
        viewModel.uiActionLiveData.observe(this, Observer {
            it?.invoke(requireActivity()) })

    }

    private inner class VerificationCodeWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            val s = binding.verifyEdittext.text.toString()
            // Fires on every edit that leaves exactly five characters, e.g. typing the fifth
            // digit; typing a sixth does not request again.
            if (s.length == 5) {
                val gcmId = prefManager.getGcmId()
                // The stored GCM id is passed as both the second and third arguments.
                viewModel.getToken(s, gcmId, gcmId)
            }
        }
    }

    private inner class OnRegisterClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            val s = binding.phoneEdittext.text.toString()
            viewModel.register(s)
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISION_CODE)
        {

            // Only the first grant result is checked; an empty result, as on a cancelled request,
            // does nothing.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                /*
                 * Request the sync for the default account, authority, and
                 * manual sync settings
                 */
                val settingsBundle = Bundle().apply {
                    putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true)
                    putBoolean(
                            ContentResolver.SYNC_EXTRAS_EXPEDITED, true)
                }

                // The sync targets the account returned by AuthenticationService.getAccount under
                // the contacts provider authority.
                ContentResolver.requestSync(AuthenticationService.getAccount(context!!), "com.mirelio.pishnava.contacts.provider", settingsBundle)
            }
        }

    }
}
