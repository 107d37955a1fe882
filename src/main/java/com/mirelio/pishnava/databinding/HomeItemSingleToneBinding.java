/*
 * Binds the home_item_single_tone layout to a SingleToneViewModel. The layout holds a header with
 * a title text and a second text view, an image, four texts for title, artist and the two counts,
 * and an ImageView that shows a play or pause drawable. The view model is observed at slot 0;
 * onChangeViewmodel maps each of its eight properties to its own bit in mDirtyFlags, and
 * executeBindings reads and writes only the views whose bits are set. Three click callbacks share
 * _internalCallbackOnClick and are told apart by id: 1 for the second text view, 2 for the image
 * and 3 for the play ImageView. Bit 0x200 marks a full refresh, and only it attaches the
 * callbacks.
 */
package com.mirelio.pishnava.databinding;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
/**
 * This binding is itself the listener for all three OnClickListener callbacks.
 */
public class HomeItemSingleToneBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts and no id-only views.
     */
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // variables
    @Nullable
    private com.mirelio.pishnava.home.SingleToneViewModel mViewmodel;
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    /**
     * Together with mCallback107 and mCallback109, routes clicks here; the ids passed at
     * construction, 1, 2 and 3, are what the switch in _internalCallbackOnClick reads.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    // Inverse Binding Event Handlers

    public HomeItemSingleToneBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single observable slot, held by the view model.
        super(bindingComponent, root, 1);
        // Nine bound views, indices 0 to 8; each index fixes the view type in the casts below,
        // e.g. 3 and 8 are ImageViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the bound views are cleared as each is stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback107 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Ids must stay distinct and match the cases in _internalCallbackOnClick; an id with no
        // case makes the click do nothing.
        mCallback108 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback109 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass, which also attaches the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x200; every write mask below includes it, so all nine views are
                // refreshed and the listeners attached.
                mDirtyFlags = 0x200L;
        }
        // Defers executeBindings so changes made before the pass share one run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewmodel is accepted; other ids return false, and a value of another type fails
        // the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.home.SingleToneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.mirelio.pishnava.home.SingleToneViewModel Viewmodel) {
        // Moves the slot-0 observer to the new view model, or clears it when null.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 appears in all eight read masks but not in 0x200, so swapping the view model
            // refreshes every displayed value yet leaves the listeners as first attached.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the viewmodel variable changed.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.home.SingleToneViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.mirelio.pishnava.home.SingleToneViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.mirelio.pishnava.home.SingleToneViewModel Viewmodel, int fieldId) {
        // Bit layout: _all 0x1, rowTitle 0x2, isLoadMoreUrl 0x4, imgUrl 0x8, productTitle 0x10,
        // productArtist 0x20, numberLike 0x40, numberDisLike 0x80, isPlay 0x100. A property
        // outside this list returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.rowTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.isLoadMoreUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.imgUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.productTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.productArtist) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.numberLike) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.numberDisLike) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.isPlay) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
            // Takes and clears the flags under the lock, so a change made during the pass sets new
            // bits and gets another pass.
            mDirtyFlags = 0;
        }
        // Defaults used without a view model: all texts and the image URL null, GONE for the
        // second text view, and the play icon, since isPlay stays false.
        java.lang.String viewmodelRowTitle = null;
        boolean viewmodelIsLoadMoreUrl = false;
        java.lang.String viewmodelImgUrl = null;
        java.lang.String viewmodelProductTitle = null;
        java.lang.String viewmodelProductArtist = null;
        java.lang.String viewmodelNumberLike = null;
        java.lang.String viewmodelNumberDisLike = null;
        boolean viewmodelIsPlay = false;
        int viewmodelIsLoadMoreUrlViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable mboundView8AndroidDrawableIcPlaySmallMboundView8AndroidDrawableIcPause = null;
        // Reads the field once so every value in this pass comes from the same view model.
        com.mirelio.pishnava.home.SingleToneViewModel viewmodel = mViewmodel;

        // 0x3ff covers all ten bits, 0x1 through 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each read mask is 0x200 | 0x1 | the property's own bit; here 0x203 uses rowTitle's
            // 0x2. An imgUrl change alone (0x8) fails every mask but 0x209.
            if ((dirtyFlags & 0x203L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.rowTitle
                    viewmodelRowTitle = viewmodel.getRowTitle();
                }
            }

            // 0x205 adds isLoadMoreUrl's 0x4; true gives VISIBLE, false gives GONE.
            if ((dirtyFlags & 0x205L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isLoadMoreUrl
                    viewmodelIsLoadMoreUrl = viewmodel.getIsLoadMoreUrl();
                }
                
                
                // read viewmodel.isLoadMoreUrl ? View.VISIBLE : View.GONE
                viewmodelIsLoadMoreUrlViewVISIBLEViewGONE = ((viewmodelIsLoadMoreUrl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x209 selects imgUrl (0x8).
            if ((dirtyFlags & 0x209L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.imgUrl
                    viewmodelImgUrl = viewmodel.getImgUrl();
                }
            }

            // 0x211 selects productTitle (0x10).
            if ((dirtyFlags & 0x211L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.productTitle
                    viewmodelProductTitle = viewmodel.getProductTitle();
                }
            }

            // 0x221 selects productArtist (0x20).
            if ((dirtyFlags & 0x221L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.productArtist
                    viewmodelProductArtist = viewmodel.getProductArtist();
                }
            }

            // 0x241 selects numberLike (0x40); the count arrives as a String and is shown as is.
            if ((dirtyFlags & 0x241L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.numberLike
                    viewmodelNumberLike = viewmodel.getNumberLike();
                }
            }

            // 0x281 selects numberDisLike (0x80).
            if ((dirtyFlags & 0x281L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.numberDisLike
                    viewmodelNumberDisLike = viewmodel.getNumberDisLike();
                }
            }

            // 0x301 selects isPlay (0x100). True shows ic_pause and false shows ic_play_small. A
            // change to isPlay alone (0x100) updates only this ImageView.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isPlay
                    viewmodelIsPlay = viewmodel.getIsPlay();
                }
                
                
                // read viewmodel.isPlay ? @drawable/ic_pause : @drawable/ic_play_small
                mboundView8AndroidDrawableIcPlaySmallMboundView8AndroidDrawableIcPause = ((viewmodelIsPlay) ? (getDrawableFromResource(mboundView8, R.drawable.ic_pause)) : (getDrawableFromResource(mboundView8, R.drawable.ic_play_small)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback107);
            // Taps on the image carry id 2.
            this.mboundView3.setOnClickListener(mCallback108);
            // Taps on the play ImageView carry id 3.
            this.mboundView8.setOnClickListener(mCallback109);
        }
        // Writes reuse the read masks, so a view changes only when its value was recomputed.
        if ((dirtyFlags & 0x203L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelRowTitle);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewmodelIsLoadMoreUrlViewVISIBLEViewGONE);
        }
        // Hands the URL, possibly null, to ContantBindAdapter.onLoad together with the
        // albumplaceholder drawable, which is fetched from resources on every such write.
        if ((dirtyFlags & 0x209L) != 0) {
            // api target 1

            com.mirelio.pishnava.utils.ContantBindAdapter.onLoad(this.mboundView3, viewmodelImgUrl, getDrawableFromResource(mboundView3, R.drawable.albumplaceholder));
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelProductTitle);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelProductArtist);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelNumberLike);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelNumberDisLike);
        }
        // Sets the play or pause drawable chosen above.
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mboundView8AndroidDrawableIcPlaySmallMboundView8AndroidDrawableIcPause);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the callback id given at construction; an id with no case does nothing.
        switch(sourceId) {
            // Id 1 comes from the second text view in the header and calls onClickMore.
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.mirelio.pishnava.home.SingleToneViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // If no view model is bound, the tap does nothing; the same test guards the other
                // two cases.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickMore();
                }
                break;
            }
            // Id 2 comes from the image and calls onImageClicked.
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.mirelio.pishnava.home.SingleToneViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onImageClicked();
                }
                break;
            }
            // Id 3 comes from the play ImageView and calls play; the icon changes only when the
            // view model then reports isPlay.
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.mirelio.pishnava.home.SingleToneViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.play();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static HomeItemSingleToneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeItemSingleToneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root and attaches only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<HomeItemSingleToneBinding>inflate(inflater, com.mirelio.pishnava.R.layout.home_item_single_tone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeItemSingleToneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeItemSingleToneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then binds the new root.
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.home_item_single_tone, null, false), bindingComponent);
    }
    @NonNull
    public static HomeItemSingleToneBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeItemSingleToneBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker string is accepted; anything else throws
        // RuntimeException.
        if (!"layout/home_item_single_tone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeItemSingleToneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.rowTitle
        flag 2 (0x4L): viewmodel.isLoadMoreUrl
        flag 3 (0x8L): viewmodel.imgUrl
        flag 4 (0x10L): viewmodel.productTitle
        flag 5 (0x20L): viewmodel.productArtist
        flag 6 (0x40L): viewmodel.numberLike
        flag 7 (0x80L): viewmodel.numberDisLike
        flag 8 (0x100L): viewmodel.isPlay
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
