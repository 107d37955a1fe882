/*
 * Shows the details of one tone, identified by a URL passed in the fragment arguments, and lets
 * the user play, buy, gift or share it. MusicDetailsViewModel does the loading and purchase work
 * and calls back into this fragment through MusicDetailsNavigator to show progress, dialogs and
 * toasts or to start playback. The host activity must implement MusicDetailsFragmentCallback,
 * which onAttach checks, and PlayerAction, which is cast on each use. While the fragment is
 * resumed it listens to the host's media controller and compares the playing song with the loaded
 * tone to drive the play state and the play button's progress.
 */
package com.mirelio.pishnava.musicdetails;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mirelio.pishnava.MyApplication;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.entity.Singer;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.data.entity.User;
import com.mirelio.pishnava.databinding.FragmentMusicDetailsBinding;
import com.mirelio.pishnava.home.ListToneAdapter;
import com.mirelio.pishnava.player.ASong;
import com.mirelio.pishnava.player.MediaControllerCallback;
import com.mirelio.pishnava.player.PlaybackState;
import com.mirelio.pishnava.player.PlayerAction;
import com.mirelio.pishnava.register.RegisterDialogFragment;
import com.mirelio.pishnava.singer.SingerActivity;
import com.mirelio.pishnava.utils.ActionAnalyse;
import com.mirelio.pishnava.utils.PrefManager;

import java.util.ArrayList;

public class MusicDetailsFragment extends Fragment implements MusicDetailsNavigator, MediaControllerCallback {

    public static final String FRAGMENT_NAME = "MusicDetailsFragment";
    /**
     * Argument key that newInstance writes the tone URL under and that onCreate reads back.
     */
    public static final String SONG_URL = "song.url";
    private PrefManager prefManager;
    private MusicDetailsViewModel viewModel;
    private FragmentMusicDetailsBinding binding;
    private MusicDetailsFragmentCallback callback;
    private ProgressDialog progressDialog;
    /**
     * Holds the playing song only while it equals the loaded tone, and null otherwise. It carries
     * the observer registration that onDestroy releases.
     */
    private ASong mSong;
    private String url;
    /**
     * A single observer instance, so the same object that is registered on a song can later be
     * unregistered.
     */
    private ASong.Observer mSongObserver = new SongObserver();

    /**
     * The URL goes into the arguments rather than a field, so the system can restore it when it
     * recreates the fragment.
     */
    public static MusicDetailsFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(SONG_URL, url);
        MusicDetailsFragment fragment = new MusicDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time, so that later calls such as onBackPressed and tone clicks can
        // use callback without checking for null.
        if (context instanceof MusicDetailsFragmentCallback) {
            callback = (MusicDetailsFragmentCallback) context;
        } else {
            throw new ClassCastException(context + " should be impliment MusicDetailsFragmentCallback");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = MyApplication.getInstance().getPrefManager();
        // One progress dialog is built per fragment and reused by showProgress and
        // dismissProgress.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.loading));
        // The URL must be read here, before onViewCreated passes it to viewModel.start.
        url = getArguments().getString(SONG_URL);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMusicDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view model is built each time the view is created. start(url) runs last, after the
        // navigator and the binding are set, so callbacks made during loading find both ready.
        viewModel = new MusicDetailsViewModel(getContext(),
                new Repository(getContext(), MyApplication.getInstance().getApiService()), prefManager);
        viewModel.setNavigator(this);
        binding.setViewmodel(viewModel);
        binding.recyclerRelated.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The related list starts empty and scrolls horizontally. Its listener reacts only to
        // clicks on a tone, not to play or pause.
        binding.recyclerRelated.setAdapter(new ListToneAdapter(new ArrayList<>(0), getContext(), new ToneListListener()));
        viewModel.start(url);
    }


    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void refresh() {
        //empty
    }

    @Override
    public void unAuthorized(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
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
    public void showLoginForm() {
        RegisterDialogFragment fragment = RegisterDialogFragment.newInstance();
        fragment.setCallback(new RegisterDialogFragment.Callback() {
            @Override
            public void onSuccess(User user) {
                // After a successful login the details are fetched again, so the page reflects the
                // logged-in user.
                viewModel.getDetails(false);
            }

            @Override
            public void onAboutUs() {
            }
        });
        fragment.show(getChildFragmentManager(), RegisterDialogFragment.FRAGMENT_NAME);
    }

    @Override
    public void play(ASong song) {
        ((PlayerAction) getActivity()).play(song);
    }

    @Override
    public void pause() {
        ((PlayerAction) getActivity()).pause();
    }

    @Override
    public void showToastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialogConfirm(Tone tone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The price is concatenated with an empty string so that it is passed to the format string
        // as text.
        builder.setMessage(getString(R.string.music_details_dialog_confirm_message, tone.getName(), tone.getPrice() + "", tone.getUnit()));
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // A purchase is started only from the positive button. Cancel just closes the
                // dialog.
                viewModel.purchase();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void showDialogDone(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.music_details_dialog_done_message, message));
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            dialog.dismiss();
        });
        builder.show();
    }

    @Override
    public void sendUserPurchase(Tone tone) {
        ActionAnalyse.with(getContext()).purchaseAction(getActivity(), "irancell_purchase_successfull", tone.getId());
    }

    @Override
    public void sendUserProduct(Tone tone) {
        ActionAnalyse.with(getContext()).productAction(getActivity(), "irancel_play", tone.getId());
    }

    @Override
    public void sendUserEnterProduct(Tone tone) {
        ActionAnalyse.with(getContext()).productAction(getActivity(), "irancell_enter_details", viewModel.getData().getId());
    }

    @Override
    public void goToSingerActivity(Singer singer) {
        Intent intent = new Intent(getActivity(), SingerActivity.class);
        // SingerActivity receives the singer through this extra key.
        intent.putExtra("singer.url", singer.getUrl());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    public void shareSong(Tone tone) {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.music_details_share_text, tone.getName(), tone.getSinger().getName()));
        startActivity(Intent.createChooser(sharingIntent, "اشتراک گزاری"));
    }

    @Override
    public void showGiftDialog(Tone tone) {
        // The dialog is attached to the child fragment manager, so it is tied to this fragment's
        // lifecycle.
        GiftDialogFragment.newInstance(tone).show(getChildFragmentManager(), GiftDialogFragment.FRAGMENT_NAME);
    }

    @Override
    public void showErrorPurchaseDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.music_details_dialog_error_purchase_message, message));
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onDataLoaded(Tone tone) {
        ((PlayerAction)getActivity()).refreshMediaControllerCallback(this);
    }

    @Override
    public void onSongChanged(ASong song) {
        // No current song means nothing is playing, so the play button is reset.
        if (song == null) {
            viewModel.setPlay(false);
            return;
        }
        // Only a song equal to the loaded tone is tracked and observed for progress. For example,
        // if another tone is playing, mSong stays null and onPlaybackStateChanged keeps showing
        // the button as stopped.
        if (viewModel.getData() == null || !song.equals(viewModel.getData())) {
            mSong = null;
            viewModel.setPlay(false);
        } else {
            viewModel.setPlay(true);
            mSong = song;
            mSong.registerObserver(mSongObserver);
        }
    }

    @Override
    public void onPlaybackStateChanged(ASong song, PlaybackState state) {
        // A null mSong means the active song is not this tone, so every state reads as stopped.
        if (mSong == null) {
            viewModel.setPlay(false);
            return;
        }
        // playing and fast-forwarding both count as playing
        if (state.getState() == PlaybackStateCompat.STATE_PLAYING || state.getState() == PlaybackStateCompat.STATE_FAST_FORWARDING) {
            viewModel.setPlay(true);
        } else {
            viewModel.setPlay(false);
        }

    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume, so player events arrive only while the fragment
        // is in the foreground.
        super.onPause();
        ((PlayerAction) getActivity()).unregisterMediaControllerCallback(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        ((PlayerAction) getActivity()).registerMediaControllerCallback(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model is released first, then the song observer, so no further player or data
        // callbacks reach a destroyed fragment.
        viewModel.onDestroy();
        if (mSong != null) mSong.unregisterObserver(mSongObserver);
        callback = null;
    }

    @Override
    public void onBackPressed() {
        callback.onBackPressed();
    }

    private class SongObserver implements ASong.Observer {

        @Override
        public void onPlaying(int percent) {
            // The song can report progress after the fragment is detached, when the binding's
            // views should no longer be touched.
            if (!isAdded()) {
                return;
            }
            // The play button shows the playback percentage reported by the song.
            binding.fabPlay.setValue(percent);
        }

        @Override
        public void onChangePosition(long position, long duration) {

        }
    }


    private class ToneListListener implements com.mirelio.pishnava.home.ToneListListener {
        @Override
        public void onTonePlay(Tone tone) {

        }

        @Override
        public void onTonePause(Tone tone) {

        }

        @Override
        public void onToneClicked(Tone tone) {
            // The host opens the details for the clicked related tone by its URL.
            callback.goToDetails(tone.getUrl());
        }
    }
}
