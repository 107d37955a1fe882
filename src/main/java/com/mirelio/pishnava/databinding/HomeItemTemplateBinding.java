/*
 * Binds the home_item_template layout to a HomeItemTemplateViewModel: the view model's observable
 * title goes into the layout's first TextView, and the RecyclerView, RelativeLayout and ImageView
 * are exposed for callers to set up directly. setViewmodel stores the model and marks flag 0x2L;
 * executeBindings then reads getTitle(), registers a listener on that ObservableField in slot 0
 * and sets the text. When that field later changes, onFieldChange routes to
 * onChangeViewmodelTitle, which marks flag 0x1L so another pass runs. Only the title field is
 * observed, not the view model object itself.
 */
package com.mirelio.pishnava.databinding;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
public class HomeItemTemplateBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no expressions, so they take fixed slots 2 to 4; the
        // TextView in slot 1 is found from its binding tag instead.
        sViewsWithIds.put(com.mirelio.pishnava.R.id.rl_expandable, 2);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.recyclerview, 3);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.rl_more, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerview;
    @NonNull
    public final android.widget.RelativeLayout rlExpandable;
    @NonNull
    public final android.widget.ImageView rlMore;
    // variables
    @Nullable
    private com.mirelio.pishnava.smart.ui.home.HomeItemTemplateViewModel mViewmodel;
    // Inverse Binding Event Handlers

    public HomeItemTemplateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, number 0, used for the title field.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[3];
        this.rlExpandable = (android.widget.RelativeLayout) bindings[2];
        this.rlMore = (android.widget.ImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the invalidate-all flag. It lies inside the 0x7L mask checked by
                // executeBindings, so the first pass reads the title and writes it.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other variable id, so a caller using the generic setter can tell
        // the variable does not belong to this layout.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.smart.ui.home.HomeItemTemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.mirelio.pishnava.smart.ui.home.HomeItemTemplateViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The flag is ORed in rather than assigned, so pending title or invalidate-all flags
            // survive until executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own viewmodel property; requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.smart.ui.home.HomeItemTemplateViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(android.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id is handled; any other id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        android.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        java.lang.String viewmodelTitleGet = null;
        com.mirelio.pishnava.smart.ui.home.HomeItemTemplateViewModel viewmodel = mViewmodel;

        // All three flags share the mask 0x7L because the text depends on the model, its title
        // field and a full invalidate alike. For example, setViewmodel leaves 0x2L, and 0x2L &
        // 0x7L is non-zero, so the text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getTitle()
                    viewmodelTitle = viewmodel.getTitle();
                }
                // Called even when viewmodelTitle is null, which drops the listener on any earlier
                // title field, so a replaced or cleared view model stops triggering rebinds.
                updateRegistration(0, viewmodelTitle);
                
                
                // If the view model or its field is null, viewmodelTitleGet stays null and setText
                // is passed null.
                if (viewmodelTitle != null) {
                    // read viewmodel.getTitle().get()
                    viewmodelTitleGet = viewmodelTitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelTitleGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static HomeItemTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeItemTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeItemTemplateBinding>inflate(inflater, com.mirelio.pishnava.R.layout.home_item_template, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeItemTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeItemTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Going through bind() applies the layout tag check to the freshly inflated root.
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.home_item_template, null, false), bindingComponent);
    }
    @NonNull
    public static HomeItemTemplateBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeItemTemplateBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from home_item_template carries this tag; any other view throws.
        if (!"layout/home_item_template_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeItemTemplateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.title
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
