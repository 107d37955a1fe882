/*
 * Binds a sample layout: a root RelativeLayout with a play Button and an included bottom player
 * controller, whose binding receives this binding's player view model. setViewmodel sets bit 1 in
 * mDirtyFlags and requests a rebind. executeBindings hands the model to the included binding when
 * bit 1 or the full-invalidate bit 2 is set, then runs that binding's own pending work. Lifecycle
 * owner, invalidation and pending checks are passed on to the included binding.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.player.PlayerViewModel;

public class ActivitySample2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @Nullable
    private final BottomPlayerControllerBinding mboundView0;
    @NonNull
    private final RelativeLayout mboundView01;
    @NonNull
    public final Button play;
    @Nullable
    private PlayerViewModel mViewmodel;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Root slot 0 includes bottom_player_controller at slot 1. The play button takes slot 2
        // only through its id.
        sIncludes.setIncludes(0, new String[]{"bottom_player_controller"}, new int[]{1}, new int[]{R.layout.bottom_player_controller});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play, 2);
    }

    public ActivitySample2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots are reserved, so the view model is never registered for change
        // notifications.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (BottomPlayerControllerBinding) bindings[1];
        // Registers the included binding as a child, so its rebinding runs through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.play = (Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set during the pass for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlayerViewModel playerViewModel = this.mViewmodel;
        // Mask 3 covers bit 1 from setViewmodel and bit 2 from invalidateAll. For example, after
        // construction the mask is 2, and 2 & 3 = 2, so the possibly null view model is passed
        // down.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setPlayerviewmodel(playerViewModel);
        }
        executeBindingsOn(this.mboundView0);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Resets the included binding too, so both redraw fully on the next pass.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding also counts, since it executes from this binding.
        if (!this.mboundView0.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the id 52 is accepted. Other ids return false.
        if (52 != variableId) {
            return false;
        }
        setViewmodel((PlayerViewModel) variable);
        return true;
    }

    public void setViewmodel(@Nullable PlayerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public PlayerViewModel getViewmodel() {
        return this.mViewmodel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, there is no field change to handle.
        return false;
    }

    @NonNull
    public static ActivitySample2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySample2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySample2Binding) DataBindingUtil.inflate(inflater, R.layout.activity_sample2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySample2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySample2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_sample2, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySample2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySample2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, means the view did not come from this layout, and a
        // RuntimeException is thrown.
        if ("layout/activity_sample2_0".equals(view.getTag())) {
            return new ActivitySample2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
