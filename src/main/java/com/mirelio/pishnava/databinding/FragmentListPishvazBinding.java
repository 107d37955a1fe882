/*
 * Keeps the list-screen views in step with a ListPishvazViewModel. setViewmodel and two observed
 * sources set dirty bits: the view model itself in slot 1 and its listData list in slot 0.
 * executeBindings later turns those bits into visibility changes, a click listener and a new item
 * list for the RecyclerView. The bits live in mDirtyFlags and are guarded by synchronizing on this
 * binding. They are swapped out at the start of each pass, so a change that arrives mid-pass
 * queues another pass. The static inflate and bind factories build an instance, and the
 * constructor ends with invalidateAll so the first pass refreshes every view.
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
import com.mirelio.pishnava.data.entity.Pishvaz;
import com.mirelio.pishnava.profile.pishvaz.ListPishvazViewModel;

/**
 * Binds fragment_list_pishvaz to a ListPishvazViewModel. Dirty bits: 1 = listData changed, 2 =
 * viewmodel replaced, 4 = empty changed, 8 = full invalidate. Each mask in executeBindings is
 * an OR of these. For example, 0xb = 1|2|8.
 */
public class FragmentListPishvazBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts; it is handed to mapBindings as
     * is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that no expression drives to their slot in the bindings array; only img is
     * listed, at slot 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView img;
    @NonNull
    private final CardView loadCard;
    @NonNull
    private final LinearLayout emptyLayout;
    /**
     * The single click callback, built once in the constructor with source id 1 and attached to
     * loadCard only on a full invalidate.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    @NonNull
    public final RecyclerView recyclerPishvaz;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ProgressBar progressBar;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 8 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ListPishvazViewModel mViewmodel;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 5);
    }

    /**
     * The 2 passed to super is the number of observable slots: 0 for listData and 1 for the view
     * model.
     */
    public FragmentListPishvazBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Fills 6 slots: 0 root, 1 recycler, 2 empty layout, 3 load card and 4 progress bar come
        // from the layout's binding tags, and 5 img comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each expression-driven view has its tag cleared once it has been captured into its
        // field.
        this.rootLayout.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.loadCard = (CardView) bindings[3];
        this.loadCard.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.recyclerPishvaz = (RecyclerView) bindings[1];
        this.recyclerPishvaz.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 is in every mask executeBindings tests (0xf, 0xe,
            // 0xa, 0xb, 0x8), so any lower bits add nothing.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set means a pass is still owed; executeBindings is the only place that
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than viewmodel returns false, so the caller can tell that this layout has
        // no such variable.
        boolean variableSet = true;
        // 52: viewmodel
        if (BR.viewmodel == variableId) {
            setViewmodel((ListPishvazViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable ListPishvazViewModel viewmodel) {
        // Moves observation slot 1 to the new view model and drops the old one; with null, nothing
        // is observed in that slot.
        updateRegistration(1, viewmodel);
        this.mViewmodel = viewmodel;
        synchronized (this) {
            // Bit 2 falls in masks 0xe, 0xa and 0xb, so the empty layout, progress bar and list
            // are all recomputed; the click listener is not, because it needs bit 8.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public ListPishvazViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot number given to updateRegistration: 0 is the listData list and 1 the
        // view model; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelListData((ObservableList<Pishvaz>) object, fieldId);
            case 1 :
                return onChangeViewmodel((ListPishvazViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelListData(ObservableList<Pishvaz> ViewmodelListData, int fieldId) {
        // Bit 1 lies only in mask 0xb. A list change therefore re-reads listData and resets the
        // RecyclerView items without touching emptyLayout or progressBar.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodel(ListPishvazViewModel Viewmodel, int fieldId) {
        // 0: whole object, 11: empty
        if (fieldId == BR._all) {
            synchronized (this) {
                    // A whole-object change is handled like a new view model, so every
                    // view-model-driven view is recomputed.
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == BR.empty) {
            synchronized (this) {
                    // Bit 4 lies only in mask 0xe, so a change reported for the empty property
                    // updates emptyLayout alone.
                    mDirtyFlags |= 4L;
            }
            return true;
        }
        // Any other property, isLoading included, sets no bit. progressBar therefore follows
        // isLoading only on bits 2 or 8.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change reported while views are being
        // updated sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.mirelio.pishnava.data.entity.Pishvaz> viewmodelListData = null;
        int viewmodelIsEmptyViewVisibleViewGONEViewVISIBLE = 0;
        // Reads mViewmodel once, so every expression in this pass uses the same instance even if
        // setViewmodel runs meanwhile.
        com.mirelio.pishnava.profile.pishvaz.ListPishvazViewModel viewmodel = mViewmodel;
        int viewmodelIsLoadingViewVISIBLEViewGONE = 0;

        // Skips every read when none of the four tracked bits is set.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xe = viewmodel replaced, empty changed or full invalidate. A null viewmodel
                // counts as not empty, so emptyLayout is GONE.
                if ((dirtyFlags & 0xeL) != 0) {
                        // read viewmodel.isEmpty()
                        boolean viewmodelIsEmpty = false;
                        if (viewmodel != null) {
                            // read viewmodel.isEmpty()
                            viewmodelIsEmpty = viewmodel.isEmpty();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewmodelIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewmodel.isEmpty() ? View.VISIBLE : View.GONE
                        viewmodelIsEmptyViewVisibleViewGONEViewVISIBLE = ((viewmodelIsEmpty) ? (View.VISIBLE) : (View.GONE));
                }
                // Mask 0xa is bit 2 or 8. With a null view model isLoading stays false and the
                // progress bar is GONE. Example: dirtyFlags 4 gives 4 & 0xa = 0, so isLoading is
                // not read and the bar keeps its state.
                if ((dirtyFlags & 0xaL) != 0) {
                        // read viewmodel.isLoading
                        boolean viewmodelIsLoading = false;
                        if (viewmodel != null) {
                            viewmodelIsLoading = viewmodel.isLoading;
                        }
                    if((dirtyFlags & 0xaL) != 0) {
                        if(viewmodelIsLoading) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read viewmodel.isLoading ? View.VISIBLE : View.GONE
                        viewmodelIsLoadingViewVISIBLEViewGONE = ((viewmodelIsLoading) ? (View.VISIBLE) : (View.GONE));
                }
                // Mask 0xb is bit 1, 2 or 8; with a null view model the list stays null.
                if ((dirtyFlags & 0xbL) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.listData
                            viewmodelListData = viewmodel.listData;
                        }
                        // Re-points slot 0 at the current list on every such pass, so a view model
                        // that swapped in a new listData is followed from here on; null stops list
                        // observation.
                        updateRegistration(0, viewmodelListData);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Uses the value computed above under the same 0xe mask.
            this.emptyLayout.setVisibility(viewmodelIsEmptyViewVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only invalidateAll sets bit 8, so the listener is attached after construction and
            // again on each later full invalidate.
            this.loadCard.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Uses the value computed under the same 0xa mask.
            this.progressBar.setVisibility(viewmodelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Hands the recycler and the possibly null list to the static setItems on
            // ListPishvazViewModel.
            com.mirelio.pishnava.profile.pishvaz.ListPishvazViewModel.setItems(this.recyclerPishvaz, viewmodelListData);
        }
    }

    /**
     * Receives clicks from mCallback, the only callback created, so sourceId is not checked.
     * mViewmodel is copied to a local so the null check and the goToMusicList call see the same
     * object. A click with no view model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.mirelio.pishnava.profile.pishvaz.ListPishvazViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.goToMusicList();
        }
    }

    @NonNull
    public static FragmentListPishvazBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentListPishvazBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under root, attaches only when attachToRoot is true, and returns the binding
        // created for this layout.
        return (FragmentListPishvazBinding)DataBindingUtil.<FragmentListPishvazBinding>inflate(inflater, R.layout.fragment_list_pishvaz, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentListPishvazBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentListPishvazBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so parent layout params are not applied;
        // bind then checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_list_pishvaz, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentListPishvazBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentListPishvazBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag, so this throws rather than
        // mapping the wrong slots.
        if (!"layout/fragment_list_pishvaz_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentListPishvazBinding(bindingComponent, view);
    }
}
