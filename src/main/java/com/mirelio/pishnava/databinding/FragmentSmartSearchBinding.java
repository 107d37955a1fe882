/*
 * Connects the smart search screen's views to a search view model and a player view model, and
 * keeps them in sync. The constructor picks the views and the two included layouts' child bindings
 * out of the inflated tree. Variable setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads just
 * the LiveData values they cover, and pushes them into views and child bindings. A click on the
 * exit icon goes through the shared click stub to the search view model.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.player.SmartPlayerViewModel;
import com.mirelio.pishnava.smart.ui.search.SmartSearchViewModel;
import com.mirelio.pishnava.utils.livedata.NonNullLiveData;

import java.util.List;

/**
 * Implementing OnClickListener.Listener lets mCallback16 send its clicks back to
 * _internalCallbackOnClick on this object.
 */
public class FragmentSmartSearchBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 slots match the count given to mapBindings; the layout in slot 2 holds the two
        // includes, whose bindings land in slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"progress_layout", "bottom_player_controller_smart"},
            new int[] {5, 6},
            new int[] {R.layout.progress_layout,
                R.layout.bottom_player_controller_smart});
        // These views have ids but no bound expressions, so they are found by id and stored in
        // slots 7 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.search_button, 9);
        sViewsWithIds.put(R.id.search_edittext, 10);
    }
    // views
    @NonNull
    public final AppBarLayout appBar;
    @Nullable
    public final BottomPlayerControllerSmartBinding bottomLayout;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    @Nullable
    private final ProgressLayoutBinding progressLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.ImageView searchButton;
    @NonNull
    public final android.widget.EditText searchEdittext;
    @NonNull
    public final android.widget.ImageView searchExit;
    @NonNull
    public final android.support.v7.widget.RecyclerView searchRecycler;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private SmartPlayerViewModel mPlayerviewmodel;
    @Nullable
    private SmartSearchViewModel mViewmodel;
    /**
     * Starting at -1 marks everything dirty, but the constructor's invalidateAll replaces it with
     * 0x40 alone. That is still a full refresh, because every mask executeBindings tests includes
     * 0x40.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public FragmentSmartSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observed slots, matching local field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // mapBindings walks the view tree and returns views and child bindings indexed by slot,
        // using sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[7];
        this.bottomLayout = (BottomPlayerControllerSmartBinding) bindings[6];
        // Registers the included player controller binding as a child of this one.
        setContainedBinding(this.bottomLayout);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[2];
        this.relativeLayout.setTag(null);
        this.progressLayout = (ProgressLayoutBinding) bindings[5];
        setContainedBinding(this.progressLayout);
        this.linearLayout = (android.widget.LinearLayout) bindings[3];
        this.linearLayout.setTag(null);
        this.searchButton = (android.widget.ImageView) bindings[9];
        this.searchEdittext = (android.widget.EditText) bindings[10];
        this.searchExit = (android.widget.ImageView) bindings[1];
        this.searchExit.setTag(null);
        this.searchRecycler = (android.support.v7.widget.RecyclerView) bindings[4];
        this.searchRecycler.setTag(null);
        this.toolbar = (Toolbar) bindings[8];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing is harmless, because 0x40 alone makes
                // executeBindings refresh every view.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, and executeBindingsOn at the end of executeBindings
        // redraws them in the same pass.
        progressLayout.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means this binding has dirty bits or either included child has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.playerviewmodel == variableId) {
            setPlayerviewmodel((SmartPlayerViewModel) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((SmartSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayerviewmodel(@Nullable SmartPlayerViewModel Playerviewmodel) {
        this.mPlayerviewmodel = Playerviewmodel;
        synchronized(this) {
            // Bit 0x10 is only tested in mask 0x50, so a new player view model is forwarded to
            // bottomLayout and touches nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.playerviewmodel);
        super.requestRebind();
    }
    @Nullable
    public SmartPlayerViewModel getPlayerviewmodel() {
        return mPlayerviewmodel;
    }

    public void setViewmodel(@Nullable SmartSearchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61, 0x64 and 0x68. A new viewmodel therefore rereads empty,
            // isLoading and listLiveData and moves their observers to the new LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public SmartSearchViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0, 2, 3) or the
        // bottomLayout slot (1). Returning true marks that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEmpty((NonNullLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeBottomLayout((BottomPlayerControllerSmartBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelIsLoading((NonNullLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelListLiveData((MutableLiveData<List<Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEmpty(NonNullLiveData<Boolean> ViewmodelEmpty, int fieldId) {
        // Only BR._all marks the empty flag dirty; any other field id leaves the flags alone and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomLayout(BottomPlayerControllerSmartBinding BottomLayout, int fieldId) {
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
    private boolean onChangeViewmodelListLiveData(MutableLiveData<List<Object>> ViewmodelListLiveData, int fieldId) {
        // Same pattern for slot 3: only BR._all sets bit 0x8, which drives the list refresh
        // through mask 0x68.
        if (fieldId == BR._all) {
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
            // The flags are copied and zeroed under the lock. A change that arrives during the
            // pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirelio.pishnava.player.SmartPlayerViewModel playerviewmodel = mPlayerviewmodel;
        com.mirelio.pishnava.smart.ui.search.SmartSearchViewModel viewmodel = mViewmodel;
        NonNullLiveData<Boolean> viewmodelEmpty = null;
        Boolean viewmodelEmptyGet = null;
        int viewmodelEmptyViewVISIBLEViewGONE = 0;
        NonNullLiveData<Integer> viewmodelIsLoading = null;
        Integer viewmodelIsLoadingGet = null;
        MutableLiveData<List<Object>> viewmodelListLiveData = null;
        List<java.lang.Object> viewmodelListLiveDataGet = null;

        // 0x6d is the union of 0x61, 0x64 and 0x68, so the view model is read only if some data
        // bit, the viewmodel bit or the full refresh bit is set.
        if ((dirtyFlags & 0x6dL) != 0) {
            // 0x61 covers the empty LiveData (0x1), a new viewmodel (0x20) and full refresh
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.empty
                        viewmodelEmpty = viewmodel.getEmpty();
                    }
                    // Runs even when viewmodelEmpty is null, so the observer on a previous view
                    // model's LiveData is dropped.
                    updateLiveDataRegistration(0, viewmodelEmpty);


                    if (viewmodelEmpty != null) {
                        // read viewmodel.empty.get()
                        viewmodelEmptyGet = viewmodelEmpty.getValue();
                    }

                    // safeUnbox turns null into false. With no viewmodel, or no value yet, the
                    // layout is hidden: null goes to false, which gives View.GONE.
                    boolean viewmodelEmptyGetJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewmodelEmptyGet);
                // Records the branch taken in the local flags, 0x100 for true and 0x80 for false.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewmodelEmptyGetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(viewmodel.empty.get())
                    viewmodelEmptyGetJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewmodelEmptyGet);
                    // read safeUnbox(viewmodel.empty.get()) ? View.VISIBLE : View.GONE
                    viewmodelEmptyViewVISIBLEViewGONE = ((viewmodelEmptyGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x64 covers the isLoading LiveData (0x4) plus a new viewmodel and full refresh.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isLoading
                        viewmodelIsLoading = viewmodel.isLoading();
                    }
                    // Slot 2 matches case 2 in onFieldChange, so later isLoading emissions set bit
                    // 0x4.
                    updateLiveDataRegistration(2, viewmodelIsLoading);


                    if (viewmodelIsLoading != null) {
                        // read viewmodel.isLoading.get()
                        viewmodelIsLoadingGet = viewmodelIsLoading.getValue();
                    }
            }
            // 0x68 covers the list LiveData (0x8) plus a new viewmodel and full refresh.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.listLiveData
                        viewmodelListLiveData = viewmodel.getListLiveData();
                    }
                    // Slot 3 ties the list LiveData to onChangeViewmodelListLiveData; passing null
                    // unregisters the old one.
                    updateLiveDataRegistration(3, viewmodelListLiveData);


                    if (viewmodelListLiveData != null) {
                        // read viewmodel.listLiveData.get()
                        viewmodelListLiveDataGet = viewmodelListLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

            // 0x50 means a new player view model or a full refresh; the value is forwarded even
            // when null.
            this.bottomLayout.setPlayerviewmodel(playerviewmodel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The boxed value is passed on; it stays null when the viewmodel or its isLoading
            // LiveData is missing.
            this.progressLayout.setLoading(viewmodelIsLoadingGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The linear layout is visible only when empty holds true; otherwise it is GONE.
            this.linearLayout.setVisibility(viewmodelEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The same listener instance never changes, so it is attached only on a full refresh.
            this.searchExit.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The static helper gets the recycler and the current list, which is null if the
            // viewmodel or its LiveData is missing.
            SmartSearchViewModel.setSmartSearchItems(this.searchRecycler, viewmodelListLiveDataGet);
        }
        // Runs the children's pending bindings now, so included layouts update in the same pass.
        executeBindingsOn(progressLayout);
        executeBindingsOn(bottomLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.mirelio.pishnava.smart.ui.search.SmartSearchViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // viewmodel is read once into a local, so a concurrent setViewmodel cannot null it between
        // the check and the call; without a viewmodel the click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onLeftIconClicked();
        }
    }
    @NonNull
    public static FragmentSmartSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSmartSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate resolves the binding class from the layout id, so the cast
        // matches R.layout.fragment_smart_search.
        return (FragmentSmartSearchBinding)DataBindingUtil.<FragmentSmartSearchBinding>inflate(inflater, R.layout.fragment_smart_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSmartSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSmartSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters that depend on a parent are not applied,
        // then binds the new root.
        return bind(inflater.inflate(R.layout.fragment_smart_search, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSmartSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSmartSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks which layout the view came from; a view from any other layout fails
        // with a RuntimeException that shows the tag found.
        if (!"layout/fragment_smart_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSmartSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.empty
        flag 1 (0x2L): bottomLayout
        flag 2 (0x4L): viewmodel.isLoading
        flag 3 (0x8L): viewmodel.listLiveData
        flag 4 (0x10L): playerviewmodel
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): safeUnbox(viewmodel.empty.get()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): safeUnbox(viewmodel.empty.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
