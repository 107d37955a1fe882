/*
 * Shows the smart favorite list. The view model loads the items, and the profileSmartItems binding
 * adapter hands them to the RecyclerView adapter created here. onCreateView inflates the binding
 * and builds the view model with this fragment as its navigator; onViewCreated attaches the list
 * adapter and then starts the load. Callbacks return through the navigator methods, which show
 * toasts, open the music list or pass songs to the host activity's ProfileNavigator. A tapped tone
 * opens its details screen.
 */
package com.mirelio.pishnava.profile.favorite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mirelio.pishnava.MyApplication;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.SmartRepository;
import com.mirelio.pishnava.data.entity.Song;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.databinding.FragmentSmartFavoriteBinding;
import com.mirelio.pishnava.home.ToneListListener;
import com.mirelio.pishnava.musicdetails.MusicDetailsActivity;
import com.mirelio.pishnava.musiclist.MusicListActivity;
import com.mirelio.pishnava.profile.ProfileNavigator;
import com.mirelio.pishnava.utils.PrefManager;

public class SmartFavoriteFragment extends Fragment implements ListFavoriteNavigator {

    public static final String FRAGMENT_NAME = SmartFavoriteFragment.class.getSimpleName();

    private SmartFavoriteViewModel viewModel;
    private FragmentSmartFavoriteBinding binding;
    private ListFavoriteSmartAdapter adapter;
    private PrefManager prefManager;
    private ProfileNavigator profileNavigator;

    public SmartFavoriteFragment() {
    }


    public static SmartFavoriteFragment newInstance() {
        Bundle args = new Bundle();
        SmartFavoriteFragment fragment = new SmartFavoriteFragment();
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
        binding = FragmentSmartFavoriteBinding.inflate(inflater, container, false);
        // The view model gets a Repository while the row adapter gets a SmartRepository, both
        // built on the application's shared API service.
        viewModel = new SmartFavoriteViewModel(getContext(), new Repository(getContext(), MyApplication.getInstance().getApiService()), MyApplication.getInstance().getPrefManager());
        viewModel.setNavigator(this);
        binding.setViewmodel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        prefManager = MyApplication.getInstance().getPrefManager();

        // The adapter must be attached before loadData, because the binding adapter ignores the
        // list while the RecyclerView has no adapter.
        adapter = new ListFavoriteSmartAdapter(this, new ToneClickListener(), new SmartRepository(getContext(), MyApplication.getInstance().getApiService()), prefManager);
        binding.recyclerFavoriteSmart.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerFavoriteSmart.setAdapter(adapter);

        // The host activity must implement ProfileNavigator or this cast throws
        // ClassCastException; onMusicClicked depends on it.
        profileNavigator = (ProfileNavigator) getActivity();

        /*Load Data*/
        viewModel.loadData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view model's pending request subscriptions, so load callbacks stop after the
        // fragment is destroyed.
        viewModel.onDestroy();
    }


    @Override
    public void showError(String message) {
        // Errors and unauthorized replies both show only a long toast with the given message.
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void unAuthorized(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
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
        // Reached through the view model's goToMusicList; opens the music list screen as a new
        // activity.
        Intent intent = new Intent(getActivity(), MusicListActivity.class);
        startActivity(intent);
    }

    @Override
    public void onMusicClicked(Song song) {
        // Relies on profileNavigator, which is set only in onViewCreated.
        profileNavigator.playMusic(song);
    }

    @Override
    public void onBackPressed() {

    }


    /**
     * Opens the details screen for a tapped tone, passing its URL under the song.url extra, with a
     * fade transition; play and pause are ignored here.
     */
    private class ToneClickListener implements ToneListListener {
        @Override
        public void onToneClicked(Tone tone) {

            Intent intent = new Intent(getActivity(), MusicDetailsActivity.class);
            intent.putExtra("song.url", tone.getUrl());
            startActivity(intent);
            // The transition override is called right after startActivity so it applies to this
            // launch.
            getActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }

        @Override
        public void onTonePlay(Tone tone) {

        }

        @Override
        public void onTonePause(Tone tone) {

        }
    }

}
