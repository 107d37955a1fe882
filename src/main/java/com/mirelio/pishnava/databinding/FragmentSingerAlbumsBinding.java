/*
 * Binds the singer albums screen to a SingerAlbumViewModel. The view model's albums LiveData feeds
 * the recycler through MoreAlbumViewModel.setItems, and its isLoading LiveData of Integer is
 * passed to an included progress layout binding. Changes set bits in mDirtyFlags; executeBindings
 * reads and clears them, updates only what they affect, then runs the included binding's pending
 * work. The view model object itself is not observed, only its two LiveData, and setLifecycleOwner
 * forwards the owner to the included layout so both bindings observe under the same lifecycle.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.Album;
import com.mirelio.pishnava.smart.ui.home.more.MoreAlbumViewModel;
import com.mirelio.pishnava.smart.ui.singer.SingerAlbumViewModel;
import com.mirelio.pishnava.utils.livedata.NonNullLiveData;

import java.util.List;

public class FragmentSingerAlbumsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The progress_layout include fills bindings slot 2, inside the root at index 0, and is
        // inflated from R.layout.progress_layout.
        sIncludes.setIncludes(0, new String[]{"progress_layout"},
                new int[]{2}, new int[]{R.layout.progress_layout});
        sViewsWithIds = new SparseIntArray();
        // The tutorial view is found by id into slot 3 and gets no expressions.
        sViewsWithIds.put(R.id.view_tutorial, 3);
    }

    // views
    @NonNull
    private final RelativeLayout relativeLayout;
    @Nullable
    private final ProgressLayoutBinding progressLayout;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final View viewTutorial;
    // variables
    @Nullable
    private SingerAlbumViewModel mViewmodel;

    // runtime
    private long mDirtyFlags = -0x1L;

    public FragmentSingerAlbumsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots, matching onFieldChange: 0 for albums and 1 for isLoading.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.progressLayout = (ProgressLayoutBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.progressLayout);
        this.recyclerview = (RecyclerView) bindings[1];
        this.recyclerview.setTag(null);
        this.viewTutorial = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-bindings bit and appears in both masks 0xd and 0xe, so one bit
                // refreshes the list and the loading state.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh also redraws the progress layout.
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
        // Work pending in the included layout counts even when this binding's own mask is zero.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((SingerAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable SingerAlbumViewModel Viewmodel) {
        // No updateRegistration here: the view model is not observed, so only a call to this
        // setter raises bit 0x4.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is in masks 0xd and 0xe, so a new view model makes both LiveData be fetched and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public SingerAlbumViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout needs the same owner to observe its own LiveData.
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateLiveDataRegistration calls in executeBindings;
        // returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAlbums((MutableLiveData<List<Album>>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsLoading((NonNullLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAlbums(MutableLiveData<List<Album>> ViewmodelAlbums, int fieldId) {
        // Only BR._all marks the albums bit; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(NonNullLiveData<Integer> ViewmodelIsLoading, int fieldId) {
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
            // Read and cleared under the lock so updates during the pass set new bits and trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewmodelIsLoadingGetValue = null;
        NonNullLiveData<Integer> viewmodelIsLoading = null;
        List<Album> viewmodelAlbumsGetValue = null;
        MutableLiveData<List<Album>> viewmodelAlbums = null;
        SingerAlbumViewModel viewmodel = mViewmodel;

        // 0xf covers all four bits this binding uses.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = albums 0x1 | viewmodel 0x4 | all 0x8.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.albums
                            viewmodelAlbums = viewmodel.getAlbums();
                        }
                    // Moves the slot 0 observer onto the current albums LiveData, or clears it
                    // when there is no view model.
                    updateLiveDataRegistration(0, viewmodelAlbums);


                    // getValue() can still be null before anything is posted, and that null is
                    // passed on to setItems.
                    if (viewmodelAlbums != null) {
                        // read viewmodel.albums.getValue()
                        viewmodelAlbumsGetValue = viewmodelAlbums.getValue();
                    }
                }
                // 0xe = isLoading 0x2 | viewmodel 0x4 | all 0x8.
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

            // The Integer is passed unchanged, possibly null when there is no view model or no
            // value yet.
            this.progressLayout.setLoading(viewmodelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // The list is handed to the static adapter on MoreAlbumViewModel, not one on
                // SingerAlbumViewModel.
                MoreAlbumViewModel.setItems(this.recyclerview, viewmodelAlbumsGetValue);
        }
        // Runs after this binding has pushed the loading value, so the child applies it in the
        // same pass.
        executeBindingsOn(progressLayout);
    }

    @NonNull
    public static FragmentSingerAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSingerAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSingerAlbumsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_singer_albums, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSingerAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSingerAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_singer_albums, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSingerAlbumsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSingerAlbumsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged by fragment_singer_albums is accepted; anything else throws with the
        // actual tag in the message.
        if (!"layout/fragment_singer_albums_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.mirelio.pishnava.databinding.FragmentSingerAlbumsBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): viewmodel.albums
    flag 1 (0x2L): viewmodel.isLoading
    flag 2 (0x4L): viewmodel
    flag 3 (0x8L): all bindings
!flag mapping */
}
