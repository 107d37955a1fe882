/*
 * Binds the bottom player controller layout to a SmartPlayerViewModel by watching four LiveData
 * fields of the view model and copying their values into the views: visibility, playing percent,
 * current song and play state. Each change sets a bit in mDirtyFlags and calls requestRebind.
 * executeBindings then takes a copy of the flags, clears them and refreshes only the views whose
 * bits are set. Clicks on the root, the close icon and the play/pause button pass through numbered
 * OnClickListener callbacks to _internalCallbackOnClick, which calls onClick, stop or play on the
 * view model if one is set. Instances come from the inflate or bind factories, which check the
 * root view's tag.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.player.ASong;
import com.mirelio.pishnava.player.SmartPlayerViewModel;
import com.mirelio.pishnava.utils.ContantBindAdapter;

public class BottomPlayerControllerSmartBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The content and extra-info views have IDs but no bound expressions, so they are looked
        // up by ID into array slots 7 and 8. Slots 0 to 6 belong to the bound views.
        sViewsWithIds.put(R.id.player_controller_content, 7);
        sViewsWithIds.put(R.id.player_controller_extra_info, 8);
    }

    // views
    @NonNull
    public final ImageView playerClose;
    @NonNull
    public final ImageView playerControllerAlbumArt;
    @NonNull
    public final TextView playerControllerArtist;
    @NonNull
    public final LinearLayout playerControllerContent;
    @NonNull
    public final TextView playerControllerExtraInfo;
    @NonNull
    public final ImageButton playerControllerPlayPause;
    @NonNull
    public final ProgressBar playerControllerProgressbar;
    @NonNull
    public final RelativeLayout playerControllerRoot;
    @NonNull
    public final TextView playerControllerTitle;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback55;
    @Nullable
    private final View.OnClickListener mCallback56;
    @Nullable
    private final View.OnClickListener mCallback57;
    // variables
    @Nullable
    private SmartPlayerViewModel mPlayerviewmodel;

    public BottomPlayerControllerSmartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observed local fields. It matches localFieldId cases 0 to 3 in
        // onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4);
        // The 9 is the total number of view slots that mapBindings fills: seven tagged bound views
        // plus the two views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.playerClose = (ImageView) bindings[5];
        // Clears the marker tag that mapBindings used to locate this view, so the view keeps no
        // layout-time tag.
        this.playerClose.setTag(null);
        this.playerControllerAlbumArt = (ImageView) bindings[2];
        this.playerControllerAlbumArt.setTag(null);
        this.playerControllerArtist = (TextView) bindings[4];
        this.playerControllerArtist.setTag(null);
        this.playerControllerContent = (LinearLayout) bindings[7];
        // The content and extra-info views were found by ID, not by tag, so their tags are left
        // alone.
        this.playerControllerExtraInfo = (TextView) bindings[8];
        this.playerControllerPlayPause = (ImageButton) bindings[6];
        this.playerControllerPlayPause.setTag(null);
        this.playerControllerProgressbar = (ProgressBar) bindings[1];
        this.playerControllerProgressbar.setTag(null);
        this.playerControllerRoot = (RelativeLayout) bindings[0];
        this.playerControllerRoot.setTag(null);
        this.playerControllerTitle = (TextView) bindings[3];
        this.playerControllerTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 1);
        // These IDs come back as sourceId in _internalCallbackOnClick. executeBindings attaches ID
        // 1 to the root, ID 2 to the close icon and ID 3 to play/pause.
        mCallback56 = new OnClickListener(this, 2);
        mCallback57 = new OnClickListener(this, 3);
        // The first binding pass must read every field and attach the listeners, which the 0x20
        // bit set here guarantees.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is the full-refresh bit. Every mask in executeBindings (0x31, 0x32, 0x34,
                // 0x38, 0x3f) contains it, and it alone gates listener setup. The plain assignment
                // replaces any bits already pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any flag change until executeBindings copies the flags and zeroes
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38: binding id of the playerviewmodel variable
        if (BR.playerviewmodel == variableId) {
            setPlayerviewmodel((SmartPlayerViewModel) variable);
        }
        else {
            // Any ID other than playerviewmodel is refused, and false tells the caller this
            // binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayerviewmodel(@Nullable SmartPlayerViewModel Playerviewmodel) {
        // The view model object itself is not observed. Only its four LiveData fields are, and
        // executeBindings registers them.
        this.mPlayerviewmodel = Playerviewmodel;
        synchronized(this) {
            // 0x10 is part of all four field masks, so a new view model makes the next pass
            // re-read every LiveData field and move each observer to the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.playerviewmodel);
        super.requestRebind();
    }
    @Nullable
    public SmartPlayerViewModel getPlayerviewmodel() {
        return mPlayerviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the slot number used in updateLiveDataRegistration, for example slot
        // 2 for playerdata. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerviewmodelIsVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangePlayerviewmodelPlayingPercent((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangePlayerviewmodelPlayerdata((MutableLiveData<ASong>) object, fieldId);
            case 3 :
                return onChangePlayerviewmodelIsPlay((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerviewmodelIsVisible(MutableLiveData<Boolean> PlayerviewmodelIsVisible, int fieldId) {
        // Only a change reported as BR._all sets the bit. Any other fieldId returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerviewmodelPlayingPercent(MutableLiveData<Integer> PlayerviewmodelPlayingPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerviewmodelPlayerdata(MutableLiveData<ASong> PlayerviewmodelPlayerdata, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerviewmodelIsPlay(MutableLiveData<Boolean> PlayerviewmodelIsPlay, int fieldId) {
        if (fieldId == BR._all) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxPlayerviewmodelIsVisibleViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPlayerviewmodelPlayingPercent = 0;
        SmartPlayerViewModel playerviewmodel = mPlayerviewmodel;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlayerviewmodelIsVisible = false;
        Integer androidxDatabindingViewDataBindingSafeUnboxPlayerviewmodelPlayingPercentJavaLangObjectNull = null;
        Drawable playerControllerPlayPauseAndroidDrawableIcPlaySmallPlayerControllerPlayPauseAndroidDrawableIcPause = null;
        String playerdataSingerName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlayerviewmodelIsPlay = false;
        MutableLiveData<Boolean> playerviewmodelIsVisible = null;
        MutableLiveData<Integer> playerviewmodelPlayingPercent = null;
        MutableLiveData<ASong> playerviewmodelPlayerdata = null;
        MutableLiveData<Boolean> playerviewmodelIsPlay = null;
        Boolean androidxDatabindingViewDataBindingSafeUnboxPlayerviewmodelIsPlayJavaLangObjectNull1 = null;
        ASong playerdata = null;
        Boolean androidxDatabindingViewDataBindingSafeUnboxPlayerviewmodelIsVisibleJavaLangObjectNull1 = null;
        String playerdataName = null;
        Boolean playerviewmodelIsVisibleGetValue = null;
        Boolean playerviewmodelIsPlayGetValue = null;
        String playerdataFeatureAvatar = null;
        Integer playerviewmodelPlayingPercentGetValue = null;

        // 0x3f covers bits 0x01 to 0x20: the four field bits, the view model bit 0x10 and the full
        // bit 0x20. If none is set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the isVisible bit 0x1 plus 0x10 plus 0x20. For example, if only
            // playingPercent changed, the flags are 0x2, so this block is skipped and only the
            // 0x32 block below runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (playerviewmodel != null) {
                        // read playerviewmodel.isVisible
                        playerviewmodelIsVisible = playerviewmodel.isVisible();
                    }
                    // Runs even when the LiveData is null. With no view model, slot 0 then holds
                    // no observer, so the old source stops feeding this view.
                    updateLiveDataRegistration(0, playerviewmodelIsVisible);


                    if (playerviewmodelIsVisible != null) {
                        // read playerviewmodel.isVisible.getValue()
                        playerviewmodelIsVisibleGetValue = playerviewmodelIsVisible.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(playerviewmodel.isVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPlayerviewmodelIsVisibleJavaLangObjectNull1 = playerviewmodelIsVisibleGetValue;
                    // safeUnbox turns a missing value into false, so an unset isVisible hides the
                    // root with GONE.
                    androidxDatabindingViewDataBindingSafeUnboxPlayerviewmodelIsVisible = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxPlayerviewmodelIsVisibleJavaLangObjectNull1);
                // The 0x80 and 0x40 bits only record the chosen branch in the local copy of the
                // flags. mDirtyFlags is not touched.
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPlayerviewmodelIsVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(playerviewmodel.isVisible) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxPlayerviewmodelIsVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPlayerviewmodelIsVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x32 is the playingPercent bit 0x2 plus 0x10 plus 0x20.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (playerviewmodel != null) {
                        // read playerviewmodel.playingPercent
                        playerviewmodelPlayingPercent = playerviewmodel.getPlayingPercent();
                    }
                    updateLiveDataRegistration(1, playerviewmodelPlayingPercent);


                    if (playerviewmodelPlayingPercent != null) {
                        // read playerviewmodel.playingPercent.getValue()
                        playerviewmodelPlayingPercentGetValue = playerviewmodelPlayingPercent.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(playerviewmodel.playingPercent.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPlayerviewmodelPlayingPercentJavaLangObjectNull = playerviewmodelPlayingPercentGetValue;
                    // A null percent unboxes to 0, so the progress bar shows empty rather than
                    // failing.
                    androidxDatabindingViewDataBindingSafeUnboxPlayerviewmodelPlayingPercent = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxPlayerviewmodelPlayingPercentJavaLangObjectNull);
            }
            // 0x34 is the playerdata bit 0x4 plus 0x10 plus 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (playerviewmodel != null) {
                        // read playerviewmodel.playerdata
                        playerviewmodelPlayerdata = playerviewmodel.getPlayerdata();
                    }
                    updateLiveDataRegistration(2, playerviewmodelPlayerdata);


                    if (playerviewmodelPlayerdata != null) {
                        // read playerviewmodel.playerdata.getValue()
                        playerdata = playerviewmodelPlayerdata.getValue();
                    }


                    // With no song, the avatar, name and singer stay null, and the 0x34 update
                    // below passes those nulls to the album art and both text views.
                    if (playerdata != null) {
                        // read playerviewmodel.playerdata.getValue().getFeatureAvatar()
                        playerdataFeatureAvatar = playerdata.getFeatureAvatar();
                        // read playerviewmodel.playerdata.getValue().getName()
                        playerdataName = playerdata.getName();
                        // read playerviewmodel.playerdata.getValue().getSingerName()
                        playerdataSingerName = playerdata.getSingerName();
                    }
            }
            // 0x38 is the isPlay bit 0x8 plus 0x10 plus 0x20.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (playerviewmodel != null) {
                        // read playerviewmodel.isPlay
                        playerviewmodelIsPlay = playerviewmodel.isPlay();
                    }
                    updateLiveDataRegistration(3, playerviewmodelIsPlay);


                    if (playerviewmodelIsPlay != null) {
                        // read playerviewmodel.isPlay.getValue()
                        playerviewmodelIsPlayGetValue = playerviewmodelIsPlay.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(playerviewmodel.isPlay.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPlayerviewmodelIsPlayJavaLangObjectNull1 = playerviewmodelIsPlayGetValue;
                    // A null isPlay unboxes to false, which selects the ic_play_small drawable.
                    // Only true shows ic_pause.
                    androidxDatabindingViewDataBindingSafeUnboxPlayerviewmodelIsPlay = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxPlayerviewmodelIsPlayJavaLangObjectNull1);
                // As with visibility, 0x200 and 0x100 only mark the chosen branch in the local
                // flags.
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPlayerviewmodelIsPlay) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(playerviewmodel.isPlay) ? @drawable/ic_pause : @drawable/ic_play_small
                    playerControllerPlayPauseAndroidDrawableIcPlaySmallPlayerControllerPlayPauseAndroidDrawableIcPause = ((androidxDatabindingViewDataBindingSafeUnboxPlayerviewmodelIsPlay) ? (getDrawableFromResource(playerControllerPlayPause, R.drawable.ic_pause)) : (getDrawableFromResource(playerControllerPlayPause, R.drawable.ic_play_small)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only when the full bit 0x20 is set. setPlayerviewmodel sets
            // just 0x10, so the listeners stay in place and read mPlayerviewmodel when a click
            // happens.
            this.playerClose.setOnClickListener(mCallback56);
            this.playerControllerPlayPause.setOnClickListener(mCallback57);
            this.playerControllerRoot.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The album art, artist and title all take their values from the same playerdata
            // snapshot read above, so they always show one song.
            ContantBindAdapter.onLoad(this.playerControllerAlbumArt, playerdataFeatureAvatar, (Drawable) null);
            TextViewBindingAdapter.setText(this.playerControllerArtist, playerdataSingerName);
            TextViewBindingAdapter.setText(this.playerControllerTitle, playerdataName);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives the drawable chosen from isPlay in the 0x38 block.
            ImageViewBindingAdapter.setImageDrawable(this.playerControllerPlayPause, playerControllerPlayPauseAndroidDrawableIcPlaySmallPlayerControllerPlayPauseAndroidDrawableIcPause);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives the unboxed percent, which is 0 when there is no view model or no value.
            this.playerControllerProgressbar.setProgress(androidxDatabindingViewDataBindingSafeUnboxPlayerviewmodelPlayingPercent);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives VISIBLE or GONE from the 0x31 block. Note that the same root view also
            // carries the mCallback55 click listener.
            this.playerControllerRoot.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPlayerviewmodelIsVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the ID given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // playerviewmodel
                SmartPlayerViewModel playerviewmodel = mPlayerviewmodel;
                // playerviewmodel != null
                boolean playerviewmodelJavaLangObjectNull = false;



                // mPlayerviewmodel is read once into a local variable, so the null check and the
                // call use the same instance. When no view model is set, the click is ignored.
                playerviewmodelJavaLangObjectNull = (playerviewmodel) != (null);
                if (playerviewmodelJavaLangObjectNull) {


                    // ID 1 means a click on the root view.
                    playerviewmodel.onClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // playerviewmodel
                SmartPlayerViewModel playerviewmodel = mPlayerviewmodel;
                // playerviewmodel != null
                boolean playerviewmodelJavaLangObjectNull = false;



                playerviewmodelJavaLangObjectNull = (playerviewmodel) != (null);
                if (playerviewmodelJavaLangObjectNull) {


                    // ID 2 means a click on the close icon.
                    playerviewmodel.stop();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // playerviewmodel
                SmartPlayerViewModel playerviewmodel = mPlayerviewmodel;
                // playerviewmodel != null
                boolean playerviewmodelJavaLangObjectNull = false;



                playerviewmodelJavaLangObjectNull = (playerviewmodel) != (null);
                if (playerviewmodelJavaLangObjectNull) {


                    // ID 3 means a click on the play/pause button, which always calls play
                    // whatever the current isPlay value.
                    playerviewmodel.play();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static BottomPlayerControllerSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomPlayerControllerSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only if attachToRoot is true,
        // and creates this binding through its mapper.
        return (BottomPlayerControllerSmartBinding)DataBindingUtil.<BottomPlayerControllerSmartBinding>inflate(inflater, R.layout.bottom_player_controller_smart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BottomPlayerControllerSmartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomPlayerControllerSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly.
        return bind(inflater.inflate(R.layout.bottom_player_controller_smart, null, false), bindingComponent);
    }
    @NonNull
    public static BottomPlayerControllerSmartBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomPlayerControllerSmartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag written for bottom_player_controller_smart. A view
        // from any other layout, or an untagged view, throws a RuntimeException.
        if (!"layout/bottom_player_controller_smart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BottomPlayerControllerSmartBinding(bindingComponent, view);
    }
}
