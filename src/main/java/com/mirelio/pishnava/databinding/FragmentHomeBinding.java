/*
 * Binds the home fragment layout to a HomeViewModel whose list, empty flag and loading state are
 * LiveData, plus a plain title. Setting the view model and each LiveData change record bits in
 * mDirtyFlags under a lock. executeBindings then takes and clears those bits and refreshes only
 * the affected targets: the recycler, the title text, the empty-state layout and the loading value
 * of an included progress layout. That included binding, mboundView31, is kept in step with this
 * one for invalidation, pending checks, lifecycle owner and execution, and a search button click
 * is sent to the view model's goToSearch.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.HomeRow;
import com.mirelio.pishnava.home.HomeViewModel;
import com.mirelio.pishnava.utils.livedata.NonNullLiveData;

import java.util.List;

public class FragmentHomeBinding extends ViewDataBinding implements OnClickListener.Listener {
        @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares that the view at slot 3 includes progress_layout, whose own binding is placed
        // at slot 6 of the nine-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"progress_layout"},
            new int[] {6},
            new int[] {com.mirelio.pishnava.R.layout.progress_layout});
        // appBar and toolbar are only found by id, at slots 7 and 8, so their tags are not cleared
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mirelio.pishnava.R.id.appBar, 7);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.toolbar, 8);
    }
    // views
        @NonNull
    public final AppBarLayout appBar;
        @NonNull
    public final RecyclerView homeRecycler;
        @NonNull
    private final CoordinatorLayout mboundView0;
        @NonNull
    private final TextView mboundView1;
        @NonNull
    private final RelativeLayout mboundView3;
        @Nullable
    private final ProgressLayoutBinding mboundView31;
        @NonNull
    private final LinearLayout mboundView4;
        @NonNull
    public final ImageView searchBtn;
        @NonNull
    public final Toolbar toolbar;
    // variables
        @Nullable
    private HomeViewModel mViewmodel;
    // listeners
        @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed slots, one for each LiveData read in executeBindings: 0 is the list, 1
        // the empty flag and 2 the loading value.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[7];
        this.homeRecycler = (RecyclerView) bindings[5];
        this.homeRecycler.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Slot 6 holds the included layout's binding rather than a view, and setContainedBinding
        // links it to this binding.
        this.mboundView31 = (ProgressLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.searchBtn = (ImageView) bindings[2];
        this.searchBtn.setTag(null);
        this.toolbar = (Toolbar) bindings[8];
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        // Runs after every field is set, including mboundView31, because invalidateAll forwards
        // the call to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the single full-refresh bit 0x10, which every mask in
                // executeBindings contains.
                mDirtyFlags = 0x10L;
        }
        // The included progress binding is invalidated too, so both are redrawn in full on the
        // next pass.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if either this binding or the included progress binding has
        // dirty state.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable HomeViewModel Viewmodel) {
        // No registration is made on the view model itself, so the title is read again only when a
        // view model is set or everything is invalidated. The LiveData fields are registered
        // later, in executeBindings.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in every mask (0x19, 0x1a, 0x18 and 0x1c), so a new view model refreshes
            // all four bound targets.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public HomeViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included binding so that its bindings follow the same
        // lifecycle.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a slot registered by updateLiveDataRegistration in executeBindings and
        // sets that LiveData's bit: 0x1 for the list, 0x2 for empty and 0x4 for loading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelListData((NonNullLiveData<List<HomeRow>>) object, fieldId);
            case 1 :
                return onChangeViewmodelEmpty((NonNullLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsLoading((NonNullLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelListData(NonNullLiveData<List<HomeRow>> ViewmodelListData, int fieldId) {
        // Only whole-object notifications count here; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmpty(NonNullLiveData<Boolean> ViewmodelEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(NonNullLiveData<Integer> ViewmodelIsLoading, int fieldId) {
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
        // Flags are taken and cleared in one locked step, so changes made during this pass leave
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emptyGetValueVISIBLEViewGONE = 0;
        boolean safeUnboxEmptyGetValue = false;
        java.util.List<com.mirelio.pishnava.data.entity.HomeRow> listDataGetValue = null;
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.util.List<com.mirelio.pishnava.data.entity.HomeRow>> viewmodelListData = null;
        java.lang.Integer isLoadingGetValue = null;
        java.lang.String titleViewmodelTitle = null;
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Boolean> viewmodelEmpty = null;
        com.mirelio.pishnava.home.HomeViewModel viewmodel = mViewmodel;
        java.lang.Boolean emptyGetValue = null;
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer> viewmodelIsLoading = null;

        // 0x1f covers every input bit, and each view update further down checks its own narrower
        // mask.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 means a full refresh, a new view model or a list change.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getListData()
                        viewmodelListData = viewmodel.getListData();
                    }
                    // Registers the current list LiveData in slot 0 before reading it, so a later
                    // value change sets bit 0x1; it passes null when there is no view model.
                    updateLiveDataRegistration(0, viewmodelListData);


                    if (viewmodelListData != null) {
                        // read viewmodel.getListData().getValue()
                        listDataGetValue = viewmodelListData.getValue();
                    }
                }
                // For example, when the empty LiveData changes to true, onChangeViewmodelEmpty
                // sets 0x2 and only this mask 0x1a matches. mboundView4 then becomes VISIBLE while
                // the list, title and loading targets are left alone.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getEmpty()
                        viewmodelEmpty = viewmodel.getEmpty();
                    }
                    updateLiveDataRegistration(1, viewmodelEmpty);


                    // A missing view model or a null value leaves emptyGetValue null, which
                    // safeUnbox turns into false and so into GONE.
                    if (viewmodelEmpty != null) {
                        // read viewmodel.getEmpty().getValue()
                        emptyGetValue = viewmodelEmpty.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewmodel.getEmpty().getValue())
                    safeUnboxEmptyGetValue = ViewDataBinding.safeUnbox(emptyGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(safeUnboxEmptyGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewmodel.getEmpty().getValue()) ? View.VISIBLE : View.GONE
                    emptyGetValueVISIBLEViewGONE = ((safeUnboxEmptyGetValue) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x18 has no LiveData bit, since the title is a plain value read straight from
                // the view model.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getTitle()
                        titleViewmodelTitle = viewmodel.getTitle();
                    }
                }
                // 0x1c means a full refresh, a new view model or a loading change. The Integer
                // value stays null when there is no view model or the LiveData holds no value.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isLoading()
                        viewmodelIsLoading = viewmodel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewmodelIsLoading);


                    if (viewmodelIsLoading != null) {
                        // read viewmodel.isLoading().getValue()
                        isLoadingGetValue = viewmodelIsLoading.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The list value, possibly null, is handed to the view model's static setItems
            // together with the recycler.
            com.mirelio.pishnava.home.HomeViewModel.setItems(this.homeRecycler, listDataGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, titleViewmodelTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The loading value goes to the included binding's setter, and that binding applies it
            // itself when it is executed below.
            this.mboundView31.setLoading(isLoadingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView4 is shown only while the empty LiveData holds true.
            this.mboundView4.setVisibility(emptyGetValueVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full refresh, because the callback object is
            // fixed at construction.
            this.searchBtn.setOnClickListener(mCallback28);
        }
        // Runs the included binding's own pending updates last, after setLoading has already
        // passed it the new value.
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.mirelio.pishnava.home.HomeViewModel viewmodel = mViewmodel;



        // Reads mViewmodel once into a local so the check and the call act on one object; without
        // a view model a click is ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.goToSearch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which attaches the result only
        // when attachToRoot asks for it.
        return (FragmentHomeBinding)DataBindingUtil.inflate(inflater, com.mirelio.pishnava.R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then checked by bind.
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.fragment_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; any other tag, including none,
        // raises a RuntimeException.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
