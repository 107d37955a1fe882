/*
 * Binds the subscribe fragment layout to a SubscribeViewModel. The constructor looks up the views,
 * nests the included progress binding and marks everything dirty. setViewmodel and changes to the
 * isLoading live data then set bits in mDirtyFlags, and executeBindings later reads and clears
 * those bits to decide what to refresh. The current isLoading Integer is handed to the included
 * progress binding, and a tap on the button in slot 1 goes through mCallback102 into
 * _internalCallbackOnClick, which calls confirmDialog on whatever view model is set at that
 * moment. Every inflate and bind entry point ends in the same constructor.
 */
package com.mirelio.pishnava.databinding;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
public class FragmentSubscribeBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view (slot 0) contains one include of progress_layout, and its binding is
        // stored in slot 2 of the ten-slot array that mapBindings fills.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"progress_layout"},
            new int[] {2},
            new int[] {com.mirelio.pishnava.R.layout.progress_layout});
        // Slots 3 to 9 are filled by looking up these ids. Each number is an index into the array
        // that mapBindings returns, which the constructor casts back to the view's type, so a
        // view-type change in the layout must be matched in those casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirelio.pishnava.R.id.page1, 3);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.iv_bg_page1, 4);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.free_text, 5);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.next_btn, 6);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.page2, 7);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.iv_bg_page2, 8);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.price_text, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView freeText;
    @NonNull
    public final android.widget.ImageView ivBgPage1;
    @NonNull
    public final android.widget.ImageView ivBgPage2;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    public final android.widget.Button nextBtn;
    @NonNull
    public final android.widget.RelativeLayout page1;
    @NonNull
    public final android.widget.RelativeLayout page2;
    @NonNull
    public final android.widget.TextView priceText;
    @Nullable
    private final com.mirelio.pishnava.databinding.ProgressLayoutBinding progressLayout;
    // variables
    @Nullable
    private com.mirelio.pishnava.smart.ui.subscription.SubscribeViewModel mViewmodel;
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    // Inverse Binding Event Handlers

    public FragmentSubscribeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots this binding can watch; only local id 0, the
        // isLoading live data, is used.
        super(bindingComponent, root, 1);
        // The array is indexed by the slot numbers from the static block, so each cast below must
        // match the view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.freeText = (android.widget.TextView) bindings[5];
        this.ivBgPage1 = (android.widget.ImageView) bindings[4];
        this.ivBgPage2 = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The binding tags on bound views are cleared; the root gets a tag again from setRootTag
        // below, which lets the binding be found from its root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.nextBtn = (android.widget.Button) bindings[6];
        this.page1 = (android.widget.RelativeLayout) bindings[3];
        this.page2 = (android.widget.RelativeLayout) bindings[7];
        this.priceText = (android.widget.TextView) bindings[9];
        this.progressLayout = (com.mirelio.pishnava.databinding.ProgressLayoutBinding) bindings[2];
        // Ties the included binding to this one, so invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below can drive it along with this binding.
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        // listeners
        mCallback102 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The field initializer set every bit of mDirtyFlags; this call narrows it to the
        // initial-pass bit 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the one-time setup bit that attaches the click listener, and because
                // the 0x7 masks in executeBindings include it, a full invalidate also re-reads
                // isLoading. The progress binding keeps its own flags, so it is invalidated
                // separately.
                mDirtyFlags = 0x4L;
        }
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding or the included progress binding has
            // dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewmodel returns false, so the caller can tell this layout
        // does not declare it.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.smart.ui.subscription.SubscribeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.mirelio.pishnava.smart.ui.subscription.SubscribeViewModel Viewmodel) {
        // The view model itself is not registered as an observable here; only its isLoading live
        // data is watched, once executeBindings calls updateLiveDataRegistration.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.smart.ui.subscription.SubscribeViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Live data is only observed while a lifecycle owner is set, so without this call
        // isLoading changes would not trigger rebinds; the included binding receives the same
        // owner.
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that executeBindings registers isLoading on; any other id returns
        // false, meaning no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsLoading((com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer> ViewmodelIsLoading, int fieldId) {
        // Only a BR._all change sets bit 0x1; returning true lets the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer> viewmodelIsLoading = null;
        java.lang.Integer viewmodelIsLoadingGetValue = null;
        com.mirelio.pishnava.smart.ui.subscription.SubscribeViewModel viewmodel = mViewmodel;

        // 0x7 covers isLoading (0x1), viewmodel (0x2) and the initial pass (0x4), so any one of
        // them re-reads isLoading.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isLoading
                    viewmodelIsLoading = viewmodel.isLoading();
                }
                // This runs even when the view model or its isLoading is null, so slot 0 is
                // pointed at the current live data, or at nothing, on every such pass.
                updateLiveDataRegistration(0, viewmodelIsLoading);
                
                
                if (viewmodelIsLoading != null) {
                    // read viewmodel.isLoading.getValue()
                    viewmodelIsLoadingGetValue = viewmodelIsLoading.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback102);
        }
        // Example: after setViewmodel(null) the flags are 0x2, 0x2 & 0x7 is non-zero,
        // viewmodelIsLoadingGetValue stays null, and setLoading receives null.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.progressLayout.setLoading(viewmodelIsLoadingGetValue);
        }
        // This runs after setLoading so the included binding applies the new loading value in the
        // same pass.
        executeBindingsOn(progressLayout);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.mirelio.pishnava.smart.ui.subscription.SubscribeViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // The view model was copied into a local first, so a concurrent setViewmodel(null) cannot
        // clear it between the check and the call. A tap while no view model is set does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.confirmDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentSubscribeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below tag-checks the view and builds
        // the binding.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSubscribeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSubscribeBinding>inflate(inflater, com.mirelio.pishnava.R.layout.fragment_subscribe, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSubscribeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSubscribeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root's tag check still
        // applies.
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.fragment_subscribe, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSubscribeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSubscribeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; a view inflated from any other
        // layout throws.
        if (!"layout/fragment_subscribe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSubscribeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.isLoading
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
