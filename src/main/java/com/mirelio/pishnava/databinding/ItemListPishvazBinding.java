/*
 * Binds one pishvaz list item to an ItemPishvazViewModel: title and date text go to two text
 * views, the image URL is passed with a placeholder to ContantBindAdapter.onLoad, and active sets
 * the switch's checked state. requestStatus decides which of the menu, the switch and the
 * requested label are visible and whether the card is gray or white. A click on mboundView1 calls
 * onClicked and a click on switch1 calls onSwitchClick. setViewmodel and property notifications
 * set bits in mDirtyFlags and request a rebind; executeBindings takes and clears them under the
 * lock and updates only the views whose mask matches. Instances come from the static inflate and
 * bind methods, which first check the root tag.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirelio.pishnava.R;

public class ItemListPishvazBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image card is found by id, into slot 8, while slots 0 to 7 hold the bound
        // views, which is why mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.item_pishvaz_image_card, 8);
    }
    // views
    @NonNull
    public final TextView itemPishvazArtistName;
    @NonNull
    public final ImageView itemPishvazImage;
    @NonNull
    public final android.support.v7.widget.CardView itemPishvazImageCard;
    @NonNull
    public final android.widget.ImageView itemPishvazMenu;
    @NonNull
    public final TextView itemPishvazRequested;
    @NonNull
    public final TextView itemPishvazTitle;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.Switch switch1;
    // variables
    @Nullable
    private com.mirelio.pishnava.profile.pishvaz.ItemPishvazViewModel mViewmodel;
    /**
     * Bits are 0x1 for a replaced view model, then 0x2 requestStatus, 0x4 imageUrl, 0x8 title,
     * 0x10 dateText, 0x20 active and 0x40 for a full refresh including click listeners; the -1L
     * start makes hasPendingBindings true before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemListPishvazBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.itemPishvazArtistName = (TextView) bindings[6];
        this.itemPishvazArtistName.setTag(null);
        this.itemPishvazImage = (android.widget.ImageView) bindings[2];
        this.itemPishvazImage.setTag(null);
        this.itemPishvazImageCard = (android.support.v7.widget.CardView) bindings[8];
        this.itemPishvazMenu = (android.widget.ImageView) bindings[3];
        this.itemPishvazMenu.setTag(null);
        this.itemPishvazRequested = (TextView) bindings[5];
        this.itemPishvazRequested.setTag(null);
        this.itemPishvazTitle = (TextView) bindings[4];
        this.itemPishvazTitle.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.switch1 = (android.widget.Switch) bindings[7];
        this.switch1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback78 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask (0x51, 0x61, 0x45, 0x49, 0x43 and 0x40 itself), so
                // this single bit refreshes every view and attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52: binding id of the viewmodel variable
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.profile.pishvaz.ItemPishvazViewModel) variable);
        }
        else {
            // Any other variable id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.mirelio.pishnava.profile.pishvaz.ItemPishvazViewModel Viewmodel) {
        // Moves the observer from the previous view model to this one; with null, no property
        // changes arrive.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is in every value mask but not in the listener check, so a new view model
            // rereads all six properties without reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.profile.pishvaz.ItemPishvazViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.mirelio.pishnava.profile.pishvaz.ItemPishvazViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.mirelio.pishnava.profile.pishvaz.ItemPishvazViewModel Viewmodel, int fieldId) {
        // 0: whole object, 41: requestStatus, 16: imageUrl, 45: title, 9: dateText, 1: active
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.requestStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.dateText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.active) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so changes made during binding set bits for
            // the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirelio.pishnava.profile.pishvaz.ItemPishvazViewModel viewmodel = mViewmodel;
        java.lang.String itemPishvazViewmodelDateText = null;
        java.lang.String itemPishvazViewmodelImageUrl = null;
        java.lang.String itemPishvazViewmodelTitle = null;
        boolean itemPishvazViewmodelActive = false;
        boolean itemPishvazViewmodelRequestStatus = false;
        int mboundView0AndroidColorGray = 0;
        int itemPishvazViewmodelRequestStatusViewSVISIBLEViewSGONE = 0;
        int itemPishvazViewmodelRequestStatusViewSGONEViewSVISIBLE = 0;

        // 0x7f covers bits 0 to 6; with none of them set no getter runs.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Each mask combines the view model bit, the full-refresh bit and one property
                // bit; for example a change to active alone gives 0x20, where 0x20 & 0x51 = 0
                // skips the date while 0x20 & 0x61 = 0x20 rereads active and later rebinds only
                // the switch's checked state.
                if ((dirtyFlags & 0x51L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.dateText
                            itemPishvazViewmodelDateText = viewmodel.getDateText();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.active
                            itemPishvazViewmodelActive = viewmodel.isActive();
                        }
                }
                if ((dirtyFlags & 0x45L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.imageUrl
                            itemPishvazViewmodelImageUrl = viewmodel.getImageUrl();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.title
                            itemPishvazViewmodelTitle = viewmodel.getTitle();
                        }
                }
                // requestStatus drives the visibility of three views and the card color, so its
                // single bit 0x2 updates all four together under mask 0x43.
                if ((dirtyFlags & 0x43L) != 0) {
                        // With no view model requestStatus stays false, so the menu and switch
                        // show, the requested label hides and the card is white.
                        if (viewmodel != null) {
                            // read viewmodel.requestStatus
                            itemPishvazViewmodelRequestStatus = viewmodel.isRequestStatus();
                        }
                    if((dirtyFlags & 0x43L) != 0) {
                        if(itemPishvazViewmodelRequestStatus) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read viewmodel.requestStatus ? View.VISIBLE : View.GONE
                        itemPishvazViewmodelRequestStatusViewSVISIBLEViewSGONE = ((itemPishvazViewmodelRequestStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewmodel.requestStatus ? View.GONE : View.VISIBLE
                        itemPishvazViewmodelRequestStatusViewSGONEViewSVISIBLE = ((itemPishvazViewmodelRequestStatus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                        // read viewmodel.requestStatus ? R.color.gray : R.color.white
                        mboundView0AndroidColorGray = ((itemPishvazViewmodelRequestStatus) ? (getColorFromResource(this.mboundView0, R.color.gray)) : (getColorFromResource(this.mboundView0, R.color.white)));
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // dateText is shown in itemPishvazArtistName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemPishvazArtistName, itemPishvazViewmodelDateText);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Runs when the view model, imageUrl or a full refresh is dirty (0x45); the URL is
            // null when there is no view model, and the albumplaceholder drawable is passed
            // alongside it.
            com.mirelio.pishnava.utils.ContantBindAdapter.onLoad(this.itemPishvazImage, itemPishvazViewmodelImageUrl, getDrawableFromResource(this.itemPishvazImage, R.drawable.albumplaceholder));
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.itemPishvazMenu.setVisibility(itemPishvazViewmodelRequestStatusViewSGONEViewSVISIBLE);
            this.itemPishvazRequested.setVisibility(itemPishvazViewmodelRequestStatusViewSVISIBLEViewSGONE);
            this.mboundView0.setCardBackgroundColor(mboundView0AndroidColorGray);
            this.switch1.setVisibility(itemPishvazViewmodelRequestStatusViewSGONEViewSVISIBLE);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemPishvazTitle, itemPishvazViewmodelTitle);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full refresh; each callback reads mViewmodel at
            // click time, so a new view model needs no reattachment.
            this.mboundView1.setOnClickListener(mCallback78);
            this.switch1.setOnClickListener(mCallback79);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // active is false when there is no view model, so the switch is then unchecked.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, itemPishvazViewmodelActive);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback78;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.mirelio.pishnava.profile.pishvaz.ItemPishvazViewModel viewmodel = mViewmodel;



        switch(sourceId) {
            // 2 is switch1 (onSwitchClick) and 1 is mboundView1 (onClicked); without a view model
            // the click does nothing.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onSwitchClick();
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClicked();
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemListPishvazBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListPishvazBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemListPishvazBinding>inflate(inflater, com.mirelio.pishnava.R.layout.item_list_pishvaz, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListPishvazBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListPishvazBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes through bind, so the tag check also applies
        // here.
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.item_list_pishvaz, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListPishvazBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListPishvazBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_list_pishvaz_0 is accepted; other views raise a
        // RuntimeException that includes the tag found.
        if (!"layout/item_list_pishvaz_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListPishvazBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.requestStatus
        flag 2 (0x4L): viewmodel.imageUrl
        flag 3 (0x8L): viewmodel.title
        flag 4 (0x10L): viewmodel.dateText
        flag 5 (0x20L): viewmodel.active
        flag 6 (0x40L): null
        flags 7-12 (0x80L-0x1000L): branches of viewmodel.requestStatus
    flag mapping end*/
}
