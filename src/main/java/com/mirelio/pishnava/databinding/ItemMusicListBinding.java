/*
 * Binds one music-list card to an ItemMusicListViewModel, showing the album image, title, artist
 * name, like and dislike counts, and a play or pause icon chosen from isPlay. Each property change
 * the view model reports maps to its own bit in mDirtyFlags. executeBindings takes and clears
 * those bits under the lock, rereads only the affected properties and sets only the matching
 * views. Two click listeners are created once in the constructor and installed only on full
 * invalidation. Their clicks come back through _internalCallbackOnClick, which forwards a card
 * click to onClicked and an icon click to play on whichever view model is current at that moment.
 */
package com.mirelio.pishnava.databinding;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
public class ItemMusicListBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so every view is found through its binding tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // variables
    @Nullable
    private com.mirelio.pishnava.musiclist.ItemMusicListViewModel mViewmodel;
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    // Inverse Binding Event Handlers

    public ItemMusicListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, index 0, which holds the view model registered by
        // setViewmodel.
        super(bindingComponent, root, 1);
        // Gathers the seven tagged views into an array by index, with index 0 being the root card.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Tags only serve mapBindings, so each one is cleared once its view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback111 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback112 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so the next pass rereads every
                // property. It is also the only bit that installs the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewmodel is accepted and other ids return false; a value of another type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.musiclist.ItemMusicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.mirelio.pishnava.musiclist.ItemMusicListViewModel Viewmodel) {
        // Rehooks the property listener in slot 0 onto the new view model and unhooks the old one;
        // null only unregisters.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so replacing the view model refreshes all six bound
            // values. It does not reinstall the listeners, which read mViewmodel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.musiclist.ItemMusicListViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.mirelio.pishnava.musiclist.ItemMusicListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.mirelio.pishnava.musiclist.ItemMusicListViewModel Viewmodel, int fieldId) {
        // Each known property sets its bit and returns true to trigger a rebind; unknown ids
        // return false. For example, an isPlay change sets 0x40, and in the next pass only mask
        // 0xc1 matches, so only the icon drawable is recomputed and set.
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
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.artistName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.numberLike) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.numberDisLike) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.isPlay) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps any change that arrives during
        // binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelImageUrl = null;
        java.lang.String viewmodelTitle = null;
        java.lang.String viewmodelArtistName = null;
        java.lang.String viewmodelNumberLike = null;
        java.lang.String viewmodelNumberDisLike = null;
        // Stays false when there is no view model, so a null view model shows the play icon.
        boolean viewmodelIsPlay = false;
        android.graphics.drawable.Drawable mboundView6AndroidDrawableIcPlaySmallMboundView6AndroidDrawableIcPause = null;
        com.mirelio.pishnava.musiclist.ItemMusicListViewModel viewmodel = mViewmodel;

        // 0xff is the union of all eight bits. Each inner mask is one property bit plus 0x1 and
        // 0x80; for example, 0x91 is 0x80, 0x10 and 0x1 for the like count.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x83L) != 0) {

                // With no view model the value stays null, and the view is bound with null.
                if (viewmodel != null) {
                    // read viewmodel.imageUrl
                    viewmodelImageUrl = viewmodel.getImageUrl();
                }
            }

            if ((dirtyFlags & 0x85L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
            }

            if ((dirtyFlags & 0x89L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.artistName
                    viewmodelArtistName = viewmodel.getArtistName();
                }
            }

            if ((dirtyFlags & 0x91L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.numberLike
                    viewmodelNumberLike = viewmodel.getNumberLike();
                }
            }

            if ((dirtyFlags & 0xa1L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.numberDisLike
                    viewmodelNumberDisLike = viewmodel.getNumberDisLike();
                }
            }

            if ((dirtyFlags & 0xc1L) != 0) {

                // true selects ic_pause and false selects ic_play_small. The drawable is resolved
                // again on every pass that matches this mask, even if isPlay kept its value.
                if (viewmodel != null) {
                    // read viewmodel.isPlay
                    viewmodelIsPlay = viewmodel.getIsPlay();
                }
                
                
                // read viewmodel.isPlay ? @drawable/ic_pause : @drawable/ic_play_small
                mboundView6AndroidDrawableIcPlaySmallMboundView6AndroidDrawableIcPause = ((viewmodelIsPlay) ? (getDrawableFromResource(mboundView6, R.drawable.ic_pause)) : (getDrawableFromResource(mboundView6, R.drawable.ic_play_small)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback111);
            // Set only under the full-invalidation bit, because the listener objects are final and
            // never change.
            this.mboundView6.setOnClickListener(mCallback112);
        }
        // Each mask below equals the one used to read its value, so views whose value was not
        // reread in this pass are left as they are.
        if ((dirtyFlags & 0x83L) != 0) {
            // api target 1

            com.mirelio.pishnava.utils.ContantBindAdapter.onLoad(this.mboundView1, viewmodelImageUrl, getDrawableFromResource(mboundView1, R.drawable.albumplaceholder));
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelTitle);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelArtistName);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelNumberLike);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelNumberDisLike);
        }
        // The icon drawable is replaced whenever isPlay, the view model or a full refresh was
        // flagged.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6AndroidDrawableIcPlaySmallMboundView6AndroidDrawableIcPause);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the card listener and 2 from the play icon; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.mirelio.pishnava.musiclist.ItemMusicListViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // The null check is made on the local copy, so the call below goes to exactly the
                // object that was checked; a click with no view model is ignored.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.mirelio.pishnava.musiclist.ItemMusicListViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // Same check for the icon: with no view model, the click has no effect.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // The icon itself changes only when the view model reports isPlay through its
                    // property notification, which sets bit 0x40.
                    viewmodel.play();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates item_music_list under root with the default component; attachToRoot decides whether
     * the new view is added to root.
     */
    @NonNull
    public static ItemMusicListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMusicListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding type for its root.
        return android.databinding.DataBindingUtil.<ItemMusicListBinding>inflate(inflater, com.mirelio.pishnava.R.layout.item_music_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMusicListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMusicListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting view.
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.item_music_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMusicListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMusicListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from item_music_list carries this tag; any other view throws a
        // RuntimeException that names the tag found.
        if (!"layout/item_music_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMusicListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.imageUrl
        flag 2 (0x4L): viewmodel.title
        flag 3 (0x8L): viewmodel.artistName
        flag 4 (0x10L): viewmodel.numberLike
        flag 5 (0x20L): viewmodel.numberDisLike
        flag 6 (0x40L): viewmodel.isPlay
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
