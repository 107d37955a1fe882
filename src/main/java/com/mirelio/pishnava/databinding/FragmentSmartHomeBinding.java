/*
 * Binds the smart home fragment layout to a SmartHomeViewModel. It keeps a title text, a row list,
 * an empty-state panel and an included progress layout in step with four LiveData values on the
 * view model. Setting the view model, or a change in any observed LiveData, marks bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits, re-reads only the
 * affected LiveData, re-registers observers on them and pushes the values into the views. A click
 * on the search button goes through _internalCallbackOnClick to the view model's goToSearch.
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
import com.mirelio.pishnava.smart.ui.home.SmartHomeViewModel;

/**
 * Implements the click-callback interface so that one shared listener object can forward clicks
 * back into this binding together with a source id.
 */
public class FragmentSmartHomeBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots in total. Slot 3, the RelativeLayout, contains the included
        // progress_layout, and that layout's own binding is placed in slot 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"progress_layout"},
            new int[] {6},
            new int[] {com.mirelio.pishnava.R.layout.progress_layout});
        // The app bar and toolbar are located by resource id into slots 7 and 8, and no bound
        // value is ever written to them below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirelio.pishnava.R.id.appBar, 7);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.toolbar, 8);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView homeRecycler;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * This is the included progress layout's binding. This binding forwards invalidation, pending
     * checks, the lifecycle owner and execution to it, because it keeps its own dirty state.
     */
    @Nullable
    private final com.mirelio.pishnava.databinding.ProgressLayoutBinding mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.ImageView searchBtn;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private com.mirelio.pishnava.smart.ui.home.SmartHomeViewModel mViewmodel;

    // OnClickListener callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // Dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSmartHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observed LiveData slots, indexed 0 to 3 in both onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4);
        // mapBindings walks the view tree and returns one array entry per slot, found through view
        // tags, the include table and the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[7];
        this.homeRecycler = (android.support.v7.widget.RecyclerView) bindings[5];
        // The tag only served to locate this view in mapBindings, so it is cleared; the same is
        // done for the other tagged views below.
        this.homeRecycler.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.mirelio.pishnava.databinding.ProgressLayoutBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.searchBtn = (android.widget.ImageView) bindings[2];
        this.searchBtn.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[8];
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback34 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Ensures that the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5 (0x20). Every mask tested in executeBindings includes 0x20, so
                // this alone forces all four LiveData to be re-read and the click listener to be
                // attached again.
                mDirtyFlags = 0x20L;
        }
        // The included binding tracks its own flags, so it has to be invalidated separately.
        mboundView31.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flags or the included progress binding's flags are
     * non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for BR.viewmodel; any other id gives false, so a caller can tell that the
     * variable does not belong to this layout. The cast throws if the object is not a
     * SmartHomeViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.smart.ui.home.SmartHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 4 (0x10), which every group mask includes. A new view model, or null, therefore
     * causes all four LiveData to be re-read and re-observed. With null, the views receive null
     * values, and the empty panel gets GONE.
     */
    public void setViewmodel(@Nullable com.mirelio.pishnava.smart.ui.home.SmartHomeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.smart.ui.home.SmartHomeViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot that was passed to updateLiveDataRegistration: 0 is listData, 1 is
     * empty, 2 is title and 3 is isLoading. Returning true tells the base class to schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelListData((com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.util.List<com.mirelio.pishnava.data.entity.HomeRow>>) object, fieldId);
            case 1 :
                return onChangeViewmodelEmpty((com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelTitle((com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsLoading((com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change signalled with BR._all marks flag 0; any other field id returns false. The
     * three handlers below follow the same pattern for flags 1, 2 and 3.
     */
    private boolean onChangeViewmodelListData(com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.util.List<com.mirelio.pishnava.data.entity.HomeRow>> ViewmodelListData, int fieldId) {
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
    private boolean onChangeViewmodelTitle(com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == com.mirelio.pishnava.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer> ViewmodelIsLoading, int fieldId) {
        if (fieldId == com.mirelio.pishnava.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and then cleared under the lock. A change that arrives while the
        // views are being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.mirelio.pishnava.data.entity.HomeRow> viewmodelListDataGetValue = null;
        com.mirelio.pishnava.smart.ui.home.SmartHomeViewModel viewmodel = mViewmodel;
        int viewmodelEmptyViewVISIBLEViewGONE = 0;
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.String> viewmodelTitle = null;
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.util.List<com.mirelio.pishnava.data.entity.HomeRow>> viewmodelListData = null;
        java.lang.String viewmodelTitleGetValue = null;
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Boolean> viewmodelEmpty = null;
        java.lang.Boolean viewmodelEmptyGetValue = null;
        boolean safeUnboxViewmodelEmptyGetValue = false;
        java.lang.Integer viewmodelIsLoadingGetValue = null;
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer> viewmodelIsLoading = null;

        // 0x3f covers flags 0 to 5; when none of them is set, no LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is listData (0x1), viewmodel (0x10) and invalidateAll (0x20). For example,
            // after setViewmodel the flags are 0x10, and 0x10 & 0x31 is non-zero, so the list is
            // read again.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.listData
                    viewmodelListData = viewmodel.getListData();
                }
                // Registering a null LiveData drops any earlier observer in slot 0, so the list of
                // a replaced view model stops triggering rebinds.
                updateLiveDataRegistration(0, viewmodelListData);


                if (viewmodelListData != null) {
                    // read viewmodel.listData.getValue()
                    viewmodelListDataGetValue = viewmodelListData.getValue();
                }
            }
            // 0x32 is the empty group: empty (0x2) plus viewmodel and invalidateAll.
            if ((dirtyFlags & 0x32L) != 0) {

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
                safeUnboxViewmodelEmptyGetValue = android.databinding.ViewDataBinding.safeUnbox(viewmodelEmptyGetValue);
                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // hides the empty panel.
                if(safeUnboxViewmodelEmptyGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


                if (safeUnboxViewmodelEmptyGetValue) {
                    viewmodelEmptyViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    viewmodelEmptyViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
            // 0x34 is the title group. A null view model leaves the title null, and a null value
            // is what reaches the TextView.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
                updateLiveDataRegistration(2, viewmodelTitle);

                if (viewmodelTitle != null) {
                    // read viewmodel.title.getValue()
                    viewmodelTitleGetValue = viewmodelTitle.getValue();
                }
            }
            // 0x38 is the isLoading group, read into slot 3 the same way.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isLoading
                    viewmodelIsLoading = viewmodel.isLoading();
                }
                updateLiveDataRegistration(3, viewmodelIsLoading);

                if (viewmodelIsLoading != null) {
                    // read viewmodel.isLoading.getValue()
                    viewmodelIsLoadingGetValue = viewmodelIsLoading.getValue();
                }
            }
        }
        // Each view setter runs only when its group's mask matched above. Because of this, values
        // from skipped reads, which are still null, are never written to a view.
        if ((dirtyFlags & 0x31L) != 0) {

            // The view model's static setItems receives the RecyclerView and the current list. The
            // list is null when the view model, the LiveData or its value is null.
            SmartHomeViewModel.setItems(this.homeRecycler, viewmodelListDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelTitleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The Integer, which may be null, is handed unchanged to the included binding, which
            // marks it dirty there.
            this.mboundView31.setLoading(viewmodelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView4.setVisibility(viewmodelEmptyViewVISIBLEViewGONE);
        }
        // The listener never changes, so it is attached only on full invalidation, which includes
        // the first pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.searchBtn.setOnClickListener(mCallback34);
        }
        // Runs the included binding's pending updates now, after setLoading above, so the progress
        // view changes in the same pass.
        executeBindingsOn(mboundView31);
    }
    /**
     * mViewmodel is read once into a local, so a concurrent setViewmodel cannot null it between
     * the check and the call. With no view model the click is ignored. sourceId is not checked,
     * because only the callback with id 1 exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.mirelio.pishnava.smart.ui.home.SmartHomeViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.goToSearch();
        }
    }

    @NonNull
    public static FragmentSmartHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component, attaching to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmartHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSmartHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_smart_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSmartHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmartHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then binds the
        // result directly.
        return bind(inflater.inflate(R.layout.fragment_smart_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSmartHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmartHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/fragment_smart_home_0. Any other view
        // throws a RuntimeException rather than producing a binding whose slots do not match.
        if (!"layout/fragment_smart_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSmartHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.listData
        flag 1 (0x2L): viewmodel.empty
        flag 2 (0x4L): viewmodel.title
        flag 3 (0x8L): viewmodel.isLoading
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): ViewDataBinding.safeUnbox(viewmodel.empty.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): ViewDataBinding.safeUnbox(viewmodel.empty.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
