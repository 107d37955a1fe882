/*
 * Binds the more-albums screen to a MoreAlbumViewModel. The product title goes to the title text,
 * the albums LiveData fills the RecyclerView, and the isLoading LiveData value is handed to the
 * included progress layout. setViewmodel and the two LiveData observers set bits in mDirtyFlags: 1
 * albums, 2 loading, 4 view model, 8 full invalidate. executeBindings recomputes only the views
 * whose masks those bits hit. The LiveData sources are re-registered on each pass that reads them
 * and are observed through the lifecycle owner given to setLifecycleOwner, which is also passed to
 * the progress child; every pass ends by running the child's bindings.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.Album;
import com.mirelio.pishnava.data.entity.Product;
import com.mirelio.pishnava.smart.ui.home.more.MoreAlbumViewModel;
import com.mirelio.pishnava.utils.livedata.NonNullLiveData;

import java.util.List;

public class FragmentMoreAlbumBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final RelativeLayout contentLayout;
    /**
     * Binding of the included progress_layout; it receives the loading value and is run at the end
     * of each pass.
     */
    @Nullable
    private final ProgressLayoutBinding progressLayout;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    private long mDirtyFlags = -1L;
    @Nullable
    private MoreAlbumViewModel mViewmodel;

    static {
        // Sized for 8 slots: contentLayout at slot 2 includes progress_layout, whose binding goes
        // in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, new String[] {"progress_layout"}, new int[] {4}, new int[] {R.layout.progress_layout});
        sViewsWithIds = new SparseIntArray();
        // id of the app bar
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.back_btn, 7);
    }

    public FragmentMoreAlbumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the albums LiveData and 1 for the isLoading LiveData; the
        // view model itself is not observed.
        super(bindingComponent, root, 2);
        // Fills 0 root, 1 title, 2 content layout, 3 recycler and 4 progress child from the
        // layout, then 5 to 7 app bar, toolbar and back button from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[5];
        this.backBtn = (ImageView) bindings[7];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.progressLayout = (ProgressLayoutBinding) bindings[4];
        setContainedBinding(this.progressLayout);
        this.recyclerview = (RecyclerView) bindings[3];
        this.recyclerview.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.toolbar = (Toolbar) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in every mask executeBindings tests. The child is invalidated too, so
            // both refresh in one pass.
            mDirtyFlags = 8L;
        }
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending bits count too, because executeBindings runs the child's bindings.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 52: viewmodel
        if (BR.viewmodel == variableId) {
            setViewmodel((MoreAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable MoreAlbumViewModel viewmodel) {
        // Not observed, so a changed product title shows only after setViewmodel or invalidateAll
        // runs again.
        this.mViewmodel = viewmodel;
        synchronized (this) {
            // Bit 4 falls in masks 0xc, 0xd and 0xe, so the title, album list and loading state
            // are all recomputed.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public MoreAlbumViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner for any LiveData it observes.
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot number given to updateLiveDataRegistration: 0 is the albums LiveData
        // and 1 the isLoading LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAlbums((MutableLiveData<List<Album>>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsLoading((NonNullLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelAlbums(MutableLiveData<List<Album>> ViewmodelAlbums, int fieldId) {
        // Bit 1 is only in mask 0xd. A new albums value refreshes the recycler alone: 1 & 0xc = 0
        // and 1 & 0xe = 0.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelIsLoading(NonNullLiveData<Integer> ViewmodelIsLoading, int fieldId) {
        // Bit 2 is only in mask 0xe, so a loading change updates just the progress child.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means changes reported during the pass set
        // fresh bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<Album> viewmodelAlbumsGetValue = null;
        Product viewmodelProduct = null;
        MoreAlbumViewModel viewmodel = mViewmodel;
        Integer viewmodelIsLoadingGetValue = null;
        String viewmodelProductTitle = null;
        NonNullLiveData<Integer> viewmodelIsLoading = null;
        MutableLiveData<List<Album>> viewmodelAlbums = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xc is bit 4 or 8. A null view model or a null product leaves the title
                // null.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.getProduct()
                            viewmodelProduct = viewmodel.getProduct();
                        }


                        if (viewmodelProduct != null) {
                            // read viewmodel.getProduct().getTitle()
                            viewmodelProductTitle = viewmodelProduct.getTitle();
                        }
                }
                // Mask 0xd is bit 1, 4 or 8.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.getAlbums()
                            viewmodelAlbums = viewmodel.getAlbums();
                        }

                    // Re-points slot 0 at the view model's current albums LiveData, observed under
                    // the lifecycle owner; null drops the previous observer.
                    updateLiveDataRegistration(0, viewmodelAlbums);


                        // getValue may also be null, and that null is passed on to setItems.
                        if (viewmodelAlbums != null) {
                            // read viewmodel.getAlbums().getValue()
                            viewmodelAlbumsGetValue = viewmodelAlbums.getValue();
                        }
                }
                // Mask 0xe is bit 2, 4 or 8.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.isLoading()
                            viewmodelIsLoading = viewmodel.isLoading();
                        }

                    // Re-points slot 1 at the current isLoading LiveData; null drops the previous
                    // observer.
                    updateLiveDataRegistration(1, viewmodelIsLoading);


                        if (viewmodelIsLoading != null) {
                            // read viewmodel.isLoading().getValue()
                            viewmodelIsLoadingGetValue = viewmodelIsLoading.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // The boxed Integer is passed as is, including null when there is no view model or
                // no value yet.
                progressLayout.setLoading((viewmodelIsLoadingGetValue));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Hands the recycler and the possibly null album list to the static setItems on
            // MoreAlbumViewModel.
            MoreAlbumViewModel.setItems(this.recyclerview, viewmodelAlbumsGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Passes null when the view model or product is missing.
            TextViewBindingAdapter.setText(this.title, viewmodelProductTitle);
        }
        // Runs on every pass so the child's pending bits, including the loading value just set,
        // are applied now.
        executeBindingsOn(progressLayout);
    }
    @NonNull
    public static FragmentMoreAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoreAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMoreAlbumBinding)DataBindingUtil.<FragmentMoreAlbumBinding>inflate(inflater, R.layout.fragment_more_album, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMoreAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoreAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_more_album, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMoreAlbumBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoreAlbumBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout carries a different tag, so this throws instead of mapping
        // the wrong slots.
        if (!"layout/fragment_more_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMoreAlbumBinding(bindingComponent, view);
    }
}
