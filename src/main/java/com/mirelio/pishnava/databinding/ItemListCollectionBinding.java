/*
 * Binds the item_list_collection layout to an ItemCollectionViewModel: the card root holds an
 * image view filled from featureImageUrl with a placeholder drawable and a text view showing
 * title, and a card click calls the view model's onClicked. Instances come from inflate or bind,
 * and the view model arrives through setViewmodel or setVariable. Each observed change ORs a bit
 * into mDirtyFlags under a lock and requests a rebind. executeBindings then tests each view's mask
 * so an image change does not reset the text and the reverse.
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
import com.mirelio.pishnava.home.ItemCollectionViewModel;

/**
 * The callback Listener interface is how the click listener built in the constructor reaches
 * _internalCallbackOnClick.
 */
public class ItemListCollectionBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views exist in this layout, so both lookup tables are
     * null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * Image view at binding index 1, filled from featureImageUrl.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * Text view at binding index 2, showing title.
     */
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private ItemCollectionViewModel mViewmodel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    // Raw Binding Track Variable Handler
    private long mDirtyFlags = -1;

    public ItemListCollectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The 3 sizes the array to binding indices 0 to 2, which the casts below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Card clicks arrive with source id 1. invalidateAll then schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit and lies in every mask tested in executeBindings, so this
            // one value refreshes the image, the title and the click listener.
            mDirtyFlags = 0x8L;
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
            setViewmodel((ItemCollectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable ItemCollectionViewModel Viewmodel) {
        // Moves the slot 0 observation to the new view model before storing it, so only its
        // property changes reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x1 is in both the 0xd and 0xb masks, so a new view model refreshes the title
            // and the image but not the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public ItemCollectionViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 exists; other slots report no change.
                return onChangeViewmodel((ItemCollectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(ItemCollectionViewModel Viewmodel, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.featureImageUrl) {
            // featureImageUrl gets bit 0x2, which only the image mask 0xb contains.
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            // title gets bit 0x4, which only the title mask 0xd contains.
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Properties other than these two are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the same lock used by the setters keeps a change
            // that lands mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelFeatureImageUrl = null;
        java.lang.String viewmodelTitle = null;
        com.mirelio.pishnava.home.ItemCollectionViewModel viewmodel = mViewmodel;

        // 0xf is the union of every bit, so nothing is read when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8 | 0x4 | 0x1. Example: flags of 0x2 from a new image URL give 0x2 & 0xd =
            // 0, so the title is neither read nor set again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
            }
            // 0xb is 0x8 | 0x2 | 0x1; with flags 0x2 this gives 0x2, so only the URL is read.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.featureImageUrl
                        viewmodelFeatureImageUrl = viewmodel.getFeatureImageUrl();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The card listener is attached only on a full rebind since mCallback52 is fixed for
            // the life of the binding.
            this.mboundView0.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Passes the URL, null when there is no view model, and the singerplaceholder drawable
            // to ContantBindAdapter.onLoad.
            com.mirelio.pishnava.utils.ContantBindAdapter.onLoad(this.mboundView1, viewmodelFeatureImageUrl, getDrawableFromResource(mboundView1, R.drawable.singerplaceholder));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null viewmodelTitle is passed as is when no view model is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.mirelio.pishnava.home.ItemCollectionViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Reading mViewmodel into a local once keeps the check and the call on the same object; a
        // null view model makes the click do nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClicked();
        }
    }
    @NonNull
    public static ItemListCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is sound because DataBindingUtil builds the binding class that matches the
        // layout id.
        return (ItemListCollectionBinding)DataBindingUtil.<ItemListCollectionBinding>inflate(inflater, R.layout.item_list_collection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no container resolves the root's layout parameters here.
        return bind(inflater.inflate(R.layout.item_list_collection, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListCollectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything but this layout's root tag throws RuntimeException before the constructor casts
        // the views.
        if (!"layout/item_list_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListCollectionBinding(bindingComponent, view);
    }
}
