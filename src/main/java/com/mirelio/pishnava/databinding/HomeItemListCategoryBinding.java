/*
 * Binds a category row, a LinearLayout holding one RecyclerView, to a ListCategoryViewModel by
 * passing its listData list to the static ListCategoryViewModel.setItems. The view model is
 * observed on local id 0. A new view model, a listData change event or the initial pass each set a
 * dirty bit, and executeBindings re-reads and re-applies the list whenever any bit is set. It has
 * no click callbacks, so it does not implement the click listener interface.
 */
package com.mirelio.pishnava.databinding;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
public class HomeItemListCategoryBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id lookups; both views come from binding tags, in slots 0
        // and 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerCategory;
    // variables
    @Nullable
    private com.mirelio.pishnava.home.ListCategoryViewModel mViewmodel;
    // Inverse Binding Event Handlers

    public HomeItemListCategoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local id 0, is reserved for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerCategory = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerCategory.setTag(null);
        // The root gets its tag back after the loop-free tag clearing above, so the binding can be
        // found from its root view.
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with the initial-pass bit 0x4 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh, and it falls inside mask 0x7, so the list is re-read
                // and re-applied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewmodel returns false, so the caller can tell this layout
        // does not declare it.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.home.ListCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.mirelio.pishnava.home.ListCategoryViewModel Viewmodel) {
        // Moves the observer on local id 0 from the previous view model to the new one, so later
        // listData change events reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.home.ListCategoryViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.mirelio.pishnava.home.ListCategoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.mirelio.pishnava.home.ListCategoryViewModel Viewmodel, int fieldId) {
        // Only BR._all (bit 0x1) and listData (bit 0x2) schedule a rebind; change events for any
        // other property of the view model return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.listData) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change during binding sets fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.mirelio.pishnava.data.entity.Category> viewmodelListData = null;
        com.mirelio.pishnava.home.ListCategoryViewModel viewmodel = mViewmodel;

        // 0x7 covers the view model (0x1), listData (0x2) and the initial pass (0x4), so any of
        // them leads to a re-read of the list.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                // With no view model the list stays null, and setItems is still called with that
                // null.
                if (viewmodel != null) {
                    // read viewmodel.listData
                    viewmodelListData = viewmodel.getListData();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.mirelio.pishnava.home.ListCategoryViewModel.setItems(this.recyclerCategory, viewmodelListData);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static HomeItemListCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeItemListCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeItemListCategoryBinding>inflate(inflater, com.mirelio.pishnava.R.layout.home_item_list_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeItemListCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeItemListCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.home_item_list_category, null, false), bindingComponent);
    }
    @NonNull
    public static HomeItemListCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeItemListCategoryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; a view inflated from any other
        // layout throws.
        if (!"layout/home_item_list_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeItemListCategoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.listData
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
