/*
 * Binds the fragment_product_tone_details layout to a ProductToneViewModel: an avatar image, title
 * and description texts, a RecyclerView of tones, and back and share buttons. Two observables are
 * tracked: slot 1 is the view model, whose property changes set bits 0x4 to 0x20, and slot 0 is
 * its list field, whose changes set 0x1. executeBindings takes and clears the seven flag bits,
 * reads again only the properties whose masks are hit, then writes each value to its view. The
 * 0x40 bit, set by invalidateAll, is in every mask and so forces a full refresh. Both buttons
 * share one callback type and are told apart by source ids 1 and 2.
 */
package com.mirelio.pishnava.databinding;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
/**
 * Implements the click Listener so that mCallback98 and mCallback99 can route clicks into
 * _internalCallbackOnClick.
 */
public class FragmentProductToneDetailsBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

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
    public final android.widget.ImageView backBtn;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerCollection;
    @NonNull
    public final android.widget.ImageView share;
    // variables
    @Nullable
    private com.mirelio.pishnava.product.tone.ProductToneViewModel mViewmodel;
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    // Inverse Binding Event Handlers

    public FragmentProductToneDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the view model's list and 1 for the view model itself.
        super(bindingComponent, root, 2);
        // Seven slots: 0 root, 1 avatar image, 2 title, 3 description, 4 back button, 5 share
        // button, 6 RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.backBtn = (android.widget.ImageView) bindings[4];
        this.backBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerCollection = (android.support.v7.widget.RecyclerView) bindings[6];
        this.recyclerCollection.setTag(null);
        this.share = (android.widget.ImageView) bindings[5];
        this.share.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The source ids 1 and 2 passed here pick the back and share branches in
        // _internalCallbackOnClick.
        mCallback99 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Called last, after both callbacks are assigned, so the scheduled first bind attaches
        // listeners that exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the null flag, and every mask in executeBindings includes it, so this
                // forces all views to refresh.
                mDirtyFlags = 0x40L;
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.product.tone.ProductToneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.mirelio.pishnava.product.tone.ProductToneViewModel Viewmodel) {
        // Moves slot 1 to the new model, so property notifications now come from it.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Every property mask includes 0x2, so a new view model refreshes all views and also
            // registers its list again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.product.tone.ProductToneViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the list, which is registered in executeBindings rather than in
                // setViewmodel.
                return onChangeViewmodelList((android.databinding.ObservableList<com.mirelio.pishnava.data.entity.Tone>) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.mirelio.pishnava.product.tone.ProductToneViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelList(android.databinding.ObservableList<com.mirelio.pishnava.data.entity.Tone> ViewmodelList, int fieldId) {
        // Only BR._all is handled for the list; it sets 0x1, which only the 0x43 RecyclerView mask
        // contains.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.mirelio.pishnava.product.tone.ProductToneViewModel Viewmodel, int fieldId) {
        // A whole-object change sets 0x2, which sits in every property mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            // A title change sets 0x4, which only the 0x46 mask contains, so only the title text
            // is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.desc) {
            synchronized(this) {
                    // 0x8 reaches only the 0x4a mask, so the description text is rewritten but its
                    // visibility is not.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.isDescEmpty) {
            synchronized(this) {
                    // 0x10 reaches only the 0x52 mask, which controls the description's
                    // visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.avatar) {
            synchronized(this) {
                    // 0x20 reaches only the 0x62 mask, which reloads the avatar image.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other properties return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under one lock keeps a change raised during this bind pending
            // for the next pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.mirelio.pishnava.data.entity.Tone> viewmodelList = null;
        java.lang.String viewmodelTitle = null;
        java.lang.String viewmodelDesc = null;
        boolean viewmodelIsDescEmpty = false;
        int viewmodelIsDescEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelAvatar = null;
        com.mirelio.pishnava.product.tone.ProductToneViewModel viewmodel = mViewmodel;

        // 0x7f is all seven bits, so any pending change gets into the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 = list 0x1 + model 0x2 + null flag 0x40.
            if ((dirtyFlags & 0x43L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.list
                    viewmodelList = viewmodel.list;
                }
                // Registering on each pass keeps slot 0 watching whichever list the current model
                // holds; with no view model it is given null.
                updateRegistration(0, viewmodelList);
            }

            // 0x46 = 0x40 + 0x4 + 0x2; for example, a title change (0x4) matches this but not
            // 0x4a, 0x52 or 0x62.
            if ((dirtyFlags & 0x46L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
            }

            // 0x4a = 0x40 + 0x8 + 0x2.
            if ((dirtyFlags & 0x4aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.desc
                    viewmodelDesc = viewmodel.getDesc();
                }
            }

            if ((dirtyFlags & 0x52L) != 0) {

                // With no view model the flag stays false, so the description ends up VISIBLE.
                if (viewmodel != null) {
                    // read viewmodel.isDescEmpty
                    viewmodelIsDescEmpty = viewmodel.getIsDescEmpty();
                }
                
                
                // read viewmodel.isDescEmpty ? View.GONE : View.VISIBLE
                viewmodelIsDescEmptyViewGONEViewVISIBLE = ((viewmodelIsDescEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0x62 = 0x40 + 0x20 + 0x2.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.avatar
                    viewmodelAvatar = viewmodel.getAvatar();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.backBtn.setOnClickListener(mCallback98);
            // The listeners do not depend on the view model, so they are set only on the 0x40
            // full-refresh pass.
            this.share.setOnClickListener(mCallback99);
        }
        // Hands the avatar value, null when there is no view model, together with the
        // albumplaceholder drawable to ContantBindAdapter.onLoad.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            com.mirelio.pishnava.utils.ContantBindAdapter.onLoad(this.mboundView1, viewmodelAvatar, getDrawableFromResource(mboundView1, R.drawable.albumplaceholder));
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelTitle);
        }
        // Text and visibility of mboundView3 use separate masks, so a desc change alone leaves its
        // visibility as it was.
        if ((dirtyFlags & 0x4aL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelDesc);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(viewmodelIsDescEmptyViewGONEViewVISIBLE);
        }
        // Example: a list mutation sets 0x1; 0x1 & 0x43 is nonzero while every other mask misses,
        // so only recyclerCollection is refreshed.
        if ((dirtyFlags & 0x43L) != 0) {
            // api target 1

            com.mirelio.pishnava.product.tone.ProductToneViewModel.setItems(this.recyclerCollection, viewmodelList);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the back
        // button, 2 for share.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.mirelio.pishnava.product.tone.ProductToneViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // A click that comes while no view model is set does nothing.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.mirelio.pishnava.product.tone.ProductToneViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // As with the back button, a share click with no view model set is ignored.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.share();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentProductToneDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductToneDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentProductToneDetailsBinding>inflate(inflater, com.mirelio.pishnava.R.layout.fragment_product_tone_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProductToneDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductToneDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is detached, then goes through bind() and its tag
        // check.
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.fragment_product_tone_details, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentProductToneDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductToneDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_product_tone_details_0" is accepted; any other view
        // throws a RuntimeException.
        if (!"layout/fragment_product_tone_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProductToneDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.list
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): viewmodel.title
        flag 3 (0x8L): viewmodel.desc
        flag 4 (0x10L): viewmodel.isDescEmpty
        flag 5 (0x20L): viewmodel.avatar
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
