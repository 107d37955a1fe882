/*
 * Runs the contacts tab. onCreateView builds a PlayUtils player and a ContactsViewModel around a
 * Repository, the app's PrefManager and that player, then binds the view model to the layout.
 * onViewCreated attaches a ContactsAdapter that reports taps back to this fragment. Each time the
 * tab becomes visible after the view exists, the fragment checks READ_CONTACTS and either loads at
 * once or asks for it, loading when the grant arrives. The view model reaches the fragment through
 * ContactsNavigator for errors and the invite action, while tone taps toggle a preview on the
 * shared player.
 */
package com.mirelio.pishnava.profile.contacts;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mirelio.pishnava.MyApplication;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.databinding.FragmentContactsBinding;
import com.mirelio.pishnava.player.PlayUtils;

/**
 * Profile tab of the user's contacts: those whose ringback tone the server knows, with a preview
 * of it, then the invite row. When shown it loads the list and uploads the device's contacts;
 * both need the contacts permission.
 */
public class ContactsFragment extends Fragment implements ContactsNavigator, ItemContactViewModel.ContactListener {

    public static final String FRAGMENT_NAME = ContactsFragment.class.getSimpleName();
    /**
     * onRequestPermissionsResult matches this code, so only the contacts request started by this
     * fragment leads to a load.
     */
    private static final int REQUEST_CONTACTS_PERMISSION = 1;

    private FragmentContactsBinding binding;
    private ContactsViewModel viewModel;
    private ContactsAdapter adapter;
    /**
     * One player per view. onCreateView replaces it, onDestroy releases it, and both the view
     * model and onToneClick use this same instance.
     */
    private PlayUtils playUtils;

    /**
     * Attaches an empty arguments bundle; this class never reads its arguments.
     */
    public static ContactsFragment newInstance() {
        Bundle args = new Bundle();
        ContactsFragment fragment = new ContactsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentContactsBinding.inflate(inflater, container, false);
        // If the view is recreated while the fragment lives on, the old player is released before
        // the new one replaces it, so only one player is held at a time.
        if (playUtils != null) {
            playUtils.onDestroy();
        }
        playUtils = new PlayUtils();
        playUtils.init(getContext());
        // The view model gets the same player instance that onToneClick toggles.
        viewModel = new ContactsViewModel(getContext(), new Repository(getContext(), MyApplication.getInstance().getApiService()), MyApplication.getInstance().getPrefManager(), playUtils);
        // Routes the view model's showError and onInviteClick calls to this fragment.
        viewModel.setNavigator(this);
        binding.setViewmodel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment fills both of the adapter's callback arguments, since it implements
        // ContactsNavigator and ItemContactViewModel.ContactListener.
        adapter = new ContactsAdapter(this, this);
        binding.recyclerContacts.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerContacts.setAdapter(adapter);
    }

    /**
     * The pager can call this before the view exists; the list then loads when the tab is
     * selected.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible && adapter != null) {
            // With the permission already granted, the list loads right away. Otherwise the system
            // dialog opens and loading waits for onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                loadContacts();
            } else {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS_PERMISSION);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A load happens only when this request code comes back with its first result granted. A
        // denial, or an empty result from a cancelled dialog, leaves the list unloaded.
        if (requestCode == REQUEST_CONTACTS_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        }
    }

    /**
     * Runs on every visible switch that has permission and again after a grant, so start and the
     * upload can run several times in one fragment's life.
     */
    private void loadContacts() {
        viewModel.start();
        viewModel.sendContactToServer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before its view was ever created.
        if (playUtils != null) {
            playUtils.onDestroy();
        }
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onInviteClick() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, MyApplication.getInstance().getPrefManager().getInviteMessage());
        // Wraps the send intent in a chooser with a fixed title, so the user picks which app
        // shares the invite text stored in PrefManager.
        startActivity(Intent.createChooser(intent, "دعوت از دوستان"));
    }

    /**
     * A tap on a contact's tone previews it; a second tap on the playing tone pauses it.
     */
    @Override
    public void onToneClick(Tone tone) {
        if (playUtils.isPlay(tone)) {
            playUtils.pause();
        } else {
            // Each play gets a new PreviewListener. Of its callbacks, only onError does anything:
            // it shows the network error toast; the rest are left empty.
            playUtils.play(tone, new PreviewListener());
        }
    }

    private class PreviewListener implements PlayUtils.PlayListener {

        @Override
        public void onStart(Tone tone) {

        }

        @Override
        public void onStop(Tone tone) {

        }

        @Override
        public void onError(Tone tone) {
            showError(getString(R.string.network_error));
        }

        @Override
        public void onDestroy() {

        }

        @Override
        public void onEnd(Tone tone) {

        }

        @Override
        public void onPlay(Tone tone, int position) {

        }
    }
}
