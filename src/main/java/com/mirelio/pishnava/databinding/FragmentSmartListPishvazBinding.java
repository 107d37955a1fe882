/*
 * Binds the smart pishvaz list layout to a ListSmartPishvazViewModel. A RecyclerView receives the
 * list of SmartResult items, a LinearLayout shows when the empty flag is true, and a ProgressBar
 * shows when the loading value equals 0. setViewmodel, and changes in the three observed LiveData,
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * re-reads only the affected LiveData, refreshes their observers and applies the visibility and
 * list updates.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.profile.smartpishvaz.ListSmartPishvazViewModel;

public class FragmentSmartListPishvazBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is included. Of the five slots, only the image is found by resource id (slot
        // 4), and it never receives a bound value.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirelio.pishnava.R.id.img, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * This progress bar's visibility follows isLoading, not the list contents.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerSmartPishvaz;
    // variables
    @Nullable
    private com.mirelio.pishnava.profile.smartpishvaz.ListSmartPishvazViewModel mViewmodel;

    // Dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSmartListPishvazBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed LiveData slots: 0 is listData, 1 is empty and 2 is isLoading.
        super(bindingComponent, root, 3);
        // mapBindings fills five slots from the tags and the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.img = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag only served to locate the view, so it is cleared; the same is done for the other
        // tagged views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerSmartPishvaz = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerSmartPishvaz.setTag(null);
        setRootTag(root);
        // Ensures that the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is part of every group mask, so it forces a full re-read. There is
                // no included binding here to invalidate.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since it has no child binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewmodel and false for any other id. The cast throws if the
        // object has the wrong type.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.profile.smartpishvaz.ListSmartPishvazViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.mirelio.pishnava.profile.smartpishvaz.ListSmartPishvazViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 3 (0x8) appears in the masks 0x19, 0x1a and 0x1c, so a new or null view model
            // re-reads and re-observes all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.profile.smartpishvaz.ListSmartPishvazViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration. Returning true
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelListData((com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.util.ArrayList<com.mirelio.pishnava.data.entity.SmartResult>>) object, fieldId);
            case 1 :
                return onChangeViewmodelEmpty((com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsLoading((com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelListData(com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.util.ArrayList<com.mirelio.pishnava.data.entity.SmartResult>> ViewmodelListData, int fieldId) {
        // Only BR._all marks flag 0; the two handlers below set flags 1 and 2 in the same way.
        if (fieldId == com.mirelio.pishnava.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmpty(com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Boolean> ViewmodelEmpty, int fieldId) {
        if (fieldId == com.mirelio.pishnava.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer> ViewmodelIsLoading, int fieldId) {
        if (fieldId == com.mirelio.pishnava.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means that changes made during the pass set
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.mirelio.pishnava.data.entity.SmartResult> viewmodelListDataGetValue = null;
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.util.ArrayList<com.mirelio.pishnava.data.entity.SmartResult>> viewmodelListData = null;
        com.mirelio.pishnava.profile.smartpishvaz.ListSmartPishvazViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelEmptyGetValue = null;
        boolean viewmodelIsLoadingGetValueInt0 = false;
        int viewmodelEmptyViewVISIBLEViewGONE = 0;
        boolean safeUnboxViewmodelEmptyGetValue = false;
        int viewmodelIsLoadingGetValueInt0ViewVISIBLEViewGONE = 0;
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Boolean> viewmodelEmpty = null;
        java.lang.Integer viewmodelIsLoadingGetValue = null;
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer> viewmodelIsLoading = null;

        // 0x1f covers flags 0 to 4; if none of them is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is listData (0x1), viewmodel (0x8) and invalidateAll (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.listData
                    viewmodelListData = viewmodel.getListData();
                }
                // Registering null removes the slot 0 observer of a replaced view model.
                updateLiveDataRegistration(0, viewmodelListData);


                if (viewmodelListData != null) {
                    // read viewmodel.listData.getValue()
                    viewmodelListDataGetValue = viewmodelListData.getValue();
                }
            }
            // 0x1a is the empty group. A null view model or value unboxes to false, which gives
            // GONE for the empty panel.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewmodel.empty
                viewmodelEmpty = viewmodel != null ? viewmodel.getEmpty() : null;
                updateLiveDataRegistration(1, viewmodelEmpty);


                // read viewmodel.empty.getValue()
                viewmodelEmptyGetValue = viewmodelEmpty != null ? viewmodelEmpty.getValue() : null;

                // read ViewDataBinding.safeUnbox(viewmodel.empty.getValue())
                safeUnboxViewmodelEmptyGetValue = android.databinding.ViewDataBinding.safeUnbox(viewmodelEmptyGetValue);
                if(safeUnboxViewmodelEmptyGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                // read safeUnboxViewmodelEmptyGetValue ? View.VISIBLE : View.GONE
                viewmodelEmptyViewVISIBLEViewGONE = ((safeUnboxViewmodelEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is the isLoading group. safeUnbox turns a null Integer into 0, so a missing
            // value shows the bar. For example, a value of 1 gives 1 == 0, which is false, so
            // GONE; a value of 0 gives VISIBLE.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewmodel.isLoading
                viewmodelIsLoading = viewmodel != null ? viewmodel.isLoading() : null;
                updateLiveDataRegistration(2, viewmodelIsLoading);


                // read viewmodel.isLoading.getValue()
                viewmodelIsLoadingGetValue = viewmodelIsLoading != null ? viewmodelIsLoading.getValue() : null;

                // read ((viewmodel.isLoading.getValue()) == (0))
                viewmodelIsLoadingGetValueInt0 = (android.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoadingGetValue)) == (0);

                if(viewmodelIsLoadingGetValueInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }


                // read (((viewmodel.isLoading.getValue()) == (0)) ? View.VISIBLE : View.GONE)
                viewmodelIsLoadingGetValueInt0ViewVISIBLEViewGONE = ((viewmodelIsLoadingGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each setter runs only when its mask matched above. The two visibility changes are
        // applied before the list is handed over.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(viewmodelEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(viewmodelIsLoadingGetValueInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The view model's static setItems receives the RecyclerView and the list. The list is
            // null when the view model, the LiveData or its value is missing.
            ListSmartPishvazViewModel.setItems(this.recyclerSmartPishvaz, viewmodelListDataGetValue);
        }
    }

    @NonNull
    public static FragmentSmartListPishvazBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmartListPishvazBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSmartListPishvazBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_smart_list_pishvaz, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSmartListPishvazBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmartListPishvazBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting root.
        return bind(inflater.inflate(R.layout.fragment_smart_list_pishvaz, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSmartListPishvazBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmartListPishvazBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the tag layout/fragment_smart_list_pishvaz_0 is accepted; any other
        // view throws a RuntimeException.
        if (!"layout/fragment_smart_list_pishvaz_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSmartListPishvazBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.listData
        flag 1 (0x2L): viewmodel.empty
        flag 2 (0x4L): viewmodel.isLoading
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): ViewDataBinding.safeUnbox(viewmodel.empty.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ViewDataBinding.safeUnbox(viewmodel.empty.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): ((viewmodel.isLoading.getValue()) == (0)) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): ((viewmodel.isLoading.getValue()) == (0)) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
