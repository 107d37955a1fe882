/*
 * Binds the gift dialog layout to a GiftViewModel by observing the view model itself. Replacing
 * it, or a change to its phoneError property, sets bits in mDirtyFlags and schedules
 * executeBindings, which copies the error text onto the phone EditText. Clicks on the submit
 * layout and the image in slot 2 go through callback IDs 2 and 1 to onSubmitClick and
 * onSelectContactClick when a view model is set. Instances come from inflate or bind, which check
 * the root view's tag.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.musicdetails.GiftViewModel;

public class DialogFragGiftBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // iv has an ID but no bound expression, so it fills array slot 4, after the tagged slots 0
        // to 3.
        sViewsWithIds.put(R.id.iv, 4);
    }

    // views
    @NonNull
    public final LinearLayout giftBtn;
    @NonNull
    public final EditText giftPhoneEdittext;
    @NonNull
    public final ImageView iv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback29;
    // variables
    @Nullable
    private GiftViewModel mViewmodel;

    public DialogFragGiftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 means a single observed field, the view model itself in slot 0.
        super(bindingComponent, root, 1);
        // The 5 is the number of view slots: four tagged views plus iv.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.giftBtn = (LinearLayout) bindings[3];
        this.giftBtn.setTag(null);
        this.giftPhoneEdittext = (EditText) bindings[1];
        this.giftPhoneEdittext.setTag(null);
        this.iv = (ImageView) bindings[4];
        // The root layout and the image in slot 2 have no IDs, so they are kept as private fields.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 2);
        // ID 2 is attached to giftBtn and ID 1 to the image in slot 2, as executeBindings shows.
        mCallback29 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-refresh bit. It is part of the 0x7 mask and alone gates listener
                // setup.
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
        boolean variableSet = true;
        // 52: binding id of the viewmodel variable
        if (BR.viewmodel == variableId) {
            setViewmodel((GiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable GiftViewModel Viewmodel) {
        // Observing the view model in slot 0 sends its property-change notifications to
        // onFieldChange. Re-registering moves the observer away from any previous view model.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 makes the next pass re-read phoneError from the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public GiftViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((GiftViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(GiftViewModel Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A BR._all change is treated like a new view model and sets bit 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 36: binding id of the phoneError property
        else if (fieldId == BR.phoneError) {
            synchronized(this) {
                    // 0x2 marks only phoneError. The listeners are left alone because 0x4 stays
                    // clear.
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
            // The flags are copied and cleared under the lock, so a change during binding sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelPhoneError = null;
        GiftViewModel viewmodel = mViewmodel;

        // 0x7 is 0x1 or 0x2 or 0x4. For example, a phoneError-only change gives 0x2, which
        // re-reads the error and calls setError without touching the listeners.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, the error stays null and setError(null) clears any error
                // shown on the field.
                if (viewmodel != null) {
                    // read viewmodel.phoneError
                    viewmodelPhoneError = viewmodel.getPhoneError();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are set only when 0x4 is set, and they read mViewmodel at click time, so
            // swapping the view model needs no re-attachment.
            this.giftBtn.setOnClickListener(mCallback30);
            this.mboundView2.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.giftPhoneEdittext.setError(viewmodelPhoneError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the ID given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel
                GiftViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // mViewmodel is read once into a local variable for the check and the call. A
                // click with no view model does nothing.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onSubmitClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel
                GiftViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // ID 1 comes from the image in slot 2.
                    viewmodel.onSelectContactClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static DialogFragGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFragGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogFragGiftBinding)DataBindingUtil.<DialogFragGiftBinding>inflate(inflater, R.layout.dialog_frag_gift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogFragGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFragGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly.
        return bind(inflater.inflate(R.layout.dialog_frag_gift, null, false), bindingComponent);
    }
    @NonNull
    public static DialogFragGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFragGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for dialog_frag_gift is accepted. Any other tag throws a
        // RuntimeException that names the tag it found.
        if (!"layout/dialog_frag_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFragGiftBinding(bindingComponent, view);
    }
}
