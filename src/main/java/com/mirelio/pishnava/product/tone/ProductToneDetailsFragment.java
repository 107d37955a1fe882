/*
 * Shows the details of a tone product and its list of tones in a RecyclerView, and ties that list
 * to the host activity's player. The details arrive as JSON in the arguments and are decoded in
 * onCreate. onViewCreated then builds a ProductToneViewModel and calls start, which fills the
 * bound list. User actions from the list go to the view model for play and pause, or open
 * MusicDetailsActivity on a tap. While the fragment is resumed, player callbacks update which row
 * is marked as playing.
 */
package com.mirelio.pishnava.product.tone;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.ProductDetails;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.databinding.FragmentProductToneDetailsBinding;
import com.mirelio.pishnava.musicdetails.MusicDetailsActivity;
import com.mirelio.pishnava.musiclist.MusicListAdapter;
import com.mirelio.pishnava.player.ASong;
import com.mirelio.pishnava.player.MediaControllerCallback;
import com.mirelio.pishnava.player.PlaybackState;
import com.mirelio.pishnava.player.PlayerAction;

public class ProductToneDetailsFragment extends Fragment implements ProductToneNavigator, MediaControllerCallback {

    public static final String FRAGMENT_NAME = ProductToneDetailsFragment.class.getSimpleName();
    private static final String TAG = ProductToneDetailsFragment.class.getCanonicalName();

    private FragmentProductToneDetailsBinding binding;
    private ProductToneViewModel viewModel;
    private ProductDetails productDetails;
    private MusicListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private ProgressDialog progressDialog;
    private PlayerAction mPlayerAction;
    private ASong mSong;

    /**
     * The arguments bundle is created here so that setProductDetails has somewhere to store its
     * JSON.
     */
    public static ProductToneDetailsFragment newInstance() {

        Bundle args = new Bundle();

        ProductToneDetailsFragment fragment = new ProductToneDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be called before the fragment is added; onCreate reads these details back, and
     * onViewCreated passes them to start. They travel in the arguments bundle as JSON, so a
     * fragment the system restores after a rotation has them too.
     */
    public ProductToneDetailsFragment setProductDetails(ProductDetails productDetails) {
        getArguments().putString(ProductDetails.class.getSimpleName(), new Gson().toJson(productDetails));
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productDetails = new Gson().fromJson(getArguments().getString(ProductDetails.class.getSimpleName()), ProductDetails.class);
        // The host activity has to implement PlayerAction; otherwise this cast throws
        // ClassCastException.
        mPlayerAction = (PlayerAction) getActivity();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.loading));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProductToneDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setNavigator must come before start, because start calls setData, which immediately
        // calls onDataLoaded on the navigator.
        viewModel = new ProductToneViewModel(mPlayerAction);
        viewModel.setNavigator(this);
        viewModel.start(productDetails);

        // The binding adapter setItems only fills the RecyclerView once it has a MusicListAdapter,
        // and that adapter is attached below.
        binding.setViewmodel(viewModel);

        linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerCollection.setLayoutManager(linearLayoutManager);

        adapter = new MusicListAdapter(new ToneListListener());
        binding.recyclerCollection.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player only calls back while the fragment is resumed, so rows are not updated in the
        // background.
        mPlayerAction.unregisterMediaControllerCallback(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPlayerAction.registerMediaControllerCallback(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the view model's subscriptions.
        viewModel.onDestroy();
    }

    @Override
    public void shareProduct(ProductDetails product) {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));

        // Puts the product title into the app's share text and offers it through the system
        // chooser.
        String shareMessage = getString(R.string.product_share_text, product.getTitle());
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(shareIntent, "اشتراک گزاری"));
    }

    @Override
    public void onBackPressed() {
        getActivity().onBackPressed();
    }

    @Override
    public void refresh() {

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
    public void showError(String msg) {

    }

    @Override
    public void unAuthorized(String msg) {

    }

    @Override
    public void notifyItemChanged(int pos, Tone tone) {
        // Passing the tone as the payload lets the adapter redraw only that row.
        adapter.notifyItemChanged(pos, tone);
    }

    @Override
    public void onDataLoaded() {
        // Asks the player to call back again now that the list exists, so the current song can be
        // matched to a row.
        mPlayerAction.refreshMediaControllerCallback(this);
    }

    @Override
    public void onSongChanged(ASong song) {
        // Always clears the highlight on the previous song first; if the new song is null the
        // method stops there and mSong keeps the old song.
        viewModel.updateSongInList(mSong, false);
        if (song == null) {
            return;
        }
        mSong = song;
        viewModel.updateSongInList(mSong, true);
    }

    @Override
    public void onPlaybackStateChanged(ASong song, PlaybackState state) {
        // The method only returns early when both are null, so a null mSong still reaches
        // updateSongInList, which then only updates the screen-level flag.
        if (viewModel == null && mSong == null) {
            return;
        }

        // playing and fast-forwarding both count as playing
        if (state.getState() == PlaybackStateCompat.STATE_PLAYING || state.getState() == PlaybackStateCompat.STATE_FAST_FORWARDING) {
            viewModel.updateSongInList(mSong, true);
        } else {
            viewModel.updateSongInList(mSong, false);
        }
    }

    private class ToneListListener implements com.mirelio.pishnava.home.ToneListListener {

        @Override
        public void onToneClicked(Tone tone) {
            // Opens the tone's own details page, passing its URL under "song.url", with a fade
            // transition.
            Intent intent = new Intent(getActivity(), MusicDetailsActivity.class);
            intent.putExtra("song.url", tone.getUrl());
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }

        @Override
        public void onTonePlay(Tone tone) {
            // Play and pause go through the view model so it can decide whether a new queue is
            // needed.
            viewModel.play(tone);
        }

        @Override
        public void onTonePause(Tone tone) {
            viewModel.pause(tone);
        }

    }

}
