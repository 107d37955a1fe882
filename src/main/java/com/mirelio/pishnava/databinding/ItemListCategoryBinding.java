/*
 * Connects the item_list_category layout to an ItemCategoryViewModel: the view model's name goes
 * into the card's text view, and a click on the card becomes a call to its onClicked. Callers get
 * an instance from inflate or bind, then pass the view model in through setViewmodel or
 * setVariable. A new view model or a reported property change sets a bit in mDirtyFlags under a
 * lock and requests a rebind. executeBindings later takes those bits and updates only the views
 * whose inputs changed.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.home.ItemCategoryViewModel;

/**
 * Implementing the callback Listener lets the click listener made in the constructor send clicks
 * back into _internalCallbackOnClick.
 */
public class ItemListCategoryBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null because the layout has no included layouts and no views found by id
     * alone; mapBindings reaches both views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * Holds the text view at binding index 1, which shows the name; index 0 is the card root held
     * in mboundView0.
     */
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private ItemCategoryViewModel mViewmodel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    // Raw Binding Track Variable Handler
    private long mDirtyFlags = -1;

    public ItemListCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots this binding tracks; slot 0 is the view model
        // registered in setViewmodel.
        super(bindingComponent, root, 1);
        // Returns 2 views indexed by their binding tags, 0 the card and 1 the text view, so the
        // casts below depend on that layout order.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        // The binding tag is cleared from each mapped view once it has served its purpose.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Clicks on the card reach _internalCallbackOnClick with source id 1. invalidateAll swaps
        // the initial all-ones flags for the full-rebind bit and schedules the first pass, which
        // attaches the listener and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x4 is in every mask executeBindings tests, so it alone
            // refreshes every view, including the click listener that is only set on this bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the starting -1, means a pass of executeBindings is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the viewmodel one returns false, so a caller setting variables
        // generically can tell the variable is not part of this layout; a wrong object type for
        // that id fails the cast with ClassCastException.
        boolean variableSet = true;
        // 52 is the id of the viewmodel variable
        if (BR.viewmodel == variableId) {
            setViewmodel((ItemCategoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable ItemCategoryViewModel Viewmodel) {
        // Observes the new view model in slot 0 before storing it, so its later property changes
        // arrive in onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x1 marks a replaced view model; it falls inside mask 0x7, so the name is read
            // again, but outside 0x4, so the click listener is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public ItemCategoryViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodel((ItemCategoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(ItemCategoryViewModel Viewmodel, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == BR._all) {
            // A change of every property uses the same bit as a new view model, since both need
            // the name read again.
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            // Only name has its own bit, 0x2; any other property falls through to false and
            // triggers no rebind.
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change reported while views are
        // updating sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelName = null;
        com.mirelio.pishnava.home.ItemCategoryViewModel viewmodel = mViewmodel;

        // Mask 0x7 covers all three bits. Example: after only name changes, dirtyFlags is 0x2, so
        // the name is read and set, while 0x2 & 0x4 is 0 and the listener is not attached again.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model the name stays null, and null is what setText receives.
                if (viewmodel != null) {
                    // read viewmodel.name
                    viewmodelName = viewmodel.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object never changes, so it only needs attaching on a full rebind.
            this.mboundView0.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.mirelio.pishnava.home.ItemCategoryViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel is copied to a local once so the null check and the call see the same object;
        // with no view model the click is ignored, and sourceId goes unchecked since there is one
        // callback.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClicked();
        }
    }
    @NonNull
    public static ItemListCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent set in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for it; the cast holds
        // because the layout id is this class's layout.
        return (ItemListCategoryBinding)DataBindingUtil.<ItemListCategoryBinding>inflate(inflater, R.layout.item_list_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attaching, the root's layout_ attributes are not resolved
        // against any container here.
        return bind(inflater.inflate(R.layout.item_list_category, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Checking the root tag first rejects a view from another layout with RuntimeException,
        // rather than failing later on a cast in the constructor.
        if (!"layout/item_list_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListCategoryBinding(bindingComponent, view);
    }
}
