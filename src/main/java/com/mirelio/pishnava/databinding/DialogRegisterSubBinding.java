/*
 * Connects the subscription registration dialog layout to a RegisterSubViewModel. Views are
 * resolved once at construction. Observable changes and setViewmodel set bits in mDirtyFlags, and
 * executeBindings refreshes only the views whose bits are set. verifyPage chooses whether the
 * phone-entry section or the verification section is shown, and phoneError and verifyError are
 * routed to the matching fields. Obtain an instance with inflate or bind, then call setViewmodel;
 * the base class runs executeBindings after requestRebind.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirelio.pishnava.R;

public class DialogRegisterSubBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6–9 of the mapBindings array are located by these view ids; slots 0–5 are located
        // by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.register, 6);
        sViewsWithIds.put(R.id.reload, 7);
        sViewsWithIds.put(R.id.cancel, 8);
        sViewsWithIds.put(R.id.about_us, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // variables
    @Nullable
    private com.mirelio.pishnava.smart.ui.subscription.RegisterSubViewModel mViewmodel;

    // fields
    public final android.widget.LinearLayout aboutUs;
    public final android.widget.LinearLayout cancel;
    @NonNull
    public final com.mirelio.pishnava.views.CEditText phoneEdittext;
    /**
     * register, reload, cancel and aboutUs come from slots 6–9 and are never updated by
     * executeBindings.
     */
    public final android.support.v7.widget.CardView register;
    public final android.widget.LinearLayout reload;
    @NonNull
    public final com.mirelio.pishnava.views.CEditText verifyEdittext;
    // holder for flags
    private long mDirtyFlags = -1;
    // getters and setters
    public void setViewmodel(@Nullable com.mirelio.pishnava.smart.ui.subscription.RegisterSubViewModel Viewmodel) {
        // Makes the view model local field 0, replacing any earlier registration; its property
        // changes come back through onFieldChange case 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 belongs to the masks 0x13, 0x15 and 0x19, so setting a new view model refreshes
            // every bound value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.smart.ui.subscription.RegisterSubViewModel getViewmodel() {
        return mViewmodel;
    }
    /**
     * These overloads delegate to DataBindingUtil with an optional parent; the parentless
     * overloads inflate with a null parent and call bind directly.
     */
    public static DialogRegisterSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<DialogRegisterSubBinding>inflate(inflater, R.layout.dialog_register_sub, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogRegisterSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogRegisterSubBinding>inflate(inflater, R.layout.dialog_register_sub, root, attachToRoot, bindingComponent);
    }
    public static DialogRegisterSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogRegisterSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_register_sub, null, false), bindingComponent);
    }
    public static DialogRegisterSubBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogRegisterSubBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root lacking this layout's binding tag with a RuntimeException, before the
        // constructor's casts could fail on a different layout.
        if (!"layout/dialog_register_sub_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogRegisterSubBinding(bindingComponent, view);
    }
    public DialogRegisterSubBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observable local fields; only id 0 is used, for the view model.
        super(bindingComponent, root, 1);
        // A single tree walk fills 10 slots; each cast below assumes the layout puts that view
        // type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.aboutUs = (android.widget.LinearLayout) bindings[9];
        this.cancel = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tag-found views have their tag set back to null once they are looked up; slots 6–9,
        // found by id, are left untouched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.phoneEdittext = (com.mirelio.pishnava.views.CEditText) bindings[2];
        this.phoneEdittext.setTag(null);
        this.register = (android.support.v7.widget.CardView) bindings[6];
        this.reload = (android.widget.LinearLayout) bindings[7];
        this.verifyEdittext = (com.mirelio.pishnava.views.CEditText) bindings[5];
        this.verifyEdittext.setTag(null);
        setRootTag(root);
        // The first pass runs without a view model, leaving the phone section visible and the
        // verify section gone.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x10 matches the masks 0x13, 0x15 and 0x19
                // used in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }
    /**
     * Only BR.viewmodel is accepted; other ids return false, and an object of the wrong type
     * throws at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.smart.ui.subscription.RegisterSubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the only registered field; other ids return false.
                return onChangeViewmodel((com.mirelio.pishnava.smart.ui.subscription.RegisterSubViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property sets one bit and returns true so the base class schedules a pass; other
     * properties return false. For example, a phoneError change sets 0x4, which matches only 0x15,
     * so only mboundView3 and phoneEdittext are refreshed.
     */
    private boolean onChangeViewmodel(com.mirelio.pishnava.smart.ui.subscription.RegisterSubViewModel Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.verifyPage) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.phoneError) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.verifyError) {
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
        synchronized(this) {
            // Reading and zeroing under one lock means a change that arrives mid-pass is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPhoneError = null;
        int viewmodelVerifyPageMboundView1AndroidVisibilityViewmodelVerifyPageViewGONEViewVISIBLE = 0;
        boolean viewmodelVerifyPage = false;
        com.mirelio.pishnava.smart.ui.subscription.RegisterSubViewModel viewmodel = mViewmodel;
        int viewmodelVerifyPageMboundView4AndroidVisibilityViewmodelVerifyPageViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelVerifyError = null;

        // If none of bits 0x1–0x10 is set, the view model is not queried at all.
        if ((dirtyFlags & 0x1fL) != 0) {
            // For example, the 0x10 left by invalidateAll passes this mask and both error masks,
            // so everything is recomputed.
            if ((dirtyFlags & 0x13L) != 0) {
                // When the view model is null, verifyPage defaults to false and the error strings
                // to null.
                if (viewmodel != null) {
                    viewmodelVerifyPage = viewmodel.getVerifyPage();
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (viewmodelVerifyPage) {
                        dirtyFlags |= 0x40L | 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x20L | 0x80L;
                    }
                }
                // the phone step and the verify step are shown one at a time
                viewmodelVerifyPageMboundView1AndroidVisibilityViewmodelVerifyPageViewGONEViewVISIBLE = viewmodelVerifyPage ? View.GONE : View.VISIBLE;
                viewmodelVerifyPageMboundView4AndroidVisibilityViewmodelVerifyPageViewVISIBLEViewGONE = viewmodelVerifyPage ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewmodel != null) {
                    viewmodelPhoneError = viewmodel.getPhoneError();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewmodel != null) {
                    viewmodelVerifyError = viewmodel.getVerifyError();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The two visibilities are always opposite, so only one section is shown at a time.
            this.mboundView1.setVisibility(viewmodelVerifyPageMboundView1AndroidVisibilityViewmodelVerifyPageViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewmodelVerifyPageMboundView4AndroidVisibilityViewmodelVerifyPageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // phoneError feeds both the slot 3 TextView and the phone field's error, keeping the
            // two in step.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelPhoneError);
            this.phoneEdittext.setError(viewmodelPhoneError);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // verifyError is shown only on verifyEdittext; no separate text view repeats it.
            this.verifyEdittext.setError(viewmodelVerifyError);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.verifyPage
        flag 2 (0x4L): viewmodel.phoneError
        flag 3 (0x8L): viewmodel.verifyError
        flag 4 (0x10L): null
    flag mapping end*/
}
