/*
 * Binds the main screen, whose only expression-driven part is the included bottom player
 * controller. A SmartPlayerViewModel set through setPlayerviewmodel is passed on to that child
 * binding during executeBindings. Invalidation, pending-binding checks and the lifecycle owner are
 * also forwarded to the child. Every pass ends by running the child's own bindings, so the child
 * is refreshed as part of this binding's pass. The container and bottom navigation views are
 * exposed as fields for the screen code to use.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.main.MainFragViewModel;
import com.mirelio.pishnava.player.SmartPlayerViewModel;

/**
 * Dirty bits: 1 = child binding changed, 2 = player view model set, 8 = full invalidate.
 */
public class FragmentMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included bottom_player_controller_smart layout, created by mapBindings in the
     * constructor.
     */
    @Nullable
    public final BottomPlayerControllerSmartBinding bottomLayout;
    @NonNull
    public final FrameLayout mainContainer;
    @NonNull
    public final BottomNavigationView mainManu;
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;
    @Nullable
    private SmartPlayerViewModel mPlayerviewmodel;
    @Nullable
    private MainFragViewModel mViewmodel;

    static {
        // Sized for 4 slots: the root at slot 0 includes bottom_player_controller_smart, whose
        // binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"bottom_player_controller_smart"}, new int[] {1}, new int[] {R.layout.bottom_player_controller_smart});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 2);
        sViewsWithIds.put(R.id.main_manu, 3);
    }

    public FragmentMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, handled under id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Fills 0 root, 1 child binding, 2 container and 3 bottom navigation.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bottomLayout = (BottomPlayerControllerSmartBinding) bindings[1];
        // Makes this binding the child's container, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.bottomLayout);
        this.mainContainer = (FrameLayout) bindings[2];
        this.mainManu = (BottomNavigationView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in mask 0xa, so the player view model is pushed again. The child is
            // invalidated as well, so its views are rebuilt in the same pass.
            mDirtyFlags = 8L;
        }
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
        // The child's pending bits count too, because executeBindings runs the child's bindings.
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 38: playerviewmodel, 52: viewmodel
        if (BR.playerviewmodel == variableId) {
            setPlayerviewmodel((SmartPlayerViewModel) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((MainFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlayerviewmodel(@Nullable SmartPlayerViewModel playerviewmodel) {
        // The view model is not observed. Only another call here sets bit 2; a change inside the
        // view model does not.
        this.mPlayerviewmodel = playerviewmodel;
        synchronized (this) {
            // Bit 2 falls in mask 0xa, so the next pass hands this view model to the child.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.playerviewmodel);
        super.requestRebind();
    }

    @Nullable
    public SmartPlayerViewModel getPlayerviewmodel() {
        return mPlayerviewmodel;
    }

    public void setViewmodel(@Nullable MainFragViewModel viewmodel) {
        this.mViewmodel = viewmodel;
    }

    @Nullable
    public MainFragViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner for any LiveData it observes.
        this.bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLayout((BottomPlayerControllerSmartBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBottomLayout(BottomPlayerControllerSmartBinding BottomLayout, int fieldId) {
        // Bit 1 is outside mask 0xa, so it triggers a pass that only runs the child's bindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirelio.pishnava.player.SmartPlayerViewModel playerviewmodel = mPlayerviewmodel;

        // Mask 0xa is bit 2 or 8. Example: after construction the flags are 8, and 8 & 0xa = 8, so
        // the child receives the current player view model, which is null until one is set.
        if ((dirtyFlags & 0xaL) != 0) {
            this.bottomLayout.setPlayerviewmodel(playerviewmodel);
        }
        // Runs on every pass so the child's own pending bits are executed with this binding's.
        executeBindingsOn(bottomLayout);
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMainBinding)DataBindingUtil.<FragmentMainBinding>inflate(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_main, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMainBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout carries a different tag, so this throws instead of mapping
        // the wrong slots.
        if (!"layout/fragment_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainBinding(bindingComponent, view);
    }
}
