/*
 * Binds one song row: it shows the song's singer name and name in two text views, colours the root
 * card by whether the song is playing, and forwards a tap on the card to a list listener. Callers
 * inflate or bind through the static factories, then call setSong and setListener. Each setter
 * records a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits and updates only the views whose bits are set. Taps go through mCallback76 into
 * _internalCallbackOnClick, which reads the current song and listener at tap time.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.player.ASong;
import com.mirelio.pishnava.smart.ui.nowplaying.ASongListListener;

/**
 * Implements the data-binding click Listener interface so that the shared OnClickListener object
 * in mCallback76 can call back into _internalCallbackOnClick.
 */
public class ItemAsongListBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression, keyed by id to their slot in the
     * array built by mapBindings. Slots 0 to 2 are taken by views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The image card and the image get slots 3 and 4, so no binding pass writes to them. They
        // are exposed only as fields.
        sViewsWithIds.put(R.id.item_asong_image_card, 3);
        sViewsWithIds.put(R.id.item_asong_image, 4);
    }

    // views
    @NonNull
    public final android.widget.TextView itemAsongArtistName;
    @NonNull
    public final android.widget.ImageView itemAsongImage;
    @NonNull
    public final android.support.v7.widget.CardView itemAsongImageCard;
    @NonNull
    public final android.widget.TextView itemAsongTitle;
    // variables
    @Nullable
    private ASongListListener mListener;
    @Nullable
    private ASong mSong;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    /**
     * A single click handler for the root card, built once in the constructor with source id 1. It
     * is attached during the first full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    /**
     * Holds one bit per input, as listed in the flag mapping at the end of the class. It starts
     * with every bit set, and the constructor narrows it through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemAsongListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes zero observed fields, because song and listener are plain variables that are not
        // watched for property changes.
        super(bindingComponent, root, 0);
        // Sizes the binding array at 5 slots to cover the three expression views (0 to 2) and the
        // two id-only views (3 and 4).
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemAsongArtistName = (android.widget.TextView) bindings[2];
        // Clears the tag that the layout uses to mark bound views, so the view's tag is free again
        // for other code.
        this.itemAsongArtistName.setTag(null);
        this.itemAsongImage = (android.widget.ImageView) bindings[4];
        this.itemAsongImageCard = (android.support.v7.widget.CardView) bindings[3];
        this.itemAsongTitle = (android.widget.TextView) bindings[1];
        this.itemAsongTitle.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // runs conditional bindings
        invalidateAll();
    }

    /**
     * Sets only the "all bindings" bit 0x4. That bit falls inside both masks in executeBindings,
     * so a full pass sets the texts and colour and also attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    /**
     * Routes a variable by its BR id. It returns false for any id this layout does not declare,
     * and does nothing in that case.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((ASongListListener) variable);
        } else if (BR.song == variableId) {
            setSong((com.mirelio.pishnava.player.ASong) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, but no mask in executeBindings tests that bit. The listener takes effect on
     * the next tap because the click path reads mListener when the tap happens.
     */
    public void setListener(@Nullable ASongListListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Nullable
    public ASongListListener getListener() {
        return mListener;
    }

    /**
     * Sets bit 0x2. The next pass therefore re-reads the singer name, name and play state and
     * rewrites the texts and the card colour.
     */
    public void setSong(@Nullable com.mirelio.pishnava.player.ASong Song) {
        this.mSong = Song;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.song);
        super.requestRebind();
    }

    @Nullable
    public com.mirelio.pishnava.player.ASong getSong() {
        return mSong;
    }

    /**
     * Nothing in this binding is observed, so no field change can mark it dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock. A setter that runs during this pass
        // then marks a fresh pass instead of having its change lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        com.mirelio.pishnava.smart.ui.nowplaying.ASongListListener listener = mListener;
        // song.isPlay()
        boolean modelIsPlay = false;
        // song
        com.mirelio.pishnava.player.ASong song = mSong;
        // song.isPlay() ? @color/asong_item_active : @color/asong_item_deactive
        int modelIsPlayColorAsongItemActiveColorAsongItemDeactive = 0;
        // song.singerName
        String songSingerName = null;
        // song.name
        String songName = null;

        // Mask 0x6 is song or all bindings. For example, setSong alone gives flags 0x2, so 0x2 &
        // 0x6 is nonzero and the song values are read.
        if ((dirtyFlags & 0x6L) != 0) {
            // If the song is null, both texts are set to null and the play state stays false, so
            // the card uses the inactive colour.
            if (song != null) {
                // read song.singerName
                songSingerName = song.getSingerName();
                // read song.name
                songName = song.getName();
                // read song.isPlay()
                modelIsPlay = song.isPlay();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (modelIsPlay) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

                // read song.isPlay() ? @color/asong_item_active : @color/asong_item_deactive
                modelIsPlayColorAsongItemActiveColorAsongItemDeactive = ((modelIsPlay) ? (getColorFromResource(mboundView0, R.color.asong_item_active)) : (getColorFromResource(mboundView0, R.color.asong_item_deactive)));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemAsongArtistName, songSingerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemAsongTitle, songName);
            this.mboundView0.setCardBackgroundColor(modelIsPlayColorAsongItemActiveColorAsongItemDeactive);
        }
        // Only a full pass attaches the click listener, so setSong and setListener never re-attach
        // it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback76);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // song
        com.mirelio.pishnava.player.ASong song = mSong;
        // listener
        com.mirelio.pishnava.smart.ui.nowplaying.ASongListListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The listener and song are read at tap time rather than bound. If no listener is set, a
        // tap does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // The song is passed as it is, so the listener can receive null when no song has been
            // set.
            listener.onASongClicked(song);
        }
    }

    @NonNull
    public static ItemAsongListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAsongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemAsongListBinding>inflate(inflater, R.layout.item_asong_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAsongListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so layout params from a container are not applied. bind then
     * checks the root tag.
     */
    @NonNull
    public static ItemAsongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_asong_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAsongListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAsongListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not match this layout, and throws a RuntimeException
        // that names the tag it found.
        if (!"layout/item_asong_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAsongListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): song
        flag 2 (0x4L): all bindings
        flag 3 (0x8L): song.isPlay() is false
        flag 4 (0x10L): song.isPlay() is true
    flag mapping end*/
}
