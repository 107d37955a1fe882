/*
 * Shows a paged list of tones loaded from one URL and keeps each row's playing mark in step with
 * the player. onViewCreated builds a MoreProductViewModel around a Repository and the host's
 * PlayerAction, acts as its navigator for progress, errors, title and row updates, and asks it for
 * the next page when the list scrolls down. Row taps go through ToneListListener to details, play
 * or pause. While resumed, the fragment is registered as a media controller callback, and song or
 * state changes become updateSongInList calls on the view model.
 */
package com.mirelio.pishnava.home.more;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mirelio.pishnava.MyApplication;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.databinding.FragmentMoreProductBinding;
import com.mirelio.pishnava.musicdetails.MusicDetailsActivity;
import com.mirelio.pishnava.musiclist.MusicListAdapter;
import com.mirelio.pishnava.player.ASong;
import com.mirelio.pishnava.player.MediaControllerCallback;
import com.mirelio.pishnava.player.PlaybackState;
import com.mirelio.pishnava.player.PlayerAction;

public class MoreProductFragment extends Fragment implements MoreProductNavigator, MediaControllerCallback {
    private FragmentMoreProductBinding binding;
    private MoreProductFragmentCallback callback;
    private ProgressDialog progressDialog;

    private MoreProductViewModel viewModel;
    private MusicListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    public static final String KEY_URL = "more_product.url";

    private PlayerAction mPlayerAction;
    /**
     * Song last reported by onSongChanged; its row is unmarked when the song changes and is marked
     * or unmarked on playback state changes.
     */
    private ASong mSong;

    public static MoreProductFragment newInstance(String url){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        MoreProductFragment fragment = new MoreProductFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement MoreProductFragmentCallback; any other context makes attaching
        // fail with a ClassCastException.
        if (context instanceof MoreProductFragmentCallback)
            callback = (MoreProductFragmentCallback) context;
        else
            throw new ClassCastException(context + " should impliment " + MoreProductFragmentCallback.class.getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must also implement PlayerAction, or this cast throws.
        mPlayerAction = (PlayerAction) getActivity();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.loading));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMoreProductBinding.inflate(inflater,container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view model and Repository are built for every view creation; the view model drives
        // the player through the same PlayerAction that the media callbacks are registered on.
        viewModel = new MoreProductViewModel(new Repository(getContext(), MyApplication.getInstance().getApiService()), mPlayerAction);
        viewModel.setNavigator(this);
        binding.setViewmodel(viewModel);

        linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerSings.setLayoutManager(linearLayoutManager);
        adapter = new MusicListAdapter(new ToneListListener());
        binding.recyclerSings.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger paging; the view model decides from the layout
                // manager's counts whether the end has been reached.
                if (dy>0){
                    viewModel.onScroll(linearLayoutManager);
                }
            }
        });
        // The adapter is in place before start() because the moreProductMusicItems binding adapter
        // skips items while the RecyclerView has no adapter.
        binding.recyclerSings.setAdapter(adapter);
        viewModel.start(getArguments().getString(KEY_URL));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the view model's pending requests when the fragment leaves its activity.
        viewModel.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Player updates arrive only between onResume and onPause, so rows are not touched while
        // the fragment is in the background.
        mPlayerAction.unregisterMediaControllerCallback(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPlayerAction.registerMediaControllerCallback(this);
    }

    @Override
    public void onDestroy() {
        // Dismissing a dialog that is still showing before destruction keeps its window from
        // outliving the activity.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        getActivity().onBackPressed();
    }

    @Override
    public void onDataLoaded() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void unAuthorized(String message) {Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void dismissProgress() {
        progressDialog.dismiss();
    }
    @Override
    public void notifyItemChanged(int index, Tone tone) {
        adapter.notifyItemChanged(index, tone);
    }

    @Override
    public void setTitle(String title) {
        binding.title.setText(title);
    }

    /**
     * Turns row events into actions: a tap opens MusicDetailsActivity with the tone's URL under
     * "song.url" and a fade transition, while play and pause go to the view model.
     */
    private class ToneListListener implements com.mirelio.pishnava.home.ToneListListener{

        @Override
        public void onToneClicked(Tone tone) {
            Intent intent = new Intent(getActivity(), MusicDetailsActivity.class);
            intent.putExtra("song.url", tone.getUrl());
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.fadein,R.anim.fadeout);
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
    public void onSongChanged(ASong song) {
        // The previously remembered song is unmarked first, even when the new song is null; with
        // no earlier song, this only resets the view model's isPlay flag.
        viewModel.updateSongInList(mSong, false);
        if(song == null)
            return;
        mSong = song;
        viewModel.updateSongInList(mSong, true);
    }

    @Override
    public void onPlaybackStateChanged(ASong song, PlaybackState playbackState) {
        // Works on mSong rather than on the song argument, and returns early only when both the
        // view model and mSong are null. For example, a paused state unmarks mSong's row, while a
        // playing state marks it.
        if (viewModel == null && mSong == null)
            return;
        // playing and fast-forwarding mark the current song as playing
        if (playbackState.getState() != PlaybackStateCompat.STATE_PLAYING && playbackState.getState() != PlaybackStateCompat.STATE_FAST_FORWARDING){
            viewModel.updateSongInList(mSong, false);
        }
        else {
            viewModel.updateSongInList(mSong, true);
        }
    }
}
