/*
 * Hosts two child fragments, a normal favorite list and a smart favorite list, in one container
 * and switches between them with a two-tab layout. The children are created once, the first time
 * this fragment's menu becomes visible. They are added together, with the normal list shown and
 * the smart list hidden. After that, selecting a tab shows one child and hides the other through
 * the child fragment manager. Of the navigator callbacks, only showToastMessage does anything
 * here.
 */
package com.mirelio.pishnava.profile.favorite;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.Song;
import com.mirelio.pishnava.views.CustomTabLayout;

public class ListFavoriteFragment extends Fragment implements ListFavoriteNavigator {

    public static final String FRAGMENT_NAME = ListFavoriteFragment.class.getSimpleName();

    /*Fragment Views*/
    private ViewGroup root;
    private ViewPager viewPager;
    private CustomTabLayout tabLayout;
    private FrameLayout fragmentContainer;
    /**
     * Both stay null until setMenuVisibility first runs with true; the tab listener's transactions
     * use these two references.
     */
    private Fragment frgNormal, frgSmart;
    private FavoriteViewPagerAdapter adapter;


    /*Enum for Views*/
    private enum ACTIVE_VIEW {NORMAL, SMART}


    public ListFavoriteFragment() {
    }


    public static ListFavoriteFragment newInstance() {
        Bundle args = new Bundle();
        ListFavoriteFragment fragment = new ListFavoriteFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        /*Get Root View*/
        root = (ViewGroup) inflater.inflate(R.layout.fragment_list_favorite, container, false);

        /*Initialize Tab Layout With ViewPager*/
        viewPager = (ViewPager) root.findViewById(R.id.viewpager);
        tabLayout = (CustomTabLayout) root.findViewById(R.id.tab);
        fragmentContainer = (FrameLayout) root.findViewById(R.id.fragment_container);
        tabLayout.setupWithViewPager(viewPager);
        // The smart tab goes at position 0 and the normal tab at 1, selected. TabListener maps
        // positions in this order.
        tabLayout.addTab(tabLayout.newTab().setText("پیشواز هوشمند"), false);
        tabLayout.addTab(tabLayout.newTab().setText("پیشواز عادی"), true);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The tab listener is registered only here, after onCreateView has added and selected the
        // tabs, so that initial selection triggers no show/hide transaction.
        super.onViewCreated(view, savedInstanceState);

        // Tab Listener
        tabLayout.addOnTabSelectedListener(new TabListener());


    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Setup runs only on a call that makes the fragment visible.
        if (!menuVisible)
            return;
        // The null check makes creation happen once, so later visibility changes add no duplicate
        // children.
        if (frgNormal == null && frgSmart == null) {
            frgNormal = IrancellFavoriteFragment.newInstance();
            frgSmart = SmartFavoriteFragment.newInstance();
            // Both children share fragment_container and are added in one transaction, then shown
            // or hidden rather than replaced, so each keeps its state across tab switches.
            getChildFragmentManager().beginTransaction().add(R.id.fragment_container, frgNormal, IrancellFavoriteFragment.FRAGMENT_NAME).
                    add(R.id.fragment_container, frgSmart, SmartFavoriteFragment.FRAGMENT_NAME)
                    .show(frgNormal).hide(frgSmart).commit();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void showError(String message) {

    }

    @Override
    public void unAuthorized(String message) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showToastMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void goToMusicList() {

    }

    @Override
    public void onMusicClicked(Song song) {

    }

    @Override
    public void onBackPressed() {

    }


    private class TabListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            // Position 0 is the smart tab and 1 is the normal tab, matching the addTab order in
            // onCreateView.
            if (tab.getPosition() == 0) {
                /*Show Smart Fragment*/
                showHideFragement(ACTIVE_VIEW.SMART);

            } else if (tab.getPosition() == 1) {
                /*Show Normal Fragment*/
                showHideFragement(ACTIVE_VIEW.NORMAL);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }

        /**
         * Each case commits one transaction that shows the chosen child and hides the other.
         */
        private void showHideFragement(ACTIVE_VIEW view) {
            switch (view) {
                case SMART:
                    getChildFragmentManager().beginTransaction().show(frgSmart).hide(frgNormal).commit();
                    break;
                case NORMAL:
                    getChildFragmentManager().beginTransaction().show(frgNormal).hide(frgSmart).commit();
                    break;
            }

        }


    }

}
