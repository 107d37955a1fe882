/*
 * Binds the progress_layout_bg_dark layout, whose root RelativeLayout is the only view kept, to
 * one Integer variable, loading, which is used directly as that root's visibility. setLoading or
 * setVariable stores the value and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings
 * clears the bits under the lock and, if either was set, unboxes the value and calls
 * setVisibility. The inflate and bind methods create the binding from a new view or from an
 * existing one whose tag names this layout.
 */
package com.mirelio.pishnava.databinding;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
public class ProgressLayoutBgDarkBinding extends android.databinding.ViewDataBinding  {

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
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private java.lang.Integer mLoading;
    // Inverse Binding Event Handlers

    public ProgressLayoutBgDarkBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 1 maps only the root, so bindings[0] is the whole layout and there are no
        // child views to reach.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind. The constructor relies on this to apply the first
                // visibility, which is 0 (View.VISIBLE) while loading is still null.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id but BR.loading. A value that is not an Integer fails the cast
        // with ClassCastException, while null is accepted.
        if (BR.loading == variableId) {
            setLoading((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable java.lang.Integer Loading) {
        // The value is stored without checking it against the View visibility constants;
        // setVisibility receives it unchanged on the next pass.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getLoading() {
        return mLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to the superclass, so no change is ever
        // reported here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing mDirtyFlags together means a setLoading that races with this
            // pass leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 unless a bit under 0x3 is set, and safeUnbox turns a null loading into 0, so
        // null shows the root. Example: loading = 8 (View.GONE) with flags 0x1 unboxes to 8 and
        // hides the root.
        int androidDatabindingViewDataBindingSafeUnboxLoading = 0;
        java.lang.Integer loading = mLoading;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                // read android.databinding.ViewDataBinding.safeUnbox(loading)
                androidDatabindingViewDataBindingSafeUnboxLoading = android.databinding.ViewDataBinding.safeUnbox(loading);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(androidDatabindingViewDataBindingSafeUnboxLoading);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ProgressLayoutBgDarkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProgressLayoutBgDarkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ProgressLayoutBgDarkBinding>inflate(inflater, com.mirelio.pishnava.R.layout.progress_layout_bg_dark, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProgressLayoutBgDarkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProgressLayoutBgDarkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.progress_layout_bg_dark, null, false), bindingComponent);
    }
    @NonNull
    public static ProgressLayoutBgDarkBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProgressLayoutBgDarkBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged "layout/progress_layout_bg_dark_0", including a view
        // inflated from progress_layout.
        if (!"layout/progress_layout_bg_dark_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProgressLayoutBgDarkBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
