/*
 * Feeds a RecyclerView with FavoriteTone rows. Each bind creates a fresh ItemFavoriteViewModel
 * from the shared repository and preference manager, attaches it to the row binding, and then
 * hands it the navigator, the item and the tone listener. updateData swaps the whole list and
 * redraws every row.
 */
package com.mirelio.pishnava.profile.favorite;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.entity.FavoriteTone;
import com.mirelio.pishnava.databinding.ItemListFavoriteBinding;
import com.mirelio.pishnava.home.ToneListListener;
import com.mirelio.pishnava.utils.DataBindingViewHolder;
import com.mirelio.pishnava.utils.PrefManager;

import java.util.ArrayList;
import java.util.List;

public class ListFavoriteAdapter extends RecyclerView.Adapter<ListFavoriteAdapter.ViewHolder> {
    private static final String TAG = ListFavoriteAdapter.class.getName();

    /**
     * Starts empty, so getItemCount is 0 before the first updateData.
     */
    private List<FavoriteTone> list = new ArrayList<>();
    private ListFavoriteNavigator navigator;
    private ToneListListener listener;
    private Repository repository;
    private PrefManager prefManager;

    /**
     * The navigator arrives in the parameter named listener; both it and the tone listener are
     * passed down to every row view model.
     */
    public ListFavoriteAdapter(ListFavoriteNavigator listener, ToneListListener toneListener, Repository repository, PrefManager prefManager) {
        this.navigator = listener;
        this.listener = toneListener;
        this.repository = repository;
        this.prefManager = prefManager;
    }

    public void updateData(List<FavoriteTone> list) {
        // Keeps the passed reference rather than copying it; notifyDataSetChanged rebinds all rows
        // because no per-item difference is computed.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(ItemListFavoriteBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.onBind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends DataBindingViewHolder<FavoriteTone> {


        public ViewHolder(ViewDataBinding mBinding) {
            super(mBinding);
        }

        @Override
        public void onBind(FavoriteTone favorite) {
            Log.d(TAG, "onBind() called with: favorite = [" + favorite + "]");
            // Creates a new view model on every bind, so a recycled row does not reuse the
            // previous item's view model.
            ItemFavoriteViewModel viewModel = new ItemFavoriteViewModel(repository, prefManager);
            ((ItemListFavoriteBinding) getDataBinding()).setViewmodel(viewModel);
            viewModel.setNavigator(navigator);
            // Runs after the view model is attached to the binding, so the notifyChange inside
            // setData refreshes this row.
            viewModel.setData(favorite);
            viewModel.setToneListener(listener);
        }
    }

}
