/*
 * Supplies the two pages of the favorites pager. Positions 0 and 1 each get a new fragment from
 * that class's newInstance factory, plus a fixed title string.
 */
package com.mirelio.pishnava.profile.favorite;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class FavoriteViewPagerAdapter extends FragmentPagerAdapter {
    public FavoriteViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return IrancellFavoriteFragment.newInstance();
            case 1:
                return SmartFavoriteFragment.newInstance();
        }

        // Reached only for positions outside 0 and 1, which the count of 2 keeps the pager from
        // requesting.
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        // Must match the number of cases in getItem and getPageTitle.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 or 1 gets an empty title.
        String title = "";

        switch (position) {
            case 0:
                title = "پیشوار عادی";
                break;
            case 1:
                title = "پیشواز هوشمند";
                break;
        }


        return title;
    }
}
