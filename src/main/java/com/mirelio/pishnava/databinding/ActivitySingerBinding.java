/*
 * Binds the singer screen: it resolves the coordinator root, an avatar image, two clickable
 * images, a title text, the song RecyclerView, the app bar views and an included bottom player
 * controller. A SingerViewModel supplies the avatar, title and page tones, and the binding
 * observes it so that a change to one property refreshes only the matching view. A PlayerViewModel
 * is passed through to the nested controller. Clicks on the two images reach
 * _internalCallbackOnClick, which calls back or share on the current SingerViewModel. Every change
 * sets a bit in mDirtyFlags and requests a rebind, and executeBindings reads and clears those bits
 * to decide which views to update.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.player.PlayerViewModel;
import com.mirelio.pishnava.singer.SingerViewModel;
import com.mirelio.pishnava.utils.ContantBindAdapter;

import java.util.List;

public class ActivitySingerBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final BottomPlayerControllerBinding bottomLayout;
    @Nullable
    private final View.OnClickListener mCallback74;
    @Nullable
    private final View.OnClickListener mCallback73;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RecyclerView recyclerSings;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @Nullable
    private PlayerViewModel mPlayerviewmodel;

    @Nullable
    private SingerViewModel mViewmodel;

    static {
        // Ten slots: 0–4 are the bound views, 5 is the RecyclerView, 6 is the included controller
        // and 7–9 are the app bar views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"bottom_player_controller"},
                new int[]{6},
                new int[]{R.layout.bottom_player_controller});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }

    // Constractors
    public ActivitySingerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two observed local fields: index 0 is the SingerViewModel and index 1 is
        // bottomLayout.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[7];
        this.bottomLayout = (BottomPlayerControllerBinding) bindings[6];
        setContainedBinding(this.bottomLayout);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerSings = (RecyclerView) bindings[5];
        // These tags are cleared because mapBindings used them to locate the views.
        this.recyclerSings.setTag(null);
        this.toolbar = (Toolbar) bindings[9];
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[8];
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 2);
        mCallback73 = new OnClickListener(this, 1);
        // This replaces the -1 start value with the full-refresh bit 0x40 and schedules the first
        // bind, which also attaches the click listeners.
        invalidateAll();
    }

    // Variables
    private long mDirtyFlags = -1L;

    // Methods
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, because 0x40 is part of every mask tested in
            // executeBindings.
            mDirtyFlags = 0x40L;
        }
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 38: playerviewmodel, 52: viewmodel variable ids
        if (BR.playerviewmodel == variableId) {
            setPlayerviewmodel((PlayerViewModel) variable);
        } else if (BR.viewmodel == variableId) {
            setViewmodel((SingerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlayerviewmodel(@Nullable PlayerViewModel Playerviewmodel) {
        // The value is not observed, only forwarded, so setting bit 0x4 is all this method does to
        // schedule the push.
        this.mPlayerviewmodel = Playerviewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.playerviewmodel);
        super.requestRebind();
    }

    public
    @Nullable
    PlayerViewModel getPlayerviewmodel() {
        return mPlayerviewmodel;
    }

    public void setViewmodel(@Nullable SingerViewModel Viewmodel) {
        // This moves observation to the new model under local id 0, so its property changes reach
        // onChangeViewmodel; a null model simply has nothing observed.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x1 refreshes every value taken from the model, because each of the masks 0x49,
            // 0x51 and 0x61 contains it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    public
    @Nullable
    SingerViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown id returns false, so no rebind happens.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodel((SingerViewModel) object, fieldId);
            case 1:
                return onChangeBottomLayout((BottomPlayerControllerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodel(SingerViewModel Viewmodel, int fieldId) {
        // 0: whole object, 5: avatar, 45: title, 35: page tones
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.avatar) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.pageTones) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomLayout(BottomPlayerControllerBinding BottomLayout, int fieldId) {
        // 0: the whole object changed
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 is set for the child's whole change but appears in no mask, so the pass
                // only runs executeBindingsOn for it.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // To bind your views after the data has changed,
    // you can override the executeBindings() method in your implementation of ViewDataBinding.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        List viewmodelItems = null;
        String viewmodelImageUrl = null;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes arriving during the pass
            // start a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlayerViewModel playerviewmodel = mPlayerviewmodel;
        SingerViewModel viewmodel = mViewmodel;
        String viewmodelTitle = null;
        // 0x79 joins the full-refresh, model, avatar, title and page-tones bits, so the model is
        // read only when something derived from it is due.
        if ((dirtyFlags & 0x79L) != 0) {

            // For example, if only the title changed the flags are 0x10: 0x10 & 0x49 is 0 and 0x10
            // & 0x51 is 0x10, so only the title is read and set.
            if ((dirtyFlags & 0x49L) != 0) {
                // read viewmodel != null ? viewmodel.getAvatar() : null
                viewmodelImageUrl = (viewmodel != null) ? viewmodel.getAvatar() : null;
            }

            if ((dirtyFlags & 0x51L) != 0) {
                // read viewmodel != null ? viewmodel.getTitle() : null
                viewmodelTitle = (viewmodel != null) ? viewmodel.getTitle() : null;
            }

            if ((dirtyFlags & 0x61L) != 0) {
                // read viewmodel != null ? viewmodel.getPageTones() : null
                viewmodelItems = (viewmodel != null) ? viewmodel.getPageTones() : null;
            }
        }
        // The player model is pushed when it was set (0x4) or on a full refresh (0x40).
        if ((dirtyFlags & 0x44L) != 0) {
            this.bottomLayout.setPlayerviewmodel(playerviewmodel);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // The avatar URL may be null here, for instance when no model is set, and the
            // singerplaceholder drawable is passed in with it.
            ContantBindAdapter.onLoad(this.mboundView1, viewmodelImageUrl, getDrawableFromResource(mboundView1, R.drawable.singerplaceholder));
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full refresh, since they never depend on model
            // data.
            this.mboundView2.setOnClickListener(mCallback73);
            this.mboundView3.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewmodelTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // A null list is passed through to the static setItems when the model is null.
            SingerViewModel.setItems(this.recyclerSings, viewmodelItems);
        }
        executeBindingsOn(bottomLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        SingerViewModel viewmodel = mViewmodel;


        // mViewmodel is read once into a local variable, so a concurrent setViewmodel cannot
        // change the object between the null check and the call; with no model the click does
        // nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        switch (sourceId) {
            case 2: {
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.share();
                }
                break;
            }
            case 1: {
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onBackClicked();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivitySingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with an optional parent through DataBindingUtil, which creates the
        // binding.
        return DataBindingUtil.<ActivitySingerBinding>inflate(inflater, R.layout.activity_singer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySingerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_singer, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySingerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySingerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, is rejected with a RuntimeException.
        if (!"layout/activity_singer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySingerBinding(bindingComponent, view);
    }

}
