/*
 * Binds the home_item_list_singer layout to a ListSingerViewModel. The layout holds a LinearLayout
 * root, two TextViews and a RecyclerView of Singer items. setViewmodel makes the view model the
 * single observed object at slot 0. onChangeViewmodel records its property changes as bits in
 * mDirtyFlags, and executeBindings, run after requestRebind, copies only the flagged values into
 * the views. The full-refresh bit 0x10, set by invalidateAll from the constructor, is what
 * attaches mCallback106, which sends taps on the second text view to onClickMore.
 */
package com.mirelio.pishnava.databinding;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
/**
 * Serves as the target of mCallback106, so its clicks are handled by _internalCallbackOnClick.
 */
public class HomeItemListSingerBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null as the layout includes no other layouts and has no id-only views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerSingers;
    // variables
    @Nullable
    private com.mirelio.pishnava.home.ListSingerViewModel mViewmodel;
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    // Inverse Binding Event Handlers

    public HomeItemListSingerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sets aside one observable slot, used by the view model.
        super(bindingComponent, root, 1);
        // Builds an array of the four bound views; positions 0 to 3 decide the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on every bound view after it is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerSingers = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerSingers.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback106 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Requests the initial full pass that fills the views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces any pending bits; being part of every write mask, it alone forces
                // all views to refresh.
                mDirtyFlags = 0x10L;
        }
        // Runs executeBindings later, once, for all changes made before it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set; only a binding pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel id is handled; other ids give false, and a value of the wrong type
        // fails the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.home.ListSingerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.mirelio.pishnava.home.ListSingerViewModel Viewmodel) {
        // Points the slot-0 observer at the new view model, or at none when null.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 triggers the title, visibility and list reads and writes, but not the listener
            // attachment tied to 0x10.
            mDirtyFlags |= 0x1L;
        }
        // Signals observers of this binding that the viewmodel variable changed.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.home.ListSingerViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.mirelio.pishnava.home.ListSingerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.mirelio.pishnava.home.ListSingerViewModel Viewmodel, int fieldId) {
        // One bit per property: _all 0x1 covers everything, rowTitle 0x2, isLoadMoreUrl 0x4,
        // listData 0x8; unknown properties return false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.rowTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.isLoadMoreUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.listData) {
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
            // Grabs and zeroes the flags atomically with respect to the setters; bits set during
            // this pass start a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no view model these defaults reach the views: null title, null list, and GONE for
        // the second text view.
        java.util.List<com.mirelio.pishnava.data.entity.Singer> viewmodelListData = null;
        java.lang.String viewmodelRowTitle = null;
        boolean viewmodelIsLoadMoreUrl = false;
        int viewmodelIsLoadMoreUrlViewVISIBLEViewGONE = 0;
        // The field is read once so a concurrent setViewmodel cannot switch view models mid-pass.
        com.mirelio.pishnava.home.ListSingerViewModel viewmodel = mViewmodel;

        // 0x1f spans all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 = full refresh 0x10 | title 0x2 | view model 0x1; a listData change alone (0x8)
            // fails this test, leaving the title untouched.
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.rowTitle
                    viewmodelRowTitle = viewmodel.getRowTitle();
                }
            }

            // Mask 0x15 brings in bit 0x4; the VISIBLE/GONE choice runs even without a view model
            // and then gives GONE.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isLoadMoreUrl
                    viewmodelIsLoadMoreUrl = viewmodel.getIsLoadMoreUrl();
                }
                
                
                // read viewmodel.isLoadMoreUrl ? View.VISIBLE : View.GONE
                viewmodelIsLoadMoreUrlViewVISIBLEViewGONE = ((viewmodelIsLoadMoreUrl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0x19 brings in bit 0x8 for the list.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.listData
                    viewmodelListData = viewmodel.getListData();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback106);
        }
        // Each write checks the same mask as the matching read.
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelRowTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewmodelIsLoadMoreUrlViewVISIBLEViewGONE);
        }
        // Gives the RecyclerView and the Singer list, possibly null, to the static
        // ListSingerViewModel.setItems.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.mirelio.pishnava.home.ListSingerViewModel.setItems(this.recyclerSingers, viewmodelListData);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.mirelio.pishnava.home.ListSingerViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // If no view model is bound, the tap is ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClickMore();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static HomeItemListSingerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeItemListSingerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaching only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<HomeItemListSingerBinding>inflate(inflater, com.mirelio.pishnava.R.layout.home_item_list_singer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeItemListSingerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeItemListSingerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then binds.
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.home_item_list_singer, null, false), bindingComponent);
    }
    @NonNull
    public static HomeItemListSingerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeItemListSingerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root lacking this layout's marker tag by throwing RuntimeException.
        if (!"layout/home_item_list_singer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeItemListSingerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.rowTitle
        flag 2 (0x4L): viewmodel.isLoadMoreUrl
        flag 3 (0x8L): viewmodel.listData
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
