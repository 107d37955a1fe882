/*
 * Binds the activity_more layout: a root RelativeLayout holding a fragment container and an
 * included bottom player controller, whose own binding receives the PlayerViewModel set here.
 * Changes are tracked in mDirtyFlags. Bit 1 means the included binding reported a change, bit 2
 * means a new player view model, and bit 4 means a full invalidation. Setters and change callbacks
 * set bits and request a rebind, and executeBindings later consumes them. Instances come from the
 * static inflate and bind helpers, which require the root view to carry this layout's tag.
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

public class ActivityMoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final BottomPlayerControllerBinding bottomLayout;
    @NonNull
    public final FrameLayout moreFragmentContainer;
    @Nullable
    private PlayerViewModel mPlayerviewmodel;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 is the number of observed local fields; onFieldChange handles only slot 0,
        // which is the included controller binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Slots in the returned array: 0 is the root, 1 is the included controller's binding
        // declared in sIncludes, and 2 is the fragment container found through sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bottomLayout = (BottomPlayerControllerBinding) bindings[1];
        setContainedBinding(this.bottomLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind() checks, so a second bind()
        // on the same view throws instead of creating another binding.
        this.rootLayout.setTag(null);
        this.moreFragmentContainer = (FrameLayout) bindings[2];
        setRootTag(root);
        // This replaces the -1 set above with the full-invalidation bit, so the first
        // executeBindings pushes the player view model into the controller even while it is still
        // null.
        invalidateAll();
    }

    private boolean onChangeBottomLayout(BottomPlayerControllerBinding BottomPlayerControllerBinding, int fieldId) {
        // Only field id 0 marks bit 1; any other id returns false, so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The included binding is invalidated too, so its views are refreshed when
        // executeBindingsOn runs it.
        this.bottomLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included controller also counts as pending here.
        if (this.bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.playerviewmodel == variableId) {
            setPlayerviewmodel((PlayerViewModel) variable);
        } else {
            // Any id other than BR.playerviewmodel is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlayerviewmodel(@Nullable PlayerViewModel Playerviewmodel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mPlayerviewmodel = Playerviewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.playerviewmodel);
        // This schedules executeBindings instead of running it now, so several setter calls in a
        // row fold into one pass.
        super.requestRebind();
    }

    @Nullable
    public PlayerViewModel getPlayerviewmodel() {
        return this.mPlayerviewmodel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included controller observes with the same
        // lifecycle as this binding.
        this.bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBottomLayout((BottomPlayerControllerBinding) object, fieldId);
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one locked step; a change arriving while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlayerViewModel playerviewmodel = this.mPlayerviewmodel;
        // Mask 6 is bits 2 and 4. For example, flags 4 after invalidateAll and flags 2 after
        // setPlayerviewmodel both push the model, while flags 1 alone, from a controller change,
        // do not.
        if ((6 & dirtyFlags) != 0) {
            this.bottomLayout.setPlayerviewmodel(playerviewmodel);
        }
        // The controller's own pending bindings run in the same pass, after it has received the
        // model.
        executeBindingsOn(this.bottomLayout);
    }

    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMoreBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_more, viewGroup, z, bindingComponent);
    }

    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and without attaching, then binds; unlike the four-argument
        // form, no parent's layout parameters apply to the root.
        return bind(layoutInflater.inflate(R.layout.activity_more, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view still tagged with this layout's marker is accepted; anything else, including
        // a view already bound, raises a RuntimeException.
        if ("layout/activity_more_0".equals(view.getTag())) {
            return new ActivityMoreBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Root slot 0 includes bottom_player_controller, whose binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"bottom_player_controller"}, new int[]{1}, new int[]{R.layout.bottom_player_controller});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_fragment_container, 2);
    }
}
