/*
 * Binds the active-list fragment layout to a ListActivePishvazViewModel. It holds the layout's
 * views and watches three LiveData values of the view model. On each rebind it pushes the list
 * into the RecyclerView and shows or hides a LinearLayout and a ProgressBar. Setters and observer
 * callbacks only set bits in mDirtyFlags under the object's lock and ask for a rebind;
 * executeBindings later takes and clears those bits and updates only the views those bits select.
 * The static inflate and bind methods all end in the constructor, which starts with a full refresh
 * pending.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mirelio.pishnava.R;

public class FragmentActiveListPishvazBinding extends ViewDataBinding {

    /**
     * This layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array; only
     * img is found this way, into slot 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 4);
    }

    // views
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown only while the view model's empty value is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shown only while the view model's isLoading value equals 0, with a null value counting as 0.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerSmartPishvaz;

    /**
     * Plain field, not itself observed; the LiveData it returns are registered during each rebind.
     */
    @Nullable
    private com.mirelio.pishnava.profile.activepishvaz.ListActivePishvazViewModel mViewmodel;
    /**
     * Bits are 0x1 listData changed, 0x2 empty changed, 0x4 isLoading changed, 0x8 view model
     * replaced and 0x10 full refresh; it starts as -1 (all bits) until the constructor's
     * invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentActiveListPishvazBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves observer slots 0, 1 and 2, the same ids used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the layout's 5 views into an array indexed by binding slot; slot 4 comes from
        // sViewsWithIds, the others from the layout's binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.img = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag once the view has been collected.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerSmartPishvaz = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerSmartPishvaz.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it again for that
        // view.
        setRootTag(root);
        // Schedules the first rebind, so the views show view model values even before any setter
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough because every mask tested in executeBindings (0x19, 0x1a, 0x1c)
            // contains it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings to clear it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.viewmodel gives false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.profile.activepishvaz.ListActivePishvazViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.mirelio.pishnava.profile.activepishvaz.ListActivePishvazViewModel Viewmodel) {
        // The field is written before the flag, so the rebind that follows reads the new model;
        // null is accepted and makes that rebind drop all three LiveData observers.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.profile.activepishvaz.ListActivePishvazViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is listData, 1 is empty
        // and 2 is isLoading; true means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelListData((com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.util.ArrayList<com.mirelio.pishnava.data.entity.ActivePishvaz>>) object, fieldId);
            case 1 :
                return onChangeViewmodelEmpty((com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsLoading((com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelListData(com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.util.ArrayList<com.mirelio.pishnava.data.entity.ActivePishvaz>> ViewmodelListData, int fieldId) {
        // Only a whole-value change (BR._all) is handled; bit 0x1 selects the RecyclerView update
        // on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmpty(com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Boolean> ViewmodelEmpty, int fieldId) {
        // Bit 0x2 reruns only the LinearLayout visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer> ViewmodelIsLoading, int fieldId) {
        // Bit 0x4 reruns only the ProgressBar visibility.
        if (fieldId == BR._all) {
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
        // Reading and clearing in one locked step means a change arriving during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps one model for the whole pass even if setViewmodel runs meanwhile.
        com.mirelio.pishnava.profile.activepishvaz.ListActivePishvazViewModel viewmodel = mViewmodel;
        java.util.ArrayList<com.mirelio.pishnava.data.entity.ActivePishvaz> viewmodelListDataGetValue = null;
        int viewmodelEmptyViewVISIBLEViewGONE = 0;
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.util.ArrayList<com.mirelio.pishnava.data.entity.ActivePishvaz>> viewmodelListData = null;
        int viewmodelIsLoadingValueInt0ViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewmodelEmptyGetValue = null;
        boolean viewmodelEmptySafeUnbox = false;
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Boolean> viewmodelEmpty = null;
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer> viewmodelIsLoading = null;
        java.lang.Integer viewmodelIsLoadingGetValue = null;
        boolean viewmodelIsLoadingValueInt0 = false;

        // 0x1f is the union of all five bits; with none set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is full refresh, new model or listData change; with a null model listData stays
            // null, its observer is dropped and setItems receives null.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.listData
                    viewmodelListData = viewmodel.getListData();
                }
                // Re-registering on each pass moves the observer from the old model's LiveData to
                // the current one.
                updateLiveDataRegistration(0, viewmodelListData);


                if (viewmodelListData != null) {
                    // read viewmodel.listData.getValue()
                    viewmodelListDataGetValue = viewmodelListData.getValue();
                }
            }
            // 0x1a is full refresh, new model or empty change.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.empty
                        viewmodelEmpty = viewmodel.getEmpty();
                    }
                    updateLiveDataRegistration(1, viewmodelEmpty);


                    if (viewmodelEmpty != null) {
                        // read viewmodel.empty.getValue()
                        viewmodelEmptyGetValue = viewmodelEmpty.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewmodel.empty.getValue())
                    viewmodelEmptySafeUnbox = ViewDataBinding.safeUnbox(viewmodelEmptyGetValue);
                // Example: a null model or null value unboxes to false, so the LinearLayout gets
                // GONE, while true gives VISIBLE; the branch is recorded only in the local flags.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelEmptySafeUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewmodel.empty.getValue() ? View.VISIBLE : View.GONE
                    viewmodelEmptyViewVISIBLEViewGONE = ((viewmodelEmptySafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is full refresh, new model or isLoading change.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.isLoading
                        viewmodelIsLoading = viewmodel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewmodelIsLoading);


                    if (viewmodelIsLoading != null) {
                        // read viewmodel.isLoading.getValue()
                        viewmodelIsLoadingGetValue = viewmodelIsLoading.getValue();
                    }


                    // read viewmodel.isLoading.getValue() == 0
                    viewmodelIsLoadingValueInt0 = ViewDataBinding.safeUnbox(viewmodelIsLoadingGetValue) == 0;

                // Example: a value of 0 or null gives VISIBLE for the ProgressBar and a value of 1
                // gives GONE; the branch is recorded only in the local flags.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewmodelIsLoadingValueInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewmodel.isLoading.getValue() == 0 ? View.VISIBLE : View.GONE
                    viewmodelIsLoadingValueInt0ViewVISIBLEViewGONE = ((viewmodelIsLoadingValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written after all reads, each under the same mask that computed its value, so
        // a view whose inputs did not change keeps its state.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(viewmodelEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(viewmodelIsLoadingValueInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The view model class's static setItems fills the RecyclerView; it receives null when
            // there is no model or no value.
            com.mirelio.pishnava.profile.activepishvaz.ListActivePishvazViewModel.setItems(this.recyclerSmartPishvaz, viewmodelListDataGetValue);
        }
    }

    @NonNull
    public static FragmentActiveListPishvazBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActiveListPishvazBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns the
        // binding built for it.
        return android.databinding.DataBindingUtil.<FragmentActiveListPishvazBinding>inflate(inflater, com.mirelio.pishnava.R.layout.fragment_active_list_pishvaz, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentActiveListPishvazBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActiveListPishvazBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then runs the tag check in
        // bind.
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.fragment_active_list_pishvaz, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentActiveListPishvazBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActiveListPishvazBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must be this layout's, so a view from another layout throws before any of
        // its children are cast.
        if (!"layout/fragment_active_list_pishvaz_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentActiveListPishvazBinding(bindingComponent, view);
    }
}
