/*
 * Screen fragment for the gift list. It inflates the binding, builds a ListGiftViewModel with a
 * Repository and the app's PrefManager, attaches a ListGiftAdapter and starts the load. It acts as
 * the ListGiftNavigator for both, showing errors as long toasts and opening the music details or
 * music list screens.
 */
package com.mirelio.pishnava.profile.gifts;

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
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.databinding.FragmentListGiftBinding;
import com.mirelio.pishnava.musicdetails.MusicDetailsActivity;
import com.mirelio.pishnava.musiclist.MusicListActivity;

public class ListGiftFragment extends Fragment implements ListGiftNavigator {

    private static final String TAG = ListGiftFragment.class.getName();
    private FragmentListGiftBinding binding;
    private ListGiftViewModel viewModel;
    private ListGiftAdapter adapter;

    public static ListGiftFragment newInstance() {
        Bundle args = new Bundle();
        ListGiftFragment fragment = new ListGiftFragment();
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
        // The binding is kept in a field because onViewCreated reads its recycler and sets its
        // view model.
        binding = FragmentListGiftBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the view is rebuilt, the old view model's pending request is disposed before a new
        // view model replaces it.
        if (viewModel != null) viewModel.onDestroy();
        viewModel = new ListGiftViewModel(
                getContext(),
                new Repository(getContext(), MyApplication.getInstance().getApiService()),
                MyApplication.getInstance().getPrefManager());
        viewModel.setNavigator(this);
        // The adapter gets this fragment as its navigator, so tone clicks in a row reach
        // onSongClick.
        adapter = new ListGiftAdapter(getContext(), this);
        binding.setViewmodel(viewModel);
        binding.recyclerGifts.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerGifts.setAdapter(adapter);
        // Called last, because the listData binding adapter updates a RecyclerView only once that
        // RecyclerView already has an adapter.
        viewModel.start();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes any request the view model still holds.
        viewModel.onDestroy();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void unAuthorized(String message) {
        // An unauthorized result is reported only by a toast with the given message. No screen
        // change happens here.
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onSongClick(Tone tone) {
        Intent intent = new Intent(getActivity(), MusicDetailsActivity.class);
        // The details screen receives only the tone's URL, under the key song.url.
        intent.putExtra("song.url", tone.getUrl());
        startActivity(intent);
        // Replaces the default activity transition with fade animations.
        getActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    public void goToMusicList() {
        startActivity(new Intent(getActivity(), MusicListActivity.class));
    }
}
