/*
 * Keeps the views of the fragment_singer_details layout in step with a SingerDetailsViewModel, and
 * passes a SmartPlayerViewModel down to an included bottom player binding. Setting a variable, or
 * a change in one of the observed fields, sets a bit in a shared dirty-flag word under a lock and
 * requests a rebind. executeBindings later takes and clears that word, re-reads only the values
 * whose bits are set, moves its observers onto the current LiveData objects and pushes the results
 * into the views. Taps on the like, dislike and subscribe views come back through numbered
 * callbacks that call the view model. Instances come from the static inflate and bind methods,
 * which require the layout's root tag.
 */
package com.mirelio.pishnava.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.Singer;
import com.mirelio.pishnava.player.SmartPlayerViewModel;
import com.mirelio.pishnava.smart.ui.singer.SingerDetailsViewModel;
import com.mirelio.pishnava.utils.ContantBindAdapter;
import com.mirelio.pishnava.utils.livedata.NonNullLiveData;

/**
 * Implements OnClickListener.Listener so the three click listeners built in the constructor can
 * call back into _internalCallbackOnClick with their ids.
 */
@SuppressWarnings("unchecked")
public class FragmentSingerDetailsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: inside the view at index 14, the
     * bottom_player_controller_smart layout appears as binding index 15. The table is sized for
     * all 23 indices that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indices 16 to 22. These are views that executeBindings never
     * writes, so they are located only by their id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(14, 
            new String[] {"bottom_player_controller_smart"},
            new int[] {15},
            new int[] {com.mirelio.pishnava.R.layout.bottom_player_controller_smart});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirelio.pishnava.R.id.app_bar, 16);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.collapsing_toolbar, 17);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.view_tutorial, 18);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.desc, 19);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.rl_subscribe, 20);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.tab, 21);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.viewpager, 22);
    }
    // views
    @NonNull
    public final android.widget.TextView albumNameTv;
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    /**
     * Binding of the included player controller. The constructor registers it with
     * setContainedBinding, and invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all forward to it as well.
     */
    @Nullable
    public final com.mirelio.pishnava.databinding.BottomPlayerControllerSmartBinding bottomLayout;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.widget.LinearLayout desc;
    @NonNull
    public final android.widget.ImageView dislikeImageview;
    @NonNull
    public final android.widget.ImageView likeImageview;
    @NonNull
    public final android.widget.LinearLayout llLike;
    @NonNull
    public final android.widget.LinearLayout llLikeDislike;
    /**
     * The private views are written only by executeBindings and are not exposed to callers.
     */
    @NonNull
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.TextView dislikeCountTv;
    @NonNull
    private final android.widget.RelativeLayout loadingLayout;
    @NonNull
    private final android.widget.RelativeLayout containerLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.TextView boughtCountTv;
    @NonNull
    private final android.widget.TextView likeCountTv;
    @NonNull
    private final android.widget.LinearLayout dislikeLayout;
    @NonNull
    public final android.widget.RelativeLayout rlSubscribe;
    @NonNull
    public final android.widget.ImageView singerArt;
    @NonNull
    public final android.widget.Button subBtn;
    @NonNull
    public final com.mirelio.pishnava.views.CustomTabLayout tab;
    @NonNull
    public final android.view.View viewTutorial;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    // variables
    @Nullable
    private SmartPlayerViewModel mPlayerviewmodel;
    /**
     * Read without the lock by executeBindings and by the click callback, each of which copies it
     * to a local before use.
     */
    @Nullable
    private SingerDetailsViewModel mViewmodel;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener likeCallback;
    @Nullable
    private final android.view.View.OnClickListener dislikeCallback;
    @Nullable
    private final android.view.View.OnClickListener subscribeCallback;

    /**
     * Passes 11 to the superclass as the number of observed field slots, matching cases 0 to 10 in
     * onFieldChange. mapBindings then fills a 23-slot array from the view tree using the include
     * and id tables. Views that executeBindings writes have their tag cleared after lookup, while
     * those found only by id keep theirs.
     */
    public FragmentSingerDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 11);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.albumNameTv = (android.widget.TextView) bindings[3];
        this.albumNameTv.setTag(null);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[16];
        this.bottomLayout = (com.mirelio.pishnava.databinding.BottomPlayerControllerSmartBinding) bindings[15];
        // Makes this binding the container of the included player binding.
        setContainedBinding(this.bottomLayout);
        this.collapsingToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[17];
        this.desc = (android.widget.LinearLayout) bindings[19];
        this.dislikeImageview = (android.widget.ImageView) bindings[10];
        this.dislikeImageview.setTag(null);
        this.likeImageview = (android.widget.ImageView) bindings[7];
        this.likeImageview.setTag(null);
        this.llLike = (android.widget.LinearLayout) bindings[6];
        this.llLike.setTag(null);
        this.llLikeDislike = (android.widget.LinearLayout) bindings[5];
        this.llLikeDislike.setTag(null);
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dislikeCountTv = (android.widget.TextView) bindings[11];
        this.dislikeCountTv.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) bindings[13];
        this.loadingLayout.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[14];
        this.containerLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.boughtCountTv = (android.widget.TextView) bindings[4];
        this.boughtCountTv.setTag(null);
        this.likeCountTv = (android.widget.TextView) bindings[8];
        this.likeCountTv.setTag(null);
        this.dislikeLayout = (android.widget.LinearLayout) bindings[9];
        this.dislikeLayout.setTag(null);
        this.rlSubscribe = (android.widget.RelativeLayout) bindings[20];
        this.singerArt = (android.widget.ImageView) bindings[1];
        this.singerArt.setTag(null);
        this.subBtn = (android.widget.Button) bindings[12];
        this.subBtn.setTag(null);
        this.tab = (com.mirelio.pishnava.views.CustomTabLayout) bindings[21];
        this.viewTutorial = (android.view.View) bindings[18];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[22];
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        likeCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        dislikeCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        subscribeCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind. Until executeBindings runs, the views show only what the
        // layout itself sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are replaced by 0x2000. Every mask tested
        // in executeBindings includes 0x2000, so the next pass still recomputes every view, and
        // this bit alone attaches the subscribe listener.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The included binding is invalidated too, since its views are bound by its own
        // executeBindings pass.
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while either this binding or the included one has unbound changes. The
        // child is asked only after this lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to the matching typed setter and returns false for any other id. A
     * value of the wrong type fails the cast with ClassCastException instead of being ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.mirelio.pishnava.BR.playerviewmodel == variableId) {
            setPlayerviewmodel((SmartPlayerViewModel) variable);
        }
        else if (com.mirelio.pishnava.BR.viewmodel == variableId) {
            setViewmodel((SingerDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the player view model, marks bit 0x800 and requests a rebind. executeBindings only
     * hands it to the included binding, under mask 0x2800, and reads no other view from it.
     */
    public void setPlayerviewmodel(@Nullable SmartPlayerViewModel Playerviewmodel) {
        this.mPlayerviewmodel = Playerviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(com.mirelio.pishnava.BR.playerviewmodel);
        super.requestRebind();
    }
    @Nullable
    public SmartPlayerViewModel getPlayerviewmodel() {
        return mPlayerviewmodel;
    }
    /**
     * Marks bit 0x1000, which is part of every per-field mask from 0x3001 to 0x3400. The next pass
     * therefore re-fetches every LiveData from the new view model and moves each observer onto it.
     * For example, a pass with flags 0x1000 runs all ten field blocks but skips the player
     * hand-off (0x2800) and the subscribe listener (0x2000).
     */
    public void setViewmodel(@Nullable SingerDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(com.mirelio.pishnava.BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public SingerDetailsViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Forwards the owner to the included binding too, so its LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the object in slot localFieldId reports a change. Slot n maps to bit 1 << n;
        // for example, slot 9 (the like count) sets 0x200. The return value tells the caller
        // whether a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            // Slots 0 and 1 are both filled from viewmodel.isLoadData(). Slot 0 drives the
            // like/dislike row, and slot 1 drives the progress bar and the bought count.
            case 0 :
                return onChangeViewmodelIsLoadData((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsLoadData1((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelNumberBought((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelSinger((android.arch.lifecycle.MutableLiveData<com.mirelio.pishnava.data.entity.Singer>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsUserDisLike((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelTitle((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBottomLayout((com.mirelio.pishnava.databinding.BottomPlayerControllerSmartBinding) object, fieldId);
            case 7 :
                return onChangeViewmodelIsUserLike((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelIsLoading((com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewmodelNumberLike((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewmodelNumberDisLike((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoadData(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsLoadData, int fieldId) {
        // Each onChange handler sets its bit only for a fieldId equal to BR._all. Any other id
        // returns false and leaves the flags untouched.
        if (fieldId == com.mirelio.pishnava.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoadData1(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsLoadData1, int fieldId) {
        if (fieldId == com.mirelio.pishnava.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNumberBought(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewmodelNumberBought, int fieldId) {
        if (fieldId == com.mirelio.pishnava.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSinger(android.arch.lifecycle.MutableLiveData<com.mirelio.pishnava.data.entity.Singer> ViewmodelSinger, int fieldId) {
        if (fieldId == com.mirelio.pishnava.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsUserDisLike(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsUserDisLike, int fieldId) {
        if (fieldId == com.mirelio.pishnava.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == com.mirelio.pishnava.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.mirelio.pishnava.databinding.BottomPlayerControllerSmartBinding BottomLayout, int fieldId) {
        if (fieldId == com.mirelio.pishnava.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsUserLike(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsUserLike, int fieldId) {
        if (fieldId == com.mirelio.pishnava.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer> ViewmodelIsLoading, int fieldId) {
        if (fieldId == com.mirelio.pishnava.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNumberLike(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelNumberLike, int fieldId) {
        if (fieldId == com.mirelio.pishnava.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNumberDisLike(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelNumberDisLike, int fieldId) {
        if (fieldId == com.mirelio.pishnava.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a change arriving during this
        // pass sets a fresh bit for the next pass instead of being wiped by the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SmartPlayerViewModel playerviewmodel = mPlayerviewmodel;
        SingerDetailsViewModel viewmodel = mViewmodel;
        int likeDislikeVisibility = 0;
        int progressBarVisibility = 0;
        int boughtCountVisibility = 0;
        String boughtCountText = null;
        String avatar = null;
        boolean dislikeClickable = false;
        Drawable dislikeDrawable = null;
        String titleValue = null;
        boolean likeClickable = false;
        Drawable likeDrawable = null;
        int loadingVisibility = 0;
        String likeCountText = null;
        String dislikeCountText = null;

        // 0x37bf is exactly the union of the ten field masks below; it leaves out 0x40 and 0x800.
        // When none of its bits are set, the values keep their defaults and are never written,
        // because the write stage tests the same masks.
        if ((dirtyFlags & 0x37bfL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                MutableLiveData<Boolean> viewmodelIsLoadData = null;
                if (viewmodel != null) {
                    // read viewmodel.isLoadData()
                    viewmodelIsLoadData = viewmodel.isLoadData();
                }
                // Points slot 0's observer at the current LiveData and drops the old one. With a
                // null view model the slot is cleared, and the value below reads as false.
                updateLiveDataRegistration(0, viewmodelIsLoadData);

                // safeUnbox turns a missing or null Boolean into false, so an unset load flag
                // leaves the like/dislike row VISIBLE.
                boolean isLoadData = ViewDataBinding.safeUnbox(viewmodelIsLoadData != null ? viewmodelIsLoadData.getValue() : null);
                if((dirtyFlags & 0x3001L) != 0) {
                    if(isLoadData) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read viewmodel.isLoadData().getValue() ? View.GONE : View.VISIBLE
                    likeDislikeVisibility = isLoadData ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                MutableLiveData<Boolean> viewmodelIsLoadData1 = null;
                if (viewmodel != null) {
                    // read viewmodel.isLoadData()
                    viewmodelIsLoadData1 = viewmodel.isLoadData();
                }
                // Slot 1 observes the same isLoadData() result. While it is true, the progress bar
                // shows and the bought count is INVISIBLE, which keeps its space, whereas the
                // like/dislike row above becomes GONE.
                updateLiveDataRegistration(1, viewmodelIsLoadData1);

                boolean isLoadData1 = ViewDataBinding.safeUnbox(viewmodelIsLoadData1 != null ? viewmodelIsLoadData1.getValue() : null);
                if((dirtyFlags & 0x3002L) != 0) {
                    if(isLoadData1) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read viewmodel.isLoadData().getValue() ? View.INVISIBLE : View.VISIBLE
                    boughtCountVisibility = isLoadData1 ? View.INVISIBLE : View.VISIBLE;
                    // read viewmodel.isLoadData().getValue() ? View.VISIBLE : View.GONE
                    progressBarVisibility = isLoadData1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                MutableLiveData<String> viewmodelNumberBought = null;
                if (viewmodel != null) {
                    // read viewmodel.getNumberBought()
                    viewmodelNumberBought = viewmodel.getNumberBought();
                }
                updateLiveDataRegistration(2, viewmodelNumberBought);

                // The bought text is the albume_detail_bought_number resource formatted with the
                // raw LiveData value. That value may be null when the view model, its LiveData or
                // the value itself is missing.
                String numberBoughtValue = viewmodelNumberBought != null ? viewmodelNumberBought.getValue() : null;
                    // read String.format(@string/albume_detail_bought_number, viewmodel.getNumberBought().getValue())
                    boughtCountText = String.format(boughtCountTv.getResources().getString(R.string.albume_detail_bought_number), numberBoughtValue);
            }
            // The avatar stays null when the view model, the LiveData or the Singer is null. That
            // null is still passed to ContantBindAdapter.onLoad in the write stage.
            if ((dirtyFlags & 0x3008L) != 0) {
                MutableLiveData<Singer> viewmodelSinger = null;
                if (viewmodel != null) {
                    // read viewmodel.getSinger()
                    viewmodelSinger = viewmodel.getSinger();
                }
                updateLiveDataRegistration(3, viewmodelSinger);

                Singer viewmodelSingerValue = null;
                if (viewmodelSinger != null) {
                    // read viewmodel.getSinger().getValue()
                    viewmodelSingerValue = viewmodelSinger.getValue();
                }

                    // read viewmodel.getSinger().getValue().getAvatar()
                    avatar = ((viewmodelSingerValue) != null) ? viewmodelSingerValue.getAvatar() : null;
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                MutableLiveData<Boolean> viewmodelIsUserDisLike = null;
                if (viewmodel != null) {
                    // read viewmodel.isUserDisLike()
                    viewmodelIsUserDisLike = viewmodel.isUserDisLike();
                }
                updateLiveDataRegistration(4, viewmodelIsUserDisLike);

                // True picks ic_dislike_full_white and makes the dislike layout unclickable.
                // False, including a null value, picks ic_dislike_br_white and leaves the layout
                // clickable.
                boolean isUserDisLike = ViewDataBinding.safeUnbox(viewmodelIsUserDisLike != null ? viewmodelIsUserDisLike.getValue() : null);
                if((dirtyFlags & 0x3010L) != 0) {
                    if(isUserDisLike) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read !viewmodel.isUserDisLike().getValue()
                    dislikeClickable = !isUserDisLike;
                    // read viewmodel.isUserDisLike().getValue() ? @drawable/ic_dislike_full_white : @drawable/ic_dislike_br_white
                    dislikeDrawable = isUserDisLike ? getDrawableFromResource(dislikeImageview, R.drawable.ic_dislike_full_white) : getDrawableFromResource(dislikeImageview, R.drawable.ic_dislike_br_white);
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                MutableLiveData<String> viewmodelTitle = null;
                if (viewmodel != null) {
                    // read viewmodel.getTitle()
                    viewmodelTitle = viewmodel.getTitle();
                }
                updateLiveDataRegistration(5, viewmodelTitle);

                // titleValue stays null when there is no view model or no title LiveData, and that
                // null is still written to albumNameTv.
                if (viewmodelTitle != null) {
                    // read viewmodel.getTitle().getValue()
                    titleValue = viewmodelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                MutableLiveData<Boolean> viewmodelIsUserLike = null;
                if (viewmodel != null) {
                    // read viewmodel.isUserLike()
                    viewmodelIsUserLike = viewmodel.isUserLike();
                }
                updateLiveDataRegistration(7, viewmodelIsUserLike);

                // Mirrors the dislike block: true picks ic_like_full_white and disables clicks on
                // llLike. False or null picks ic_like_br_white and keeps llLike clickable.
                boolean isUserLike = ViewDataBinding.safeUnbox(viewmodelIsUserLike != null ? viewmodelIsUserLike.getValue() : null);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(isUserLike) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read viewmodel.isUserLike().getValue() ? @drawable/ic_like_full_white : @drawable/ic_like_br_white
                    likeDrawable = isUserLike ? getDrawableFromResource(likeImageview, R.drawable.ic_like_full_white) : getDrawableFromResource(likeImageview, R.drawable.ic_like_br_white);
                    // read !viewmodel.isUserLike().getValue()
                    likeClickable = !isUserLike;
            }
            // The Integer is used directly as a visibility code, so the view model must hold
            // View.VISIBLE, INVISIBLE or GONE. A null unboxes to 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x3100L) != 0) {
                NonNullLiveData<Integer> viewmodelIsLoading = null;
                if (viewmodel != null) {
                    // read viewmodel.isLoading()
                    viewmodelIsLoading = viewmodel.isLoading();
                }
                updateLiveDataRegistration(8, viewmodelIsLoading);

                    // read viewmodel.isLoading().getValue()
                    loadingVisibility = ViewDataBinding.safeUnbox(viewmodelIsLoading != null ? viewmodelIsLoading.getValue() : null);
            }
            // Example: a like count of 12 gives "12", while a null LiveData or null value unboxes
            // to 0 and shows "0". The dislike count below works the same way.
            if ((dirtyFlags & 0x3200L) != 0) {
                MutableLiveData<Integer> viewmodelNumberLike = null;
                if (viewmodel != null) {
                    // read viewmodel.getNumberLike()
                    viewmodelNumberLike = viewmodel.getNumberLike();
                }
                updateLiveDataRegistration(9, viewmodelNumberLike);

                    // read String.valueOf(viewmodel.getNumberLike().getValue())
                    likeCountText = String.valueOf(ViewDataBinding.safeUnbox(viewmodelNumberLike != null ? viewmodelNumberLike.getValue() : null));
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                MutableLiveData<Integer> viewmodelNumberDisLike = null;
                if (viewmodel != null) {
                    // read viewmodel.getNumberDisLike()
                    viewmodelNumberDisLike = viewmodel.getNumberDisLike();
                }
                updateLiveDataRegistration(10, viewmodelNumberDisLike);

                    // read String.valueOf(viewmodel.getNumberDisLike().getValue())
                    dislikeCountText = String.valueOf(ViewDataBinding.safeUnbox(viewmodelNumberDisLike != null ? viewmodelNumberDisLike.getValue() : null));
            }
        }
        // Write stage: each view is set only when its computing mask is dirty, so views whose
        // inputs did not change keep their current state.
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.albumNameTv, titleValue);
        }
        // 0x2800 is the player view model bit plus full invalidate. Replacing only the
        // SingerDetailsViewModel does not re-pass the player model to the included binding.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.bottomLayout.setPlayerviewmodel(playerviewmodel);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.dislikeImageview, dislikeDrawable);
            // setOnClick attaches the callback and sets clickable from the computed flag. Once the
            // dislike value is true, the layout stops taking clicks even though the listener stays
            // attached.
            ViewBindingAdapter.setOnClick(this.dislikeLayout, dislikeCallback, dislikeClickable);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.likeImageview, likeDrawable);
            // Same rule for llLike: the like callback stays attached, but clickability follows
            // !isUserLike.
            ViewBindingAdapter.setOnClick(this.llLike, likeCallback, likeClickable);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.llLikeDislike.setVisibility(likeDislikeVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.dislikeCountTv, dislikeCountText);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.loadingLayout.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.boughtCountTv.setVisibility(boughtCountVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.boughtCountTv, boughtCountText);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.likeCountTv, likeCountText);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // Hands singerArt, the avatar and a null third argument to ContantBindAdapter.onLoad.
            // The avatar may be null here.
            ContantBindAdapter.onLoad(this.singerArt, avatar, null);
        }
        // The subscribe listener never changes, so it is attached only under bit 0x2000, as in the
        // first pass after construction.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.subBtn.setOnClickListener(subscribeCallback);
        }
        // Runs the included binding's pending work last, after this pass may have given it a new
        // player view model.
        executeBindingsOn(bottomLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirelio.pishnava.smart.ui.singer.SingerDetailsViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;

        // Ids 1, 2 and 3 call like(), dislike() and subscribeClicked() on the view model captured
        // above. A null view model turns any click into a no-op, and unknown ids do nothing.
        switch(sourceId) {
            case 1: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.like();
                }
                break;
            }
            case 3: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.subscribeClicked();
                }
                break;
            }
            case 2: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.dislike();
                }
                break;
            }
        }
    }
    /**
     * Overloads that take no component use DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentSingerDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, inflation goes through DataBindingUtil and honours attachToRoot.
     */
    @NonNull
    public static FragmentSingerDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSingerDetailsBinding>inflate(inflater, R.layout.fragment_singer_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSingerDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the resulting root view.
     */
    @NonNull
    public static FragmentSingerDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_singer_details, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSingerDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root tagged "layout/fragment_singer_details_0". Any other view, including one
     * with no tag, throws RuntimeException before a binding is built.
     */
    @NonNull
    public static FragmentSingerDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_singer_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSingerDetailsBinding(bindingComponent, view);
    }
}
