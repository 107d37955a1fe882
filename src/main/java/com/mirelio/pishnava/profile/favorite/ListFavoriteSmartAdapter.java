/*
 * Feeds a RecyclerView with FavoriteSmart rows. SmartFavoriteViewModel's profileSmartItems binding
 * adapter delivers the list through updateData. Each bind builds a fresh
 * ItemFavoriteSmartViewModel from the shared smart repository, the preference manager and this
 * adapter, attaches it to the row binding, then gives it the navigator, the item and the tone
 * listener.
 */
package com.mirelio.pishnava.profile.favorite;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mirelio.pishnava.data.SmartRepository;
import com.mirelio.pishnava.data.entity.FavoriteSmart;
import com.mirelio.pishnava.databinding.ItemListFavoriteSmartBinding;
import com.mirelio.pishnava.home.ToneListListener;
import com.mirelio.pishnava.utils.DataBindingViewHolder;
import com.mirelio.pishnava.utils.PrefManager;

import java.util.ArrayList;
import java.util.List;

public class ListFavoriteSmartAdapter extends RecyclerView.Adapter<ListFavoriteSmartAdapter.ViewHolder> {

    private static final String TAG = ListFavoriteSmartAdapter.class.getName();

    /**
     * Starts empty, so the list shows no rows before the first updateData.
     */
    private List<FavoriteSmart> list = new ArrayList<>();
    private ListFavoriteNavigator navigator;
    private ToneListListener listener;
    private SmartRepository repository;
    private PrefManager prefManager;

    /**
     * The navigator arrives in the parameter named listener, and the tone listener in
     * toneListener.
     */
    public ListFavoriteSmartAdapter(ListFavoriteNavigator listener, ToneListListener toneListener, SmartRepository repository, PrefManager prefManager) {
        this.navigator = listener;
        this.listener = toneListener;
        this.repository = repository;
        this.prefManager = prefManager;
    }

    public void updateData(List<FavoriteSmart> list) {
        // Stores the given list reference itself, so the adapter holds the same list object the
        // binding passed in; every row is then rebound.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(ItemListFavoriteSmartBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.onBind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends DataBindingViewHolder<FavoriteSmart> {


        public ViewHolder(ViewDataBinding mBinding) {
            super(mBinding);
        }

        @Override
        public void onBind(FavoriteSmart favoriteSmart) {
            Log.d(TAG, "onBind() called with: favorite = [" + favoriteSmart + "]");
            // Passes this adapter to the row view model along with the repository and preferences;
            // a new view model is built on every bind.
            ItemFavoriteSmartViewModel viewModel = new ItemFavoriteSmartViewModel(repository, prefManager, ListFavoriteSmartAdapter.this);
            ((ItemListFavoriteSmartBinding) getDataBinding()).setViewmodel(viewModel);
            viewModel.setNavigator(navigator);
            // Runs after the view model is set on the binding, so setData's changes reach the row
            // views.
            viewModel.setData(favoriteSmart);
            viewModel.setToneListener(listener);
        }
    }

}
