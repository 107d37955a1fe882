/*
 * Binds one song list item layout to an ItemSongViewModel. It observes the view model's favourite
 * flag and song LiveData, and pushes them into the favourite icon, the title, the singer name and
 * the cover image. Changes are recorded as bits in mDirtyFlags under the instance lock and applied
 * in one executeBindings pass that touches only the views whose inputs changed. Three numbered
 * OnClickListener wrappers, on the root card, the action layout and the favourite icon, route into
 * _internalCallbackOnClick, which calls the view model present at click time.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.Singer;
import com.mirelio.pishnava.data.entity.Song;
import com.mirelio.pishnava.smart.ui.albumdetails.ItemSongViewModel;
import com.mirelio.pishnava.utils.ContantBindAdapter;
import com.mirelio.pishnava.utils.livedata.NonNullLiveData;

/**
 * Implements OnClickListener.Listener so all three click wrappers can report their source id back
 * to this binding.
 */
public class ItemListSongBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tones_btn, 6);
        sViewsWithIds.put(R.id.tones_txt, 7);
        // These three views are found by id rather than by binding tag, at indices 6 to 8. They
        // get no bound values, and their tags are left as they are.
        sViewsWithIds.put(R.id.item_pishvaz_image_card, 8);
    }

    // views
    @NonNull
    public final ImageView imFavourite;
    @NonNull
    public final TextView itemPishvazArtistName;
    @NonNull
    public final ImageView itemPishvazImage;
    @NonNull
    public final CardView itemPishvazImageCard;
    @NonNull
    public final TextView itemPishvazTitle;
    // variables
    @Nullable
    private ItemSongViewModel mViewmodel;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final RelativeLayout rlAction;
    // listeners
    @NonNull
    public final ImageView tonesBtn;
    /**
     * Source id 2, attached to rlAction; mCallback93 (id 3) goes on the favourite icon and
     * mCallback91 (id 1) on the root card.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @NonNull
    public final TextView tonesTxt;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    // runtime
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemListSongBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the favourite LiveData and 1 for the song LiveData.
        super(bindingComponent, root, 2);
        // Fills 9 view references from the root: index 0 is the root card, 1 to 5 are tagged
        // views, and 6 to 8 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imFavourite = (ImageView) bindings[5];
        this.imFavourite.setTag(null);
        this.itemPishvazArtistName = (TextView) bindings[4];
        this.itemPishvazArtistName.setTag(null);
        this.itemPishvazImage = (ImageView) bindings[2];
        this.itemPishvazImage.setTag(null);
        this.itemPishvazImageCard = (CardView) bindings[8];
        this.itemPishvazTitle = (TextView) bindings[3];
        this.itemPishvazTitle.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAction = (RelativeLayout) bindings[1];
        this.rlAction.setTag(null);
        this.tonesBtn = (ImageView) bindings[6];
        this.tonesTxt = (TextView) bindings[7];
        setRootTag(root);
        // listeners
        mCallback92 = new OnClickListener(this, 2);
        mCallback93 = new OnClickListener(this, 3);
        mCallback91 = new OnClickListener(this, 1);
        // Sets the flags to the full-refresh bit and schedules the first bind, which reads both
        // LiveData and attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit meanings: 0x1 means the favourite changed, 0x2 means the song changed, 0x4
                // means the view model was replaced, and 0x8 means a full refresh. Because 0x8 is
                // in both masks, 0xd and 0xe, it alone refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, even from before the first bind, reports work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewmodel is accepted; any other id returns false, and a value of another type
        // fails at the cast.
        boolean variableSet = true;
            if (BR.viewmodel == variableId) {
                setViewmodel((ItemSongViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewmodel(@Nullable ItemSongViewModel Viewmodel) {
        // Null is allowed: the next pass releases both LiveData slots, leaves every text null,
        // shows the off icon, and clicks then do nothing.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public ItemSongViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers are the slot ids that executeBindings passes to
                // updateLiveDataRegistration; an unknown slot returns false.
                return onChangeViewmodelFavourite((NonNullLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelSong((NonNullLiveData<Song>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelFavourite(NonNullLiveData<Boolean> Viewmodel, int fieldId) {
        // Acts only on BR._all, setting bit 0x1 so that only the favourite icon is recomputed;
        // returning true reports the binding as changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSong(NonNullLiveData<Song> Viewmodel, int fieldId) {
        // Bit 0x2 reaches only the song-derived views, through mask 0xe.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together under the lock, so bits set during the view
            // updates below are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable imFavouriteAndroidDrawableIcFavBlueImFavouriteAndroidDrawableIcFavOffBlue = null;
        NonNullLiveData<Song> viewmodelSong = null;
        Singer viewmodelSongSinger = null;
        ItemSongViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelSongFeatureAvatar = null;
        Song viewmodelSongGetValue = null;
        java.lang.String viewmodelSongName = null;
        java.lang.String viewmodelSongSingerName = null;
        NonNullLiveData<java.lang.Boolean> viewmodelFavourite = null;
        boolean viewmodelFavouriteGetValueSafeUnbox = false;
        java.lang.Boolean viewmodelFavouriteGetValue = null;


        // 0xd covers a favourite change, a replaced view model, or a full refresh. For example, a
        // favourite change alone gives 0x1: 0x1 & 0xd is nonzero, so the icon is recomputed, while
        // 0x1 & 0xe is zero, so the title, singer and image are left untouched.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.favourite
                        viewmodelFavourite = viewmodel.getFavourite();
                    }
                    // Runs even when viewmodelFavourite is null, so slot 0 follows the current
                    // view model or is released when it is gone.
                    updateLiveDataRegistration(0, viewmodelFavourite);


                    if (viewmodelFavourite != null) {
                        // read viewmodel.favourite.getValue()
                        viewmodelFavouriteGetValue = viewmodelFavourite.getValue();
                    }


                // A null favourite value unboxes to false, as it also does with no view model, and
                // selects the ic_fav_off_blue icon.
                viewmodelFavouriteGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewmodelFavouriteGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelFavouriteGetValueSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewmodel.favourite.getValue() ? @drawable/ic_fav_blue : @drawable/ic_fav_off_blue
                imFavouriteAndroidDrawableIcFavBlueImFavouriteAndroidDrawableIcFavOffBlue = ((viewmodelFavouriteGetValueSafeUnbox) ? (getDrawableFromResource(imFavourite, R.drawable.ic_fav_blue)) : (getDrawableFromResource(imFavourite, R.drawable.ic_fav_off_blue)));
            }
            // 0xe covers a song change, a replaced view model, or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.song
                        viewmodelSong = viewmodel.getSong();
                    }
                    // Re-points slot 1 to the current song LiveData, or releases it when that is
                    // null, so onChangeViewmodelSong keeps seeing the right source.
                    updateLiveDataRegistration(1, viewmodelSong);


                    if (viewmodelSong != null) {
                        // read viewmodel.song.getValue()
                        viewmodelSongGetValue = viewmodelSong.getValue();
                    }


                    // Each step is null-guarded. No song leaves name, avatar and singer null, and
                    // a song with no singer still shows its own name and image, with a null singer
                    // name.
                    if (viewmodelSongGetValue != null) {
                        // read viewmodel.song.getValue().singer
                        viewmodelSongSinger = viewmodelSongGetValue.getSinger();
                        // read viewmodel.song.getValue().featureAvatar
                        viewmodelSongFeatureAvatar = viewmodelSongGetValue.getFeatureAvatar();
                        // read viewmodel.song.getValue().name
                        viewmodelSongName = viewmodelSongGetValue.getName();
                    }


                    if (viewmodelSongSinger != null) {
                        // read viewmodel.song.getValue().singer.getName()
                        viewmodelSongSingerName = viewmodelSongSinger.getName();
                    }
                }
                // Listeners go on only during a full refresh; they read mViewmodel when clicked,
                // so a new view model needs no re-attachment.
                if ((dirtyFlags & 0x8L) != 0) {

                    this.imFavourite.setOnClickListener(mCallback93);
                    this.mboundView0.setOnClickListener(mCallback91);
                    this.rlAction.setOnClickListener(mCallback92);
                }
                if ((dirtyFlags & 0xdL) != 0) {

                    // The drawable was picked above, from ic_fav_blue or ic_fav_off_blue,
                    // according to the unboxed favourite value.
                    ImageViewBindingAdapter.setImageDrawable(this.imFavourite, imFavouriteAndroidDrawableIcFavBlueImFavouriteAndroidDrawableIcFavOffBlue);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    TextViewBindingAdapter.setText(this.itemPishvazArtistName, viewmodelSongSingerName);
                    // Passes the avatar value with the album placeholder drawable; the loading
                    // rules are inside ContantBindAdapter.onLoad.
                    ContantBindAdapter.onLoad(this.itemPishvazImage, viewmodelSongFeatureAvatar, getDrawableFromResource(itemPishvazImage, R.drawable.albumplaceholder));
                    TextViewBindingAdapter.setText(this.itemPishvazTitle, viewmodelSongName);
                }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 (root card) calls onPlayClicked, 2 (rlAction) calls onClicked, and 3 (favourite
        // icon) calls addToFavourite. Each case reads mViewmodel once into a local and skips the
        // call when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                ItemSongViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onPlayClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                ItemSongViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel
                ItemSongViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.addToFavourite();
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemListSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates its binding; the cast relies on
        // item_list_song being bound to this class.
        return (ItemListSongBinding) DataBindingUtil.inflate(inflater, R.layout.item_list_song, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemListSongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_list_song, null, false), bindingComponent);
    }

    @NonNull
    public static ItemListSongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListSongBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the item_list_song layout tag; any other view, including one with no
        // tag, throws a RuntimeException.
        if (!"layout/item_list_song_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListSongBinding(bindingComponent, view);
    }
}
