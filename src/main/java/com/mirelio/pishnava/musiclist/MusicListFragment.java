/*
 * One pager page, showing a list of tones in a RecyclerView and keeping their play marks in step
 * with the shared PlayerViewModel from the host activity. The tones are given through setListData
 * before the view is built, and are handed to the binding in onViewCreated. Two property callbacks
 * on the player model update the affected rows: they are added in onViewCreated and removed in
 * onDestroyView. A row tap opens MusicDetailsActivity with the tone's URL. The row's play toggle
 * starts playback with a copy of this page's list, or pauses.
 */
package com.mirelio.pishnava.musiclist;

import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.databinding.FragmentMusicListBinding;
import com.mirelio.pishnava.home.ToneListListener;
import com.mirelio.pishnava.musicdetails.MusicDetailsActivity;
import com.mirelio.pishnava.player.ASong;
import com.mirelio.pishnava.player.PlayerActivityContract;
import com.mirelio.pishnava.player.PlayerViewModel;
import com.mirelio.pishnava.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class MusicListFragment extends Fragment {
    private static final String TAG = MusicListFragment.class.getCanonicalName();
    private FragmentMusicListBinding binding;
    private PlayerViewModel playerViewModel;
    private MusicListAdapter adapter;
    private List<Tone> list = new ArrayList<>();
    private ASong currentSong;
    private Observable.OnPropertyChangedCallback songCallback;
    private Observable.OnPropertyChangedCallback isPlayCallback;

    public static MusicListFragment newInstance() {
        Bundle args = new Bundle();

        MusicListFragment fragment = new MusicListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Call before onViewCreated: a later call replaces the field that updateSongInList searches,
     * but the binding keeps the earlier list.
     */
    public void setListData(List<Tone> list) {
        this.list = list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the host activity does not implement PlayerActivityContract, this cast throws
        // ClassCastException.
        playerViewModel = ((PlayerActivityContract) getActivity()).getPlayerViewModel();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMusicListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new MusicListAdapter(new ToneClickListener());
        binding.recyclerMusic.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerMusic.setAdapter(adapter);
        binding.setListData(list);

        songCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Both the previous and the new song are refreshed, so the old row loses its
                // playing mark and the new row gains it. currentSong is then kept for the next
                // change. On the first change currentSong is null, so indexOf finds no match and
                // nothing happens.
                updateSongInList(currentSong);
                updateSongInList(playerViewModel.getSong());
                currentSong = playerViewModel.getSong();
            }
        };
        playerViewModel.getSongLiveData().addOnPropertyChangedCallback(songCallback);

        isPlayCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A play or pause change only affects the current song's row.
                updateSongInList(playerViewModel.getSong());
            }
        };
        playerViewModel.getIsPlayLiveData().addOnPropertyChangedCallback(isPlayCallback);

    }

    @Override
    public void onDestroyView() {
        // Removing the callbacks with the view stops the player model from holding this fragment
        // and from updating rows of a view that is gone.
        playerViewModel.getSongLiveData().removeOnPropertyChangedCallback(songCallback);
        playerViewModel.getIsPlayLiveData().removeOnPropertyChangedCallback(isPlayCallback);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void updateSongInList(ASong aSong) {
        // indexOf relies on equals between the song and the tones. A song that is not on this page
        // gives -1 and is skipped.
        int songIndex = list.indexOf(aSong);
        if (songIndex < 0) return;
        Tone tone = list.get(songIndex);
        if (tone == null) return;

        tone.setPlay(aSong.isPlay());
        // The adapter does not override the payload variant of onBindViewHolder, so the row is
        // fully rebound with a new row model.
        adapter.notifyItemChanged(songIndex, tone);
    }

    private class ToneClickListener implements ToneListListener {

        @Override
        public void onToneClicked(Tone tone) {
            Intent intent = new Intent(getActivity(), MusicDetailsActivity.class);
            // The tone's URL is passed under the extra key "song.url".
            intent.putExtra("song.url", tone.getUrl());
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }

        @Override
        public void onTonePlay(Tone tone) {
            // The player gets the tapped tone and a new ArrayList built from this page's iterator,
            // so changes to the player's list don't alter this.list.
            playerViewModel.play(new ArrayList(Constants.copyIterator(list.iterator())), tone);
        }

        @Override
        public void onTonePause(Tone tone) {
            // The row calls onTonePause when its tone was playing, so this is the pause path.
            playerViewModel.pause();
        }
    }
}
