/*
 * Binds one album tile to an observable ItemAlbumViewModel. It loads the view model's avatar into
 * an image, sets its title text, and forwards taps on the inner layout to the view model's
 * onClicked. setViewmodel registers the view model as observed field 0, and avatar and title
 * notifications set separate dirty bits. executeBindings uses those bits to refresh only the image
 * or only the text. The click listener is attached only during a full binding pass, and it reads
 * the view model when the tap happens.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.mirelio.pishnava.R;

/**
 * Implements the data-binding click Listener so that mCallback72 can call _internalCallbackOnClick
 * with source id 1.
 */
public class ItemListAlbumBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Is null because all four views in the layout carry binding expressions and are reached only
     * through slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // variables
    @Nullable
    private com.mirelio.pishnava.home.ItemAlbumViewModel mViewmodel;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The single click handler, which is attached to the inner LinearLayout and not to the root
     * card.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    private long mDirtyFlags = -1L;

    public ItemListAlbumBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes one observed field, which is the view model under local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // runs conditional bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is part of every mask, so a full pass attaches the click listener and also
            // reloads the avatar and the title.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.home.ItemAlbumViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.mirelio.pishnava.home.ItemAlbumViewModel Viewmodel) {
        // Moves the property observation to the new view model before storing it. Bit 0x1 then
        // refreshes both the avatar and the title.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public com.mirelio.pishnava.home.ItemAlbumViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.mirelio.pishnava.home.ItemAlbumViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps BR._all to 0x1, avatar to 0x2 and title to 0x4. Any other property id returns false and
     * does not trigger a rebind.
     */
    private boolean onChangeViewmodel(com.mirelio.pishnava.home.ItemAlbumViewModel Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.avatar) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so a change that arrives during the pass triggers
        // a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel.title
        java.lang.String viewmodelTitle = null;
        // viewmodel
        com.mirelio.pishnava.home.ItemAlbumViewModel viewmodel = mViewmodel;
        // viewmodel.avatar
        java.lang.String viewmodelAvatar = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xb is the view model, avatar or all bindings. For example, an avatar
            // notification gives 0x2, which matches 0xb but not 0xd, so only the image is
            // reloaded.
            if ((dirtyFlags & 0xbL) != 0) {

                // With a null view model, the avatar and title stay null and are passed on as
                // null.
                if (viewmodel != null) {
                    // read viewmodel.avatar
                    viewmodelAvatar = viewmodel.getAvatar();
                }
            }
            // Mask 0xd is the view model, title or all bindings.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
            }
        }

        // A view model change (0x1) does not re-attach the listener. The listener has no need for
        // that, because it reads mViewmodel on each tap.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Passes the avatar string and the albumplaceholder drawable to
            // ContantBindAdapter.onLoad for the image view.
            com.mirelio.pishnava.utils.ContantBindAdapter.onLoad(this.mboundView2, viewmodelAvatar, getDrawableFromResource(mboundView2, R.drawable.albumplaceholder));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.mirelio.pishnava.home.ItemAlbumViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // A tap before any view model is set does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onClicked();
        }
    }

    @NonNull
    public static ItemListAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemListAlbumBinding>inflate(inflater, R.layout.item_list_album, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemListAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_list_album, null, false), bindingComponent);
    }

    @NonNull
    public static ItemListAlbumBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListAlbumBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root view tagged for item_list_album, and throws a RuntimeException that
        // shows the tag it found otherwise.
        if (!"layout/item_list_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListAlbumBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.avatar
        flag 2 (0x4L): viewmodel.title
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
