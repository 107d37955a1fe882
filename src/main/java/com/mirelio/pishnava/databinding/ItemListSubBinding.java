/*
 * Holds direct references to the five id-mapped views of the item_list_sub layout and its root
 * card, and stores an ActiveSub value. Every inflate and bind factory ends in the constructor. The
 * constructor maps the views into slots, then marks everything pending through invalidateAll.
 * executeBindings only clears those pending flags, so setting the ActiveSub changes no view here,
 * and the views are reached through the public fields.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.ActiveSub;

public class ItemListSubBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private ActiveSub mActiveSub;
    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll replaces it
     * with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final CardView cdSubDelete;
    @NonNull
    public final TextView itemDeleteBtn;
    @NonNull
    public final TextView itemSubDate;
    @NonNull
    public final ImageView itemSubMenu;
    @NonNull
    public final TextView itemSubTitle;
    @NonNull
    private final CardView mboundView0;

    public ItemListSubBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, and slots 1 to 5 come from the id table in the static block. The 0
        // passed to super means no observable fields are watched, which fits onFieldChange always
        // returning false.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cdSubDelete = (CardView)bindings[1];
        this.itemDeleteBtn = (TextView)bindings[2];
        this.itemSubDate = (TextView)bindings[5];
        this.itemSubMenu = (ImageView)bindings[3];
        this.itemSubTitle = (TextView)bindings[4];
        this.mboundView0 = (CardView)bindings[0];
        this.mboundView0.setTag((Object)null);
        // Stores this binding on the root view so the same view can later be matched back to it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activeSub == variableId) {
            // A non-null value of another type fails the cast with ClassCastException, while null
            // is stored as is.
            this.setActiveSub((ActiveSub)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setActiveSub(@Nullable ActiveSub ActiveSub) {
        // Only stores the value: it sets no dirty bit and requests no rebind.
        this.mActiveSub = ActiveSub;
    }

    @Nullable
    public ActiveSub getActiveSub() {
        return this.mActiveSub;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the same lock, so a concurrent invalidateAll either
        // lands before the snapshot or stays pending for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ItemListSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so the cast matches
        // item_list_sub.
        return (ItemListSubBinding)DataBindingUtil.inflate(inflater, R.layout.item_list_sub, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemListSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_list_sub, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemListSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListSubBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from item_list_sub fails here, including one whose tag is null.
        if (!"layout/item_list_sub_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemListSubBinding(bindingComponent, view);
        }
    }

    static {
        // Keys are view ids and values are the slots in the bindings array that the constructor
        // reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cd_sub_delete, 1);
        sViewsWithIds.put(R.id.item_delete_btn, 2);
        sViewsWithIds.put(R.id.item_sub_menu, 3);
        sViewsWithIds.put(R.id.item_sub_title, 4);
        sViewsWithIds.put(R.id.item_sub_date, 5);
    }
}
