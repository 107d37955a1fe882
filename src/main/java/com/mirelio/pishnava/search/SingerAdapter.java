/*
 * Shows singers in a RecyclerView. updateData swaps in a new list and redraws all rows, and each
 * bind gives the row its own ItemSingerViewModel holding the singer and the shared SingerListener,
 * so taps reach whoever created the adapter.
 */
package com.mirelio.pishnava.search;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mirelio.pishnava.data.entity.Singer;
import com.mirelio.pishnava.databinding.ItemListSingerBinding;
import com.mirelio.pishnava.utils.DataBindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SingerAdapter extends RecyclerView.Adapter<SingerAdapter.ViewHolder> {
    private static final String TAG = SingerAdapter.class.getName();
    private List<Singer> list = new ArrayList<>();
    private SingerListener listener;

    public SingerAdapter(SingerListener listener) {
        this.listener = listener;
    }

    public void updateData(List<Singer> items) {
        // Keeps the caller's list reference rather than a copy, so the caller's later edits show
        // after the next notify. A null list would make getItemCount throw.
        list = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemListSingerBinding itemBinding = ItemListSingerBinding.inflate(
                inflater, parent, false);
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

    public class ViewHolder extends DataBindingViewHolder<Singer> {

        public ViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void onBind(Singer singer) {
            Log.d(TAG, "onBind() called with: singer = [" + singer + "]");
            // A fresh row view model per bind, so a recycled row keeps no view model from the
            // singer it showed before.
            ItemSingerViewModel itemSingerViewModel = new ItemSingerViewModel();
            ((ItemListSingerBinding) getDataBinding()).setViewmodel(itemSingerViewModel);
            itemSingerViewModel.setData(singer);
            itemSingerViewModel.setListener(listener);
        }
    }
}
