/*
 * Lists one singer's tones and is opened with start() and the singer's URL. onCreate wires a
 * SingerViewModel as both view model and navigator target, attaches a MusicListAdapter with row
 * callbacks, and loads the first page; scrolling down lets the view model fetch later pages.
 * Player callbacks inherited from PlayerActivity track the current song in mSong and pass play
 * state to the view model. The view model then marks the matching row and asks this activity to
 * redraw it.
 */
package com.mirelio.pishnava.singer;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.PlaybackStateCompat;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.mirelio.pishnava.MyApplication;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.entity.Singer;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.databinding.ActivitySingerBinding;
import com.mirelio.pishnava.musicdetails.MusicDetailsActivity;
import com.mirelio.pishnava.musiclist.MusicListAdapter;
import com.mirelio.pishnava.player.ASong;
import com.mirelio.pishnava.player.PlaybackState;
import com.mirelio.pishnava.player.PlayerActivity;
import com.mirelio.pishnava.utils.RtlContextWrapper;

public class SingerActivity extends PlayerActivity implements SingerNavigator {

    public static final String SINGER_URL = "singer.url";

    private ActivitySingerBinding binding;
    private SingerViewModel viewModel;
    private ProgressDialog progressDialog;
    private MusicListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Last song reported by onSongChanged; null until the first report.
     */
    private ASong mSong;

    /**
     * The URL travels as the SINGER_URL extra, which onCreate reads to start loading.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, SingerActivity.class);
        intent.putExtra(SINGER_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_singer);
        viewModel = new SingerViewModel(
                this, new Repository(this, MyApplication.getInstance().getApiService()), this);
        // The navigator is set before start below, because setData calls the navigator without a
        // null check once a page arrives.
        viewModel.setNavigator(this);
        binding.setViewmodel(viewModel);
        binding.setPlayerviewmodel(getPlayerViewModel());

        linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerSings.setLayoutManager(linearLayoutManager);
        adapter = new MusicListAdapter(new ToneListListener());
        binding.recyclerSings.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (positive dy) check for the next page; upward scrolls and
                // passes with dy 0 do nothing.
                if (dy > 0) {
                    viewModel.onScroll(linearLayoutManager);
                }
            }
        });

        binding.recyclerSings.setAdapter(adapter);
        String url = getIntent().getStringExtra(SINGER_URL);
        // Loads the first page; later pages come only from onScroll.
        viewModel.start(url);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes pending requests so their callbacks stop reaching this destroyed screen.
        viewModel.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(RtlContextWrapper.wrap(newBase));
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void unAuthorized(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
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
    public void notifyItemChanged(int position, Tone tone) {
        // Passes the tone as the RecyclerView change payload for that position.
        adapter.notifyItemChanged(position, tone);
    }

    @Override
    public void shareSinger(Singer singer) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.singer_share_text, singer.getName()));
        startActivity(Intent.createChooser(shareIntent, "اشتراک گزاری"));
    }

    @Override
    public void onDataLoaded() {
        // Runs after each page the view model loads.
        refreshMediaControllerCallback(this);
    }

    @Override
    public void onSongChanged(ASong song) {
        super.onSongChanged(song);
        // Clears the playing mark on the previous song's row first. On the first call mSong is
        // null, so the lookup normally finds no row; a null song then leaves every row unmarked.
        viewModel.updateSongInList(mSong, false);
        if (song == null) return;
        this.mSong = song;
        viewModel.updateSongInList(this.mSong, true);
    }

    @Override
    public void onPlaybackStateChanged(ASong song, PlaybackState playbackState) {
        super.onPlaybackStateChanged(song, playbackState);
        if (viewModel == null && mSong == null) return;
        // playing and fast-forwarding both count as playing
        if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING || playbackState.getState() == PlaybackStateCompat.STATE_FAST_FORWARDING)
            viewModel.updateSongInList(mSong, true);
        else viewModel.updateSongInList(mSong, false);

    }

    @Override
    public void refresh() {

    }

    /**
     * Row callbacks: a tap opens details, play goes through the view model, and onTonePause
     * pauses.
     */
    private class ToneListListener implements com.mirelio.pishnava.home.ToneListListener {
        @Override
        public void onToneClicked(final Tone tone) {
            // Opens details for the tapped tone, passing its URL under the "song.url" extra, with
            // a fade transition.
            Intent intent = new Intent(SingerActivity.this, MusicDetailsActivity.class);
            intent.putExtra("song.url", tone.getUrl());
            startActivity(intent);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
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
}
