/*
 * Binds one smart-list item card to an ItemSmartPishvazViewModel, showing its image, title and
 * date text. Setting the view model, or a property change the view model reports, sets bits in
 * mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads only the properties whose bits are set, and pushes them into the matching
 * views. Full invalidation (bit 0x10) and a new view model (bit 0x1) both refresh all three bound
 * views. The static inflate and bind methods are the entry points, and bind checks the root tag
 * before constructing the binding.
 */
package com.mirelio.pishnava.databinding;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
public class ItemListSmartPishvazBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete icon has an id but no binding expression, so it is located by id at array
        // index 4 rather than by a binding tag. Its tag is therefore not cleared below, and
        // executeBindings never updates it.
        sViewsWithIds.put(com.mirelio.pishnava.R.id.item_pishvaz_smart_delete, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView itemPishvazDate;
    @NonNull
    public final android.widget.ImageView itemPishvazImage;
    @NonNull
    public final android.widget.ImageView itemPishvazSmartDelete;
    @NonNull
    public final android.widget.TextView itemPishvazTitle;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    // variables
    @Nullable
    private com.mirelio.pishnava.profile.smartpishvaz.ItemSmartPishvazViewModel mViewmodel;
    // Inverse Binding Event Handlers

    public ItemListSmartPishvazBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, index 0, which setViewmodel fills
        // through updateRegistration.
        super(bindingComponent, root, 1);
        // Collects the five views of the layout into an array indexed 0 to 4; index 0 is the root
        // card, and indices 1 to 3 hold the bound image, title and date.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemPishvazDate = (android.widget.TextView) bindings[3];
        // Binding tags are only needed to find views in mapBindings, so each tag is cleared once
        // its view is held in a field.
        this.itemPishvazDate.setTag(null);
        this.itemPishvazImage = (android.widget.ImageView) bindings[1];
        this.itemPishvazImage.setTag(null);
        this.itemPishvazSmartDelete = (android.widget.ImageView) bindings[4];
        this.itemPishvazTitle = (android.widget.TextView) bindings[2];
        this.itemPishvazTitle.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Runs after every view field is assigned, so the first rebind can fill all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask in executeBindings, so the
                // next pass refreshes every bound view whatever bits were set before.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending work, including one set after the rebind was
            // scheduled but before it ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewmodel, telling the caller this layout has no
        // such variable; a value of the wrong type for viewmodel throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.profile.smartpishvaz.ItemSmartPishvazViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.mirelio.pishnava.profile.smartpishvaz.ItemSmartPishvazViewModel Viewmodel) {
        // Moves the property listener from the previous view model to this one, or drops it when
        // null, so later notifications come only from the current object.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in each read mask, so a new view model makes the next pass reread the
            // image URL, title and date.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.profile.smartpishvaz.ItemSmartPishvazViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.mirelio.pishnava.profile.smartpishvaz.ItemSmartPishvazViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.mirelio.pishnava.profile.smartpishvaz.ItemSmartPishvazViewModel Viewmodel, int fieldId) {
        // Each recognised property sets its own bit and returns true so the base class schedules a
        // rebind; an unlisted property id returns false and leaves the views untouched. For
        // example, a title change sets 0x4, and in the next executeBindings only mask 0x15
        // matches, so only the title text is reread and set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.dateText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change reported while binding runs sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelImageUrl = null;
        java.lang.String viewmodelTitle = null;
        java.lang.String viewmodelDateText = null;
        com.mirelio.pishnava.profile.smartpishvaz.ItemSmartPishvazViewModel viewmodel = mViewmodel;

        // 0x1f covers every bit. Each inner mask is one property bit plus 0x1 and 0x10; for
        // example, 0x13 is 0x10, 0x2 and 0x1 for the image URL.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                // With no view model the values stay null, so the views are bound with null text
                // and a null URL.
                if (viewmodel != null) {
                    // read viewmodel.imageUrl
                    viewmodelImageUrl = viewmodel.getImageUrl();
                }
            }

            if ((dirtyFlags & 0x15L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.dateText
                    viewmodelDateText = viewmodel.getDateText();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            com.mirelio.pishnava.utils.ContantBindAdapter.onLoad(this.itemPishvazImage, viewmodelImageUrl, getDrawableFromResource(itemPishvazImage, R.drawable.albumplaceholder));
        }
        // Uses the same mask as the matching read above, so a view is set only when its value was
        // reread in this pass.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemPishvazTitle, viewmodelTitle);
        }
        // Mask 0x19 joins the dateText bit 0x8 with the view-model and full-refresh bits.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemPishvazDate, viewmodelDateText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates item_list_smart_pishvaz under root with the default component; when attachToRoot is
     * true, the new view is added to root.
     */
    @NonNull
    public static ItemListSmartPishvazBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListSmartPishvazBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding type for its root.
        return android.databinding.DataBindingUtil.<ItemListSmartPishvazBinding>inflate(inflater, com.mirelio.pishnava.R.layout.item_list_smart_pishvaz, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListSmartPishvazBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListSmartPishvazBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting view.
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.item_list_smart_pishvaz, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListSmartPishvazBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListSmartPishvazBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root view carries this tag. A view from any other layout throws a
        // RuntimeException that quotes the tag actually found.
        if (!"layout/item_list_smart_pishvaz_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListSmartPishvazBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.imageUrl
        flag 2 (0x4L): viewmodel.title
        flag 3 (0x8L): viewmodel.dateText
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
