/*
 * Binds the search screen: it resolves the root FrameLayout, the search container and the included
 * bottom player controller, then passes a PlayerViewModel down to that controller.
 * setPlayerviewmodel and invalidateAll record bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits, pushes the model into the nested binding when
 * needed, and then runs the nested binding's own pending work. The static inflate and bind
 * factories create an instance only for a view carrying this layout's tag.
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

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.player.PlayerViewModel;

public class ActivitySearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final BottomPlayerControllerBinding bottomLayout;
    @NonNull
    public final FrameLayout searchContainer;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private PlayerViewModel mPlayerviewmodel;

    static {
        // Slot 0, the root, includes bottom_player_controller, and that include's binding is
        // stored in slot 1 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"bottom_player_controller"},
                new int[]{1},
                new int[]{R.layout.bottom_player_controller});
        sViewsWithIds = new SparseIntArray();
        // search_container has no expressions, so it is found by id and stored in slot 2.
        sViewsWithIds.put(R.id.search_container, 2);
    }

    // Constractors
    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; index 0 is dispatched in onFieldChange.
        super(bindingComponent, root, 1);
        // The three slots are 0 for the root, 1 for the included binding and 2 for
        // searchContainer, matching the static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bottomLayout = (BottomPlayerControllerBinding) bindings[1];
        // This links the child so that its rebind requests go through this binding.
        setContainedBinding(this.bottomLayout);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchContainer = (FrameLayout) bindings[2];
        setRootTag(root);
        // This replaces the -1 start value with the full-refresh bit and schedules the first bind.
        invalidateAll();
    }

    // Variables
    private long mDirtyFlags = -1L;

    // Methods
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, because 0x4 alone selects every update in
            // executeBindings.
            mDirtyFlags = 4;
        }
        // The nested binding keeps its own flags, so it must be invalidated as well.
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts, because executeBindings runs it too.
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 38: playerviewmodel variable id
        if (BR.playerviewmodel == variableId) {
            setPlayerviewmodel((PlayerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlayerviewmodel(@Nullable PlayerViewModel Playerviewmodel) {
        // The field is stored before the flag is set, so a bind pass that sees bit 0x2 reads the
        // new value.
        this.mPlayerviewmodel = Playerviewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playerviewmodel);
        super.requestRebind();
    }

    public
    @Nullable
    PlayerViewModel getPlayerviewmodel() {
        return mPlayerviewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeBottomLayout((BottomPlayerControllerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBottomLayout(BottomPlayerControllerBinding BottomLayout, int fieldId) {
        // 0: the whole object changed
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    // To bind your views after the data has changed,
    // you can override the executeBindings() method in your implementation of ViewDataBinding.
    @Override
    protected void executeBindings() {
        // Bit 0x1 means bottomLayout reported a whole change, 0x2 means the view model was set,
        // and 0x4 means a full refresh.
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // new bits and cause another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlayerViewModel playerviewmodel = mPlayerviewmodel;
        // The mask 0x6 is 0x2|0x4. For example, flags equal to 0x1 skip this call and only run the
        // child's bindings.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bottomLayout.setPlayerviewmodel(playerviewmodel);
        }
        executeBindingsOn(bottomLayout);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with an optional parent through DataBindingUtil, which creates the
        // binding.
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, is rejected with a RuntimeException.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }

}
