/*
 * Binds the fragment_more_product layout (a back button, a RecyclerView of tones and a title) to a
 * MoreProductViewModel. The view model is registered as observable slot 0, so its change
 * notifications arrive through onFieldChange and set bit 0x1 for the whole model or 0x2 for its
 * pageTones property. executeBindings takes and clears the flags, reads getPageTones when any of
 * the three bits is set, and hands the list to MoreProductViewModel.setItems for the RecyclerView.
 * A click on the back button reaches the view model's onBackClicked through a click callback with
 * source id 1.
 */
package com.mirelio.pishnava.databinding;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
/**
 * Implements the click Listener so that mCallback97 can route clicks back into
 * _internalCallbackOnClick.
 */
public class FragmentMoreProductBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title has an id but no expression, so it is found by id and stored at slot 3; the other
        // bound views are found by their binding tags.
        sViewsWithIds.put(com.mirelio.pishnava.R.id.title, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerSings;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private com.mirelio.pishnava.home.more.MoreProductViewModel mViewmodel;
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    // Inverse Binding Event Handlers

    public FragmentMoreProductBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot: local field 0, which setViewmodel fills through updateRegistration.
        super(bindingComponent, root, 1);
        // Four slots: 0 root, 1 back button, 2 RecyclerView, 3 title.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.backBtn = (android.widget.ImageView) bindings[1];
        this.backBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerSings = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerSings.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback97 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Called after mCallback97 is assigned, so the scheduled first bind attaches a listener
        // that already exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the null flag: it attaches the back-button listener and, through the 0x7
                // mask, also refreshes the list.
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
        // There are no included layouts here, so only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; any other id returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.home.more.MoreProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.mirelio.pishnava.home.more.MoreProductViewModel Viewmodel) {
        // Moves observable slot 0 to the new model, so notifications now come from it and no
        // longer from any earlier one.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps bits already pending; 0x1 alone is enough to make the 0x7 list mask match.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.home.more.MoreProductViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every callback for it goes to
                // onChangeViewmodel.
                return onChangeViewmodel((com.mirelio.pishnava.home.more.MoreProductViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.mirelio.pishnava.home.more.MoreProductViewModel Viewmodel, int fieldId) {
        // BR._all reports that the whole object changed, so the broad model bit 0x1 is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.pageTones) {
            // A pageTones change sets only 0x2, which still falls inside the 0x7 mask that
            // refreshes the list.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Changes to any other property return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing together under the lock keeps a change raised during this bind
            // pending for the next pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.mirelio.pishnava.data.entity.Tone> viewmodelPageTones = null;
        com.mirelio.pishnava.home.more.MoreProductViewModel viewmodel = mViewmodel;

        // 0x7 covers the model bit, the pageTones bit and the null flag, so any one of them makes
        // the list be read again.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                // With no view model the list stays null, and setItems below is still called with
                // null.
                if (viewmodel != null) {
                    // read viewmodel.pageTones
                    viewmodelPageTones = viewmodel.getPageTones();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.backBtn.setOnClickListener(mCallback97);
        }
        // Example: after setViewmodel the flags are 0x1; 0x1 & 0x7 is nonzero, so the list is
        // pushed to recyclerSings, while 0x1 & 0x4 is zero and the listener is not set again.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.mirelio.pishnava.home.more.MoreProductViewModel.setItems(this.recyclerSings, viewmodelPageTones);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.mirelio.pishnava.home.more.MoreProductViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // A click that comes before any view model is set, or after it is set to null, does
        // nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentMoreProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoreProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMoreProductBinding>inflate(inflater, com.mirelio.pishnava.R.layout.fragment_more_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMoreProductBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoreProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is detached, then goes through bind() and its tag
        // check.
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.fragment_more_product, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMoreProductBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoreProductBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_more_product_0" is accepted; any other view throws a
        // RuntimeException.
        if (!"layout/fragment_more_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMoreProductBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.pageTones
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
