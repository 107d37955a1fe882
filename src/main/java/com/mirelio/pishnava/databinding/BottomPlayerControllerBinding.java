/*
 * Keeps a bottom player bar's views in step with a PlayerViewModel and sends the bar's clicks back
 * to it. The view model's setter and four observable callbacks each OR a bit into mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits, re-reads only the values
 * behind them, and writes them to the views. Each observable is registered in a numbered slot (0
 * to 3), and onFieldChange uses the same numbers to route change events. Three click wrappers,
 * numbered 1 to 3, all lead to _internalCallbackOnClick, which turns the number into a view model
 * call.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mirelio.pishnava.R;

/**
 * Binds the bottom_player_controller layout, caching its views and routing their clicks through a
 * single callback.
 */
public class BottomPlayerControllerBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the two views that only have ids to their slots in the bindings array; slots 0 to 6
        // are the views that take binding values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_controller_content, 7);
        sViewsWithIds.put(R.id.player_controller_extra_info, 8);
    }
    @NonNull
    public final android.widget.ImageView playerClose;
    @NonNull
    public final android.widget.ImageView playerControllerAlbumArt;
    @NonNull
    public final android.widget.TextView playerControllerArtist;
    @NonNull
    public final android.widget.LinearLayout playerControllerContent;
    @NonNull
    public final android.widget.TextView playerControllerExtraInfo;
    @NonNull
    public final android.widget.ImageButton playerControllerPlayPause;
    @NonNull
    public final android.widget.ProgressBar playerControllerProgressbar;
    @NonNull
    public final android.widget.RelativeLayout playerControllerRoot;
    @NonNull
    public final android.widget.TextView playerControllerTitle;
    /**
     * Dirty bits: 0x1 isVisible, 0x2 playingPercent, 0x4 playerdata, 0x8 isPlay, 0x10 the view
     * model reference, 0x20 a full refresh. Starting at -1 sets every bit until invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private com.mirelio.pishnava.player.PlayerViewModel mPlayerviewmodel;
    /**
     * Click wrappers created once in the constructor and attached to views only on a full refresh:
     * 94 for the root (id 1), 95 for close (id 2), 96 for play/pause (id 3).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;

    public BottomPlayerControllerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 4);
        // Walks the view tree once and returns 9 views indexed as the casts below expect: 0 root,
        // 1 progress bar, 2 album art, 3 title, 4 artist, 5 close, 6 play/pause, 7 content, 8
        // extra info.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.playerClose = (android.widget.ImageView) bindings[5];
        // Clearing the tag removes the marker that was used to find this view; content and extra
        // info are only looked up by id, so they keep their tags.
        this.playerClose.setTag(null);
        this.playerControllerAlbumArt = (android.widget.ImageView) bindings[2];
        this.playerControllerAlbumArt.setTag(null);
        this.playerControllerArtist = (android.widget.TextView) bindings[4];
        this.playerControllerArtist.setTag(null);
        this.playerControllerContent = (android.widget.LinearLayout) bindings[7];
        this.playerControllerExtraInfo = (android.widget.TextView) bindings[8];
        this.playerControllerPlayPause = (android.widget.ImageButton) bindings[6];
        this.playerControllerPlayPause.setTag(null);
        this.playerControllerProgressbar = (android.widget.ProgressBar) bindings[1];
        this.playerControllerProgressbar.setTag(null);
        this.playerControllerRoot = (android.widget.RelativeLayout) bindings[0];
        this.playerControllerRoot.setTag(null);
        this.playerControllerTitle = (android.widget.TextView) bindings[3];
        this.playerControllerTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback95 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback96 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Schedules the first bind, which also attaches the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than OR-ing is enough, because 0x20 is part of every mask
                // tested in executeBindings, so all views are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit set, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // it was ignored.
        boolean variableSet = true;
        // 38: id of the playerviewmodel variable
        if (BR.playerviewmodel == variableId) {
            setPlayerviewmodel((com.mirelio.pishnava.player.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayerviewmodel(@Nullable com.mirelio.pishnava.player.PlayerViewModel Playerviewmodel) {
        // The reference is stored before the lock is taken; executeBindings reads it later from
        // the field, not from this argument.
        this.mPlayerviewmodel = Playerviewmodel;
        synchronized(this) {
            // 0x10 is part of every mask, so a new view model, or null, makes every observable be
            // read again and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.playerviewmodel);
        // Only schedules a rebind; the views change when executeBindings runs, not when this
        // returns.
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.player.PlayerViewModel getPlayerviewmodel() {
        return mPlayerviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // marks the binding dirty, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerviewmodelIsVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePlayerviewmodelPlayingPercent((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePlayerviewmodelPlayerdata((android.databinding.ObservableField<com.mirelio.pishnava.player.ASong>) object, fieldId);
            case 3 :
                return onChangePlayerviewmodelIsPlay((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerviewmodelIsVisible(android.databinding.ObservableBoolean PlayerviewmodelIsVisible, int fieldId) {
        // Only a whole-value change (BR._all) sets the dirty bit; any other field id is ignored
        // and returns false.
        if (fieldId == com.mirelio.pishnava.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerviewmodelPlayingPercent(android.databinding.ObservableInt PlayerviewmodelPlayingPercent, int fieldId) {
        if (fieldId == com.mirelio.pishnava.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerviewmodelPlayerdata(android.databinding.ObservableField<com.mirelio.pishnava.player.ASong> PlayerviewmodelPlayerdata, int fieldId) {
        if (fieldId == com.mirelio.pishnava.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerviewmodelIsPlay(android.databinding.ObservableBoolean PlayerviewmodelIsPlay, int fieldId) {
        if (fieldId == com.mirelio.pishnava.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change reported during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a value is null: no text, progress 0, GONE, and the
        // play icon.
        java.lang.String playerdataFeatureAvatar = null;
        android.graphics.drawable.Drawable playerControllerPlayPausePlayerviewmodelIsPlayPlayIconDrawablePlay = null;
        com.mirelio.pishnava.player.PlayerViewModel playerviewmodel = mPlayerviewmodel;
        int intPlayerviewmodelIsVisibleViewVISIBLEViewGONE = 0;
        java.lang.String playerdataName = null;
        int playerviewmodelPlayingPercentGet = 0;
        int playerviewmodelIsPlayIconRes = 0;
        boolean playerviewmodelIsPlayGet = false;
        java.lang.String playerdataSingerName = null;
        android.databinding.ObservableBoolean playerviewmodelIsVisible = null;
        android.databinding.ObservableInt playerviewmodelPlayingPercent = null;
        android.databinding.ObservableBoolean playerviewmodelIsPlay = null;
        android.databinding.ObservableField<com.mirelio.pishnava.player.ASong> playerviewmodelPlayerdata = null;
        com.mirelio.pishnava.player.ASong playerviewmodelPlayerdataGet = null;
        boolean playerviewmodelIsVisibleGet = false;

        // 0x3f covers the six input bits. Example: if only isPlay changed (0x8), the tests below
        // skip 0x31, 0x32 and 0x34 but pass 0x3e, 0x3c and 0x38, so only isPlay is read and only
        // the play/pause image is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (playerviewmodel != null) {
                        // read playerviewmodel.isVisible
                        playerviewmodelIsVisible = playerviewmodel.isVisible;
                    }
                // Registering null, for example when the view model is null, drops any earlier
                // listener in slot 0, so an old observable can no longer mark this binding dirty.
                updateRegistration(0, playerviewmodelIsVisible);

                if (playerviewmodelIsVisible != null) {
                    // read playerviewmodel.isVisible.get()
                    playerviewmodelIsVisibleGet = playerviewmodelIsVisible.get();
                }


                if ((dirtyFlags & 0x31L) != 0) {
                    if(playerviewmodelIsVisibleGet) {
                            // These branch bits are only set on the local copy, after the lock is
                            // released, and never reach mDirtyFlags.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read playerviewmodel.isVisible.get() ? View.VISIBLE : View.GONE
                    intPlayerviewmodelIsVisibleViewVISIBLEViewGONE = ((playerviewmodelIsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x3e is every input bit except isVisible, which is the gate for the three remaining
            // observables.
            if ((dirtyFlags & 0x3eL) != 0) {


                if ((dirtyFlags & 0x32L) != 0) {
                        if (playerviewmodel != null) {
                            // read playerviewmodel.playingPercent
                            playerviewmodelPlayingPercent = playerviewmodel.playingPercent;
                        }
                    updateRegistration(1, playerviewmodelPlayingPercent);

                    if (playerviewmodelPlayingPercent != null) {
                        // read playerviewmodel.playingPercent.get()
                        playerviewmodelPlayingPercentGet = playerviewmodelPlayingPercent.get();
                    }
                }
                if ((dirtyFlags & 0x3cL) != 0) {


                    if ((dirtyFlags & 0x34L) != 0) {
                            if (playerviewmodel != null) {
                                // read playerviewmodel.playerdata
                                playerviewmodelPlayerdata = playerviewmodel.playerdata;
                            }
                        // Registers the observable that holds the song, not the song itself, so
                        // only a call that replaces the held value (set) marks 0x4.
                        updateRegistration(2, playerviewmodelPlayerdata);

                        if (playerviewmodelPlayerdata != null) {
                            // read playerviewmodel.playerdata.get()
                            playerviewmodelPlayerdataGet = playerviewmodelPlayerdata.get();
                        }

                        // A null song leaves avatar, name and singer null, which clears both texts
                        // and passes a null avatar to the image adapter.
                        if (playerviewmodelPlayerdataGet != null) {
                            // read playerviewmodel.playerdata.get().getFeatureAvatar()
                            playerdataFeatureAvatar = playerviewmodelPlayerdataGet.getFeatureAvatar();
                            // read playerviewmodel.playerdata.get().getName()
                            playerdataName = playerviewmodelPlayerdataGet.getName();
                            // read playerviewmodel.playerdata.get().getSingerName()
                            playerdataSingerName = playerviewmodelPlayerdataGet.getSingerName();
                        }
                    }
                    // The outer and inner 0x38 tests give the same result; either one passing
                    // means isPlay has to be read again.
                    if ((dirtyFlags & 0x38L) != 0) {


                        if ((dirtyFlags & 0x38L) != 0) {
                                if (playerviewmodel != null) {
                                    // read playerviewmodel.isPlay
                                    playerviewmodelIsPlay = playerviewmodel.isPlay;
                                }
                            updateRegistration(3, playerviewmodelIsPlay);

                            if (playerviewmodelIsPlay != null) {
                                // read playerviewmodel.isPlay.get()
                                playerviewmodelIsPlayGet = playerviewmodelIsPlay.get();
                            }


                            if ((dirtyFlags & 0x38L) != 0) {
                                if(playerviewmodelIsPlayGet) {
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                }
                            }

                                // read playerviewmodel.isPlay.get() ? @drawable/ic_pause : @drawable/ic_play_small
                                playerviewmodelIsPlayIconRes = ((playerviewmodelIsPlayGet) ? (R.drawable.ic_pause) : (R.drawable.ic_play_small));

                            // Resolves the drawable against the button's own context.
                            playerControllerPlayPausePlayerviewmodelIsPlayPlayIconDrawablePlay = getDrawableFromResource(playerControllerPlayPause, playerviewmodelIsPlayIconRes);
                        }
                    }
                }
            }
        }
        // Set only on a full refresh: the wrappers never change, so attaching them once is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.playerClose.setOnClickListener(mCallback95);
            this.playerControllerPlayPause.setOnClickListener(mCallback96);
            this.playerControllerRoot.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the avatar string and a null drawable to the app's image adapter, which sets
            // the album art.
            com.mirelio.pishnava.utils.ContantBindAdapter.onLoad(this.playerControllerAlbumArt, playerdataFeatureAvatar, (android.graphics.drawable.Drawable)null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.playerControllerArtist, playerdataSingerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.playerControllerTitle, playerdataName);
        }
        // The drawable was only resolved under this same mask, so it is not overwritten with null
        // by unrelated changes.
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playerControllerPlayPause, playerControllerPlayPausePlayerviewmodelIsPlayPlayIconDrawablePlay);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.playerControllerProgressbar.setProgress(playerviewmodelPlayingPercentGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Visibility is applied to the root, so hiding it also hides every other view in the
            // bar.
            this.playerControllerRoot.setVisibility(intPlayerviewmodelIsVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the wrapper created in the constructor: 1 root to onClick, 2
        // close to stop, 3 play/pause to play. A null view model makes any click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.mirelio.pishnava.player.PlayerViewModel playerviewmodel = mPlayerviewmodel;
                // playerviewmodel != null
                boolean playerviewmodelJavaLangObjectNull = false;



                // The field was copied to a local first, so a setter running between this test and
                // the call cannot turn it into null.
                playerviewmodelJavaLangObjectNull = (playerviewmodel) != (null);
                if (playerviewmodelJavaLangObjectNull) {



                    playerviewmodel.onClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mirelio.pishnava.player.PlayerViewModel playerviewmodel = mPlayerviewmodel;
                // playerviewmodel != null
                boolean playerviewmodelJavaLangObjectNull = false;



                playerviewmodelJavaLangObjectNull = (playerviewmodel) != (null);
                if (playerviewmodelJavaLangObjectNull) {



                    playerviewmodel.stop();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.mirelio.pishnava.player.PlayerViewModel playerviewmodel = mPlayerviewmodel;
                // playerviewmodel != null
                boolean playerviewmodelJavaLangObjectNull = false;



                playerviewmodelJavaLangObjectNull = (playerviewmodel) != (null);
                if (playerviewmodelJavaLangObjectNull) {



                    playerviewmodel.play();
                }
                break;
            }
        }
    }
    @NonNull
    public static BottomPlayerControllerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomPlayerControllerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so the layout can be added to root; the cast holds only
        // if that layout maps to this class.
        return (BottomPlayerControllerBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.mirelio.pishnava.R.layout.bottom_player_controller, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BottomPlayerControllerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomPlayerControllerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the new view tree.
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.bottom_player_controller, null, false), bindingComponent);
    }
    @NonNull
    public static BottomPlayerControllerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomPlayerControllerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this exact tag; any other view, or a view
        // without a tag, makes this throw instead of producing wrong casts in the constructor.
        if (!"layout/bottom_player_controller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BottomPlayerControllerBinding(bindingComponent, view);
    }
}
