/*
 * Screen that shows music list pages as tabs over a view pager, with a player model taken from
 * PlayerActivity. onCreate binds the layout, builds a MusicListViewModel over a Repository on the
 * application's API service, and starts loading. The view model later calls back
 * setMusicListPages, showError or unAuthorized on this activity. The progress and refresh
 * callbacks do nothing here.
 */
package com.mirelio.pishnava.musiclist;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.mirelio.pishnava.MyApplication;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.entity.MusicListPage;
import com.mirelio.pishnava.databinding.ActivityMusicListBinding;
import com.mirelio.pishnava.player.PlayerActivity;
import com.mirelio.pishnava.utils.RtlContextWrapper;

import java.util.List;

public class MusicListActivity extends PlayerActivity implements MusicListNavigator {
    private static final String TAG = MusicListActivity.class.getCanonicalName();
    private ActivityMusicListBinding binding;
    private MusicListViewModel viewModel;
    private MusicListViewPagerAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_music_list);
        // The activity is passed twice: as the Context used for string resources, and as the
        // navigator that receives the load results.
        viewModel = new MusicListViewModel(this, this, new Repository(this, MyApplication.getInstance().getApiService()));
        binding.setPlayerviewmodel(getPlayerViewModel());
        binding.setViewmodel(viewModel);
        // This must run after the binding exists, because results arrive through
        // setMusicListPages, which writes to binding.viewpager and binding.tab.
        viewModel.loadData();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void unAuthorized(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setMusicListPages(List<MusicListPage> listPages) {
        Log.d(TAG, "setMusicListPages() called with: listPages = [" + listPages.size() + "]");
        adapter = new MusicListViewPagerAdapter(getSupportFragmentManager(), listPages);
        binding.viewpager.setAdapter(adapter);
        // The pager adapter shows pages back to front, so the last position holds the list's first
        // page. With 4 pages this selects position 3, which maps to index 4 - 3 - 1 = 0.
        binding.viewpager.setCurrentItem(listPages.size() - 1);
        // Up to three pages on each side of the current one are kept, so their fragments and
        // player callbacks stay attached while swiping.
        binding.viewpager.setOffscreenPageLimit(3);
        // Tab titles come from the adapter's getPageTitle.
        binding.tab.setupWithViewPager(binding.viewpager);
    }

    @Override
    public void refresh() {

    }

    @Override
    protected void attachBaseContext(Context baseContext) {
        // The base context is wrapped before it is attached, so the activity's resources come from
        // the wrapped context.
        super.attachBaseContext(RtlContextWrapper.wrap(baseContext));
    }
}
