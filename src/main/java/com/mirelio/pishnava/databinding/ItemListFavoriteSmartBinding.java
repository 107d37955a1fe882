/*
 * Binds one favorites row, in the item_list_favorite_smart layout, to an
 * ItemFavoriteSmartViewModel. The row's image, title, artist name and favorite icon come from the
 * view model, and taps on the card and on the icon call back into it. Pending work is kept as bits
 * in mDirtyFlags. setViewmodel and change notifications from the observed view model set those
 * bits, and executeBindings consumes them and updates only the affected views. The favorite state
 * is read as a Boolean and unboxed so that null counts as not favorite. The static inflate and
 * bind methods create instances, and the constructor ends with invalidateAll so that the first
 * pass binds everything.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirelio.pishnava.R;

public class ItemListFavoriteSmartBinding extends ViewDataBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The image card is looked up by id into slot 5 because it carries no binding tag of its
        // own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_favorite_image_card, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView itemFavoriteFav;
    @NonNull
    public final android.widget.ImageView itemFavoriteImage;
    @NonNull
    public final android.support.v7.widget.CardView itemFavoriteImageCard;
    @NonNull
    public final android.widget.TextView itemFavoriteTitle;
    @NonNull
    public final android.widget.TextView itemPavoriteArtistName;
    @NonNull
    private final android.support.v7.widget.CardView rootCardView;
    // variables
    @Nullable
    private com.mirelio.pishnava.profile.favorite.ItemFavoriteSmartViewModel mViewmodel;
    /**
     * Bit 0x1 marks a new view model or a change to all its properties, 0x2 imageUrl, 0x4 title,
     * 0x8 artistName, 0x10 isFavorite and 0x20 a full invalidation. The initial -1 never survives
     * construction because invalidateAll assigns 0x20.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mFavoriteClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCardClickListener;

    public ItemListFavoriteSmartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed object: the view model, at local field id 0.
        super(bindingComponent, root, 1);
        // Fills a six-slot array with the root and five child views found by tag or, for the image
        // card, by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemFavoriteFav = (android.widget.ImageView) bindings[4];
        // Removes the tag that was only needed to locate this view during mapping.
        this.itemFavoriteFav.setTag(null);
        this.itemFavoriteImage = (android.widget.ImageView) bindings[1];
        this.itemFavoriteImage.setTag(null);
        this.itemFavoriteImageCard = (android.support.v7.widget.CardView) bindings[5];
        this.itemFavoriteTitle = (android.widget.TextView) bindings[2];
        this.itemFavoriteTitle.setTag(null);
        this.itemPavoriteArtistName = (android.widget.TextView) bindings[3];
        this.itemPavoriteArtistName.setTag(null);
        this.rootCardView = (android.support.v7.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mFavoriteClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCardClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Listeners are created first because the pass requested here installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x20 appears in every mask of executeBindings, so the next
                // pass reads every property and reinstalls both listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the id of the "viewmodel" variable
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.profile.favorite.ItemFavoriteSmartViewModel) variable);
        }
        else {
            // Unknown variable ids are ignored, and false is returned to signal that the variable
            // does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.mirelio.pishnava.profile.favorite.ItemFavoriteSmartViewModel viewmodel) {
        // Moves the change observer from the previous view model to this one under local field id
        // 0; passing null only removes the previous observer.
        updateRegistration(0, viewmodel);
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // Every property mask contains 0x1, so replacing the view model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.profile.favorite.ItemFavoriteSmartViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field id 0 exists, registered in setViewmodel; other ids are reported
                // as unhandled.
                return onChangeViewmodel((com.mirelio.pishnava.profile.favorite.ItemFavoriteSmartViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.mirelio.pishnava.profile.favorite.ItemFavoriteSmartViewModel Viewmodel, int fieldId) {
        // A known property sets just its own bit and returns true, reporting that the change
        // affects this layout; an unknown field id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            // imageUrl
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            // title
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.artistName) {
            // artistName
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.isFavorite) {
            // favorite state
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so updates that land during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelArtistName = null;
        java.lang.String viewmodelImageUrl = null;
        java.lang.String viewmodelTitle = null;
        com.mirelio.pishnava.profile.favorite.ItemFavoriteSmartViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelIsFavorite = null;
        // Unboxed form of the favorite state; it stays false unless the 0x31 branch reads true.
        boolean viewmodelIsFavoriteViewDataBindingSafeUnboxViewmodelIsFavorite = false;
        android.graphics.drawable.Drawable viewmodelIsFavoriteItemFavoriteFavAndroidDrawableIcFavOff = null;

        // 0x3f covers bits 0x1 through 0x20; when none is set, no getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 = 0x20 | 0x8 | 0x1. For example, an isFavorite change alone gives flags 0x10:
            // 0x10 & 0x29 is 0, so the artist is skipped, but 0x10 & 0x31 is 0x10, so only the
            // icon is recomputed.
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.artistName
                    viewmodelArtistName = viewmodel.getArtistName();
                }
            }
            // 0x23 = 0x20 | 0x2 | 0x1: invalidation, a new view model or an imageUrl change.
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.imageUrl
                    viewmodelImageUrl = viewmodel.getImageUrl();
                }
            }
            // 0x25 = 0x20 | 0x4 | 0x1: invalidation, a new view model or a title change.
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
            }
            // getIsFavorite yields a Boolean. ViewDataBinding.safeUnbox maps a null value,
            // including the value left by a null view model, to false, so the off icon is shown
            // instead of an unboxing exception being thrown.
            if((dirtyFlags & 0x31L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isFavorite
                    viewmodelIsFavorite = viewmodel.getIsFavorite();
                }


                // read safeUnbox(viewmodel.isFavorite)
                viewmodelIsFavoriteViewDataBindingSafeUnboxViewmodelIsFavorite = ViewDataBinding.safeUnbox(viewmodelIsFavorite);
                // These bits are set only on the local copy and go away with it.
                if(viewmodelIsFavoriteViewDataBindingSafeUnboxViewmodelIsFavorite) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


                // read safeUnbox(viewmodel.isFavorite) ? ic_fav_blue : ic_fav_off_blue
                viewmodelIsFavoriteItemFavoriteFavAndroidDrawableIcFavOff = viewmodelIsFavoriteViewDataBindingSafeUnboxViewmodelIsFavorite ? getDrawableFromResource(itemFavoriteFav, R.drawable.ic_fav_blue) : getDrawableFromResource(itemFavoriteFav, R.drawable.ic_fav_off_blue);
            }
        }
        // Listeners are reattached only on full invalidation, since they never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.itemFavoriteFav.setOnClickListener(mFavoriteClickListener);
            this.rootCardView.setOnClickListener(mCardClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Applies the icon chosen above under the same 0x31 mask.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemFavoriteFav, viewmodelIsFavoriteItemFavoriteFavAndroidDrawableIcFavOff);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The album placeholder drawable is always passed to the image loader together with
            // the URL, which may be null.
            com.mirelio.pishnava.utils.ContantBindAdapter.onLoad(this.itemFavoriteImage, viewmodelImageUrl, getDrawableFromResource(itemFavoriteImage, R.drawable.albumplaceholder));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemFavoriteTitle, viewmodelTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // With a null view model the artist text is set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemPavoriteArtistName, viewmodelArtistName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (sourceId == 2) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.mirelio.pishnava.profile.favorite.ItemFavoriteSmartViewModel viewmodel = mViewmodel;



        // Reads mViewmodel once into a local, so a setViewmodel on another thread cannot swap it
        // between the check and the call.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            // Source id 2 is the favorite icon; nothing happens while no view model is set.
            viewmodel.addToFavorite();
        }
        }
        else if (sourceId == 1) {
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.mirelio.pishnava.profile.favorite.ItemFavoriteSmartViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                // Source id 1 is the card itself.
                viewmodel.onClicked();
            }
        }
    }
    @NonNull
    public static ItemListFavoriteSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListFavoriteSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and hands back the binding created for its root.
        return (ItemListFavoriteSmartBinding)DataBindingUtil.<ItemListFavoriteSmartBinding>inflate(inflater, R.layout.item_list_favorite_smart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListFavoriteSmartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListFavoriteSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.item_list_favorite_smart, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListFavoriteSmartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListFavoriteSmartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of the item_list_favorite_smart layout carries this tag; any other view,
        // or a view with no tag, throws before a binding is created.
        if (!"layout/item_list_favorite_smart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListFavoriteSmartBinding(bindingComponent, view);
    }
}
