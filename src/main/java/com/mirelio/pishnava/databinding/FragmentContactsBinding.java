/*
 * Binds the contacts fragment layout to a ContactsViewModel: it holds the layout's views, watches
 * the view model and its list for changes, and pushes the loading flag, the empty flag and the
 * list into those views. Setters and change callbacks only record bits in mDirtyFlags under a lock
 * and ask for a rebind, and executeBindings later takes and clears those bits and updates only the
 * views whose bits are set. Bit 0x1 marks the list, 0x2 the view model itself, 0x4 its empty
 * state, 0x8 its loading state and 0x10 a full refresh. Clicks on the invite button come back
 * through _internalCallbackOnClick and reach the view model's invite method.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ahelp.R;

import com.mirelio.pishnava.profile.contacts.ContactsViewModel;

/**
 * Acts as its own click listener target: the OnClickListener built in the constructor calls back
 * into _internalCallbackOnClick with source id 1.
 */
public class FragmentContactsBinding extends ViewDataBinding implements OnClickListener.Listener {
        @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.title to slot 5 of the bindings array, while slots 0 to 4 are the views that
        // get bound values and whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
        @NonNull
    public final Button contactItemBtn;
        @NonNull
    private final RelativeLayout mboundView0;
        @NonNull
    private final RelativeLayout mboundView2;
        @NonNull
    private final ProgressBar mboundView4;
        @NonNull
    public final RecyclerView recyclerContacts;
        @NonNull
    public final TextView title;

    // variables
        @Nullable
    private ContactsViewModel mViewmodel;
    // listeners
        @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public FragmentContactsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is the number of observed slots: slot 0 for the view model's list and slot 1
        // for the view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.contactItemBtn = (Button) bindings[3];
        this.contactItemBtn.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerContacts = (RecyclerView) bindings[1];
        this.recyclerContacts.setTag(null);
        // The title is only looked up and never bound, so its tag is left as it is.
        this.title = (TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback71 = new OnClickListener(this, 1);
        // Runs last so the first pass sees every field assigned, and it replaces the all-ones
        // starting value of mDirtyFlags with the single full-refresh bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs the flags, because 0x10 alone matches every mask in
                // executeBindings, so earlier bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a change callback that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel variable is known here; any other id leaves the binding untouched and
        // returns false, so the caller can tell it was not applied.
        if (BR.viewmodel == variableId) {
            setViewmodel((ContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable ContactsViewModel Viewmodel) {
        // Registers the new view model in observed slot 1 so that its later property changes
        // arrive through onFieldChange case 1.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is in every view-model mask (0x1a, 0x13 and 0x16), so a new view model
            // refreshes the loading, list and empty views together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public ContactsViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number says which watched object changed: 0 is the list registered in
        // executeBindings and 1 is the view model registered in setViewmodel. Returning true
        // reports that the change affects this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelListData((ObservableList<Object>) object, fieldId);
            case 1 :
                return onChangeViewmodel((ContactsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelListData(ObservableList<Object> ViewmodelListData, int fieldId) {
        // Only a whole-object notification marks the list dirty; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(ContactsViewModel Viewmodel, int fieldId) {
        // Maps each view-model property to its own bit so executeBindings refreshes just the
        // matching view. For example, a BR.loading change sets 0x8, which only the loading mask
        // 0x1a contains, so only the progress bar is updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.empty) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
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
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelEmptyViewVISIBLEViewGONE = 0;
        int viewmodelIsLoadingViewVISIBLEViewGONE = 0;
        boolean viewmodelIsLoading = false;
        ObservableList<Object> viewmodelListData = null;
        boolean viewmodelEmpty = false;
        // Reads the field once into a local. With no view model every value keeps its default
        // here, so both visibilities end up GONE and a null list is handed to setToneItems.
        com.mirelio.pishnava.profile.contacts.ContactsViewModel viewmodel = mViewmodel;

        // Skipped only when none of the five input bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x1a is the full-refresh, loading and view-model bits, and any of them makes the
                // loading state be read again.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isLoading
                        viewmodelIsLoading = viewmodel.isLoading();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelIsLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewmodel.isLoading ? View.VISIBLE : View.GONE
                    viewmodelIsLoadingViewVISIBLEViewGONE = ((viewmodelIsLoading) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x13 combines the full-refresh, view-model and list bits.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.listData
                        viewmodelListData = viewmodel.listData;
                    }
                    // Registers slot 0 again on every list read, so the watched list follows the
                    // one the current view model holds and its changes reach
                    // onChangeViewmodelListData.
                    updateRegistration(0, viewmodelListData);
            }
            // 0x16 combines the full-refresh, view-model and empty bits; true maps to VISIBLE, and
            // false or a missing view model maps to GONE.
            if ((dirtyFlags & 0x16L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.isEmpty()
                        viewmodelEmpty = viewmodel.isEmpty();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewmodelEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewmodel.isEmpty() ? View.VISIBLE : View.GONE
                    viewmodelEmptyViewVISIBLEViewGONE = ((viewmodelEmpty) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full refresh, since the callback object never
            // changes after construction.
            this.contactItemBtn.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // mboundView2 is shown only while the view model reports that it is empty.
            this.mboundView2.setVisibility(viewmodelEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView4, the progress bar, is shown only while the view model is loading.
            this.mboundView4.setVisibility(viewmodelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The list goes to the view model's static setToneItems together with the recycler
            // whenever the list, the view model or a full refresh is dirty.
            com.mirelio.pishnava.profile.contacts.ContactsViewModel.setToneItems(this.recyclerContacts, viewmodelListData);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.mirelio.pishnava.profile.contacts.ContactsViewModel viewmodel = mViewmodel;



        // Reads mViewmodel once into a local so the null check and the call use the same object,
        // and with no view model a click does nothing. The source id is not checked because there
        // is only one callback.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.invite();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which attaches the result to the
        // parent only when attachToRoot asks for it.
        return (FragmentContactsBinding)DataBindingUtil.inflate(inflater, com.mirelio.pishnava.R.layout.fragment_contacts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then passed through bind, so it
        // gets the same tag check.
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.fragment_contacts, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContactsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as the root of this layout; any other tag, including none,
        // raises a RuntimeException before the fixed view slots are cast.
        if (!"layout/fragment_contacts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentContactsBinding(bindingComponent, view);
    }
}
