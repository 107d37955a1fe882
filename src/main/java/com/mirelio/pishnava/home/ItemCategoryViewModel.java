/*
 * Exposes one Category's name to a data-bound item and reports taps through its nested
 * CategoryListener. setData replaces the category and refreshes all bindings.
 */
package com.mirelio.pishnava.home;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.mirelio.pishnava.data.entity.Category;

import java.util.List;

public class ItemCategoryViewModel extends BaseObservable {
    private final ObservableField<Category> item = new ObservableField<>();
    private Context mContext;
    private CategoryListener listener;

    public ItemCategoryViewModel(Context mContext, CategoryListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    /**
     * Dereferences the current category, so setData must be given a non-null value before the
     * binding reads it.
     */
    @Bindable
    public String getName() {
        return item.get().getName();
    }


    public void setData(Category category) {
        item.set(category);
        notifyChange();
    }

    /**
     * Passes null as the list argument, so a listener that needs the sibling categories must get
     * them elsewhere.
     */
    public void onClicked() {
        if (listener != null) {
            listener.onClick(item.get(), null);
        }
    }

    /**
     * The second argument is the category list the tap belongs to and may be null.
     */
    public interface CategoryListener {
        void onClick(Category category, List<Category> categories);
    }
}
