/*
 * Holds categories in an observable list for a RecyclerView; the "items" binding adapter hands
 * each bound list to the attached ListCategoryAdapter, which resets its rows.
 */
package com.mirelio.pishnava.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;

import com.mirelio.pishnava.data.entity.Category;

import java.util.List;

public class ListCategoryViewModel extends BaseObservable {

    private static final String TAG = ListCollectionViewModel.class.getName();
    private final ObservableList<Category> rowData = new ObservableArrayList<>();


    @BindingAdapter("items")
    public static void setItems(RecyclerView listView, List<Category> items) {
        ListCategoryAdapter adapter = (ListCategoryAdapter) listView.getAdapter();
        if (adapter != null) {

            adapter.updateData(items);
        }
    }

    public void setData(List<Category> data) {
        // addAll appends, so calling setData twice with the same three categories leaves six in
        // the list; a null list throws.
        rowData.addAll(data);
        notifyChange();
    }


    @Bindable
    public List<Category> getListData() {

        return rowData;
    }
}
