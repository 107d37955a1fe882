package com.mirelio.pishnava.profile;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mirelio.pishnava.profile.activepishvaz.ListActivePishvazFragment;
import com.mirelio.pishnava.profile.contacts.ContactsFragment;
import com.mirelio.pishnava.profile.favorite.ListFavoriteFragment;
import com.mirelio.pishnava.profile.gifts.ListGiftFragment;
import com.mirelio.pishnava.profile.pishvaz.ListPishvazFragment;
import com.mirelio.pishnava.profile.smartpishvaz.ListSmartPishvazFragment;
import com.mirelio.pishnava.profile.subs.SubsFragment;

/**
 * The profile tabs. Positions are mirrored as in MusicListViewPagerAdapter: the last position
 * holds the first tab, so the tabs read right to left.
 * <p>
 * The first tab is the one shown at start. The pager makes it the current page before the
 * fragment has a view, so it must be a page that loads when its view is created (the smart tone
 * box); the others load in setMenuVisibility when selected.
 */
public class ProfileViewPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"جعبه پیشواز هوشمند", "پیشوازهای فعال", "پیشوازهای من",
            "هدیه‌ها", "علاقه‌مندی‌ها", "مخاطبان", "اشتراک‌ها"};

    public ProfileViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (TITLES.length - position - 1) {
            case 0:
                return ListSmartPishvazFragment.Companion.newInstance();
            case 1:
                return ListActivePishvazFragment.Companion.newInstance();
            case 2:
                return ListPishvazFragment.newInstance();
            case 3:
                return ListGiftFragment.newInstance();
            case 4:
                return ListFavoriteFragment.newInstance();
            case 5:
                return ContactsFragment.newInstance();
            default:
                return SubsFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[TITLES.length - position - 1];
    }
}
