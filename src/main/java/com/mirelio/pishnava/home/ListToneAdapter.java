/*
 * Shows Tone items in a RecyclerView, binding each row to a new ItemToneViewModel that shares one
 * ToneListListener for clicks. updateData replaces the list and redraws all rows with
 * notifyDataSetChanged; a null list shows zero rows.
 */
package com.mirelio.pishnava.home;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.databinding.ItemListToneBinding;
import com.mirelio.pishnava.utils.DataBindingViewHolder;

import java.util.List;

public class ListToneAdapter extends RecyclerView.Adapter<ListToneAdapter.ViewHolder> {
    private List<Tone> listData;
    private Context mContext;
    private ToneListListener listener;


    public ListToneAdapter(List<Tone> listData, Context context, ToneListListener listener) {
        this.listData = listData;
        this.mContext = context;
        this.listener = listener;
    }

    public void updateData(List<Tone> newData) {
        this.listData = newData;
        // No diffing is done, so every visible row rebinds even if only one tone changed.
        notifyDataSetChanged();
    }


    @Override
    public ListToneAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = ItemListToneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ListToneAdapter.ViewHolder holder, final int position) {
        // The position comes from RecyclerView and indexes the list in place at the last notify
        // call.
        holder.onBind(listData.get(position));
    }

    @Override
    public int getItemCount() {
        return listData != null ? listData.size() : 0;
    }


    public class ViewHolder extends DataBindingViewHolder<Tone> {
        public ViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(Tone data) {
            // A fresh view model on each bind keeps a recycled holder from showing the previous
            // tone; the listener may be null, in which case ItemToneViewModel ignores clicks.
            ItemToneViewModel viewModel = new ItemToneViewModel(mContext);
            viewModel.setData(data);
            viewModel.setListener(listener);
            ((ItemListToneBinding) getDataBinding()).setViewmodel(viewModel);
        }

    }
}
