/*
 * Hosts MusicDetailsFragment for a song URL inside a player activity. start passes the URL as an
 * extra. onCreate clears the repository cache, inflates the layout with data binding and puts the
 * first fragment in the container without a back-stack entry. goToDetails, called through the
 * fragment callback, swaps in another details fragment and records it on the back stack. Back then
 * returns to the previous details page, and from the first page it leaves the activity.
 * RtlContextWrapper wraps the base context before anything else uses it.
 */
package com.mirelio.pishnava.musicdetails;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.mirelio.pishnava.MyApplication;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.databinding.ActivityMusicDetailsBinding;
import com.mirelio.pishnava.player.PlayerActivity;
import com.mirelio.pishnava.utils.PrefManager;
import com.mirelio.pishnava.utils.RtlContextWrapper;

public class MusicDetailsActivity extends PlayerActivity implements MusicDetailsFragmentCallback {
    public static final String SONG_URL = "song.url";

    private ProgressDialog progressDialog;
    private MusicDetailsViewModel viewModel;
    private PrefManager prefManager;
    private ActivityMusicDetailsBinding binding;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, MusicDetailsActivity.class);
        intent.putExtra(SONG_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Repository.clearCache();
        prefManager = MyApplication.getInstance().getPrefManager();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_music_details);
        // The extras must exist and hold SONG_URL, which start provides.
        MusicDetailsFragment musicDetailsFragment = MusicDetailsFragment.newInstance(getIntent().getExtras().getString(SONG_URL));
        getSupportFragmentManager().beginTransaction().replace(R.id.music_details_container, musicDetailsFragment).commit();


    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(RtlContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void goToDetails(String url) {
        MusicDetailsFragment musicDetailsFragment = MusicDetailsFragment.newInstance(url);
        getSupportFragmentManager().beginTransaction().replace(R.id.music_details_container, musicDetailsFragment).addToBackStack(MusicDetailsFragment.FRAGMENT_NAME).commit();

    }
}
