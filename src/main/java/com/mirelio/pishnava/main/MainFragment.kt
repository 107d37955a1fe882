/*
 * Hosts a bottom navigation bar above one container and switches among three child pages kept
 * there: home, the smart home page and the subscribe page. Taps on the bar go to the view model,
 * which gets this fragment as its navigator. The goTo methods each build one transaction that
 * first hides every child already added, then adds the target on its first visit or shows it after
 * that. Which page the smart tab shows depends on the subscription flag in PrefManager. That
 * choice is made again on every resume.
 */
package com.mirelio.pishnava.main

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.FragmentTransaction
import android.view.MenuItem
import android.widget.Toast

import com.mirelio.pishnava.R
import com.mirelio.pishnava.data.local.UserRepository
import com.mirelio.pishnava.databinding.FragmentMainBinding
import com.mirelio.pishnava.home.HomeFragment
import com.mirelio.pishnava.player.SmartPlayerViewModel
import com.mirelio.pishnava.smart.ui.base.BaseFragment
import com.mirelio.pishnava.smart.ui.home.SmartHomeFragment
import com.mirelio.pishnava.smart.ui.subscription.SubscribeFragment
import com.mirelio.pishnava.utils.PrefManager

import javax.inject.Inject

class MainFragment: BaseFragment<MainFragViewModel, FragmentMainBinding>() , MainFragNavigator {

    /**
     * Bound into the layout along with the fragment's own view model in onViewInitialized.
     */
    @Inject lateinit var playerViewModel: SmartPlayerViewModel
    @Inject lateinit var prefManager: PrefManager
    @Inject lateinit var userRepository: UserRepository

    companion object {
        val FRAGMENT_NAME = "com.mirelio.pishnava.main.MainFragment"
        private const val TAG = "com.mirelio.pishnava.main.MainFragment"

        fun newInstance() : MainFragment {
            val mainFragment = MainFragment()
            return mainFragment
        }
    }

    override val layoutId: Int = R.layout.fragment_main

    /**
     * Taken from the restored children if present, else created once per MainFragment, and reused
     * on every tab switch; the isAdded checks decide whether a transaction adds a child or only shows it.
     */
    private val homeFragment by lazy { childFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() ?: HomeFragment.newInstance() }
    private val smartHomeFragment by lazy { childFragmentManager.fragments.filterIsInstance<SmartHomeFragment>().firstOrNull() ?: SmartHomeFragment.newInstance() }
    private val subscribeFragment by lazy { childFragmentManager.fragments.filterIsInstance<SubscribeFragment>().firstOrNull() ?: SubscribeFragment.newInstance() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy property here creates or fetches the subscribe page before any
        // transaction adds it, so it already holds this fragment as its navigator when it appears.
        subscribeFragment.mainFragNavigator = this
    }
    override fun dismissProgress() {

    }

    override fun showError(message: String) {
        Toast.makeText(context,message, Toast.LENGTH_LONG).show()
    }

    override fun unAuthorized(message: String) {
        Toast.makeText(context,message, Toast.LENGTH_LONG).show()
    }

    override fun showProgress() {

    }

    override fun goToHome() {
        // The bar's listener returns false, so a tap does not check an item; each goTo method
        // marks its own item so the bar matches the visible page.
        binding.mainManu.menu.findItem(R.id.action_home).isChecked = true
        val transaction = childFragmentManager.beginTransaction()
        hideFragments(transaction)

        if (homeFragment.isAdded) transaction.show(homeFragment)
        else  transaction.add(R.id.main_container, homeFragment)
        transaction.commit()
    }

    /**
     * Only children already added are hidden; each check reads the lazy property, which may create
     * a child instance without adding it.
     */
    private fun hideFragments(tr: FragmentTransaction) {
        if (smartHomeFragment.isAdded) tr.hide(smartHomeFragment)
        if (homeFragment.isAdded) tr.hide(homeFragment)
        if (subscribeFragment.isAdded) tr.hide(subscribeFragment)
    }

    override fun goToSmartHome() {
        val transaction = childFragmentManager.beginTransaction()
        binding.mainManu.menu.findItem(R.id.action_smart).isChecked = true
        hideFragments(transaction)
        // With the flag false the smart tab shows the subscribe page. With it true it shows the
        // smart home page, for example after a subscription made while the fragment was paused.
        if (!prefManager.subscription) {
            if (!subscribeFragment.isAdded) {

                transaction.add(R.id.main_container, subscribeFragment)
            }
            transaction.show(subscribeFragment)
        } else {
            if (subscribeFragment.isAdded && userRepository.user?.subscription != null){
                transaction.hide(subscribeFragment)
            }
            // The first visit adds the page to the container, and later visits only show the
            // existing instance.
            if (!smartHomeFragment.isAdded) {

                transaction.add(R.id.main_container, smartHomeFragment)
            }
            transaction.show(smartHomeFragment)
        }
        transaction.commit()
    }

    override fun goToSubscribePage() {
        // The subscribe page is reached from the smart tab, so that item is highlighted rather
        // than home.
        binding.mainManu.menu.findItem(R.id.action_smart).isChecked = true
        val transaction = childFragmentManager.beginTransaction()
        hideFragments(transaction)
        if (subscribeFragment.isAdded) transaction.show(subscribeFragment)
        else  transaction.add(R.id.main_container, subscribeFragment)
        transaction.commit()
    }

    override fun refresh() {

    }


    override fun onBackPressed() {


    }

    override fun onViewInitialized(binding: FragmentMainBinding) {
        super.onViewInitialized(binding)
        // Set before the listener below is attached, so taps always reach a view model that has
        // its navigator.
        viewModel.setNavigator(this)
        binding.viewmodel = viewModel
        binding.playerviewmodel = playerViewModel

        binding.mainManu.setOnNavigationItemSelectedListener(object: BottomNavigationView.OnNavigationItemSelectedListener{
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when(item.itemId){
                    R.id.action_home -> viewModel.goToHome()
                    R.id.action_smart -> viewModel.goToSmartHome()
                    R.id.action_profile -> viewModel.goToProfile()
                }
                // False leaves the checked item unchanged on tap; the goTo methods set it instead.
                return false
            }

        })
        // Observed with this fragment as lifecycle owner, so the observer is removed when the
        // fragment is destroyed.
        viewModel.uiActionLiveData.observe(this, Observer {
            // The action gets the host activity; actions run only while the fragment is started.
            it?.invoke(requireActivity())
        })

    }

    override fun onResume() {
        super.onResume()
        // Re-evaluate the smart tab, since the subscription state may have changed meanwhile
        if (binding.mainManu.selectedItemId == R.id.action_smart) goToSmartHome()
    }
}
