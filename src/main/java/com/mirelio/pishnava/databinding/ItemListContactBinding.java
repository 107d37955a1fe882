/*
 * Binds the item_list_contact layout to an ItemContactViewModel: a contact image from a Uri, a
 * name, a second text from toneArtistText, and a switch1 container shown only when hasPishvaz is
 * true. Two click listeners share one callback method: the card calls onClicked and switch1 calls
 * onToneClick, told apart by source id. Changes to each of the four observed properties, or a new
 * view model, set their own bit in mDirtyFlags. executeBindings tests one mask per view so only
 * affected views are touched. The image card and overlay image views have ids but no binding
 * expressions and are only exposed as fields.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.profile.contacts.ItemContactViewModel;

/**
 * The callback Listener interface receives clicks from both listeners built in the constructor.
 */
public class ItemListContactBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two views without binding expressions are found by id and placed at indices 5 and 6,
        // after the tagged views at 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_contact_image_card, 5);
        sViewsWithIds.put(R.id.item_contact_image_fg, 6);
    }

    // views
    @NonNull
    public final ImageView itemContactImage;
    /**
     * Public so callers can reach this view, which has no binding expressions of its own.
     */
    @NonNull
    public final RelativeLayout itemContactImageCard;
    @NonNull
    public final ImageView itemContactImageFg;
    @NonNull
    public final TextView itemContactTitle;
    @NonNull
    private final CardView mboundView0;
    /**
     * Text view at index 4 showing toneArtistText.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Container at index 3 whose visibility follows hasPishvaz and whose clicks go to onToneClick.
     */
    @NonNull
    public final LinearLayout switch1;
    // variables
    @Nullable
    private ItemContactViewModel mViewmodel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Source ids set in the constructor route card clicks (id 1) and switch1 clicks (id 2) to
     * different branches of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    // Raw Binding Track Variable Handler
    private long mDirtyFlags = -1;

    public ItemListContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The 7 covers indices 0 to 6, including the two id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.itemContactImage = (ImageView) bindings[1];
        this.itemContactImage.setTag(null);
        // The id-only views were found by id rather than by a binding tag, so their tags are not
        // cleared.
        this.itemContactImageCard = (RelativeLayout) bindings[5];
        this.itemContactImageFg = (ImageView) bindings[6];
        this.itemContactTitle = (TextView) bindings[2];
        this.itemContactTitle.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.switch1 = (LinearLayout) bindings[3];
        this.switch1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Ids 2 and 1 pick the case in _internalCallbackOnClick, so they must match the switch
        // there.
        mCallback58 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in every view mask below, so it alone refreshes all views and attaches
            // both listeners.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 52 is the id of the viewmodel variable
        if (BR.viewmodel == variableId) {
            setViewmodel((ItemContactViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable ItemContactViewModel Viewmodel) {
        // Observing the new view model in slot 0 before storing it routes its property changes to
        // onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x1 is in the mask of every data-driven view, so a new view model refreshes all
            // four but leaves the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public ItemContactViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The single observed slot is 0; other slots report no change.
                return onChangeViewmodel((ItemContactViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(ItemContactViewModel Viewmodel, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == BR._all) {
            synchronized (this) {
                    // A change of all properties shares bit 0x1 with a new view model.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized (this) {
                    // Bits are assigned per property: image 0x2, name 0x4, hasPishvaz 0x8,
                    // toneArtistText 0x10.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.hasPishvaz) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.toneArtistText) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property is ignored and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step keeps changes that arrive mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelHasPishvazViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelName = null;
        android.net.Uri viewmodelImage = null;
        boolean viewmodelHasPishvaz = false;
        java.lang.String viewmodelToneArtistText = null;
        com.mirelio.pishnava.profile.contacts.ItemContactViewModel viewmodel = mViewmodel;

        // 0x3f is every bit from 0x1 to 0x20, so nothing is read when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is 0x20 | 0x8 | 0x1. Example: a hasPishvaz change gives flags 0x8, and 0x8 &
            // 0x29 = 0x8, so the flag is read again while the name, image and tone text masks all
            // give 0.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hasPishvaz
                        viewmodelHasPishvaz = viewmodel.getHasPishvaz();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewmodelHasPishvaz) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // viewmodel.hasPishvaz ? View.VISIBLE : View.GONE
                    viewmodelHasPishvazViewVISIBLEViewGONE = ((viewmodelHasPishvaz) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x31 is 0x20 | 0x10 | 0x1, the bits that affect the tone text.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.toneArtistText
                        viewmodelToneArtistText = viewmodel.getToneArtistText();
                    }
            }
            // 0x25 is 0x20 | 0x4 | 0x1, the bits that affect the name.
            if ((dirtyFlags & 0x25L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.name
                        viewmodelName = viewmodel.getName();
                    }
            }
            // 0x23 is 0x20 | 0x2 | 0x1, the bits that affect the image.
            if ((dirtyFlags & 0x23L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.image
                        viewmodelImage = viewmodel.getImage();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // Hands the Uri, null when no view model is set, to the view model's static loadImage.
            com.mirelio.pishnava.profile.contacts.ItemContactViewModel.loadImage(this.itemContactImage, viewmodelImage);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemContactTitle, viewmodelName);
        }
        // Both listeners are fixed objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback58);
            this.switch1.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelToneArtistText);
        }
        // With hasPishvaz false, or no view model, switch1 gets GONE, so it takes no space and
        // gets no clicks; true gives VISIBLE.
        if ((dirtyFlags & 0x29L) != 0) {

            this.switch1.setVisibility(viewmodelHasPishvazViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId tells the two listeners apart: 2 is switch1 and 1 is the card.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.mirelio.pishnava.profile.contacts.ItemContactViewModel viewmodel = mViewmodel;



                // Reading mViewmodel into a local once keeps the check and the call on the same
                // object; a null view model drops the click.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onToneClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.mirelio.pishnava.profile.contacts.ItemContactViewModel viewmodel = mViewmodel;



                // Card clicks follow the same one-read pattern; a null view model drops the click.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClicked();
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemListContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding class for this layout id, so the cast holds.
        return (ItemListContactBinding)DataBindingUtil.<ItemListContactBinding>inflate(inflater, R.layout.item_list_contact, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no container applies the root's layout parameters here.
        return bind(inflater.inflate(R.layout.item_list_contact, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's tag throws RuntimeException before any view
        // casts are attempted.
        if (!"layout/item_list_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListContactBinding(bindingComponent, view);
    }
}
