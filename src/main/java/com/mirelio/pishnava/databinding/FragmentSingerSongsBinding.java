/*
 * Connects a SingerSongViewModel to the fragment_singer_songs layout. The songs list goes to a
 * RecyclerView through AlbumDetailsViewModel.setItems, and the isLoading value goes to an included
 * progress layout. setViewmodel, invalidateAll and the LiveData change callbacks record bits in
 * mDirtyFlags. A later executeBindings pass reads and applies only what those bits select. The two
 * LiveData properties are watched in slots 0 and 1 and are re-registered each time they are
 * re-read.
 */
package com.mirelio.pishnava.databinding;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
/**
 * There are no click callbacks; data only flows from the viewmodel into the views.
 */
public class FragmentSingerSongsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: root 0, recyclerview 1, and the included progress_layout at 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"progress_layout"},
            new int[] {2},
            new int[] {com.mirelio.pishnava.R.layout.progress_layout});
        // No view is looked up by id; every view comes from a binding tag or from the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.mirelio.pishnava.databinding.ProgressLayoutBinding progressLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerview;
    // variables
    @Nullable
    private com.mirelio.pishnava.smart.ui.singer.SingerSongViewModel mViewmodel;
    // Inverse Binding Event Handlers

    public FragmentSingerSongsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two observed slots: 0 for songs and 1 for isLoading.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLayout = (com.mirelio.pishnava.databinding.ProgressLayoutBinding) bindings[2];
        // The included binding is kept as a child. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings all pass through to it.
        setContainedBinding(this.progressLayout);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings, so this single bit drives a
                // full pass. It also replaces the all-ones start value.
                mDirtyFlags = 0x8L;
        }
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout alone is enough to report pending work.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewmodel leaves state unchanged and returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.smart.ui.singer.SingerSongViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.mirelio.pishnava.smart.ui.singer.SingerSongViewModel Viewmodel) {
        // Only bit 0x4 is set, since the viewmodel itself is not observed. The next pass re-reads
        // both LiveData properties from it, and a null viewmodel leads to a null list and a null
        // loading value.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.smart.ui.singer.SingerSongViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner for its own LiveData observation.
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSongs((android.arch.lifecycle.MutableLiveData<java.util.List<com.mirelio.pishnava.data.entity.Song>>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsLoading((com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSongs(android.arch.lifecycle.MutableLiveData<java.util.List<com.mirelio.pishnava.data.entity.Song>> ViewmodelSongs, int fieldId) {
        // Only whole-value LiveData changes (BR._all) set bit 0x1 and ask for a rebind.
        // onChangeViewmodelIsLoading does the same with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer> ViewmodelIsLoading, int fieldId) {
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
            // The flags are read and cleared under the lock, so bits set during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.arch.lifecycle.MutableLiveData<java.util.List<com.mirelio.pishnava.data.entity.Song>> viewmodelSongs = null;
        java.util.List<com.mirelio.pishnava.data.entity.Song> viewmodelSongsGetValue = null;
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer> viewmodelIsLoading = null;
        java.lang.Integer viewmodelIsLoadingGetValue = null;
        com.mirelio.pishnava.smart.ui.singer.SingerSongViewModel viewmodel = mViewmodel;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1: a full refresh, a new viewmodel, or a songs change. For
            // example, an isLoading change gives flags 0x2. Then 0x2 & 0xd is 0, so the list is
            // not re-read or re-set, while 0x2 & 0xe is nonzero and the loading value is.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.songs
                    viewmodelSongs = viewmodel.getSongs();
                }
                // Slot 0 is pointed at the current songs LiveData, or at null without a viewmodel,
                // so a replaced LiveData stops driving the list.
                updateLiveDataRegistration(0, viewmodelSongs);
                
                
                if (viewmodelSongs != null) {
                    // read viewmodel.songs.getValue()
                    viewmodelSongsGetValue = viewmodelSongs.getValue();
                }
            }

            // 0xe is 0x8 | 0x4 | 0x2 for isLoading.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isLoading
                    viewmodelIsLoading = viewmodel.isLoading();
                }
                updateLiveDataRegistration(1, viewmodelIsLoading);
                
                
                if (viewmodelIsLoading != null) {
                    // read viewmodel.isLoading.getValue()
                    viewmodelIsLoadingGetValue = viewmodelIsLoading.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.progressLayout.setLoading(viewmodelIsLoadingGetValue);
        }
        // The setter comes from AlbumDetailsViewModel, not from SingerSongViewModel. It receives
        // null when there is no viewmodel or the LiveData holds no value.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.mirelio.pishnava.smart.ui.albumdetails.AlbumDetailsViewModel.setItems(this.recyclerview, viewmodelSongsGetValue);
        }
        // This runs the included layout's pending bindings last, after setLoading has given it its
        // value.
        executeBindingsOn(progressLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentSingerSongsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSingerSongsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching it to root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentSingerSongsBinding>inflate(inflater, com.mirelio.pishnava.R.layout.fragment_singer_songs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSingerSongsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSingerSongsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then checked and bound through bind.
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.fragment_singer_songs, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSingerSongsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSingerSongsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without the fragment_singer_songs root tag, including one with no tag at all,
        // throws RuntimeException instead of binding.
        if (!"layout/fragment_singer_songs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSingerSongsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.songs
        flag 1 (0x2L): viewmodel.isLoading
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
