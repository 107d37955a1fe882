/*
 * Binds one smart-tone list item layout to an ItemSmartToneViewModel. It holds the item's views,
 * observes the view model's tone and time LiveData, and copies their values into text, image and
 * visibility when a rebind runs. Setting the view model, calling invalidateAll, or a LiveData
 * change each ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views that depend on them. Clicks on the
 * root card and the subscribe button go through two numbered OnClickListener wrappers into
 * _internalCallbackOnClick, which reads the view model present at click time.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.SmartTone;
import com.mirelio.pishnava.smart.ui.song.ItemSmartToneViewModel;
import com.mirelio.pishnava.utils.ContantBindAdapter;
import com.mirelio.pishnava.utils.livedata.NonNullLiveData;

/**
 * Implements OnClickListener.Listener so both click wrappers can call back into this binding with
 * their own source id.
 */
public class ItemListSmartToneBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image card is looked up by view id, at index 7. Indices 0 to 6 are views found
        // through their binding tags, which is why those, and not the card, have their tags
        // cleared in the constructor.
        sViewsWithIds.put(R.id.tone_image_card, 7);
    }

    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final TextView toneArtistName;
    @NonNull
    public final ImageView toneImage;
    @NonNull
    public final CardView toneImageCard;
    /**
     * Shown only when the tone is self-created, always the opposite visibility of toneImage; see
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    @NonNull
    public final Button toneSubscribeBtn;
    @NonNull
    public final TextView toneTime;
    @NonNull
    public final TextView toneTitle;
    // variables
    @Nullable
    private ItemSmartToneViewModel mViewmodel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Source id 1, attached to the root card; mCallback9 above is source id 2, attached to the
     * subscribe button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    // runtime
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemListSmartToneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 for the tone LiveData and slot 1 for the
        // time LiveData, matching the cases in onFieldChange and the ids passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2);
        // Walks the root once and fills an array of 8 view references, indexed by binding tag or
        // by the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.toneArtistName = (TextView) bindings[6];
        this.toneArtistName.setTag(null);
        this.toneImage = (ImageView) bindings[1];
        this.toneImage.setTag(null);
        this.toneImageCard = (CardView) bindings[7];
        this.toneSubscribeBtn = (Button) bindings[4];
        this.toneSubscribeBtn.setTag(null);
        this.toneTime = (TextView) bindings[5];
        this.toneTime.setTag(null);
        this.toneTitle = (TextView) bindings[3];
        this.toneTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first bind, so the first executeBindings reads every value and attaches
        // both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit meanings: 0x1 means the tone LiveData changed, 0x2 means the time LiveData
                // changed, 0x4 means the view model was replaced, and 0x8 means a full refresh.
                // Both value masks, 0xd and 0xe, include 0x8, so this single bit rebinds every
                // view and also re-attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.viewmodel, so callers can tell this
        // layout has no such variable. A value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
            if (BR.viewmodel == variableId) {
                setViewmodel((ItemSmartToneViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewmodel(@Nullable ItemSmartToneViewModel Viewmodel) {
        // Null is accepted: the next pass then treats tone and time as absent, and the click
        // handlers do nothing. Bit 0x4 makes the next rebind re-read both LiveData but does not
        // re-attach listeners.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public ItemSmartToneViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true marks the binding dirty; an unknown slot returns false and the
                // change is ignored.
                return onChangeViewmodelTone((MutableLiveData<SmartTone>) object, fieldId);
            case 1 :
                return onChangeViewmodelTime((NonNullLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTone(MutableLiveData<SmartTone> Viewmodel, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTime(NonNullLiveData<String> Viewmodel, int fieldId) {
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
        synchronized(this) {
            // Bits are read and cleared together under the lock, so a change flagged while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelToneTimeText = null;
        java.lang.Boolean viewmodelToneSelfCreated = null;
        SmartTone viewmodelToneGetValue = null;
        java.lang.String viewmodelToneFeatureAvatar = null;
        ItemSmartToneViewModel viewmodel = mViewmodel;
        int viewmodelToneSelfCreatedViewGONEViewVISIBLE = 0;
        MutableLiveData<SmartTone> viewmodelTone = null;
        java.lang.String viewmodelToneName = null;
        java.lang.String viewmodelTimeGetValue = null;
        int viewmodelToneSelfCreatedViewGONE = 0;
        NonNullLiveData<java.lang.String> viewmodelTime = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelToneSelfCreated = false;

        // 0xd covers a tone change, a replaced view model, or a full refresh. For example, after
        // setViewmodel alone the flags are 0x4: 0x4 & 0xd is nonzero, so this block runs, while
        // 0x4 & 0x8 is zero, so the listeners are not set again.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.tone
                    viewmodelTone = viewmodel.getTone();
                }
            // Runs even when viewmodelTone is null, so slot 0 moves to the new LiveData, or is
            // released when the view model or its tone is gone; that observer then feeds
            // onChangeViewmodelTone.
            updateLiveDataRegistration(0, viewmodelTone);


            if (viewmodelTone != null) {
                // read viewmodel.tone.getValue()
                viewmodelToneGetValue = viewmodelTone.getValue();
            }


            // With no view model, no LiveData, or a null value, all four fields stay null.
            if (viewmodelToneGetValue != null) {
                // read viewmodel.tone.getValue().timeText
                viewmodelToneTimeText = viewmodelToneGetValue.getTimeText();
                // read viewmodel.tone.getValue().selfCreated
                viewmodelToneSelfCreated = viewmodelToneGetValue.getSelfCreated();
                // read viewmodel.tone.getValue().featureAvatar
                viewmodelToneFeatureAvatar = viewmodelToneGetValue.getFeatureAvatar();
                // read viewmodel.tone.getValue().name
                viewmodelToneName = viewmodelToneGetValue.getName();
            }


            // safeUnbox turns a null Boolean into false, so an absent tone or an unknown
            // selfCreated is treated as not self-created.
            androidxDatabindingViewDataBindingSafeUnboxViewmodelToneSelfCreated = ViewDataBinding.safeUnbox(viewmodelToneSelfCreated);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelToneSelfCreated) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // Self-created hides toneImage and shows mboundView2; otherwise toneImage is
                // VISIBLE and mboundView2 is GONE.
                viewmodelToneSelfCreatedViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelToneSelfCreated) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewmodelToneSelfCreatedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelToneSelfCreated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xeL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.time
                    viewmodelTime = viewmodel.getTime();
                }
            // Slot 1 is re-pointed the same way, to the time LiveData that onChangeViewmodelTime
            // watches.
            updateLiveDataRegistration(1, viewmodelTime);


            if (viewmodelTime != null) {
                // read viewmodel.time.getValue()
                viewmodelTimeGetValue = viewmodelTime.getValue();
            }
        }
        // Listeners are attached only on a full refresh (bit 0x8). They do not need to change with
        // the view model, because they read mViewmodel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback8);
            this.toneSubscribeBtn.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(viewmodelToneSelfCreatedViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.toneArtistName, viewmodelToneTimeText);
            this.toneImage.setVisibility(viewmodelToneSelfCreatedViewGONE);
            // Passes the avatar value together with the album placeholder drawable; how they are
            // used is decided inside ContantBindAdapter.onLoad.
            ContantBindAdapter.onLoad(this.toneImage, viewmodelToneFeatureAvatar, getDrawableFromResource(toneImage, R.drawable.albumplaceholder));
            TextViewBindingAdapter.setText(this.toneTitle, viewmodelToneName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The time text comes from its own LiveData, so it can change without re-reading the
            // tone or touching the tone views.
            TextViewBindingAdapter.setText(this.toneTime, viewmodelTimeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 for the root
        // card and 2 for the subscribe button. A click that arrives while no view model is set is
        // dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                ItemSmartToneViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                ItemSmartToneViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.subscribeClicked();
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemListSmartToneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListSmartToneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates its binding; the cast relies on
        // item_list_smart_tone being bound to this class.
        return (ItemListSmartToneBinding) DataBindingUtil.inflate(inflater, R.layout.item_list_smart_tone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemListSmartToneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListSmartToneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_list_smart_tone, null, false), bindingComponent);
    }

    @NonNull
    public static ItemListSmartToneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListSmartToneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the item_list_smart_tone layout tag; any other view, including one
        // with no tag, throws a RuntimeException.
        if (!"layout/item_list_smart_tone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListSmartToneBinding(bindingComponent, view);
    }
}
