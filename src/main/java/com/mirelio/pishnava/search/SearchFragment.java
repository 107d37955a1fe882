/*
 * Search screen fragment. It builds a SearchViewModel over a Repository and the host's
 * PlayerAction, shows the results through SearchAdapter, and serves as the model's navigator for
 * errors, row refreshes and clearing the query. Both the search button and the keyboard's search
 * action send the text through Constants.toDecimal, or show an input error when the text is empty.
 * While resumed, the fragment is registered as a media controller callback, and song and playback
 * events mark or unmark the current song in the results via updateSongInList.
 */
package com.mirelio.pishnava.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.mirelio.pishnava.MyApplication;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.entity.Singer;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.databinding.FragmentSearchBinding;
import com.mirelio.pishnava.home.ToneListListener;
import com.mirelio.pishnava.musicdetails.MusicDetailsActivity;
import com.mirelio.pishnava.player.ASong;
import com.mirelio.pishnava.player.MediaControllerCallback;
import com.mirelio.pishnava.player.PlaybackState;
import com.mirelio.pishnava.player.PlayerAction;
import com.mirelio.pishnava.singer.SingerActivity;
import com.mirelio.pishnava.utils.Constants;

public class SearchFragment extends Fragment implements SearchNavigator, MediaControllerCallback {

    private static final String TAG = SearchFragment.class.getName();

    private SearchViewModel viewModel;
    private SearchAdapter searchAdapter;
    private PlayerAction mPlayerAction;
    private FragmentSearchBinding binding;

    public static SearchFragment newInstance() {
        // The bundle is empty, so the fragment has no arguments to read.
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement PlayerAction; otherwise this cast throws
        // ClassCastException.
        mPlayerAction = (PlayerAction)getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created in onViewCreated, so viewModel is null until the view exists and is rebuilt
        // whenever the view is recreated.
        viewModel = new SearchViewModel(getContext()
                , new Repository(getContext(), MyApplication.getInstance().getApiService())
                ,mPlayerAction);
        viewModel.setNavigator(this);
        binding.setViewmodel(viewModel);
        searchAdapter = new SearchAdapter(new ToneClickListener(), new SingerListener());
        binding.searchRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.searchRecycler.setAdapter(searchAdapter);
        binding.searchButton.setOnClickListener(new OnSearchButtonClickListener());
        binding.searchEdittext.setOnEditorActionListener(new OnEditorActionListener());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Navigator back requests are handed to the host activity's back handling.
        getActivity().onBackPressed();
    }

    /**
     * Progress and refresh requests from the navigator have no visible effect on this screen.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void unAuthorized(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void notifyItemChanged(int indexOf, Tone item) {
        Log.d(TAG, "notifyItemChanged() called with: indexOf = [" + indexOf + "], tone = [" + item + "]");
        // The tone goes along as a payload, but the adapter overrides only the two-argument
        // onBindViewHolder, so the row is fully rebound.
        searchAdapter.notifyItemChanged(indexOf,item);
    }

    @Override
    public boolean clearSearchText() {
        // Returns true only when there was text to clear, so the caller can tell whether clearing
        // did anything.
        if (!TextUtils.isEmpty(binding.searchEdittext.getText())) {
            binding.searchEdittext.setText("");
            return true;
        }
        return false;
    }

    /**
     * This inner class shares the interface's simple name, so the implemented type has to be
     * written fully qualified.
     */
    private class SingerListener implements com.mirelio.pishnava.search.SingerListener {
        @Override
        public void onSingerClicked(Singer item) {
            SingerActivity.start(getActivity(), item.getUrl());
        }
    }

    private class OnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Other editor actions are ignored, and returning false leaves every action unconsumed
            // for default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String query = binding.searchEdittext.getText().toString();
                if (!TextUtils.isEmpty(query)) {
                    viewModel.search(Constants.toDecimal(query));
                } else {
                    showError(getString(R.string.search_error_input));
                }
            }
            return false;
        }
    }


    private class OnSearchButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            String query = binding.searchEdittext.getText().toString();
            if (!TextUtils.isEmpty(query)) {
                viewModel.search(Constants.toDecimal(query));
            } else {
                showError(getString(R.string.search_error_input));
            }
        }
    }

    private class ToneClickListener implements ToneListListener {

        @Override
        public void onToneClicked(Tone data) {
            // The details screen receives the tone's URL under the "song.url" extra.
            Intent intent = new Intent(getActivity(), MusicDetailsActivity.class);
            intent.putExtra("song.url", data.getUrl());
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }

        @Override
        public void onTonePlay(Tone tone) {
            viewModel.play(tone);
        }

        @Override
        public void onTonePause(Tone tone) {
            viewModel.pause(tone);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ((PlayerAction)getActivity()).unregisterMediaControllerCallback(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((PlayerAction)getActivity()).registerMediaControllerCallback(this);
    }

    @Override
    public void onDataLoaded() {
        ((PlayerAction)getActivity()).refreshMediaControllerCallback(this);
    }

    /**
     * Last non-null song reported to onSongChanged; null until the first one arrives.
     */
    private ASong mSong;
    @Override
    public void onSongChanged(ASong song) {
        // The previous song is unmarked first. A null song then returns early, which leaves
        // nothing marked while mSong still holds the old song.
        viewModel.updateSongInList(mSong,false);
        if(song ==null) return;
        mSong = song;
        viewModel.updateSongInList(mSong,true);
    }

    @Override
    public void onPlaybackStateChanged(ASong song, PlaybackState playbackState) {
        // Uses the stored mSong rather than the song argument to decide which list entry to mark.
        if(viewModel == null && mSong == null) return;
        // the current song stays marked only while playing or fast-forwarding
        switch (playbackState.getState()){
            case PlaybackStateCompat.STATE_PLAYING:
            case PlaybackStateCompat.STATE_FAST_FORWARDING:
                viewModel.updateSongInList(mSong,true);
                break;
            default:
                viewModel.updateSongInList(mSong,false);
        }
    }
}
