/*
 * Binds one row of active pishvaz items to an observable ItemActivePishvazViewModel. It shows the
 * image, the title and the date text, and turns the root card gray or white depending on the
 * request status. setViewmodel registers the view model as observed field 0. Each property change
 * then reaches onFieldChange and onChangeViewmodel, which set one dirty bit per property and have
 * a rebind requested. executeBindings reads and clears the bits and tests each view's own mask, so
 * a change to one property rewrites only the views that depend on it. Callers obtain instances
 * through the static inflate and bind factories.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.mirelio.pishnava.R;

/**
 * Has no click handling. The menu, requested label and switch are exposed as fields for other code
 * to wire.
 */
public class ItemListActivePishvazBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the four views that have an id and no expression, in slots 4 to 7. No binding pass
     * writes to these views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_pishvaz_image_card, 4);
        sViewsWithIds.put(R.id.item_pishvaz_menu, 5);
        sViewsWithIds.put(R.id.item_pishvaz_requested, 6);
        sViewsWithIds.put(R.id.switch1, 7);
    }

    // views
    @NonNull
    public final android.widget.TextView itemPishvazArtistName;
    @NonNull
    public final android.widget.ImageView itemPishvazImage;
    @NonNull
    public final android.support.v7.widget.CardView itemPishvazImageCard;
    @NonNull
    public final android.widget.ImageView itemPishvazMenu;
    @NonNull
    public final android.widget.TextView itemPishvazRequested;
    @NonNull
    public final android.widget.TextView itemPishvazTitle;
    // variables
    @Nullable
    private com.mirelio.pishnava.profile.activepishvaz.ItemActivePishvazViewModel mViewmodel;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    public final android.widget.Switch switch1;
    /**
     * Holds bits 0x1 to 0x20 for the view model, its four properties and all bindings, as listed
     * in the flag mapping. It starts with every bit set until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ItemListActivePishvazBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes one observed field, which is the view model registered under local id 0 in
        // setViewmodel.
        super(bindingComponent, root, 1);
        // Sizes the binding array at 8 slots: slots 0 to 3 for the expression views and slots 4 to
        // 7 for the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.itemPishvazArtistName = (android.widget.TextView) bindings[3];
        this.itemPishvazArtistName.setTag(null);
        this.itemPishvazImage = (android.widget.ImageView) bindings[1];
        this.itemPishvazImage.setTag(null);
        this.itemPishvazImageCard = (android.support.v7.widget.CardView) bindings[4];
        this.itemPishvazMenu = (android.widget.ImageView) bindings[5];
        this.itemPishvazRequested = (android.widget.TextView) bindings[6];
        this.itemPishvazTitle = (android.widget.TextView) bindings[2];
        this.itemPishvazTitle.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.switch1 = (android.widget.Switch) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is included in every mask in executeBindings, so this one bit rewrites the
            // image, both texts and the background.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.profile.activepishvaz.ItemActivePishvazViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.mirelio.pishnava.profile.activepishvaz.ItemActivePishvazViewModel Viewmodel) {
        // Registers the new view model as observed field 0 so that its property notifications
        // reach onFieldChange. This happens before the field is assigned.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x1 is part of every per-view mask, so replacing the view model refreshes every
            // bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public com.mirelio.pishnava.profile.activepishvaz.ItemActivePishvazViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.mirelio.pishnava.profile.activepishvaz.ItemActivePishvazViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.mirelio.pishnava.profile.activepishvaz.ItemActivePishvazViewModel Viewmodel, int fieldId) {
        // A notification for all properties (BR._all) is treated like a new view model, which
        // dirties every view.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.requestStatus) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.dateText) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a notification that arrives during the
        // pass schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel.isRequestStatus()
        boolean viewmodelIsRequestStatus = false;
        // viewmodel.dateText
        java.lang.String viewmodelDateText = null;
        // viewmodel
        com.mirelio.pishnava.profile.activepishvaz.ItemActivePishvazViewModel viewmodel = mViewmodel;
        // viewmodel.imageUrl
        java.lang.String viewmodelImageUrl = null;
        // viewmodel.isRequestStatus() ? @color/gray : @color/white
        int viewmodelIsRequestStatusColorGrayColorWhite = 0;
        // viewmodel.title
        java.lang.String viewmodelTitle = null;

        // Mask 0x3f covers bits 0x1 to 0x20, which are every input. If none is set, no values are
        // read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x23 is the view model, requestStatus or all bindings. For example, a
            // BR.requestStatus notification gives 0x2, which matches this mask, so only the
            // background colour is recomputed.
            if ((dirtyFlags & 0x23L) != 0) {

                // With a null view model, the status stays false and the card becomes white.
                if (viewmodel != null) {
                    // read viewmodel.isRequestStatus()
                    viewmodelIsRequestStatus = viewmodel.isRequestStatus();
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if (viewmodelIsRequestStatus) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read viewmodel.isRequestStatus() ? @color/gray : @color/white
                viewmodelIsRequestStatusColorGrayColorWhite = ((viewmodelIsRequestStatus) ? (getColorFromResource(mboundView0, R.color.gray)) : (getColorFromResource(mboundView0, R.color.white)));
            }
            // Mask 0x25 is the view model, imageUrl or all bindings.
            if ((dirtyFlags & 0x25L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.imageUrl
                    viewmodelImageUrl = viewmodel.getImageUrl();
                }
            }
            // Mask 0x31 is the view model, dateText or all bindings.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.dateText
                    viewmodelDateText = viewmodel.getDateText();
                }
            }
            // Mask 0x29 is the view model, title or all bindings. For example, a title change
            // gives 0x8, which only this mask matches among the per-property masks.
            if ((dirtyFlags & 0x29L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
            }
        }

        // The date text is written into the view named itemPishvazArtistName.
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemPishvazArtistName, viewmodelDateText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Passes the image URL, which may be null, to ContantBindAdapter.onLoad together with
            // the albumplaceholder drawable.
            com.mirelio.pishnava.utils.ContantBindAdapter.onLoad(this.itemPishvazImage, viewmodelImageUrl, getDrawableFromResource(itemPishvazImage, R.drawable.albumplaceholder));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemPishvazTitle, viewmodelTitle);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The colour is resolved against the root card's context, with gray when the request
            // status is true and white otherwise.
            this.mboundView0.setCardBackgroundColor(viewmodelIsRequestStatusColorGrayColorWhite);
        }
    }

    @NonNull
    public static ItemListActivePishvazBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListActivePishvazBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemListActivePishvazBinding>inflate(inflater, R.layout.item_list_active_pishvaz, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemListActivePishvazBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListActivePishvazBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_list_active_pishvaz, null, false), bindingComponent);
    }

    @NonNull
    public static ItemListActivePishvazBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListActivePishvazBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root view tagged for item_list_active_pishvaz. Any other tag, including
        // null, throws a RuntimeException.
        if (!"layout/item_list_active_pishvaz_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListActivePishvazBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.requestStatus
        flag 2 (0x4L): viewmodel.imageUrl
        flag 3 (0x8L): viewmodel.title
        flag 4 (0x10L): viewmodel.dateText
        flag 5 (0x20L): all bindings
        flag 6 (0x40L): viewmodel.isRequestStatus() is false
        flag 7 (0x80L): viewmodel.isRequestStatus() is true
    flag mapping end*/
}
