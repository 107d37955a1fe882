/*
 * Binds one thumbnail item for a singer to a SingleSingerViewModel. It fills an image and title
 * from the singer's avatar and name, a text built from a bought-count format string, and two texts
 * showing like and dislike counts. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears the bits, then recomputes only the
 * groups whose mask overlaps the snapshot. Each group re-registers an observer on the viewmodel
 * field it reads, and every group also reacts to the viewmodel bit and the invalidate-all bit. A
 * click on the inner layout is forwarded to the viewmodel's onClicked.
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
 * Receives clicks through _internalCallbackOnClick from the OnClickListener built in the
 * constructor.
 */
public class HomeItemSingleSingerThumbBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // card_img is found by its id rather than by a binding tag and is stored at index 7. It
        // has no bound value and is only exposed as cardImg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_img, 7);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardImg;
    /**
     * Holds the formatted bought-count text, not a singer name.
     */
    @NonNull
    public final android.widget.TextView productArtist;
    /**
     * The click target whose clicks are forwarded to the viewmodel.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.ImageView productImg;
    @NonNull
    public final android.widget.TextView productTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the numberLike count as text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the numberDislike count as text.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private SingleSingerViewModel mViewmodel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public HomeItemSingleSingerThumbBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observable slots, 0 to 4, for numberBought, the viewmodel, singer, numberDislike
        // and numberLike, in the order onFieldChange switches on them.
        super(bindingComponent, root, 5);
        // Eight views in all: indices 0 to 6 come from binding tags and index 7 from the id map
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Unlike the other views, cardImg is not tag-cleared, since it was located by id.
        this.cardImg = (android.support.v7.widget.CardView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.productArtist = (android.widget.TextView) bindings[4];
        this.productArtist.setTag(null);
        this.productImg = (android.widget.ImageView) bindings[2];
        this.productImg.setTag(null);
        this.productTitle = (android.widget.TextView) bindings[3];
        this.productTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x20, which lies in every group mask, so
        // the first pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x20 alone because that one bit already selects all four value groups
                // and the listener.
                mDirtyFlags = 0x20L;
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
        // Only the viewmodel variable belongs to this layout; any other id returns false.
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
        // Moves the slot-1 observer to the new viewmodel. Bit 0x2 lies in all four value masks, so
        // every text and the image are recomputed, but the click listener is not reattached.
        updateRegistration(1, viewmodel);
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Slot numbers match the first argument of each updateRegistration call, and each handler
        // ORs in its own bit. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNumberBought((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodel((SingleSingerViewModel) object, fieldId);
            case 2 :
                return onChangeViewmodelSinger((android.databinding.ObservableField<Singer>) object, fieldId);
            case 3 :
                return onChangeViewmodelNumberDislike((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewmodelNumberLike((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNumberBought(android.databinding.ObservableField<java.lang.String> ViewmodelNumberBought, int fieldId) {
        // Only BR._all counts. A change reported for a specific property id is ignored and returns
        // false, which holds for all five handlers.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(SingleSingerViewModel Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSinger(android.databinding.ObservableField<Singer> ViewmodelSinger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNumberDislike(android.databinding.ObservableField<java.lang.Integer> ViewmodelNumberDislike, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNumberLike(android.databinding.ObservableField<java.lang.Integer> ViewmodelNumberLike, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets changes made while binding set new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelNumberDislikeJavaLangStringOfViewmodelNumberDislikeGet = null;
        android.databinding.ObservableField<Singer> viewmodelSinger = null;
        android.databinding.ObservableField<java.lang.String> viewmodelNumberBought = null;
        SingleSingerViewModel viewmodel = mViewmodel;
        android.databinding.ObservableField<java.lang.Integer> viewmodelNumberDislike = null;
        java.lang.Integer viewmodelNumberLikeGet = null;
        java.lang.Integer viewmodelNumberDislikeGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewmodelNumberLike = null;
        java.lang.String viewmodelNumberLikeJavaLangStringOfViewmodelNumberLikeGet = null;
        java.lang.String viewmodelSingerName = null;
        java.lang.String viewmodelNumberBoughtGet = null;
        java.lang.String viewmodelSingerAvatar = null;
        java.lang.String viewmodelNumberBoughtFormatted = null;
        Singer viewmodelSingerGet = null;

        // 0x3f is the union of all six bits, so any pending change enters the value-reading
        // section.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Bought group, mask 0x23 = numberBought 0x1 | viewmodel 0x2 | all 0x20.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.numberBought
                        viewmodelNumberBought = viewmodel.numberBought;
                    }
                    // Runs even with a null viewmodel, so slot 0 follows the current numberBought
                    // field, or none.
                    updateRegistration(0, viewmodelNumberBought);


                    // The formatted text is built even when numberBought or its value is null, in
                    // which case null is passed as the format argument. The string resource is
                    // read through productArtist's resources.
                    if (viewmodelNumberBought != null) {
                        // read viewmodel.numberBought.get()
                        viewmodelNumberBoughtGet = viewmodelNumberBought.get();
                    }


                    // read String.format(@string/albume_detail_bought_number, viewmodel.numberBought.get())
                    viewmodelNumberBoughtFormatted = java.lang.String.format(productArtist.getResources().getString(R.string.albume_detail_bought_number), viewmodelNumberBoughtGet);
            }
            // Singer group, mask 0x26 = viewmodel 0x2 | singer 0x4 | all 0x20. With no singer,
            // both name and avatar stay null.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.singer
                        viewmodelSinger = viewmodel.singer;
                    }
                    updateRegistration(2, viewmodelSinger);


                    if (viewmodelSinger != null) {
                        // read viewmodel.singer.get()
                        viewmodelSingerGet = viewmodelSinger.get();
                    }


                    if (viewmodelSingerGet != null) {
                        // read viewmodel.singer.get().name
                        viewmodelSingerName = viewmodelSingerGet.getName();
                        // read viewmodel.singer.get().avatar
                        viewmodelSingerAvatar = viewmodelSingerGet.getAvatar();
                    }
            }
            // Dislike group, mask 0x2a = viewmodel 0x2 | numberDislike 0x8 | all 0x20.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.numberDislike
                        viewmodelNumberDislike = viewmodel.numberDislike;
                    }
                    updateRegistration(3, viewmodelNumberDislike);


                    // safeUnbox turns a null Integer into 0, so a missing count is shown as "0"
                    // rather than failing.
                    if (viewmodelNumberDislike != null) {
                        // read viewmodel.numberDislike.get()
                        viewmodelNumberDislikeGet = viewmodelNumberDislike.get();
                    }


                    // read String.valueOf(safeUnbox(viewmodel.numberDislike.get()))
                    viewmodelNumberDislikeJavaLangStringOfViewmodelNumberDislikeGet = java.lang.String.valueOf(android.databinding.ViewDataBinding.safeUnbox(viewmodelNumberDislikeGet));
            }
            // Like group, mask 0x32 = viewmodel 0x2 | numberLike 0x10 | all 0x20, with the same
            // null-to-0 handling as the dislike count.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.numberLike
                        viewmodelNumberLike = viewmodel.numberLike;
                    }
                    updateRegistration(4, viewmodelNumberLike);


                    if (viewmodelNumberLike != null) {
                        // read viewmodel.numberLike.get()
                        viewmodelNumberLikeGet = viewmodelNumberLike.get();
                    }


                    // read String.valueOf(safeUnbox(viewmodel.numberLike.get()))
                    viewmodelNumberLikeJavaLangStringOfViewmodelNumberLikeGet = java.lang.String.valueOf(android.databinding.ViewDataBinding.safeUnbox(viewmodelNumberLikeGet));
            }
        }
        // Each write reuses its group's mask, so a value is only applied in a pass that computed
        // it. For example, a numberLike change sets only 0x10: 0x10 & 0x32 is non-zero, while 0x10
        // & 0x23, 0x26 and 0x2a are all zero, so only mboundView5 is rewritten.
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.productArtist, viewmodelNumberBoughtFormatted);
        }
        // The listener is set only on a full invalidate. Later viewmodel swaps keep the existing
        // listener, which reads mViewmodel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelNumberLikeJavaLangStringOfViewmodelNumberLikeGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelNumberDislikeJavaLangStringOfViewmodelNumberDislikeGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // The avatar may be null; it is passed with the album placeholder drawable to
            // ContantBindAdapter.onLoad.
            ContantBindAdapter.onLoad(this.productImg, viewmodelSingerAvatar, getDrawableFromResource(this.productImg, R.drawable.albumplaceholder));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, viewmodelSingerName);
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



        // Uses a local copy of mViewmodel, so a concurrent setViewmodel cannot change it between
        // the check and the call. A click with no viewmodel does nothing, and sourceId is unused
        // with only callback id 1.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onClicked();
        }
    }

    @NonNull
    public static HomeItemSingleSingerThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeItemSingleSingerThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent through DataBindingUtil, which returns a binding of this
        // type.
        return DataBindingUtil.<HomeItemSingleSingerThumbBinding>inflate(inflater, R.layout.home_item_single_singer_thumb, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeItemSingleSingerThumbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeItemSingleSingerThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.home_item_single_singer_thumb, null, false), bindingComponent);
    }
    @NonNull
    public static HomeItemSingleSingerThumbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeItemSingleSingerThumbBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag does not match this layout's tag causes a RuntimeException instead of a
        // binding over the wrong views.
        if (!"layout/home_item_single_singer_thumb_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeItemSingleSingerThumbBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.numberBought
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): viewmodel.singer
        flag 3 (0x8L): viewmodel.numberDislike
        flag 4 (0x10L): viewmodel.numberLike
        flag 5 (0x20L): null
    flag mapping end*/
}
