package com.mirelio.pishnava.utils;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * A RecyclerView holder around a data-binding row: the binding's root is the item view, and each
 * adapter's holder fills the binding for one item in onBind.
 */
public abstract class DataBindingViewHolder<T> extends RecyclerView.ViewHolder {

    private final ViewDataBinding dataBinding;

    public DataBindingViewHolder(ViewDataBinding dataBinding) {
        super(dataBinding.getRoot());
        this.dataBinding = dataBinding;
    }

    public ViewDataBinding getDataBinding() {
        return dataBinding;
    }

    public abstract void onBind(T item);
}
