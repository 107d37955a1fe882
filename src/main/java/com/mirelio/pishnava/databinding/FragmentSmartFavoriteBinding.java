package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.FavoriteSmart;
import com.mirelio.pishnava.profile.favorite.SmartFavoriteViewModel;

/**
 * Binds a SmartFavoriteViewModel to fragment_smart_favorite. Dirty bits: 1 is a list
 * content change, 2 is a new viewmodel or a whole-object change, 4 is viewmodel property 11, and 8
 * is a full refresh. Bits 16 to 128 only record the loading and empty results inside one pass.
 */
public class FragmentSmartFavoriteBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ImageView img;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final CardView mboundView3;
    @NonNull
    private final ProgressBar mboundView4;
    @NonNull
    public final RecyclerView recyclerFavoriteSmart;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private SmartFavoriteViewModel mViewmodel;
    private long mDirtyFlags;

    public FragmentSmartFavoriteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two observed slots. Slot 0 is the viewmodel's listData and slot 1 is the
        // viewmodel itself.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // There are six views, at indexes 0 to 5. Only img is found by id; the others are found
        // through their binding tags.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Once the view has been found, its binding tag is no longer needed.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerFavoriteSmart = (RecyclerView) bindings[1];
        this.recyclerFavoriteSmart.setTag(null);
        this.setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick, which ignores it because this layout
        // has one clickable view.
        this.mCallback113 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 8, so a full refresh sets every view and also
            // the click listener.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            this.setViewmodel((SmartFavoriteViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewmodel(@Nullable SmartFavoriteViewModel Viewmodel) {
        // Registration happens before the field is stored, so property changes on the new
        // viewmodel arrive through slot 1.
        this.updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public SmartFavoriteViewModel getViewmodel() {
        return this.mViewmodel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewmodelListData((ObservableList) object, fieldId);
            case 1:
                return this.onChangeViewmodel((SmartFavoriteViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Any list change arrives with field id 0 and marks only bit 1, which feeds setItems.
     */
    private boolean onChangeViewmodelListData(ObservableList<FavoriteSmart> observableList, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeViewmodel(SmartFavoriteViewModel viewmodel, int fieldId) {
        // Field id 0 means the whole viewmodel changed. Bit 2 refreshes everything derived from
        // it.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;

                return true;
            }
        } else {
            // Property 11 reaches the empty-state view (mask 14) but not the loading bar (mask
            // 10).
            if (fieldId == BR.empty) {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }

            } else {
                return false;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock. Changes that arrive during this pass set
        // fresh bits for the next pass and are not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableList listDataViewmodel = null;
        SmartFavoriteViewModel viewmodel = this.mViewmodel;
        int viewmodelIsLoadingViewVISIBLEViewGONE = 0;
        int viewmodelIsEmptyViewVISIBLEViewGONE = 0;
        // 15 = 1|2|4|8, which is any reason to read the viewmodel.
        if ((dirtyFlags & 15L) != 0L) {
            // 11 = 1|2|8. The list is re-read and re-observed on a list change, a viewmodel
            // change, or a full refresh.
            if ((dirtyFlags & 11L) != 0L) {
                if (viewmodel != null) {
                    listDataViewmodel = viewmodel.listData;
                }

                // Observing whichever list the viewmodel holds now means a replaced list stops
                // driving this binding.
                this.updateRegistration(0, listDataViewmodel);
            }

            if ((dirtyFlags & 14L) != 0L) {
                boolean viewmodelIsEmpty = false;
                if (viewmodel != null) {
                    // With no viewmodel, both empty and loading read false, so their views become
                    // GONE.
                    viewmodelIsEmpty = viewmodel.isEmpty();
                }

                if ((dirtyFlags & 14L) != 0L) {
                    dirtyFlags |= viewmodelIsEmpty ? 128L : 64L;
                }

                viewmodelIsEmptyViewVISIBLEViewGONE = viewmodelIsEmpty ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 10L) != 0L) {
                boolean viewmodelIsLoadingViewVISIBLEViewGONEViewModelIsLoading = false;
                if (viewmodel != null) {
                    viewmodelIsLoadingViewVISIBLEViewGONEViewModelIsLoading = viewmodel.isLoading;
                }

                if ((dirtyFlags & 10L) != 0L) {
                    dirtyFlags |= viewmodelIsLoadingViewVISIBLEViewGONEViewModelIsLoading ? 32L : 16L;
                }

                viewmodelIsLoadingViewVISIBLEViewGONE = viewmodelIsLoadingViewVISIBLEViewGONEViewModelIsLoading ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 14L) != 0L) {
            this.mboundView2.setVisibility(viewmodelIsEmptyViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 8L) != 0L) {
            // The listener is set only on a full refresh (bit 8). It reads mViewmodel at click
            // time, so a later setViewmodel needs no rebinding here.
            this.mboundView3.setOnClickListener(this.mCallback113);
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.mboundView4.setVisibility(viewmodelIsLoadingViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 11L) != 0L) {
            // This receives null when no viewmodel is set.
            SmartFavoriteViewModel.setItems(this.recyclerFavoriteSmart, listDataViewmodel);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SmartFavoriteViewModel viewmodel = this.mViewmodel;
        // Clicks before a viewmodel is set do nothing.
        boolean viewmodelNotNull = viewmodel != null;
        if (viewmodelNotNull) {
            viewmodel.goToMusicList();
        }

    }

    @NonNull
    public static FragmentSmartFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmartFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSmartFavoriteBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_smart_favorite, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSmartFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmartFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached.
        return bind(inflater.inflate(R.layout.fragment_smart_favorite, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSmartFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmartFavoriteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag. Any other view, including one with no tag,
        // throws instead of binding.
        if (!"layout/fragment_smart_favorite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentSmartFavoriteBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img has an id but no binding expression, so it is looked up by id at index 5.
        sViewsWithIds.put(R.id.img, 5);
    }
}
