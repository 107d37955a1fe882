/*
 * Binds the activity_main layout: a root RelativeLayout holding the main_container FrameLayout and
 * an included progress_layout, whose own binding is kept as rlProgress. The constructor maps the
 * views into an array, registers the nested binding and marks everything dirty so a first rebind
 * is scheduled. Setting the view model raises bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under the instance lock, then runs the nested binding's pending work.
 * Invalidation, pending-work checks and lifecycle owner changes are all passed on to rlProgress so
 * the two bindings stay in step.
 */
package com.mirelio.pishnava.databinding;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
public class ActivityMainBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots in all: index 0 is the root, 1 the included progress layout, 2 the
        // main container.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // The view at index 0 contains one include, tagged progress_layout, that is stored at slot
        // 1 and inflated from R.layout.progress_layout.
        sIncludes.setIncludes(0, 
            new String[] {"progress_layout"},
            new int[] {1},
            new int[] {com.mirelio.pishnava.R.layout.progress_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // main_container has an id but no binding expression, so it is found by id and placed at
        // slot 2.
        sViewsWithIds.put(com.mirelio.pishnava.R.id.main_container, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mainContainer;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final com.mirelio.pishnava.databinding.ProgressLayoutBinding rlProgress;
    // variables
    @Nullable
    private com.mirelio.pishnava.main.MainActivityViewModel mViewmodel;
    // Inverse Binding Event Handlers

    public ActivityMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observable local fields; 0 means nothing is
        // registered, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // mapBindings fills a 3-element array using sIncludes and sViewsWithIds, so each index
        // read below must match those tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mainContainer = (android.widget.FrameLayout) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag used while mapping; setRootTag below then records this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.rlProgress = (com.mirelio.pishnava.databinding.ProgressLayoutBinding) bindings[1];
        // Registers rlProgress as a contained binding so it is rebound together with this one.
        setContainedBinding(this.rlProgress);
        setRootTag(root);
        // Called last, after every field is assigned, so the scheduled first bind runs even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit mapped to null in the flag table, meaning rebind everything; it
                // replaces the prior flags rather than OR-ing them.
                mDirtyFlags = 0x2L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        rlProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work; the read uses the same lock as
            // the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding is checked too, because its pending work is run from this binding's
        // executeBindings.
        if (rlProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.main.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.mirelio.pishnava.main.MainActivityViewModel Viewmodel) {
        // The view model is held as a plain reference with no updateRegistration call, so its own
        // property changes do not trigger a rebind here.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps any bits already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.main.MainActivityViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout's binding.
        rlProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so a change raised during
            // the bind stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirelio.pishnava.main.MainActivityViewModel viewmodel = mViewmodel;
        // batch finished
        executeBindingsOn(rlProgress);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Hands inflation and binding creation to DataBindingUtil with the activity_main layout
        // id.
        return android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.mirelio.pishnava.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is detached, then goes through bind(), which checks
        // the root's tag.
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_main_0" is accepted; any other view is rejected with
        // a RuntimeException.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
