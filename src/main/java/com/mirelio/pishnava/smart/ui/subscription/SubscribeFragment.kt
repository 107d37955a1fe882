/*
 * Shows a two-page subscription screen whose texts come from the stored subscription item, and
 * turns view-model requests into navigation. The view model reaches it in two ways: as its
 * SubscribeNavigator, set in onStart, and through UI action lambdas that the fragment observes and
 * runs with the host activity. Purchases, whether started directly or from the registration
 * dialog, come back through onActivityResult under one request code. A successful purchase leads
 * to the smart home screen.
 */
package com.mirelio.pishnava.smart.ui.subscription

import android.app.Activity.RESULT_OK
import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import com.mirelio.pishnava.AboutusActvity
import com.mirelio.pishnava.CharkhunePurchaseActivity
import com.mirelio.pishnava.R
import com.mirelio.pishnava.data.entity.CreditItem
import com.mirelio.pishnava.data.entity.User
import com.mirelio.pishnava.databinding.FragmentSubscribeBinding
import com.mirelio.pishnava.main.MainFragNavigator
import com.mirelio.pishnava.smart.ui.base.BaseFragment
import com.mirelio.pishnava.utils.ActionAnalyse
import com.mirelio.pishnava.utils.PrefManager
import javax.inject.Inject

class SubscribeFragment : BaseFragment<SubscribeViewModel, FragmentSubscribeBinding>(), SubscribeNavigator {
    /**
     * Must be injected before onViewInitialized reads it, because reading a lateinit property that
     * was never set throws.
     */
    @Inject
    lateinit var prefManager: PrefManager
    override val layoutId: Int = R.layout.fragment_subscribe
    /**
     * Set from outside this class. While it is null, goToSmartHome does nothing, even after a
     * successful purchase or registration.
     */
    var mainFragNavigator: MainFragNavigator? = null

    override fun onAttach(context: Context?) {
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // Assigned here rather than at creation, so the view model's safe calls drop any navigator
        // request made before onStart.
        viewModel.subscribeNavigator = this
    }

    override fun onViewInitialized(binding: FragmentSubscribeBinding) {
        super.onViewInitialized(binding)
        val subscribeItem = prefManager.sub

        // API 24 and up use the overload that takes a mode flag; older versions only have the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            binding.freeText.text = Html.fromHtml(subscribeItem.freetext, Html.FROM_HTML_MODE_COMPACT)
            binding.priceText.text = Html.fromHtml(subscribeItem.pricetext, Html.FROM_HTML_MODE_COMPACT)

        } else {
            binding.freeText.text = Html.fromHtml(subscribeItem.freetext)
            binding.priceText.text = Html.fromHtml(subscribeItem.pricetext)

        }
        binding.ivBgPage1.setImageResource(R.drawable.onboarding1)
        binding.ivBgPage2.setImageResource(R.drawable.onboarding2)
        binding.viewmodel = viewModel
        // Actions are lambdas that take the host activity. They run only while this fragment's
        // view lifecycle is active, and the activity may be null.
        viewModel.uiActionLiveData.observe(viewLifecycleOwner, Observer {
            it?.invoke(requireActivity())
        })
        // Switches from the first page to the second; nothing in this class switches back.
        binding.nextBtn.setOnClickListener {

            binding.page1.visibility = View.GONE
            binding.page2.visibility = View.VISIBLE

        }
    }

    override fun goToCharkhune(creditItem: CreditItem, phone: String) {
        // The result arrives in onActivityResult under REQUEST_CHARKHUNE.
        startActivityForResult(CharkhunePurchaseActivity.getIntent(context, creditItem, phone), REQUEST_CHARKHUNE)
    }

    override fun goToSmartHome() {
        mainFragNavigator?.goToSmartHome()
    }

    override fun showRegisterDialog() {
        val registerFragment = RegisterSubFragment.newInstance()
        // Purchases started from the dialog reuse REQUEST_CHARKHUNE, so they finish through the
        // same onActivityResult branch as direct ones.
        registerFragment.setCallback(object : RegisterSubFragment.Callback {
            override fun goToCharkhune(creditItem: CreditItem?, phone: String?) {
                startActivityForResult(CharkhunePurchaseActivity.getIntent(context, creditItem, phone), REQUEST_CHARKHUNE)
            }

            override fun onSuccess(user: User?) {
                goToSmartHome()
            }

            override fun goToAboutUs() {
                startActivity(Intent(activity, AboutusActvity::class.java))
            }

        })
        registerFragment.show(activity?.supportFragmentManager, RegisterSubFragment.FRAGMENT_NAME)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only RESULT_OK counts as success; a cancel or any other request code is ignored. The
            // success is logged with value 0 after navigation home is requested.
            REQUEST_CHARKHUNE ->
                if (resultCode == RESULT_OK) {
                    goToSmartHome()
                    ActionAnalyse.with(context).purchaseAction(activity, "smart_purchase_successfull", 0)
                }


        }
    }

    companion object {
        val FRAGMENT_NAME = "SubscribeFragment"
        private val REQUEST_CHARKHUNE = 111

        /**
         * The arguments bundle is empty; the fragment gets its other inputs from injection and
         * from the navigator fields set later.
         */
        fun newInstance(): SubscribeFragment {
            val args = Bundle()
            val fragment = SubscribeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
