/*
 * Gives the view pager one MusicListFragment per MusicListPage, filled with that page's tones and
 * titled with its title. A position maps to list index size - position - 1 in both getItem and
 * getPageTitle.
 */
package com.mirelio.pishnava.musiclist;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mirelio.pishnava.data.entity.MusicListPage;

import java.util.List;

public class MusicListViewPagerAdapter extends FragmentPagerAdapter {
    private static final String TAG = MusicListViewPagerAdapter.class.getCanonicalName();
    private List<MusicListPage> listPages;

    public MusicListViewPagerAdapter(FragmentManager fm, List<MusicListPage> listPages) {
        super(fm);
        this.listPages = listPages;
    }

    // pages are shown in reverse order of the list
    @Override
    public Fragment getItem(int position) {
        // With 3 pages, position 0 shows index 2 and position 2 shows index 0.
        MusicListPage listPage = listPages.get(listPages.size() - position - 1);
        MusicListFragment musicListFragment = MusicListFragment.newInstance();
        // The tones are set right after creation. FragmentPagerAdapter calls getItem only when no
        // fragment exists yet for a position, and reuses the existing one otherwise.
        musicListFragment.setListData(listPage.getTones());
        return musicListFragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // The default returns POSITION_UNCHANGED, so notifyDataSetChanged does not replace
        // existing page fragments.
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return listPages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return listPages.get(listPages.size() - position - 1).getTitle();
    }
}
