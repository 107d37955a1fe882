package com.mirelio.pishnava.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.mirelio.pishnava.MyApplication;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.Song;
import com.mirelio.pishnava.databinding.ActivityProfileBinding;
import com.mirelio.pishnava.player.PlayerActivity;

/**
 * The user's profile: title and phone in the toolbar, back, logout, and the profile lists as tabs
 * of one pager.
 */
public class ProfileActivity extends PlayerActivity implements ProfileNavigator {

    private ActivityProfileBinding binding;
    private ProfileViewModel viewModel;
    private ProfileViewPagerAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        viewModel = new ProfileViewModel(MyApplication.getInstance().getPrefManager(), this);
        binding.setViewmodel(viewModel);

        adapter = new ProfileViewPagerAdapter(getSupportFragmentManager());
        binding.viewpager.setAdapter(adapter);
        // Every page is made with the first one, so a tab picked later already has its view when
        // it loads in setMenuVisibility.
        binding.viewpager.setOffscreenPageLimit(adapter.getCount() - 1);
        binding.tab.setupWithViewPager(binding.viewpager);
        // The adapter mirrors positions: the last one is the first tab.
        binding.viewpager.setCurrentItem(adapter.getCount() - 1);
    }

    @Override
    protected void onDestroy() {
        viewModel.onDestroy();
        super.onDestroy();
    }

    @Override
    public void playMusic(Song song) {
        play(song);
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
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void refresh() {

    }
}
