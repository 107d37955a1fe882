/*
 * Feeds pishvaz items into a RecyclerView, binding each row through its own ItemPishvazViewModel,
 * which is built at bind time with the shared navigator, tone listener, repository and
 * preferences. A row's popup menu offers cancel, which routes through the view model's delete
 * callback to the navigator's onItemDelete. updateData swaps in the whole list reference, and
 * getList exposes it so the host can remove single rows.
 */
package com.mirelio.pishnava.profile.pishvaz;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.entity.Pishvaz;
import com.mirelio.pishnava.databinding.ItemListPishvazBinding;
import com.mirelio.pishnava.home.ToneListListener;
import com.mirelio.pishnava.utils.DataBindingViewHolder;
import com.mirelio.pishnava.utils.PrefManager;

import java.util.ArrayList;
import java.util.List;

public class ListPishvazAdapter extends RecyclerView.Adapter<ListPishvazAdapter.ViewHolder> {

    private static final String TAG = ListPishvazAdapter.class.getName();

    /**
     * Starts empty so the item count is zero before any data arrives.
     */
    private List<Pishvaz> list = new ArrayList<>();
    private ListPishvazNavigator navigator;
    private ToneListListener listener;
    private Repository repository;
    private PrefManager prefManager;

    public ListPishvazAdapter(
            ListPishvazNavigator navigator,
            ToneListListener listener,
            Repository repository,
            PrefManager prefManager) {
        this.navigator = navigator;
        this.listener = listener;
        this.repository = repository;
        this.prefManager = prefManager;
    }

    /**
     * Returns the live list, not a copy; a caller that removes items through it must also send the
     * matching notify call.
     */
    public List<Pishvaz> getList() {
        return list;
    }

    public void updateData(List<Pishvaz> data) {
        // Keeps the caller's list object itself, so later changes to that list show up here and
        // need their own notify.
        this.list = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemListPishvazBinding itemBinding = ItemListPishvazBinding.inflate(inflater, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.onBind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends DataBindingViewHolder<Pishvaz> {

        public ViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(Pishvaz data) {
            // A fresh view model on each bind keeps a recycled holder from showing or toggling the
            // previous item; its delete callback forwards straight to the list navigator.
            final ItemPishvazViewModel viewModel = new ItemPishvazViewModel(navigator, listener, new ItemPishvazNavigator() {
                @Override
                public void onDeleteClick(Pishvaz pishvaz) {
                    navigator.onItemDelete(pishvaz);
                }
            }, repository, prefManager);
            final ItemListPishvazBinding itemBinding = (ItemListPishvazBinding) getDataBinding();
            itemBinding.setViewmodel(viewModel);
            itemBinding.itemPishvazMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is built anew on every tap, anchored to the tapped menu icon.
                    PopupMenu popupMenu = new PopupMenu(v.getContext(), v);
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Only the cancel entry acts, but returning true marks any item click
                            // as handled.
                            if (item.getItemId() == R.id.item_cancel) {
                                viewModel.onDelete();
                            }
                            return true;
                        }
                    });
                    popupMenu.inflate(R.menu.pishvaz_item_menu);
                    popupMenu.show();
                }
            });
            // Data is set last so its notifyChange makes the already attached binding read every
            // getter for this item.
            viewModel.setData(data);
        }

    }
}
