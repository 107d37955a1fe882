/*
 * Connects a RegisterViewModel to the fragment_register layout. It shows the title, swaps between
 * two panels, shows errors on the phone and verify fields, passes the loading value to an included
 * progress layout, and forwards clicks on reload and cancel to the viewmodel. setViewmodel,
 * invalidateAll and the LiveData change callbacks only record bits in mDirtyFlags. A later
 * executeBindings pass reads just the viewmodel properties whose bits are set and then writes the
 * matching views. Each of the five LiveData properties is watched in its own slot, 0 to 4, and is
 * re-registered whenever it is re-read, so the binding follows whichever LiveData instance the
 * viewmodel holds now.
 */
package com.mirelio.pishnava.databinding;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
/**
 * Acting as the click-callback listener lets both click listeners built in the constructor report
 * back to _internalCallbackOnClick with their own source id.
 */
public class FragmentRegisterBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots in all. The included progress_layout sits inside root slot 0
        // and is stored at slot 8.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"progress_layout"},
            new int[] {8},
            new int[] {com.mirelio.pishnava.R.layout.progress_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // register has an id but no binding expression, so it is looked up by id into slot 9. It
        // is also the only view whose tag the constructor leaves in place.
        sViewsWithIds.put(com.mirelio.pishnava.R.id.register, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    public final com.mirelio.pishnava.views.CEditText phoneEdittext;
    /**
     * This is the included layout's own binding. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all pass through to it.
     */
    @Nullable
    private final com.mirelio.pishnava.databinding.ProgressLayoutBinding progressLayout;
    @NonNull
    public final android.widget.Button register;
    @NonNull
    public final android.widget.TextView reload;
    @NonNull
    public final com.mirelio.pishnava.views.CEditText verifyEdittext;
    // variables
    @Nullable
    private com.mirelio.pishnava.register.RegisterViewModel mViewmodel;
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Both listeners are attached only during a full refresh, when bit 0x40 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    // Inverse Binding Event Handlers

    public FragmentRegisterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five observed slots, one per LiveData property: 0 title, 1 verifyPage, 2
        // phoneError, 3 verifyError and 4 isLoading. These numbers must match the slot ids used in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Each view is taken from the slot its tag mapped it to. The tag is then set to null
        // because it served only that lookup.
        this.cancel = (android.widget.TextView) bindings[7];
        this.cancel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.phoneEdittext = (com.mirelio.pishnava.views.CEditText) bindings[3];
        this.phoneEdittext.setTag(null);
        this.progressLayout = (com.mirelio.pishnava.databinding.ProgressLayoutBinding) bindings[8];
        setContainedBinding(this.progressLayout);
        this.register = (android.widget.Button) bindings[9];
        this.reload = (android.widget.TextView) bindings[6];
        this.reload.setTag(null);
        this.verifyEdittext = (com.mirelio.pishnava.views.CEditText) bindings[5];
        this.verifyEdittext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback101 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // This schedules the first full pass, which sets every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones start value of
                // mDirtyFlags. Bit 0x40 alone is enough because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x40L;
        }
        // Invalidating the included layout too resets its views in the same refresh.
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as well, even when this binding's own flags
        // are all clear.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel variable is recognised. Any other id changes nothing and returns
        // false. A value of another type fails the cast with ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.mirelio.pishnava.register.RegisterViewModel Viewmodel) {
        // The viewmodel object itself is not observed; only bit 0x20 is set. The next pass
        // re-reads all five LiveData properties from it and moves their registrations over. A null
        // viewmodel turns every derived value into null or false.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.register.RegisterViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner, which it needs to observe LiveData.
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Slots outside 0 to
        // 4 return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelVerifyPage((com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelPhoneError((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelVerifyError((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsLoading((com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        // A LiveData change arrives with field id BR._all; only then is bit 0x1 set and true
        // returned, which asks for a rebind. The four handlers below follow the same pattern with
        // bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVerifyPage(com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Boolean> ViewmodelVerifyPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneError(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewmodelPhoneError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVerifyError(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewmodelVerifyError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer> ViewmodelIsLoading, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.String> viewmodelTitle = null;
        java.lang.String viewmodelTitleGetValue = null;
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Boolean> viewmodelVerifyPage = null;
        java.lang.Boolean viewmodelVerifyPageGetValue = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewmodelVerifyPageGetValue = false;
        int viewmodelVerifyPageViewGONEViewVISIBLE = 0;
        int viewmodelVerifyPageViewVISIBLEViewGONE = 0;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewmodelPhoneError = null;
        java.lang.String viewmodelPhoneErrorGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewmodelVerifyError = null;
        java.lang.String viewmodelVerifyErrorGetValue = null;
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer> viewmodelIsLoading = null;
        java.lang.Integer viewmodelIsLoadingGetValue = null;
        com.mirelio.pishnava.register.RegisterViewModel viewmodel = mViewmodel;

        // 0x7f covers all seven bits, so any pending flag means some viewmodel property has to be
        // read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 (full refresh) | 0x20 (new viewmodel) | 0x1 (title changed). For
            // example, when only phoneError changed the flags are 0x4. Then 0x4 & 0x61 is 0, so
            // the title is neither re-read nor re-set, while 0x4 & 0x64 is nonzero.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
                // This is called even when the LiveData is null. Slot 0 then follows whichever
                // title LiveData is current, or none when there is no viewmodel.
                updateLiveDataRegistration(0, viewmodelTitle);
                
                
                if (viewmodelTitle != null) {
                    // read viewmodel.title.getValue()
                    viewmodelTitleGetValue = viewmodelTitle.getValue();
                }
            }

            // Here 0x62 adds bit 0x2. Both panels depend on one boolean. A null viewmodel, a null
            // LiveData or a null value unboxes to false, which shows mboundView2 and hides
            // mboundView4; true reverses them.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.verifyPage
                    viewmodelVerifyPage = viewmodel.getVerifyPage();
                }
                updateLiveDataRegistration(1, viewmodelVerifyPage);
                
                
                if (viewmodelVerifyPage != null) {
                    // read viewmodel.verifyPage.getValue()
                    viewmodelVerifyPageGetValue = viewmodelVerifyPage.getValue();
                }
                
                
                // read android.databinding.ViewDataBinding.safeUnbox(viewmodel.verifyPage.getValue())
                androidDatabindingViewDataBindingSafeUnboxViewmodelVerifyPageGetValue = android.databinding.ViewDataBinding.safeUnbox(viewmodelVerifyPageGetValue);
                // read viewmodel.verifyPage.getValue() ? View.GONE : View.VISIBLE
                viewmodelVerifyPageViewGONEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxViewmodelVerifyPageGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewmodel.verifyPage.getValue() ? View.VISIBLE : View.GONE
                viewmodelVerifyPageViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxViewmodelVerifyPageGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Masks 0x64, 0x68 and 0x70 each join one LiveData bit (0x4, 0x8, 0x10) with the 0x60
            // bits, just like the blocks above.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.phoneError
                    viewmodelPhoneError = viewmodel.getPhoneError();
                }
                updateLiveDataRegistration(2, viewmodelPhoneError);
                
                
                if (viewmodelPhoneError != null) {
                    // read viewmodel.phoneError.getValue()
                    viewmodelPhoneErrorGetValue = viewmodelPhoneError.getValue();
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.verifyError
                    viewmodelVerifyError = viewmodel.getVerifyError();
                }
                updateLiveDataRegistration(3, viewmodelVerifyError);
                
                
                if (viewmodelVerifyError != null) {
                    // read viewmodel.verifyError.getValue()
                    viewmodelVerifyErrorGetValue = viewmodelVerifyError.getValue();
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isLoading
                    viewmodelIsLoading = viewmodel.isLoading();
                }
                updateLiveDataRegistration(4, viewmodelIsLoading);
                
                
                if (viewmodelIsLoading != null) {
                    // read viewmodel.isLoading.getValue()
                    viewmodelIsLoadingGetValue = viewmodelIsLoading.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.reload.setOnClickListener(mCallback100);
            // The listeners read mViewmodel only when clicked, so a later setViewmodel needs no
            // reattachment.
            this.cancel.setOnClickListener(mCallback101);
        }
        // Views are written only after all reads. Each write uses the same mask as its read, so no
        // view is set from a local that was skipped and left null.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelTitleGetValue);
        }
        // Both panels are set together, so after any pass that touches verifyPage exactly one of
        // them is VISIBLE.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewmodelVerifyPageViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewmodelVerifyPageViewVISIBLEViewGONE);
        }
        // phoneEdittext receives null when there is no viewmodel or its phoneError LiveData holds
        // no value.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.phoneEdittext.setError(viewmodelPhoneErrorGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            this.verifyEdittext.setError(viewmodelVerifyErrorGetValue);
        }
        // The Integer may be null, and it goes to the included layout as it is.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            this.progressLayout.setLoading(viewmodelIsLoadingGetValue);
        }
        // This runs the included layout's pending bindings in the same pass, after setLoading has
        // given it its new value.
        executeBindingsOn(progressLayout);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click before any viewmodel is set does nothing in either case. The viewmodel is copied
        // to a local first so the null check and the call see the same object.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.mirelio.pishnava.register.RegisterViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.reload();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.mirelio.pishnava.register.RegisterViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.cancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding. The view is attached to
        // root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentRegisterBinding>inflate(inflater, com.mirelio.pishnava.R.layout.fragment_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, then bound through bind, which checks its root tag.
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.fragment_register, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of fragment_register carries this tag. Any other view, including one with
        // no tag, throws RuntimeException instead of being bound.
        if (!"layout/fragment_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRegisterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.title
        flag 1 (0x2L): viewmodel.verifyPage
        flag 2 (0x4L): viewmodel.phoneError
        flag 3 (0x8L): viewmodel.verifyError
        flag 4 (0x10L): viewmodel.isLoading
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
