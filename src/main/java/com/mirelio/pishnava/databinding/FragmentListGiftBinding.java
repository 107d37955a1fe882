/*
 * Binds a gifts screen to a ListGiftViewModel. It fills a RecyclerView through setGiftItems, shows
 * a LinearLayout when isEmpty() is true and a ProgressBar when isLoading() is true, and forwards
 * clicks on a CardView to goToMusicList. Dirty bits in mDirtyFlags record what changed: the list,
 * the whole model, its empty or loading property, or everything. executeBindings reads and clears
 * those bits and updates only the matching views. Instances come from the static inflate and bind
 * methods, and the constructor's invalidateAll schedules a first pass that sets every view.
 */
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
import com.mirelio.pishnava.profile.gifts.ListGiftViewModel;

public class FragmentListGiftBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only img is found by id, at slot 5; the other views are found through binding tags.
     */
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
    public final RecyclerView recyclerGifts;
    /**
     * Click handler with source id 1; it dispatches to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private ListGiftViewModel mViewmodel;
    /**
     * Bits: 1 list content, 2 viewmodel replaced or all its properties changed, 4 empty, 8
     * loading, 16 full invalidation.
     */
    private long mDirtyFlags;

    public FragmentListGiftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: 0 for the list and 1 for the viewmodel.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Six view slots, 0 to 5, matching the indices read below.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerGifts = (RecyclerView) bindings[1];
        this.recyclerGifts.setTag(null);
        this.setRootTag(root);
        this.mCallback31 = new OnClickListener(this, 1);
        // Bit 16 appears in every mask in executeBindings, so the first pass also attaches the
        // click listener.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only BR.viewmodel is accepted; an object that is not a ListGiftViewModel throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            this.setViewmodel((ListGiftViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewmodel(@Nullable ListGiftViewModel Viewmodel) {
        // Registering under id 1 routes the model's property notifications to onChangeViewmodel.
        this.updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 2 is in masks 26, 19 and 22, so the loading view, the list and the empty view
            // are all refreshed.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public ListGiftViewModel getViewmodel() {
        return this.mViewmodel;
    }

    /**
     * A true result means a dirty bit was set and the base class should rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewmodelListData((ObservableList) object, fieldId);
            case 1:
                return this.onChangeViewmodel((ListGiftViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewmodelListData(ObservableList<Object> observableList, int fieldId) {
        // Any field id other than 0 leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeViewmodel(ListGiftViewModel viewmodel, int fieldId) {
        // BR._all maps to the same bit as a new viewmodel; empty and loading each get their own
        // bit, so each refreshes only its own view; other properties return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;

                return true;
            }
        } else {
            if (fieldId == BR.empty) {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }

            } else {
                if (fieldId == BR.loading) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                    }

                } else {
                    return false;
                }
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock; notifications during this pass set bits for the
            // following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableList listDataViewmodel = null;
        ListGiftViewModel viewmodel = this.mViewmodel;
        int viewmodelIsLoadingViewVISIBLEViewGONE = 0;
        int viewmodelIsEmptyViewVISIBLEViewGONE = 0;
        // Example: a loading notification alone gives flags 8. 8 & 26 is nonzero, so isLoading()
        // is read and the ProgressBar is updated; 8 & 19 and 8 & 22 are 0, so the list and the
        // empty view are left alone.
        if ((dirtyFlags & 31L) != 0L) {
            if ((dirtyFlags & 26L) != 0L) {
                boolean viewmodelIsLoadingViewVISIBLEViewGONEViewModelIsLoading = false;
                // With a null viewmodel, loading and empty default to false, which hides both
                // views.
                if (viewmodel != null) {
                    viewmodelIsLoadingViewVISIBLEViewGONEViewModelIsLoading = viewmodel.isLoading();
                }

                if ((dirtyFlags & 26L) != 0L) {
                    dirtyFlags |= viewmodelIsLoadingViewVISIBLEViewGONEViewModelIsLoading ? 256L : 128L;
                }

                viewmodelIsLoadingViewVISIBLEViewGONE = viewmodelIsLoadingViewVISIBLEViewGONEViewModelIsLoading ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 19L) != 0L) {
                if (viewmodel != null) {
                    listDataViewmodel = viewmodel.listData;
                }

                // Keeps the list observer on whichever list the model currently holds, so that
                // list's changes set bit 1.
                this.updateRegistration(0, listDataViewmodel);
            }

            if ((dirtyFlags & 22L) != 0L) {
                boolean viewmodelIsEmpty = false;
                if (viewmodel != null) {
                    viewmodelIsEmpty = viewmodel.isEmpty();
                }

                if ((dirtyFlags & 22L) != 0L) {
                    dirtyFlags |= viewmodelIsEmpty ? 64L : 32L;
                }

                viewmodelIsEmptyViewVISIBLEViewGONE = viewmodelIsEmpty ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 22L) != 0L) {
            this.mboundView2.setVisibility(viewmodelIsEmptyViewVISIBLEViewGONE);
        }

        // The listener is set only on a full invalidation.
        if ((dirtyFlags & 16L) != 0L) {
            this.mboundView3.setOnClickListener(this.mCallback31);
        }

        if ((dirtyFlags & 26L) != 0L) {
            this.mboundView4.setVisibility(viewmodelIsLoadingViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 19L) != 0L) {
            // Called with the list even when it is null.
            ListGiftViewModel.setGiftItems(this.recyclerGifts, listDataViewmodel);
        }
    }

    /**
     * The source id is ignored, since mCallback31 is the only callback; nothing happens while no
     * viewmodel is set.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ListGiftViewModel viewmodel = this.mViewmodel;
        boolean viewmodelNotNull = viewmodel != null;
        if (viewmodelNotNull) {
            viewmodel.goToMusicList();
        }

    }

    @NonNull
    public static FragmentListGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil returning this class for fragment_list_gift.
        return (FragmentListGiftBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_list_gift, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentListGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated unattached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.fragment_list_gift, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentListGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this root tag is rejected with a RuntimeException naming the tag it has.
        if (!"layout/fragment_list_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentListGiftBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 5);
    }
}
