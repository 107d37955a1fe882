/*
 * Hosts the subscriptions list screen. onCreateView builds a SubsViewModel with a SmartRepository
 * and the app's preferences and binds it, and onViewCreated attaches a SubsAdapter to the
 * RecyclerView. Data loads lazily, when setMenuVisibility reports the fragment visible and the
 * adapter is still empty. As the SubsNavigator, the fragment shows errors and the progress bar,
 * asks for confirmation before a delete, removes the deleted row from the adapter's list and logs
 * the delete as an analytics event.
 */
package com.mirelio.pishnava.profile.subs;

import android.content.Context;
import android.content.DialogInterface;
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
import com.mirelio.pishnava.data.SmartRepository;
import com.mirelio.pishnava.data.entity.ActiveSub;
import com.mirelio.pishnava.databinding.FragmentSubsBinding;
import com.mirelio.pishnava.utils.ActionAnalyse;

public class SubsFragment extends Fragment implements SubsNavigator {
    public static final String FRAGMENT_NAME = SubsFragment.class.getSimpleName();

    private static final String TAG = FRAGMENT_NAME;

    private FragmentSubsBinding binding;

    private SubsViewModel viewModel;

    private SubsAdapter adapter;

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static SubsFragment newInstance() {
        Bundle args = new Bundle();
        SubsFragment fragment = new SubsFragment();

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

        binding = FragmentSubsBinding.inflate(inflater, container, false);
        // A new view model is built each time the view is created, so a rebuilt view starts with
        // an empty list.
        viewModel = new SubsViewModel(new SmartRepository(getContext(), MyApplication.getInstance().getApiService()), MyApplication.getInstance().getPrefManager());
        viewModel.setNavigator(this);
        binding.setViewmodel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before the recycler gets its data, and setMenuVisibility tests it
        // for null to tell whether the view is ready.
        adapter = new SubsAdapter(this);
        binding.recyclerSubs.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerSubs.setAdapter(adapter);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            // load only when the fragment becomes visible and nothing is loaded yet; the pager can
            // call this before the view (and so the adapter and view model) exists
            if (adapter != null && adapter.getItemCount() == 0) {
                viewModel.loadData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view model's pending requests so their callbacks stop once the fragment is
        // gone.
        viewModel.onDestroy();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void refresh() {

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
    public void showProgress() {
        binding.prgLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgress() {
        binding.prgLoading.setVisibility(View.GONE);
    }

    @Override
    public void onDelete(final ActiveSub activeSub) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        // The confirmation message is formatted with the package title of the subscription being
        // deleted.
        dialog.setMessage(getString(R.string.list_subs_delete_message, activeSub.getPkg().getTitle()));
        dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Deleting only starts after the user confirms; cancel just closes the dialog.
                viewModel.deleteSub(activeSub);
            }
        });

        dialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void notifyListAfterDelete(ActiveSub activeSub) {
        // indexOf matches by equals, so the item handed back by the view model is found in the
        // adapter's list. Removing it there and calling notifyItemRemoved updates just that row
        // instead of redrawing the whole list.
        int index = adapter.getList().indexOf(activeSub);
        adapter.getList().remove(index);
        adapter.notifyItemRemoved(index);
    }

    @Override
    public void sendUserDeleteSub(ActiveSub activeSub) {
        // Logs a fixed event name together with the subscription id.
        ActionAnalyse.with(getContext()).purchaseAction(getActivity(), "smart_purchase_delete", activeSub.getId());
    }
}
