/*
 * Binds the song details screen to a SongDetailsViewModel and a SmartPlayerViewModel. Setters and
 * LiveData change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then
 * clears the flags and pushes only the dirty values into the title, tone list, empty-state panel,
 * loading include and player controller include. The two included layouts are held as child
 * bindings, so invalidation, pending checks, the lifecycle owner and execution are forwarded to
 * them. The button's click goes through mCallback1 to the view model's createToneClicked, and
 * instances come from inflate or bind, which check the root view tag first.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Implements the click Listener so that mCallback1, created with source id 1, calls back into
 * _internalCallbackOnClick.
 */
public class FragmentSongDetailsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 13 view slots in total, and setIncludes says the RelativeLayout in slot 2
        // contains the progress_layout and bottom_player_controller_smart layouts, whose bindings
        // land in slots 6 and 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2,
            new String[] {"progress_layout", "bottom_player_controller_smart"},
            new int[] {6, 7},
            new int[] {com.mirelio.pishnava.R.layout.progress_layout,
                com.mirelio.pishnava.R.layout.bottom_player_controller_smart});
        // Views that have an id but no binding expression are mapped to slots 8 to 12 so that
        // mapBindings can still find them and expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirelio.pishnava.R.id.app_bar, 8);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.toolbar, 9);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.back_btn, 10);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.rl_addtone, 11);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.empty_img, 12);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.widget.ImageView backBtn;
    /**
     * Child binding for the included player controller, which is handed the player view model in
     * executeBindings.
     */
    @Nullable
    public final com.mirelio.pishnava.databinding.BottomPlayerControllerSmartBinding bottomLayout;
    @NonNull
    public final android.widget.ImageView emptyImg;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Child binding for the included loading layout, which is fed the isLoading value.
     */
    @Nullable
    private final com.mirelio.pishnava.databinding.ProgressLayoutBinding progressLayout;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerview;
    @NonNull
    public final android.widget.RelativeLayout rlAddtone;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private com.mirelio.pishnava.player.SmartPlayerViewModel mPlayerviewmodel;
    /**
     * The view model itself is never registered for changes; only its empty, toneList and
     * isLoading LiveData are, at local field ids 0, 2 and 3, during executeBindings.
     */
    @Nullable
    private com.mirelio.pishnava.smart.ui.song.SongDetailsViewModel mViewmodel;
    // listeners
    private android.databinding.generated.callback.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSongDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots that onFieldChange handles: 0 empty, 1
        // bottomLayout, 2 toneList, 3 isLoading.
        super(bindingComponent, root, 4);
        // mapBindings walks the root view tree and fills a 13-entry array indexed by slot, using
        // the tags of bound views and the id table for the rest.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[8];
        this.backBtn = (android.widget.ImageView) bindings[10];
        this.bottomLayout = (com.mirelio.pishnava.databinding.BottomPlayerControllerSmartBinding) bindings[7];
        // Registers this binding as the container of the included binding, so the two are tied
        // together for rebinding.
        setContainedBinding(this.bottomLayout);
        this.emptyImg = (android.widget.ImageView) bindings[12];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The tag is needed only to locate the view during mapBindings, so it is cleared once the
        // view is stored.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressLayout = (com.mirelio.pishnava.databinding.ProgressLayoutBinding) bindings[6];
        setContainedBinding(this.progressLayout);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerview.setTag(null);
        this.rlAddtone = (android.widget.RelativeLayout) bindings[11];
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[9];
        // Stores this binding on the root view so it can later be fetched back from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Starts fully dirty so that the first pass shows the current view model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone matches every mask tested in
                // executeBindings, so older bits add nothing.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty flags, so they must be invalidated
        // separately.
        progressLayout.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set a variable by BR id; for an id this layout does not declare it
        // returns false and changes nothing.
        boolean variableSet = true;
        if (BR.playerviewmodel == variableId) {
            setPlayerviewmodel((com.mirelio.pishnava.player.SmartPlayerViewModel) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.smart.ui.song.SongDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayerviewmodel(@Nullable com.mirelio.pishnava.player.SmartPlayerViewModel Playerviewmodel) {
        this.mPlayerviewmodel = Playerviewmodel;
        synchronized(this) {
            // Bit 0x10 is tested only by the 0x50 mask in executeBindings, so a new player view
            // model reaches just bottomLayout.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.playerviewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.player.SmartPlayerViewModel getPlayerviewmodel() {
        return mPlayerviewmodel;
    }
    public void setViewmodel(@Nullable com.mirelio.pishnava.smart.ui.song.SongDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask (0x6d, 0x61, 0x60, 0x64, 0x68), so swapping
            // view models re-reads empty, song name, tone list and loading state and re-registers
            // each LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.smart.ui.song.SongDetailsViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to both includes; LiveData registered through
        // updateLiveDataRegistration is only observed while a lifecycle owner is set.
        progressLayout.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id given at registration to the handler that sets its dirty bit;
        // any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEmpty((com.mirelio.pishnava.utils.livedata.NonNullLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeBottomLayout((com.mirelio.pishnava.databinding.BottomPlayerControllerSmartBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelToneList((com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.util.List<com.mirelio.pishnava.data.entity.SmartTone>>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsLoading((com.mirelio.pishnava.utils.livedata.NonNullLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEmpty(com.mirelio.pishnava.utils.livedata.NonNullLiveData<Boolean> ViewmodelEmpty, int fieldId) {
        // Only the whole-object notification BR._all counts; any other fieldId returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.mirelio.pishnava.databinding.BottomPlayerControllerSmartBinding BottomLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelToneList(com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.util.List<com.mirelio.pishnava.data.entity.SmartTone>> ViewmodelToneList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(com.mirelio.pishnava.utils.livedata.NonNullLiveData<Integer> ViewmodelIsLoading, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means that a change arriving mid-pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.mirelio.pishnava.data.entity.SmartTone> viewmodelToneListValue = null;
        int viewmodelEmptyViewVISIBLEViewGONE = 0;
        com.mirelio.pishnava.player.SmartPlayerViewModel playerviewmodel = mPlayerviewmodel;
        com.mirelio.pishnava.smart.ui.song.SongDetailsViewModel viewmodel = mViewmodel;
        java.lang.Integer viewmodelIsLoadingValue = null;
        boolean viewmodelEmptyValue = false;
        java.lang.String viewmodelSongName = null;
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<Integer> viewmodelIsLoading = null;
        com.mirelio.pishnava.data.entity.Song viewmodelSong = null;
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<Boolean> viewmodelEmpty = null;
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.util.List<com.mirelio.pishnava.data.entity.SmartTone>> viewmodelToneList = null;

        // 0x6d is the union of the view-model masks below; if none of those bits is set, the view
        // model is not read at all.
        if ((dirtyFlags & 0x6dL) != 0) {


            // Example: after setViewmodel the flags hold 0x20, and 0x20 & 0x61 is nonzero, so
            // empty is read; if only toneList changed (0x4), then 0x4 & 0x61 is 0 and this block
            // is skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.empty
                        viewmodelEmpty = viewmodel.getEmpty();
                    }
                    // Registers the current empty LiveData at slot 0, even when it is null, so the
                    // observed object follows the current view model.
                    updateLiveDataRegistration(0, viewmodelEmpty);


                    if (viewmodelEmpty != null) {
                        // read viewmodel.empty.getValue()
                        viewmodelEmptyValue = safeUnbox(viewmodelEmpty.getValue());
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewmodelEmptyValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewmodel.empty.getValue() ? View.VISIBLE : View.GONE
                    viewmodelEmptyViewVISIBLEViewGONE = ((viewmodelEmptyValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    // The song is read with a plain getter, so the title refreshes only on
                    // invalidateAll or a new view model (mask 0x60), not when the song changes on
                    // its own.
                    if (viewmodel != null) {
                        // read viewmodel.song
                        viewmodelSong = viewmodel.getSong();
                    }


                    // A null view model or song leaves the name null, and that null is what
                    // setText receives.
                    if (viewmodelSong != null) {
                        // read viewmodel.song.getName()
                        viewmodelSongName = viewmodelSong.getName();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.toneList
                        viewmodelToneList = viewmodel.getToneList();
                    }
                    // Slot 2 follows the tone list, so a change to its value sets 0x4 and re-runs
                    // only the 0x64 parts.
                    updateLiveDataRegistration(2, viewmodelToneList);


                    if (viewmodelToneList != null) {
                        // read viewmodel.toneList.getValue()
                        viewmodelToneListValue = viewmodelToneList.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isLoading
                        viewmodelIsLoading = viewmodel.isLoading();
                    }
                    // Slot 3 follows the loading state; a change sets 0x8, and only the 0x68 parts
                    // re-run.
                    updateLiveDataRegistration(3, viewmodelIsLoading);


                    if (viewmodelIsLoading != null) {
                        // read viewmodel.isLoading.getValue()
                        viewmodelIsLoadingValue = viewmodelIsLoading.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

            // Only invalidateAll (0x40) or setPlayerviewmodel (0x10) pass the player view model
            // down.
            this.bottomLayout.setPlayerviewmodel(playerviewmodel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The Integer is null when the view model or its LiveData is null, and it is passed on
            // unchanged.
            this.progressLayout.setLoading(viewmodelIsLoadingValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is attached only on full invalidation; since the callback reads
            // mViewmodel at click time, a later view-model swap needs no new listener.
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Mask 0x61 covers a change in empty, a new view model or a full invalidation.
            this.mboundView5.setVisibility(viewmodelEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The static SongDetailsViewModel.setItems fills the RecyclerView and is given null
            // when no list is available.
            com.mirelio.pishnava.smart.ui.song.SongDetailsViewModel.setItems(this.recyclerview, viewmodelToneListValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelSongName);
        }
        // The includes run after this binding's values are pushed, so bottomLayout sees a new
        // player view model in the same pass.
        executeBindingsOn(progressLayout);
        executeBindingsOn(bottomLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.mirelio.pishnava.smart.ui.song.SongDetailsViewModel viewmodel = mViewmodel;



        // mViewmodel was copied into a local once, so a concurrent setViewmodel cannot change it
        // between the null check and the call; sourceId is ignored because there is only one
        // callback.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.createToneClicked();
        }
    }
    @NonNull
    public static FragmentSongDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSongDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_song_details through DataBindingUtil, which attaches the result to
        // root when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentSongDetailsBinding>inflate(inflater, com.mirelio.pishnava.R.layout.fragment_song_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSongDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSongDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied, then binds the new
        // root.
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.fragment_song_details, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSongDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSongDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; a missing or different tag throws, so a
        // view from another layout is never bound.
        if (!"layout/fragment_song_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSongDetailsBinding(bindingComponent, view);
    }
}
