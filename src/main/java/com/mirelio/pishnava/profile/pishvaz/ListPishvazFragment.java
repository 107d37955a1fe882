/*
 * Shows the user's pishvaz list and acts as the ListPishvazNavigator for both the list view model
 * and each row. onCreateView builds the binding and a new ListPishvazViewModel, onViewCreated
 * attaches the adapter, and data is fetched when the fragment becomes visible with an empty list.
 * A delete runs from the row menu to a confirmation dialog, then to the view model request. On
 * success, the fragment removes the row and sends a purchase-cancel analytics event. Switch
 * toggles report back through the active and deactive message callbacks or through showError.
 */
package com.mirelio.pishnava.profile.pishvaz;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.mirelio.pishnava.data.entity.Pishvaz;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.databinding.FragmentListPishvazBinding;
import com.mirelio.pishnava.home.ToneListListener;
import com.mirelio.pishnava.musicdetails.MusicDetailsActivity;
import com.mirelio.pishnava.musiclist.MusicListActivity;
import com.mirelio.pishnava.utils.ActionAnalyse;

public class ListPishvazFragment extends Fragment implements ListPishvazNavigator {

    public static final String FRAGMENT_NAME = ListPishvazFragment.class.getSimpleName();
    private FragmentListPishvazBinding binding;
    private ListPishvazViewModel viewModel;
    private ListPishvazAdapter adapter;

    public static ListPishvazFragment newInstance() {
        Bundle args = new Bundle();
        ListPishvazFragment fragment = new ListPishvazFragment();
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
        binding = FragmentListPishvazBinding.inflate(inflater, container, false);
        // A view recreated while this fragment lives gets a new view model, so the old one's
        // pending requests are disposed first.
        if (viewModel != null)
            viewModel.onDestroy();
        viewModel = new ListPishvazViewModel(getContext(), new Repository(getContext(), MyApplication.getInstance().getApiService()), MyApplication.getInstance().getPrefManager());
        viewModel.setNavigator(this);
        binding.setViewmodel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter gets its own Repository instance, separate from the view model's, built from
        // the same api service.
        adapter = new ListPishvazAdapter(this, new ToneClickListener(), new Repository(getContext(), MyApplication.getInstance().getApiService()), MyApplication.getInstance().getPrefManager());
        binding.recyclerPishvaz.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerPishvaz.setAdapter(adapter);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Visibility triggers the first fetch; an adapter that already has rows is not reloaded,
        // so returning to the fragment keeps the current list.
        if (menuVisible) {
            if (adapter.getItemCount() == 0)
                viewModel.loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view model's disposables, dropping any requests still pending.
        viewModel.onDestroy();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void unAuthorized(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void showActivePishvazMsg() {
        Toast.makeText(getContext(), getString(R.string.item_pishvaz_active_msg), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showDeActivePishvazMsg() {
        Toast.makeText(getContext(), getString(R.string.item_pishvaz_deactive_msg), Toast.LENGTH_LONG).show();
    }

    @Override
    public void goToMusicList() {
        startActivity(new Intent(getActivity(), MusicListActivity.class));
    }

    @Override
    public void onItemDelete(final Pishvaz pishvaz) {
        // Confirmation comes before any request; only the positive button calls deletePishvaz, and
        // the tone name is formatted into the message.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.list_pishvaz_delete_message, pishvaz.getTone().getName()));
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                viewModel.deletePishvaz(pishvaz);
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void notifyListAfterDelete(Pishvaz pishvaz) {
        // The item must still be in the adapter's list: indexOf matches by equals, and an absent
        // item gives -1, which remove rejects with an exception.
        int index = adapter.getList().indexOf(pishvaz);
        adapter.getList().remove(index);
        // A single-row removal notice animates the change instead of rebinding the whole list.
        adapter.notifyItemRemoved(index);
    }

    @Override
    public void sendUserCancellPurchase(Pishvaz pishvaz) {
        // Logs the cancel as a purchase action keyed by the item id narrowed to int.
        ActionAnalyse.with(getContext()).purchaseAction(getActivity(),
                "irancell_purchase_cancell",
                (int) pishvaz.getId());
    }

    /**
     * Handles row taps by opening the tone's detail screen; play and pause are not acted on here.
     */
    private class ToneClickListener implements ToneListListener {

        @Override
        public void onToneClicked(Tone tone) {
            Intent intent = new Intent(getActivity(), MusicDetailsActivity.class);
            // The detail screen receives only the tone's url, under the song.url key.
            intent.putExtra("song.url", tone.getUrl());
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }

        @Override
        public void onTonePlay(Tone tone) {

        }

        @Override
        public void onTonePause(Tone tone) {

        }
    }
}
