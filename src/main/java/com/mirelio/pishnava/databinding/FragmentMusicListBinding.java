/*
 * Binds the fragment_music_list layout, a RelativeLayout wrapping one RecyclerView, to a plain
 * list of Tone items. The list is a simple variable, not an observable: setListData stores it,
 * sets bit 0x1 and requests a rebind, and changes made inside the list afterwards are not watched.
 * executeBindings takes and clears the flags under the lock and hands the current list, which may
 * be null, to MusicListViewModel.setItems.
 */
package com.mirelio.pishnava.databinding;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
public class FragmentMusicListBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because there are no includes and no views found by id alone; every
        // bound view is located by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerMusic;
    // variables
    @Nullable
    private java.util.List<com.mirelio.pishnava.data.entity.Tone> mListData;
    // Inverse Binding Event Handlers

    public FragmentMusicListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: nothing is registered, so onFieldChange never has work.
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root RelativeLayout and 1 the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerMusic = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerMusic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null flag; with 0x1 it makes up the 0x3 mask that refreshes the
                // RecyclerView.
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
        // Only BR.listData is accepted; any other id returns false.
        if (BR.listData == variableId) {
            setListData((java.util.List<com.mirelio.pishnava.data.entity.Tone>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListData(@Nullable java.util.List<com.mirelio.pishnava.data.entity.Tone> ListData) {
        // Stored without updateRegistration, so adding to or removing from this list later does
        // not trigger a rebind; only another setListData call does.
        this.mListData = ListData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that listData changed, then requests a rebind.
        notifyPropertyChanged(BR.listData);
        super.requestRebind();
    }
    @Nullable
    public java.util.List<com.mirelio.pishnava.data.entity.Tone> getListData() {
        return mListData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the same lock keeps a later setListData from losing its bit.
            mDirtyFlags = 0;
        }
        // Example: after setListData the flags are 0x1; 0x1 & 0x3 is nonzero, so setItems receives
        // this list; with both bits clear the RecyclerView is left alone.
        java.util.List<com.mirelio.pishnava.data.entity.Tone> listData = mListData;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.mirelio.pishnava.musiclist.MusicListViewModel.setItems(this.recyclerMusic, listData);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentMusicListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMusicListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMusicListBinding>inflate(inflater, com.mirelio.pishnava.R.layout.fragment_music_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMusicListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMusicListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is detached, then goes through bind() and its tag
        // check.
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.fragment_music_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMusicListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMusicListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_music_list_0" is accepted; any other view throws a
        // RuntimeException.
        if (!"layout/fragment_music_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMusicListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
