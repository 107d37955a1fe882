/*
 * Shows the user's favorite tones. onCreateView inflates the binding and creates the view model
 * with a new Repository and the shared PrefManager. onViewCreated then attaches a
 * ListFavoriteAdapter to the RecyclerView and calls loadData; this order matters because the
 * profileFavoriteItems binding adapter only passes data on once an adapter exists. As the
 * ListFavoriteNavigator, the fragment shows errors and messages as long toasts and opens
 * MusicListActivity. onDestroy clears the view model's pending requests.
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
import com.mirelio.pishnava.data.entity.Song;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.databinding.FragmentIrancellFavoriteBinding;
import com.mirelio.pishnava.home.ToneListListener;
import com.mirelio.pishnava.musicdetails.MusicDetailsActivity;
import com.mirelio.pishnava.musiclist.MusicListActivity;
import com.mirelio.pishnava.utils.PrefManager;

public class IrancellFavoriteFragment extends Fragment implements ListFavoriteNavigator {


    public static final String FRAGMENT_NAME = IrancellFavoriteFragment.class.getSimpleName();
    private FragmentIrancellFavoriteBinding binding;
    private IrancellFavoriteViewModel viewModel;

    private ListFavoriteAdapter adapter;
    private PrefManager prefManager;


    public IrancellFavoriteFragment() {
    }

    /**
     * The arguments bundle stays empty because the fragment reads no arguments.
     */
    public static IrancellFavoriteFragment newInstance() {
        Bundle args = new Bundle();
        IrancellFavoriteFragment fragment = new IrancellFavoriteFragment();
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

        binding = FragmentIrancellFavoriteBinding.inflate(inflater, container, false);

        // A new view model is built each time the view is created, so list state is not kept
        // across view recreation.
        viewModel = new IrancellFavoriteViewModel(getContext(), new Repository(getContext(), MyApplication.getInstance().getApiService()), MyApplication.getInstance().getPrefManager());

        // The navigator is set before loadData so error and unauthorized replies reach this
        // fragment.
        viewModel.setNavigator(this);

        binding.setViewmodel(viewModel);


        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        prefManager = MyApplication.getInstance().getPrefManager();


        // The adapter gets its own Repository instance and a listener that handles tone clicks.
        adapter=new ListFavoriteAdapter(this,new ToneClickListener(),new Repository(getContext(), MyApplication.getInstance().getApiService()),prefManager);

        binding.recyclerFavorite.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerFavorite.setAdapter(adapter);

        // Called after setAdapter so the binding adapter can hand the fetched list to the adapter.
        viewModel.loadData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes in-flight favorite requests so their callbacks no longer update the view model.
        viewModel.onDestroy();
    }

    @Override
    public void onMusicClicked(Song song) {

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
    public void showError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void unAuthorized(String error) {
        // Unauthorized replies are shown the same way as errors.
        Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();

    }

    @Override
    public void showToastMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void goToMusicList() {
        startActivity(new Intent(getActivity(), MusicListActivity.class));
    }

    /**
     * Clicking a row opens MusicDetailsActivity with the tone's URL under the "song.url" extra;
     * play and pause do nothing here.
     */
    private class ToneClickListener implements ToneListListener {
        @Override
        public void onToneClicked(Tone tone) {
            Intent intent=new Intent(getActivity(),MusicDetailsActivity.class);
            intent.putExtra("song.url",tone.getUrl());
            startActivity(intent);
            // Runs right after startActivity so the fade animations apply to that transition.
            getActivity().overridePendingTransition(R.anim.fadein,R.anim.fadeout);
        }

        @Override
        public void onTonePlay(Tone tone) {
            
        }

        @Override
        public void onTonePause(Tone tone) {
            
        }
    }
}
