/*
 * Binds a list of Album entities to the RecyclerView of a search-result row. The list is a plain
 * field and is not observed: only setListAlbum or invalidateAll marks the binding dirty.
 * executeBindings then hands the current list to ListAlbumViewModel.setItems. The static inflate
 * and bind methods check the root tag before constructing the binding.
 */
package com.mirelio.pishnava.databinding;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
public class ItemSearchAlbumsBinding extends android.databinding.ViewDataBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView searchAlbumRecycler;
    // variables
    @Nullable
    private java.util.List<com.mirelio.pishnava.data.entity.Album> mListAlbum;
    // Inverse Binding Event Handlers

    public ItemSearchAlbumsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: the list is stored but never registered, so editing it in place
        // does not schedule a rebind.
        super(bindingComponent, root, 0);
        // Two tagged views, with the root layout at index 0 and the recycler at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are only used to locate views, so they are cleared once the fields hold them.
        this.mboundView0.setTag(null);
        this.searchAlbumRecycler = (android.support.v7.widget.RecyclerView) bindings[1];
        this.searchAlbumRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; together with the list bit 0x1 it forms mask 0x3
                // in executeBindings.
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
        // Only BR.listAlbum is accepted. The cast checks only that the value is a List, not its
        // element type.
        if (BR.listAlbum == variableId) {
            setListAlbum((java.util.List<com.mirelio.pishnava.data.entity.Album>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListAlbum(@Nullable java.util.List<com.mirelio.pishnava.data.entity.Album> ListAlbum) {
        // The list object itself is stored, not a copy, and it is not registered for change
        // notifications.
        this.mListAlbum = ListAlbum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listAlbum);
        super.requestRebind();
    }
    @Nullable
    public java.util.List<com.mirelio.pishnava.data.entity.Album> getListAlbum() {
        return mListAlbum;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together under the lock so a setListAlbum during binding is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared; when no list was ever set, null is passed on to
        // setItems unchanged.
        java.util.List<com.mirelio.pishnava.data.entity.Album> listAlbum = mListAlbum;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.mirelio.pishnava.home.ListAlbumViewModel.setItems(this.searchAlbumRecycler, listAlbum);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemSearchAlbumsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchAlbumsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_search_albums and creates this binding type for its root.
        return android.databinding.DataBindingUtil.<ItemSearchAlbumsBinding>inflate(inflater, com.mirelio.pishnava.R.layout.item_search_albums, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchAlbumsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchAlbumsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting view.
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.item_search_albums, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSearchAlbumsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchAlbumsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from item_search_albums lacks this tag and throws a RuntimeException
        // that quotes the tag found.
        if (!"layout/item_search_albums_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchAlbumsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listAlbum
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
