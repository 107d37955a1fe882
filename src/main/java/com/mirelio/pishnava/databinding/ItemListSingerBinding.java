/*
 * Binds the item_list_singer layout to an ItemSingerViewModel. The image URL and a placeholder
 * drawable go to ContantBindAdapter.onLoad for the ImageView, the name goes to the TextView, and a
 * click on the root LinearLayout calls the view model's onClicked. setViewmodel registers the view
 * model object itself in observable slot 0, so its property notifications arrive through
 * onFieldChange and onChangeViewmodel, which turn BR._all, BR.imageUrl and BR.name into flags
 * 0x1L, 0x2L and 0x4L. executeBindings masks those flags so that a name change touches only the
 * text and an image change only the image. The click listener is attached under the invalidate-all
 * flag 0x8L.
 */
package com.mirelio.pishnava.databinding;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
/**
 * Implementing this Listener lets the OnClickListener wrapper built in the constructor forward
 * clicks to _internalCallbackOnClick.
 */
public class ItemListSingerBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone here; all three are found from their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.mirelio.pishnava.search.ItemSingerViewModel mViewmodel;
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    // Inverse Binding Event Handlers

    public ItemListSingerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, for the view model object itself.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The click wrapper is built before invalidateAll so it exists when the first
        // executeBindings attaches it; its id 1 is the sourceId later passed to
        // _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8L is set, yet it falls in both the 0xbL and 0xdL masks, so the first
                // pass loads the image, sets the name and attaches the click listener.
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.search.ItemSingerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.mirelio.pishnava.search.ItemSingerViewModel Viewmodel) {
        // Registering before storing moves the listener from the old view model to the new one; a
        // null argument only removes it.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1L is included in both the image mask 0xbL and the name mask 0xdL, so replacing
            // the view model refreshes both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.search.ItemSingerViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.mirelio.pishnava.search.ItemSingerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.mirelio.pishnava.search.ItemSingerViewModel Viewmodel, int fieldId) {
        // BR._all arrives when the view model reports that every property changed, and it is
        // treated the same as a new view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown property ids return false and schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelImageUrl = null;
        java.lang.String viewmodelName = null;
        com.mirelio.pishnava.search.ItemSingerViewModel viewmodel = mViewmodel;

        // 0xfL is the union of every flag. Only flags that also pass the later masks cause a view
        // write.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xbL is 0x8L | 0x2L | 0x1L, so the image is reloaded for invalidate-all, an imageUrl
            // notification or a new view model, but not for a name change.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.imageUrl
                    viewmodelImageUrl = viewmodel.getImageUrl();
                }
            }

            // 0xdL is 0x8L | 0x4L | 0x1L, so a name notification alone (0x4L) refreshes the text
            // without reloading the image, since 0x4L & 0xbL is 0.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.name
                    viewmodelName = viewmodel.getName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback110);
        }
        // The placeholder drawable is looked up from resources on each such pass and passed with
        // the URL, which is null when no view model is set.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            com.mirelio.pishnava.utils.ContantBindAdapter.onLoad(this.mboundView1, viewmodelImageUrl, getDrawableFromResource(mboundView1, R.drawable.singerplaceholder));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.mirelio.pishnava.search.ItemSingerViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // sourceId is not checked because only one callback, id 1, exists; a click while no view
        // model is set does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemListSingerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListSingerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemListSingerBinding>inflate(inflater, com.mirelio.pishnava.R.layout.item_list_singer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListSingerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListSingerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Going through bind() applies the layout tag check to the freshly inflated root.
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.item_list_singer, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListSingerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListSingerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from item_list_singer carries this tag; any other view throws.
        if (!"layout/item_list_singer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListSingerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.imageUrl
        flag 2 (0x4L): viewmodel.name
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
