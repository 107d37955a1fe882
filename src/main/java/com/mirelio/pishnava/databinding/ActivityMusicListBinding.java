/*
 * Binds the activity_music_list layout: a toolbar with a title and a back button, tabs, a view
 * pager, a loading indicator and an included bottom player controller. It holds two variables, a
 * MusicListViewModel observed as local field 0 and a PlayerViewModel passed on to the controller,
 * which is itself local field 1. Setters and change callbacks set bits in mDirtyFlags (1 view
 * model, 2 controller, 4 player view model, 8 title field, 16 full invalidation) and request a
 * rebind. executeBindings then reads the view model's title and isLoading and updates only the
 * views whose masks match. Back-button clicks go through mCallback1 to _internalCallbackOnClick,
 * which calls the view model.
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
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.musiclist.MusicListViewModel;
import com.mirelio.pishnava.player.PlayerViewModel;
import com.mirelio.pishnava.views.CustomTabLayout;

public class ActivityMusicListBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView backBtn;
    @Nullable
    public final BottomPlayerControllerBinding bottomLayout;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;
    @Nullable
    private PlayerViewModel mPlayerviewmodel;
    @Nullable
    private MusicListViewModel mViewmodel;
    @NonNull
    public final ImageView rightBtn;
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final RelativeLayout bottomContainer;
    @NonNull
    private final ProgressBar loadingProgress;
    @NonNull
    public final CustomTabLayout tab;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final TextView toolbarTitle;
    @NonNull
    public final ViewPager viewpager;

    public ActivityMusicListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 local fields: slot 0 for the view model and slot 1 for the included
        // controller.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        // There are eleven slots: 0 root, 1 toolbar title, 2 back button, 3 bottom container, 4
        // progress bar, 5 the controller binding, and 6 to 10 the views with ids listed in
        // sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[6];
        this.backBtn = (ImageView) bindings[2];
        this.backBtn.setTag(null);
        this.bottomLayout = (BottomPlayerControllerBinding) bindings[5];
        setContainedBinding(this.bottomLayout);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarTitle = (TextView) bindings[1];
        this.toolbarTitle.setTag(null);
        this.bottomContainer = (RelativeLayout) bindings[3];
        this.bottomContainer.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[4];
        this.loadingProgress.setTag(null);
        this.rightBtn = (ImageView) bindings[8];
        this.tab = (CustomTabLayout) bindings[9];
        this.toolbar = (Toolbar) bindings[7];
        this.viewpager = (ViewPager) bindings[10];
        setRootTag(root);
        // This click wrapper has source id 1 and forwards to _internalCallbackOnClick; it is
        // installed on the back button only during a full-invalidation pass.
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeViewmodel(MusicListViewModel MusicListViewmodel, int fieldId) {
        // A whole-object notification sets bit 1, which re-reads both the title and isLoading.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 45) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    private boolean onChangeBottomLayout(BottomPlayerControllerBinding BottomPlayerControllerBinding, int fieldId) {
        // As in onChangeViewmodel, only field id 0 counts; it sets bit 2 so that a pass is due,
        // and executeBindingsOn then refreshes the controller.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough here because every mask in executeBindings includes it, so
            // the first pass sets the listener, the title, the progress visibility and the
            // controller's model.
            this.mDirtyFlags = 16;
        }
        this.bottomLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.playerviewmodel goes to setPlayerviewmodel and id 52 goes to setViewmodel; any other
        // id returns false.
        if (BR.playerviewmodel == variableId) {
            setPlayerviewmodel((PlayerViewModel) variable);
        } else if (52 != variableId) {
            return false;
        } else {
            setViewmodel((MusicListViewModel) variable);
        }
        return true;
    }

    public void setPlayerviewmodel(@Nullable PlayerViewModel Playerviewmodel) {
        this.mPlayerviewmodel = Playerviewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.playerviewmodel);
        super.requestRebind();
    }

    @Nullable
    public PlayerViewModel getPlayerviewmodel() {
        return this.mPlayerviewmodel;
    }

    public void setViewmodel(@Nullable MusicListViewModel viewmodel) {
        // Moves observation from any earlier view model to this one, so its property changes reach
        // onFieldChange as local field 0.
        updateRegistration(0, viewmodel);
        this.mViewmodel = viewmodel;
        synchronized (this) {
            // Bit 1 covers both the title and the loading state, because masks 25 and 17 both
            // include it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public MusicListViewModel getViewmodel() {
        return this.mViewmodel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodel((MusicListViewModel) object, fieldId);
            case 1:
                return onChangeBottomLayout((BottomPlayerControllerBinding) object, fieldId);
            default:
                return false;
        }
    }

    protected void executeBindings() {
        String mViewmodelTitle = null;
        long mDirtyFlags;
        int mViewmodelIsLoadingViewVISIBLEViewGONE = 0;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlayerViewModel playerviewmodel = this.mPlayerviewmodel;
        // Both variables are read once, so the whole pass works with one pair even if a setter
        // runs meanwhile.
        MusicListViewModel viewmodel = this.mViewmodel;
        boolean mViewmodelIsLoading = false;
        // 1: viewmodel, 8: viewmodel title, 16: initial bind
        if ((25 & mDirtyFlags) != 0) {
            // With a null view model the title stays null, so the toolbar shows no text.
            if (viewmodel != null) {
                mViewmodelTitle = viewmodel.getTitle();
            }
            // isLoading is read as a plain field, so a change to it reaches the progress bar only
            // when bit 1 or 16 is set; flags 8 alone, after a title change, skip this block.
            if ((17 & mDirtyFlags) != 0) {
                if (viewmodel != null) {
                    mViewmodelIsLoading = viewmodel.isLoading;
                }
                if ((17 & mDirtyFlags) != 0) {
                    if (mViewmodelIsLoading) {
                        // These bits are set only on the local copy; the stored flags were already
                        // cleared above.
                        mDirtyFlags |= 64;
                    } else {
                        mDirtyFlags |= 32;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE; with no view model, isLoading stays
                // false and the bar is hidden.
                if (mViewmodelIsLoading) {
                    mViewmodelIsLoadingViewVISIBLEViewGONE = 0;
                } else {
                    mViewmodelIsLoadingViewVISIBLEViewGONE = 8;
                }
            }
        }
        if ((16 & mDirtyFlags) != 0) {
            // Mask 16 means the listener is attached once per full invalidation, not on every
            // pass.
            this.backBtn.setOnClickListener(this.mCallback1);
        }
        // Mask 20 is bits 4 and 16: a new player view model, or a full pass.
        if ((20 & mDirtyFlags) != 0) {
            this.bottomLayout.setPlayerviewmodel(playerviewmodel);
        }
        // Mask 25 applies the title after a view model change, a title change or a full pass.
        if ((mDirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.toolbarTitle, mViewmodelTitle);
        }
        // Mask 17 applies visibility after a view model change or a full pass, for example flags 1
        // from setViewmodel.
        if ((17 & mDirtyFlags) != 0) {
            this.loadingProgress.setVisibility(mViewmodelIsLoadingViewVISIBLEViewGONE);
        }
        // This runs last, so the controller sees any model just pushed to it.
        executeBindingsOn(this.bottomLayout);
    }

    @NonNull
    public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMusicListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMusicListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_music_list, viewGroup, z, bindingComponent);
    }

    @NonNull
    public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMusicListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the root tag in bind().
        return bind(layoutInflater.inflate(R.layout.activity_music_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMusicListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMusicListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views lacking this layout's tag raise a RuntimeException; that includes a root already
        // bound, since the constructor clears its tag.
        if ("layout/activity_music_list_0".equals(view.getTag())) {
            return new ActivityMusicListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Bottom container slot 3 includes bottom_player_controller, whose binding lands in slot
        // 5.
        sIncludes.setIncludes(3, new String[]{"bottom_player_controller"}, new int[]{5}, new int[]{R.layout.bottom_player_controller});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.right_btn, 8);
        sViewsWithIds.put(R.id.tab, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, so one set after the listener was attached still
        // receives clicks. sourceId is not consulted, and a null view model makes the click do
        // nothing.
        MusicListViewModel viewmodel = this.mViewmodel;
        if ((viewmodel != null ? 1 : 0) != 0) {
            viewmodel.onBackClicked();
        }
    }
}
