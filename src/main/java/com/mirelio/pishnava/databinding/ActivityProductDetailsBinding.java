/*
 * Binds the product-details layout: a root RelativeLayout, a FrameLayout container and an included
 * bottom player controller, whose own binding receives the player view model. Setters record
 * changes as bits in mDirtyFlags and request a rebind. executeBindings later takes a copy of those
 * bits, clears them, and forwards the player view model to the included binding only when its bit
 * (4) or the full-invalidate bit (8) is set. Lifecycle owner, invalidation and pending-work checks
 * are passed on to the included binding. Instances come from the static inflate or bind methods,
 * which require the root view to carry this layout's tag.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.player.PlayerViewModel;
import com.mirelio.pishnava.product.ProductViewModel;

public class ActivityProductDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @Nullable
    public final BottomPlayerControllerBinding bottomLayout;
    @NonNull
    public final FrameLayout detailsContainer;
    @Nullable
    private PlayerViewModel mPlayerviewmodel;
    @Nullable
    private ProductViewModel mViewmodel;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // Declares three bound slots. The root at slot 0 includes bottom_player_controller, which
        // mapBindings places in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"bottom_player_controller"}, new int[]{1}, new int[]{R.layout.bottom_player_controller});
        sViewsWithIds = new SparseIntArray();
        // The container has an id but no binding expression, so it is mapped to slot 2 only so the
        // field can reach it.
        sViewsWithIds.put(R.id.details_container, 2);
    }

    public ActivityProductDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves two observable field slots, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // -1 sets every bit, so nothing counts as clean until invalidateAll replaces the mask.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bottomLayout = (BottomPlayerControllerBinding) bindings[1];
        // Registers the included binding as a child, so its rebinding runs through this binding.
        setContainedBinding(this.bottomLayout);
        this.detailsContainer = (FrameLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and reset under the lock, so changes made while binding runs set
        // fresh bits for the next pass instead of being wiped by this one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlayerViewModel playerviewmodel = this.mPlayerviewmodel;
        // Mask 12 covers bit 4 (setPlayerviewmodel) and bit 8 (invalidateAll). For example, right
        // after construction the mask is 8, and 8 & 12 = 8, so the current, possibly null, player
        // view model is pushed down.
        if ((dirtyFlags & 12) != 0) {
            this.bottomLayout.setPlayerviewmodel(playerviewmodel);
        }
        // Runs the included binding's pending work even when this pass changed nothing for it.
        executeBindingsOn(this.bottomLayout);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces earlier bits. Bit 8 alone is enough because
            // executeBindings tests for it with mask 12.
            this.mDirtyFlags = 8;
        }
        this.bottomLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work pending in the included binding, since that work executes from this
        // one.
        if (!this.bottomLayout.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.playerviewmodel == variableId) {
            setPlayerviewmodel((PlayerViewModel) variable);
        } else if (52 != variableId) {
            return false;
        } else {
            setViewmodel((ProductViewModel) variable);
        }
        return true;
    }

    public void setPlayerviewmodel(@Nullable PlayerViewModel Playerviewmodel) {
        this.mPlayerviewmodel = Playerviewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.playerviewmodel);
        super.requestRebind();
    }

    @Nullable
    public PlayerViewModel getPlayerviewmodel() {
        return this.mPlayerviewmodel;
    }

    /**
     * Only stores the reference. Unlike setPlayerviewmodel, it sets no dirty bit and requests no
     * rebind.
     */
    public void setViewmodel(@Nullable ProductViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Nullable
    public ProductViewModel getViewmodel() {
        return this.mViewmodel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes with the same lifecycle.
        this.bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by registration slot: 0 for the product view model, 1 for the included binding.
     * Each handler sets its own dirty bit only for field id 0, and returns whether a rebind is
     * needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodel((ProductViewModel) object, fieldId);
            case 1:
                return onChangeBottomLayout((BottomPlayerControllerBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewmodel(ProductViewModel Viewmodel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeBottomLayout(BottomPlayerControllerBinding BottomLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityProductDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_product_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_product_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityProductDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other tag, including null, means the view
        // did not come from this layout, and a RuntimeException is thrown.
        if ("layout/activity_product_details_0".equals(view.getTag())) {
            return new ActivityProductDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
