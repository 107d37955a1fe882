/*
 * Renders Product entries as collection tiles in a RecyclerView, creating an
 * ItemCollectionViewModel on each bind that carries the shared HomeNavigator so taps reach
 * navigation. updateData swaps in a new list and redraws every row via notifyDataSetChanged.
 */
package com.mirelio.pishnava.home;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mirelio.pishnava.data.entity.Product;
import com.mirelio.pishnava.databinding.ItemListCollectionBinding;
import com.mirelio.pishnava.utils.DataBindingViewHolder;

import java.util.List;

public class ListCollectionAdapter extends RecyclerView.Adapter<ListCollectionAdapter.ViewHolder> {
    private List<Product> listData;
    private Context mContext;
    private HomeNavigator homeNavigator;

    public ListCollectionAdapter(List<Product> listData, Context context, HomeNavigator homeNavigator) {
        this.listData = listData;
        this.mContext = context;
        this.homeNavigator = homeNavigator;
    }

    public void updateData(List<Product> newData) {
        this.listData = newData;
        // All rows rebind even when only one product differs.
        notifyDataSetChanged();
    }


    @Override
    public ListCollectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = ItemListCollectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ListCollectionAdapter.ViewHolder holder, final int position) {
        holder.onBind(listData.get(position));
    }

    @Override
    public int getItemCount() {
        // There is no null guard here, so the list given at construction and to updateData must be
        // non-null.
        return listData.size();
    }


    public class ViewHolder extends DataBindingViewHolder<Product> {
        public ViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(Product data) {
            ItemCollectionViewModel viewModel = new ItemCollectionViewModel(mContext);
            // Each bind builds a fresh view model, so a recycled holder never keeps the previous
            // product or click target.
            viewModel.setNavigator(homeNavigator);
            viewModel.setData(data);
            ((ItemListCollectionBinding) getDataBinding()).setViewmodel(viewModel);
        }

    }
}
