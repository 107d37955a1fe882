/*
 * Binds one gift list item to an ItemGiftViewModel. itemGiftTitle shows the view model's title and
 * mboundView3 shows its tone artist text; a click on the root card calls onClicked and a click on
 * switch1 calls onToneClick. setViewmodel and the view model's property notifications only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose bits are set. The view model is observed
 * as local field 0, which is how its notifications reach onFieldChange, and instances come from
 * the static inflate and bind methods, which check the root tag before the constructor maps views.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirelio.pishnava.R;

public class ItemListGiftBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot of the array returned by mapBindings, so these four views, which
        // get no bound values, end up at bindings[4] to bindings[7], while slots 0 to 3 hold the
        // bound views.
        sViewsWithIds.put(R.id.item_gift_image_card, 4);
        sViewsWithIds.put(R.id.item_gift_image, 5);
        sViewsWithIds.put(R.id.item_gift_image_fg, 6);
        sViewsWithIds.put(R.id.play, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView itemGiftImage;
    @NonNull
    public final android.widget.RelativeLayout itemGiftImageCard;
    @NonNull
    public final android.widget.ImageView itemGiftImageFg;
    @NonNull
    public final android.widget.TextView itemGiftTitle;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.ImageView play;
    @NonNull
    public final android.widget.RelativeLayout switch1;
    // variables
    @Nullable
    private com.mirelio.pishnava.profile.gifts.ItemGiftViewModel mViewmodel;
    /**
     * Bits are 0x1 for a replaced view model, 0x2 for a title change, 0x4 for a toneArtistText
     * change and 0x8 for a full refresh including click listeners; starting at -1L, with every bit
     * set, makes hasPendingBindings report work even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemListGiftBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.itemGiftImage = (android.widget.ImageView) bindings[5];
        this.itemGiftImageCard = (android.widget.RelativeLayout) bindings[4];
        this.itemGiftImageFg = (android.widget.ImageView) bindings[6];
        this.itemGiftTitle = (android.widget.TextView) bindings[1];
        // Views that receive values or listeners have their tags cleared after lookup; views found
        // only by id are left as they are.
        this.itemGiftTitle.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.play = (android.widget.ImageView) bindings[7];
        this.switch1 = (android.widget.RelativeLayout) bindings[2];
        this.switch1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every update runs because each mask in executeBindings
                // includes it: 0x8 & 0xb and 0x8 & 0xd both give 0x8, so both texts are rebound
                // and the listeners attached.
                mDirtyFlags = 0x8L;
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
            setViewmodel((com.mirelio.pishnava.profile.gifts.ItemGiftViewModel) variable);
        }
        else {
            // Any other variable id is rejected with false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.mirelio.pishnava.profile.gifts.ItemGiftViewModel Viewmodel) {
        // Moves the property observer from the previous view model to this one before it is
        // stored; with null, no property changes arrive.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in masks 0xb and 0xd, so a new view model rereads both texts, but it is
            // not in 0x8, so listeners are not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.profile.gifts.ItemGiftViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.mirelio.pishnava.profile.gifts.ItemGiftViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.mirelio.pishnava.profile.gifts.ItemGiftViewModel Viewmodel, int fieldId) {
        // 0: whole object, 45: title, 46: toneArtistText
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.toneArtistText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving while bindings
        // run sets a fresh bit for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String toneArtistString = null;
        String viewmodelTitle = null;
        com.mirelio.pishnava.profile.gifts.ItemGiftViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xb is 0x1, 0x2 or 0x8; a toneArtistText-only change (0x4) gives 0x4 & 0xb = 0,
                // so the title is neither reread nor rebound, while 0x4 & 0xd = 0x4 refreshes the
                // artist text.
                if ((dirtyFlags & 0xbL) != 0) {
                        // With no view model both strings stay null and the text views are bound
                        // with null.
                        if (viewmodel != null) {
                            // read viewmodel.title
                            viewmodelTitle = viewmodel.getTitle();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.toneArtistText
                            toneArtistString = viewmodel.getToneArtistText();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemGiftTitle, viewmodelTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full refresh; each callback reads mViewmodel when
            // clicked, so swapping the view model needs no reattachment.
            this.mboundView0.setOnClickListener(mCallback17);
            this.switch1.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, toneArtistString);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.mirelio.pishnava.profile.gifts.ItemGiftViewModel viewmodel = mViewmodel;



        switch(sourceId) {
            // 1 is the root card (mCallback17) and 2 is switch1 (mCallback18); with no view model
            // the click is ignored.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClicked();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onToneClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemListGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemListGiftBinding>inflate(inflater, com.mirelio.pishnava.R.layout.item_list_gift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies on this
        // path too.
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.item_list_gift, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListGiftBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListGiftBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_list_gift_0; any other view is rejected with a
        // RuntimeException naming the tag found.
        if (!"layout/item_list_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListGiftBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.title
        flag 2 (0x4L): viewmodel.toneArtistText
        flag 3 (0x8L): null
    flag mapping end*/
}
