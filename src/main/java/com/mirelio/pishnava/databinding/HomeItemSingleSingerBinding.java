/*
 * Binds one singer card layout to a SingleSingerViewModel: the root card view, an image showing
 * the singer's feature avatar, and a text showing the singer's name. setViewmodel and the
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, follows viewmodel.singer.get() with a null check at each step,
 * and pushes the results into the views. The same pass re-registers the observer on the
 * viewmodel's singer field, so replacing that field keeps updates flowing. Clicks on the card
 * reach _internalCallbackOnClick, which forwards them to the viewmodel's onClicked.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.Singer;
import com.mirelio.pishnava.home.SingleSingerViewModel;
import com.mirelio.pishnava.utils.ContantBindAdapter;

/**
 * Acts as its own click target: the OnClickListener built in the constructor calls back into
 * _internalCallbackOnClick with source id 1.
 */
public class HomeItemSingleSingerBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings finds every view by its binding
     * tag alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private SingleSingerViewModel mViewmodel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;

    public HomeItemSingleSingerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 for the viewmodel and slot 1 for its
        // singer field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the 3 tagged views into indices 0 to 2. The tags serve only this lookup, so
        // each is cleared once its view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first pass attaches
        // the click listener and, since 0x4 lies inside mask 0x7, also fills the image and name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x4 alone already selects every view update in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewmodel, so a caller can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((SingleSingerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable SingleSingerViewModel viewmodel) {
        // Moves the slot-0 observer from any previous viewmodel to this one before storing it.
        updateRegistration(0, viewmodel);
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // Bit 0x1 selects the image and name refresh but not the click listener, which stays
            // attached from the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public SingleSingerViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change callbacks by the slot number given to updateRegistration; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((SingleSingerViewModel) object, fieldId);
            case 1 :
                return onChangeViewmodelSinger((android.databinding.ObservableField<Singer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(SingleSingerViewModel Viewmodel, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. A change reported for a
        // single property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSinger(android.databinding.ObservableField<Singer> ViewmodelSinger, int fieldId) {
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
        // Taking and zeroing the bits under the lock means a change arriving during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSingerName = null;
        android.databinding.ObservableField<Singer> viewmodelSinger = null;
        Singer viewmodelSingerGet = null;
        SingleSingerViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelSingerFeatureAvatar = null;

        // Any of the three bits re-reads the chain. For example, after setViewmodel only 0x1 is
        // set: 0x1 & 0x7 is non-zero, so the singer is read and the views refreshed, while 0x1 &
        // 0x4 is zero, so the listener is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.singer
                    viewmodelSinger = viewmodel.singer;
                }
                // Runs even when the viewmodel is null, so the slot-1 observer follows whichever
                // singer field is current.
                updateRegistration(1, viewmodelSinger);


                if (viewmodelSinger != null) {
                    // read viewmodel.singer.get()
                    viewmodelSingerGet = viewmodelSinger.get();
                }


                // With no viewmodel, no singer field or an empty singer, name and avatar stay null
                // and the views are bound with null values.
                if (viewmodelSingerGet != null) {
                    // read viewmodel.singer.get().name
                    viewmodelSingerName = viewmodelSingerGet.getName();
                    // read viewmodel.singer.get().featureAvatar
                    viewmodelSingerFeatureAvatar = viewmodelSingerGet.getFeatureAvatar();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The singer placeholder drawable goes to ContantBindAdapter.onLoad together with the
            // avatar string, which may be null.
            ContantBindAdapter.onLoad(this.mboundView1, viewmodelSingerFeatureAvatar, getDrawableFromResource(this.mboundView1, R.drawable.singerplaceholder));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelSingerName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        SingleSingerViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Works on a local copy of mViewmodel, so a concurrent setViewmodel cannot change it
        // between the check and the call. With no viewmodel the click is ignored, and sourceId is
        // not consulted because only one callback exists.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onClicked();
        }
    }

    @NonNull
    public static HomeItemSingleSingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeItemSingleSingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent through DataBindingUtil, which returns a binding of this
        // type for the layout.
        return DataBindingUtil.<HomeItemSingleSingerBinding>inflate(inflater, R.layout.home_item_single_singer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeItemSingleSingerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeItemSingleSingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.home_item_single_singer, null, false), bindingComponent);
    }
    @NonNull
    public static HomeItemSingleSingerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeItemSingleSingerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag does not match this layout's tag causes a RuntimeException, so a
        // binding is never built over the views of a different layout.
        if (!"layout/home_item_single_singer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeItemSingleSingerBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.singer
        flag 2 (0x4L): null
    flag mapping end*/
}
