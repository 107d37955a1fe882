/*
 * Binds the profile screen: the view model's title and phone number feed two TextViews, and the
 * back and settings image buttons send their clicks to the view model. setViewmodel registers the
 * view model for change notifications, so both a replacement and a property change end in
 * mDirtyFlags bits. executeBindings then reads the getters and writes only the views whose bits
 * are set. Click listeners are attached on the full-invalidate pass and forward through
 * _internalCallbackOnClick, which reads the current view model at click time. Static inflate and
 * bind build the object from a root view that carries this layout's tag.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.profile.ProfileViewModel;
import com.mirelio.pishnava.views.CustomTabLayout;

public class ActivityProfileBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView backBtn;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback33;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private ProfileViewModel mViewmodel;
    @NonNull
    public final ImageView settingBtn;
    @NonNull
    public final CustomTabLayout tab;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewpager;

    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions. They take slots 5 to 8, after the bound views
        // in slots 0 to 4.
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tab, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }

    public ActivityProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, slot 0, which holds the view model in setViewmodel and
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[5];
        this.backBtn = (ImageView) bindings[1];
        this.backBtn.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.settingBtn = (ImageView) bindings[4];
        this.settingBtn.setTag(null);
        this.tab = (CustomTabLayout) bindings[7];
        this.toolbar = (Toolbar) bindings[6];
        this.viewpager = (ViewPager) bindings[8];
        setRootTag(root);
        // Each listener carries a source id, 1 for back and 2 for settings, which
        // _internalCallbackOnClick switches on.
        this.mCallback32 = new OnClickListener(this, 1);
        this.mCallback33 = new OnClickListener(this, 2);
        invalidateAll();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProfileViewModel viewmodel = this.mViewmodel;
        String viewmodelTitle = null;
        String viewmodelPhoneNumber = null;
        // Bit 1 marks a new or wholly changed view model, bit 2 a change to field 45, and bit 4 a
        // full invalidate. Mask 7 means any of them requires the title to be read again.
        if ((dirtyFlags & 7) != 0) {
            if (viewmodel != null) {
                viewmodelTitle = viewmodel.getTitle();
            }
            // The phone number ignores bit 2, so a notification for field 45 alone (mask 2)
            // re-reads only the title. With a null view model, both strings stay null and the
            // views get null text.
            if ((dirtyFlags & 5) != 0 && viewmodel != null) {
                viewmodelPhoneNumber = viewmodel.getPhoneNumber();
            }
        }
        // Listeners are set only when bit 4 is present, which invalidateAll supplies at
        // construction. They need no later update because they read mViewmodel at click time.
        if ((dirtyFlags & 4) != 0) {
            this.backBtn.setOnClickListener(this.mCallback32);
            this.settingBtn.setOnClickListener(this.mCallback33);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelTitle);
        }
        // For example, after setViewmodel the mask is 1, and 5 & 1 = 1, so the phone number is
        // rewritten along with the title.
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewmodelPhoneNumber);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with bit 4 alone. Every mask tested in executeBindings (4, 5, 7)
            // contains bit 4, so one pass rewrites all views and listeners.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (52 != variableId) {
            return false;
        }
        setViewmodel((ProfileViewModel) variable);
        return true;
    }

    public void setViewmodel(@Nullable ProfileViewModel Viewmodel) {
        // Moves slot 0's change listener from the previous view model to this one, so its property
        // notifications arrive in onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public ProfileViewModel getViewmodel() {
        return this.mViewmodel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewmodel((ProfileViewModel) object, fieldId);
    }

    private boolean onChangeViewmodel(ProfileViewModel Viewmodel, int fieldId) {
        // BR._all signals that any property may have changed, so it maps to bit 1, like a
        // replacement. Field 45 maps to bit 2. Other fields return false, meaning no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 45) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    /**
     * The view model is read at click time, so a click while it is null does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ProfileViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.mViewmodel;
                if (viewModel != null) {
                    viewModel.onBackClicked();
                }
                return;
            case 2:
                viewModel = this.mViewmodel;
                if (viewModel != null) {
                    viewModel.logoutClick();
                }
                return;
            default:
                return;
        }
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityProfileBinding) DataBindingUtil.inflate(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_profile, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, means the view did not come from this layout, and a
        // RuntimeException is thrown.
        if ("layout/activity_profile_0".equals(view.getTag())) {
            return new ActivityProfileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
