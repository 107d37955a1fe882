/*
 * Binds the activity_now_playing layout, whose root is itself the FrameLayout exposed as
 * container, with no variables, included layouts or observed fields. Its single dirty bit only
 * marks that a first pass is due. executeBindings clears that bit without updating any view. The
 * static helpers inflate or bind a view that carries this layout's tag.
 */
package com.mirelio.pishnava.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mirelio.pishnava.R;

public class ActivityNowPlayingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout container;
    private long mDirtyFlags;

    public ActivityNowPlayingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // With 0 local fields nothing is observed, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // There is one slot: with both lookup tables null, only the root is mapped, and it becomes
        // container.
        this.container = (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        // Clearing the layout tag makes a later bind() on this view throw.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing a value.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Consumes the flag under the lock; there are no bound expressions to apply.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityNowPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNowPlayingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNowPlayingBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_now_playing, viewGroup, z, bindingComponent);
    }

    @NonNull
    public static ActivityNowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNowPlayingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the tag in bind().
        return bind(layoutInflater.inflate(R.layout.activity_now_playing, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNowPlayingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNowPlayingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag raises a RuntimeException that names the tag found.
        if ("layout/activity_now_playing_0".equals(view.getTag())) {
            return new ActivityNowPlayingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The null tables tell mapBindings there is nothing to find beyond the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
