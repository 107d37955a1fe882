/*
 * Binds one favorites list row to an ItemFavoriteViewModel: the row's image, title, artist name
 * and favorite icon are filled from the view model, and taps on the row and on the icon are passed
 * back to it. Changes are tracked as bits in mDirtyFlags. setViewmodel and property-change
 * callbacks from the observed view model set bits, and executeBindings takes and clears them, then
 * updates only the views whose bits are set. The static inflate and bind methods are the entry
 * points. The constructor maps the views, creates the click listeners and calls invalidateAll so
 * the first binding pass fills every view.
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

public class ItemListFavoriteBinding extends ViewDataBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The image card is found by its id rather than a binding tag; it has no bound expression
        // and takes slot 5 of the bindings array.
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
    private com.mirelio.pishnava.profile.favorite.ItemFavoriteViewModel mViewmodel;
    /**
     * Bit 0x1 means the view model was replaced or all its properties changed, 0x2 imageUrl, 0x4
     * title, 0x8 artistName, 0x10 favorite state and 0x20 full invalidation. The starting value of
     * -1 is overwritten with 0x20 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCardClickListener;
    @Nullable
    private final android.view.View.OnClickListener mFavoriteClickListener;

    public ItemListFavoriteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed objects; the view model is registered under local field
        // id 0.
        super(bindingComponent, root, 1);
        // Collects the root and its five descendants into a six-slot array: tagged views by their
        // binding tag, and the image card through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemFavoriteFav = (android.widget.ImageView) bindings[4];
        // Clears the binding tag that mapBindings used to find this view.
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
        // Stores this binding on the root view so it can later be retrieved from the view.
        setRootTag(root);
        // listeners
        mCardClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        mFavoriteClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // This must run after the listeners exist, because the pass it schedules attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 is part of every mask in executeBindings, so
                // the next pass reads all properties and rebinds all views and both listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 left by the constructor, means executeBindings has
            // not yet consumed a change.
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
            setViewmodel((com.mirelio.pishnava.profile.favorite.ItemFavoriteViewModel) variable);
        }
        else {
            // Any other id is left alone and reported as false, so callers can tell that the
            // variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.mirelio.pishnava.profile.favorite.ItemFavoriteViewModel viewmodel) {
        // Starts observing the new view model under local field id 0 and drops the registration
        // for the previous one; a null argument only removes the old registration.
        updateRegistration(0, viewmodel);
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // 0x1 is in every property mask, so a new view model refreshes all four views on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.profile.favorite.ItemFavoriteViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the only id, registered by setViewmodel; any other id
                // returns false.
                return onChangeViewmodel((com.mirelio.pishnava.profile.favorite.ItemFavoriteViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.mirelio.pishnava.profile.favorite.ItemFavoriteViewModel Viewmodel, int fieldId) {
        // Each recognised property sets only its own bit and returns true, reporting that the
        // change affects this layout; an unknown field id returns false and sets nothing.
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
        else if (fieldId == BR.isUserFavorite) {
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
            // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelArtistName = null;
        java.lang.String viewmodelImageUrl = null;
        java.lang.String viewmodelTitle = null;
        // These defaults stay when the view model is null: both texts are set to null, the image
        // loader gets a null URL, and the icon shows the not-favorite drawable.
        boolean viewmodelFavorite = false;
        com.mirelio.pishnava.profile.favorite.ItemFavoriteViewModel viewmodel = mViewmodel;
        android.graphics.drawable.Drawable viewmodelFavoriteItemFavoriteFavAndroidDrawableIcFavOff = null;

        // 0x3f is the union of bits 0x1 through 0x20, so every property read below is skipped
        // unless one of those bits is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 = 0x20 | 0x8 | 0x1, so the artist name is reread on full invalidation, a new
            // view model or an artistName change. With only title changed the flags are 0x4: 0x4 &
            // 0x29 is 0, so the artist text is left alone, while 0x4 & 0x25 is 4, so the title is
            // reread.
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.artistName
                    viewmodelArtistName = viewmodel.getArtistName();
                }
            }
            // 0x23 = 0x20 | 0x2 | 0x1: full invalidation, a new view model or an imageUrl change.
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.imageUrl
                    viewmodelImageUrl = viewmodel.getImageUrl();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
            }
            // 0x31 = 0x20 | 0x10 | 0x1: the favorite-state bit together with full invalidation and
            // a new view model.
            if((dirtyFlags & 0x31L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isUserFavorite
                    viewmodelFavorite = viewmodel.getIsUserFavorite();
                }
                // Bits 0x80 and 0x40 go only into the local copy, which is discarded when this
                // method returns.
                if(viewmodelFavorite) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


                // read viewmodel.isUserFavorite ? ic_fav_blue : ic_fav_off_blue
                viewmodelFavoriteItemFavoriteFavAndroidDrawableIcFavOff = viewmodelFavorite ? getDrawableFromResource(itemFavoriteFav, R.drawable.ic_fav_blue) : getDrawableFromResource(itemFavoriteFav, R.drawable.ic_fav_off_blue);
            }
        }
        // Only a full invalidation reattaches the listeners; they are final and do not depend on
        // the view model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.itemFavoriteFav.setOnClickListener(mFavoriteClickListener);
            this.rootCardView.setOnClickListener(mCardClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemFavoriteFav, viewmodelFavoriteItemFavoriteFavAndroidDrawableIcFavOff);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The image loader always receives the album placeholder drawable along with the URL,
            // which may be null.
            com.mirelio.pishnava.utils.ContantBindAdapter.onLoad(this.itemFavoriteImage, viewmodelImageUrl, getDrawableFromResource(itemFavoriteImage, R.drawable.albumplaceholder));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemFavoriteTitle, viewmodelTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemPavoriteArtistName, viewmodelArtistName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (sourceId == 2) {
        // localize variables for thread safety
        // viewmodel
        com.mirelio.pishnava.profile.favorite.ItemFavoriteViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel is copied into a local first, so the null check and the call use the same
        // reference even if setViewmodel runs on another thread.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            // Source id 2 is the favorite icon; a null view model makes the tap do nothing.
            viewmodel.favorite();
        }
        }
        else if (sourceId == 1) {
            // localize variables for thread safety
            // viewmodel
            com.mirelio.pishnava.profile.favorite.ItemFavoriteViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                // Source id 1 is the whole card.
                viewmodel.onClicked();
            }
        }
    }
    @NonNull
    public static ItemListFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for the layout's
        // root.
        return (ItemListFavoriteBinding)DataBindingUtil.<ItemListFavoriteBinding>inflate(inflater, R.layout.item_list_favorite, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and without attaching it, then validates the root
        // through bind.
        return bind(inflater.inflate(R.layout.item_list_favorite, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListFavoriteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the item_list_favorite layout's tag. A view from another layout, or
        // one with no tag, throws before any binding is built.
        if (!"layout/item_list_favorite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListFavoriteBinding(bindingComponent, view);
    }
}
