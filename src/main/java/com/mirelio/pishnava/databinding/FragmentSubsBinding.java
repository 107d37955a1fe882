/*
 * Binds the subscriptions screen to a SubsViewModel by passing the view model's listData to
 * SubsViewModel.setItems for the RecyclerView. Both the view model (slot 1) and its ObservableList
 * (slot 0) are observed, so a new view model, a change notified by it or a list change each set a
 * dirty bit and request a rebind. executeBindings then re-reads listData, re-registers it and
 * calls setItems again; the progress bar is only exposed as a field.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentSubsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only prg_loading is mapped, to slot 2, because it has an id but no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirelio.pishnava.R.id.prg_loading, 2);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar prgLoading;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerSubs;
    // variables
    @Nullable
    private com.mirelio.pishnava.profile.subs.SubsViewModel mViewmodel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSubsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots are used: 0 for listData and 1 for the view model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prgLoading = (android.widget.ProgressBar) bindings[2];
        this.recyclerSubs = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerSubs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation; together with 0x1 and 0x2 it makes up the single
                // 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so only this binding's own flags count.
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.profile.subs.SubsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.mirelio.pishnava.profile.subs.SubsViewModel Viewmodel) {
        // Registering the view model in slot 1 routes its change notifications to
        // onChangeViewmodel.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.profile.subs.SubsViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list and slot 1 is the view model; any other id returns false without
        // marking anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelListData((android.databinding.ObservableList<com.mirelio.pishnava.data.entity.ActiveSub>) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.mirelio.pishnava.profile.subs.SubsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelListData(android.databinding.ObservableList<com.mirelio.pishnava.data.entity.ActiveSub> ViewmodelListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.mirelio.pishnava.profile.subs.SubsViewModel Viewmodel, int fieldId) {
        // A BR._all notification from the view model sets 0x2, which re-reads listData in case the
        // field now refers to another list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // The flags are copied and cleared under the lock, so changes during the pass set new
            // bits for the next one.
            mDirtyFlags = 0;
        }
        com.mirelio.pishnava.profile.subs.SubsViewModel viewmodel = mViewmodel;
        android.databinding.ObservableList<com.mirelio.pishnava.data.entity.ActiveSub> viewmodelListData = null;

        // Every dirty bit lies in 0x7, so any change re-reads listData and calls setItems again;
        // for example, a list change sets 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.listData
                        viewmodelListData = viewmodel.listData;
                    }
                    // Registering the current list in slot 0 makes changes to its elements set
                    // 0x1.
                    updateRegistration(0, viewmodelListData);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // setItems receives the same list object the view model holds, or null.
            com.mirelio.pishnava.profile.subs.SubsViewModel.setItems(this.recyclerSubs, viewmodelListData);
        }
    }
    @NonNull
    public static FragmentSubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSubsBinding>inflate(inflater, com.mirelio.pishnava.R.layout.fragment_subs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSubsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.fragment_subs, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSubsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSubsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_subs is accepted; any other or missing tag throws before
        // construction.
        if (!"layout/fragment_subs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSubsBinding(bindingComponent, view);
    }
}
