/*
 * Lists Category items in a RecyclerView; each row gets a new ItemCategoryViewModel whose click is
 * forwarded to the adapter's listener together with the adapter's whole current list. updateData
 * replaces the list and redraws all rows with notifyDataSetChanged, so there is no per-item
 * animation.
 */
package com.mirelio.pishnava.home;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mirelio.pishnava.data.entity.Category;
import com.mirelio.pishnava.databinding.ItemListCategoryBinding;
import com.mirelio.pishnava.utils.DataBindingViewHolder;

import java.util.List;

public class ListCategoryAdapter extends RecyclerView.Adapter<ListCategoryAdapter.ViewHolder> {
    private List<Category> listData;
    private Context mContext;
    private ItemCategoryViewModel.CategoryListener listener;


    public ListCategoryAdapter(List<Category> listData, Context context, ItemCategoryViewModel.CategoryListener listener) {
        this.listData = listData;
        this.mContext = context;
        this.listener = listener;
    }

    public void updateData(List<Category> newData) {
        this.listData = newData;
        notifyDataSetChanged();
    }


    @Override
    public ListCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = ItemListCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ListCategoryAdapter.ViewHolder holder, final int position) {
        holder.onBind(listData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return listData != null ? listData.size() : 0;
    }


    public class ViewHolder extends DataBindingViewHolder<Category> {
        public ViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(Category data) {
            // The wrapper ignores the list argument it receives and passes
            // ListCategoryAdapter.this.listData, read at click time, so a click always reports
            // whatever list the adapter holds at that moment.
            ItemCategoryViewModel viewModel = new ItemCategoryViewModel(mContext, new ItemCategoryViewModel.CategoryListener() {
                @Override
                public void onClick(Category item, List<Category> listData) {
                    // The outer listener is called with no null check, so it must be non-null when
                    // a row is clicked.
                    listener.onClick(item, ListCategoryAdapter.this.listData);
                }
            });
            viewModel.setData(data);
            ((ItemListCategoryBinding) getDataBinding()).setViewmodel(viewModel);
        }

    }
}
