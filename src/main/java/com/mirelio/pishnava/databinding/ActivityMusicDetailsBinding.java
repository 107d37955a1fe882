/*
 * Binds the activity_music_details layout, a CoordinatorLayout root with one FrameLayout container
 * and no variables or observed fields. Its dirty flag only records that a first pass is due.
 * executeBindings clears that flag without touching any view, so the binding mainly gives typed
 * access to musicDetailsContainer. The static inflate and bind helpers create it and require the
 * root's layout tag.
 */
package com.mirelio.pishnava.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mirelio.pishnava.R;

public class ActivityMusicDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout musicDetailsContainer;
    private long mDirtyFlags;
    @NonNull
    private final CoordinatorLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change notification never marks this binding dirty.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    public ActivityMusicDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // With 0 local fields, nothing is registered for change tracking.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // There are two slots: 0 is the root and 1 is the container found through sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Because the tag is cleared here, a later bind() on this same root fails its tag check.
        this.rootLayout.setTag(null);
        this.musicDetailsContainer = (FrameLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until the next
            // executeBindings.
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

    protected void executeBindings() {
        synchronized (this) {
            // The flags are only consumed here; with no bound expressions, there is nothing to
            // apply.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMusicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMusicDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMusicDetailsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_music_details, viewGroup, z, bindingComponent);
    }

    @NonNull
    public static ActivityMusicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMusicDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates the tag in bind().
        return bind(layoutInflater.inflate(R.layout.activity_music_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMusicDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMusicDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this layout's tag raises a RuntimeException that names the tag it had.
        if ("layout/activity_music_details_0".equals(view.getTag())) {
            return new ActivityMusicDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // There are no included layouts, and only the container needs an id lookup.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.music_details_container, 1);
    }
}
