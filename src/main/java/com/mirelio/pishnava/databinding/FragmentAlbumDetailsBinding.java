/*
 * Connects the album details layout to an AlbumDetailsViewModel and a SmartPlayerViewModel. The
 * constructor looks up the 23 views once. The setters and the LiveData change callbacks set bits
 * in mDirtyFlags, and executeBindings later reads those bits to recompute and push only the
 * affected values into the views. Bits 0 to 11 track the observable slots registered under the
 * same local ids, bit 12 the player model, bit 13 the view model and bit 14 a full refresh. Clicks
 * on the like row, the dislike row and the subscribe button come back through
 * _internalCallbackOnClick and go to the view model, while the included player controller binding
 * receives the player model, the lifecycle owner, invalidation and each binding pass.
 */
package com.mirelio.pishnava.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mirelio.pishnava.BR;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.Album;
import com.mirelio.pishnava.data.entity.Song;
import com.mirelio.pishnava.player.SmartPlayerViewModel;
import com.mirelio.pishnava.smart.ui.albumdetails.AlbumDetailsViewModel;
import com.mirelio.pishnava.utils.livedata.NonNullLiveData;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that the three click callbacks built in the constructor
 * can call back into this object with their own source id.
 */
public class FragmentAlbumDetailsBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the single include: the container at index 15 holds the
        // bottom_player_controller_smart layout, whose binding object is stored at index 17 of the
        // 23-slot bindings array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(15, 
            new String[] {"bottom_player_controller_smart"},
            new int[] {17},
            new int[] {com.mirelio.pishnava.R.layout.bottom_player_controller_smart});
        // Views that are needed only by id, with no binding expression of their own, are mapped to
        // indices 18 to 22, after the tagged slots 0 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirelio.pishnava.R.id.app_bar, 18);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.collapsing_toolbar, 19);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.view_tutorial, 20);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.desc, 21);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.rl_subscribe, 22);
    }
    // views
    @NonNull
    public final android.widget.ImageView albumArt;
    @NonNull
    public final android.widget.TextView albumNameTv;
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    /**
     * Binding of the included player controller. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all call it directly, without a null check.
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
    @NonNull
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout llDislike;
    @NonNull
    private final android.widget.TextView dislikeCountTv;
    @NonNull
    private final android.widget.RelativeLayout loadingLayout;
    @NonNull
    private final android.widget.RelativeLayout subscribeContainer;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.support.constraint.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.TextView boughtNumberTv;
    @NonNull
    private final android.widget.TextView likeCountTv;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerview;
    @NonNull
    public final android.widget.RelativeLayout rlSubscribe;
    @NonNull
    public final android.widget.Button subBtn;
    @NonNull
    public final android.view.View viewTutorial;
    // variables
    @Nullable
    private SmartPlayerViewModel mPlayerviewmodel;
    /**
     * Source of every LiveData read in executeBindings and the target of all three clicks. When it
     * is null, each block binds default values (null text, false, 0) and clicks do nothing.
     */
    @Nullable
    private AlbumDetailsViewModel mViewmodel;
    /**
     * Click callbacks with source ids 3, 1 and 2. _internalCallbackOnClick maps 1 to like, 2 to
     * dislike and 3 to subscribeClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAlbumDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed to super is the number of observable slots. It matches local field ids 0
        // to 11 used by updateLiveDataRegistration and onFieldChange, so adding an observed field
        // means raising this count.
        super(bindingComponent, root, 12);
        // mapBindings walks the inflated tree once and fills the array by index. Each cast below
        // must match the view type the layout has at that index, or construction fails with
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.albumArt = (android.widget.ImageView) bindings[1];
        // Views found through binding tags get the tag cleared after lookup. The id-only views at
        // indices 18 to 22 and the included binding are left untouched.
        this.albumArt.setTag(null);
        this.albumNameTv = (android.widget.TextView) bindings[4];
        this.albumNameTv.setTag(null);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[18];
        this.bottomLayout = (com.mirelio.pishnava.databinding.BottomPlayerControllerSmartBinding) bindings[17];
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.bottomLayout);
        this.collapsingToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[19];
        this.desc = (android.widget.LinearLayout) bindings[21];
        this.dislikeImageview = (android.widget.ImageView) bindings[11];
        this.dislikeImageview.setTag(null);
        this.likeImageview = (android.widget.ImageView) bindings[8];
        this.likeImageview.setTag(null);
        this.llLike = (android.widget.LinearLayout) bindings[7];
        this.llLike.setTag(null);
        this.llLikeDislike = (android.widget.LinearLayout) bindings[6];
        this.llLikeDislike.setTag(null);
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llDislike = (android.widget.LinearLayout) bindings[10];
        this.llDislike.setTag(null);
        this.dislikeCountTv = (android.widget.TextView) bindings[12];
        this.dislikeCountTv.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) bindings[14];
        this.loadingLayout.setTag(null);
        this.subscribeContainer = (android.widget.RelativeLayout) bindings[15];
        this.subscribeContainer.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.boughtNumberTv = (android.widget.TextView) bindings[5];
        this.boughtNumberTv.setTag(null);
        this.likeCountTv = (android.widget.TextView) bindings[9];
        this.likeCountTv.setTag(null);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[16];
        this.recyclerview.setTag(null);
        this.rlSubscribe = (android.widget.RelativeLayout) bindings[22];
        this.subBtn = (android.widget.Button) bindings[13];
        this.subBtn.setTag(null);
        this.viewTutorial = (android.view.View) bindings[20];
        // Marks the root view so that DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        // listeners
        mCallback62 = new OnClickListener(this, 3);
        mCallback60 = new OnClickListener(this, 1);
        mCallback61 = new OnClickListener(this, 2);
        // Schedules the first full binding pass, so every view gets its initial value and the
        // subscribe listener is attached.
        invalidateAll();
    }

    /**
     * Sets only bit 14 instead of every bit. Every mask tested in executeBindings includes 0x4000,
     * so this one bit reruns all blocks, and it is also the only bit that attaches the subscribe
     * button listener. Assigning rather than OR-ing is harmless because 0x4000 already covers the
     * other bits. The included binding is invalidated as well before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        bottomLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the included binding has changes of its
     * own still waiting.
     */
    @Override
    public boolean hasPendingBindings() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.playerviewmodel == variableId) {
            setPlayerviewmodel((SmartPlayerViewModel) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((AlbumDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 12, and executeBindings passes the model to bottomLayout when bit 12 or bit 14 is
     * set (mask 0x5000). notifyPropertyChanged lets anything observing this binding's
     * playerviewmodel property see the change.
     */
    public void setPlayerviewmodel(@Nullable SmartPlayerViewModel Playerviewmodel) {
        this.mPlayerviewmodel = Playerviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.playerviewmodel);
        super.requestRebind();
    }
    @Nullable
    public SmartPlayerViewModel getPlayerviewmodel() {
        return mPlayerviewmodel;
    }
    /**
     * Sets bit 13, which every view-model mask includes. The next pass therefore re-reads all
     * eleven LiveData slots from the new model and re-registers them, replacing whatever LiveData
     * the previous model supplied in each slot.
     */
    public void setViewmodel(@Nullable AlbumDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public AlbumDetailsViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAlbum((android.arch.lifecycle.MutableLiveData<com.mirelio.pishnava.data.entity.Album>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsLoadData((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            // Slot 2 holds what viewmodel.isLoadData() returns, read a second time for the
            // progress bar and content layout. Slot 1 covers the like/dislike row.
            case 2 :
                return onChangeViewmodelIsLoadData1((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelNumberBought((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsUserDisLike((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelTitle((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBottomLayout((com.mirelio.pishnava.databinding.BottomPlayerControllerSmartBinding) object, fieldId);
            case 7 :
                return onChangeViewmodelIsUserLike((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelSongs((android.arch.lifecycle.MutableLiveData<java.util.List<com.mirelio.pishnava.data.entity.Song>>) object, fieldId);
            case 9 :
                return onChangeViewmodelIsLoading((com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewmodelNumberLike((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewmodelNumberDisLike((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this shape: it sets its own slot's bit only when fieldId is
     * BR._all, the id used for a whole-value change. Any other id is ignored and returns false, so
     * no rebind is scheduled.
     */
    private boolean onChangeViewmodelAlbum(android.arch.lifecycle.MutableLiveData<com.mirelio.pishnava.data.entity.Album> ViewmodelAlbum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoadData(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoadData1(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNumberBought(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewmodelNumberBought, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsUserDisLike(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsUserDisLike, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 6 when the included binding reports a whole change. Bit 6 sits outside the 0x6fbf
     * mask, so it never recomputes this layout's values.
     */
    private boolean onChangeBottomLayout(com.mirelio.pishnava.databinding.BottomPlayerControllerSmartBinding BottomLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsUserLike(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsUserLike, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSongs(android.arch.lifecycle.MutableLiveData<java.util.List<com.mirelio.pishnava.data.entity.Song>> ViewmodelSongs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is a NonNullLiveData<Integer>. The handler matches the MutableLiveData ones because
     * only the slot's bit matters here.
     */
    private boolean onChangeViewmodelIsLoading(com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer> ViewmodelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNumberLike(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelNumberLike, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNumberDisLike(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelNumberDisLike, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelAlbumAvatar = null;
        int viewmodelIsLoadDataViewGONEViewVISIBLE = 0;
        int viewmodelIsLoadData1ViewVISIBLEViewGONE = 0;
        int viewmodelIsLoadData1ViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewmodelNumberBoughtStringFormat = null;
        Drawable viewmodelIsUserDisLikeDrawable = null;
        boolean viewmodelIsUserDisLikeNot = false;
        java.lang.String viewmodelTitleValue = null;
        Drawable viewmodelIsUserLikeDrawable = null;
        boolean viewmodelIsUserLikeNot = false;
        List<Song> viewmodelSongsValue = null;
        int viewmodelIsLoadingValue = 0;
        java.lang.String viewmodelNumberLikeValueToString = null;
        java.lang.String viewmodelNumberDisLikeValueToString = null;
        // Reads both model fields once, so a setter called during the pass cannot swap the model
        // halfway through.
        SmartPlayerViewModel playerviewmodel = mPlayerviewmodel;
        AlbumDetailsViewModel viewmodel = mViewmodel;

        // 0x6fbf covers bits 0 to 5, 7 to 11, 13 and 14, which are all the view-model inputs. When
        // only bit 6 or bit 12 is set, this whole computation is skipped.
        if ((dirtyFlags & 0x6fbfL) != 0) {
            // Each block reruns when its own LiveData changed, when the model was replaced (bit
            // 13) or when everything was invalidated (bit 14). For example, 0x6001 is bit 0 plus
            // those two bits.
            if ((dirtyFlags & 0x6001L) != 0) {
                MutableLiveData<Album> viewmodelAlbum = null;
                Album viewmodelAlbumGetValue = null;
                if (viewmodel != null) {
                    // read viewmodel.album
                    viewmodelAlbum = viewmodel.getAlbum();
                }
                // Registering here even when the LiveData is null replaces whatever was observed
                // in slot 0 before, which matters after the model changes or becomes null.
                updateLiveDataRegistration(0, viewmodelAlbum);

                if (viewmodelAlbum != null) {
                    // read viewmodel.album.getValue()
                    viewmodelAlbumGetValue = viewmodelAlbum.getValue();
                }

                // A null model, LiveData or Album leaves the avatar null, and that null is still
                // handed to onLoad below.
                if (viewmodelAlbumGetValue != null) {
                    // read viewmodel.album.getValue().avatar
                    viewmodelAlbumAvatar = viewmodelAlbumGetValue.getAvatar();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                MutableLiveData<Boolean> viewmodelIsLoadData = null;
                if (viewmodel != null) {
                    // read viewmodel.isLoadData
                    viewmodelIsLoadData = viewmodel.isLoadData();
                }
                updateLiveDataRegistration(1, viewmodelIsLoadData);

                // read viewmodel.isLoadData.getValue().booleanValue()
                boolean viewmodelIsLoadDataValue = android.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoadData != null ? viewmodelIsLoadData.getValue() : null);
                // These branch bits go only into the local dirtyFlags copy and never back into
                // mDirtyFlags.
                if((dirtyFlags & 0x6002L) != 0) {
                    if(viewmodelIsLoadDataValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read viewmodel.isLoadData.getValue().booleanValue() ? View.GONE : View.VISIBLE
                viewmodelIsLoadDataViewGONEViewVISIBLE = ((viewmodelIsLoadDataValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                MutableLiveData<Boolean> viewmodelIsLoadData1 = null;
                if (viewmodel != null) {
                    // read viewmodel.isLoadData
                    viewmodelIsLoadData1 = viewmodel.isLoadData();
                }
                updateLiveDataRegistration(2, viewmodelIsLoadData1);

                // read viewmodel.isLoadData.getValue().booleanValue()
                boolean viewmodelIsLoadData1Value = android.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoadData1 != null ? viewmodelIsLoadData1.getValue() : null);
                if((dirtyFlags & 0x6004L) != 0) {
                    if(viewmodelIsLoadData1Value) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // read viewmodel.isLoadData.getValue().booleanValue() ? View.INVISIBLE : View.VISIBLE
                viewmodelIsLoadData1ViewINVISIBLEViewVISIBLE = ((viewmodelIsLoadData1Value) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewmodel.isLoadData.getValue().booleanValue() ? View.VISIBLE : View.GONE
                viewmodelIsLoadData1ViewVISIBLEViewGONE = ((viewmodelIsLoadData1Value) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                MutableLiveData<String> viewmodelNumberBought = null;
                if (viewmodel != null) {
                    // read viewmodel.numberBought
                    viewmodelNumberBought = viewmodel.getNumberBought();
                }
                updateLiveDataRegistration(3, viewmodelNumberBought);

                // read viewmodel.numberBought.getValue()
                java.lang.String viewmodelNumberBoughtValue = viewmodelNumberBought != null ? viewmodelNumberBought.getValue() : null;
                // read String.format(boughtNumberTv.getResources().getString(@string/albume_detail_bought_number), viewmodel.numberBought.getValue())
                viewmodelNumberBoughtStringFormat = java.lang.String.format(boughtNumberTv.getResources().getString(R.string.albume_detail_bought_number), viewmodelNumberBoughtValue);
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                MutableLiveData<Boolean> viewmodelIsUserDisLike = null;
                if (viewmodel != null) {
                    // read viewmodel.isUserDisLike
                    viewmodelIsUserDisLike = viewmodel.isUserDisLike();
                }
                updateLiveDataRegistration(4, viewmodelIsUserDisLike);

                // read viewmodel.isUserDisLike.getValue().booleanValue()
                boolean viewmodelIsUserDisLikeValue = android.databinding.ViewDataBinding.safeUnbox(viewmodelIsUserDisLike != null ? viewmodelIsUserDisLike.getValue() : null);
                if((dirtyFlags & 0x6010L) != 0) {
                    if(viewmodelIsUserDisLikeValue) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read !viewmodel.isUserDisLike.getValue().booleanValue()
                viewmodelIsUserDisLikeNot = !viewmodelIsUserDisLikeValue;
                // read viewmodel.isUserDisLike.getValue().booleanValue() ? @drawable/ic_dislike_full_white : @drawable/ic_dislike_br_white
                viewmodelIsUserDisLikeDrawable = ((viewmodelIsUserDisLikeValue) ? (getDrawableFromResource(dislikeImageview, R.drawable.ic_dislike_full_white)) : (getDrawableFromResource(dislikeImageview, R.drawable.ic_dislike_br_white)));
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                MutableLiveData<String> viewmodelTitle = null;
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
                updateLiveDataRegistration(5, viewmodelTitle);

                // A null model or LiveData leaves the title null.
                if (viewmodelTitle != null) {
                    // read viewmodel.title.getValue()
                    viewmodelTitleValue = viewmodelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                MutableLiveData<Boolean> viewmodelIsUserLike = null;
                if (viewmodel != null) {
                    // read viewmodel.isUserLike
                    viewmodelIsUserLike = viewmodel.isUserLike();
                }
                updateLiveDataRegistration(7, viewmodelIsUserLike);

                // read viewmodel.isUserLike.getValue().booleanValue()
                boolean viewmodelIsUserLikeValue = android.databinding.ViewDataBinding.safeUnbox(viewmodelIsUserLike != null ? viewmodelIsUserLike.getValue() : null);
                if((dirtyFlags & 0x6080L) != 0) {
                    if(viewmodelIsUserLikeValue) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read viewmodel.isUserLike.getValue().booleanValue() ? @drawable/ic_like_full_white : @drawable/ic_like_br_white
                viewmodelIsUserLikeDrawable = ((viewmodelIsUserLikeValue) ? (getDrawableFromResource(likeImageview, R.drawable.ic_like_full_white)) : (getDrawableFromResource(likeImageview, R.drawable.ic_like_br_white)));
                // read !viewmodel.isUserLike.getValue().booleanValue()
                viewmodelIsUserLikeNot = !viewmodelIsUserLikeValue;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                MutableLiveData<List<Song>> viewmodelSongs = null;
                if (viewmodel != null) {
                    // read viewmodel.songs
                    viewmodelSongs = viewmodel.getSongs();
                }
                updateLiveDataRegistration(8, viewmodelSongs);

                // The list is passed on by reference, and a null model or LiveData gives null.
                if (viewmodelSongs != null) {
                    // read viewmodel.songs.getValue()
                    viewmodelSongsValue = viewmodelSongs.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                NonNullLiveData<Integer> viewmodelIsLoading = null;
                if (viewmodel != null) {
                    // read viewmodel.isLoading
                    viewmodelIsLoading = viewmodel.isLoading();
                }
                updateLiveDataRegistration(9, viewmodelIsLoading);

                // read viewmodel.isLoading.getValue().intValue()
                viewmodelIsLoadingValue = android.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoading != null ? viewmodelIsLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                MutableLiveData<Integer> viewmodelNumberLike = null;
                if (viewmodel != null) {
                    // read viewmodel.numberLike
                    viewmodelNumberLike = viewmodel.getNumberLike();
                }
                updateLiveDataRegistration(10, viewmodelNumberLike);

                // read String.valueOf(viewmodel.numberLike.getValue())
                viewmodelNumberLikeValueToString = java.lang.String.valueOf(android.databinding.ViewDataBinding.safeUnbox(viewmodelNumberLike != null ? viewmodelNumberLike.getValue() : null));
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                MutableLiveData<Integer> viewmodelNumberDisLike = null;
                if (viewmodel != null) {
                    // read viewmodel.numberDisLike
                    viewmodelNumberDisLike = viewmodel.getNumberDisLike();
                }
                updateLiveDataRegistration(11, viewmodelNumberDisLike);

                // read String.valueOf(viewmodel.numberDisLike.getValue())
                viewmodelNumberDisLikeValueToString = java.lang.String.valueOf(android.databinding.ViewDataBinding.safeUnbox(viewmodelNumberDisLike != null ? viewmodelNumberDisLike.getValue() : null));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6001L) != 0) {
            // Loads the avatar URL value into albumArt through the app's onLoad adapter, with a
            // null placeholder drawable.
            com.mirelio.pishnava.utils.ContantBindAdapter.onLoad(this.albumArt, viewmodelAlbumAvatar, (Drawable) null);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.albumNameTv, viewmodelTitleValue);
        }
        // The player model reaches the included binding only on bit 12 or 14, independent of any
        // view-model change.
        if ((dirtyFlags & 0x5000L) != 0) {
            this.bottomLayout.setPlayerviewmodel(playerviewmodel);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dislikeImageview, viewmodelIsUserDisLikeDrawable);
            // Sets the dislike listener together with its clickable state each time the dislike
            // value, the model or the whole binding changes.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.llDislike, mCallback61, viewmodelIsUserDisLikeNot);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeImageview, viewmodelIsUserLikeDrawable);
            // Same as the dislike row: the listener always stays mCallback60, and only its
            // clickable state follows isUserLike.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.llLike, mCallback60, viewmodelIsUserLikeNot);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.llLikeDislike.setVisibility(viewmodelIsLoadDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dislikeCountTv, viewmodelNumberDisLikeValueToString);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // Applies the loading integer from slot 9 straight as the visibility of loadingLayout.
            this.loadingLayout.setVisibility(viewmodelIsLoadingValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // Both views read the second isLoadData slot, so they always flip together in opposite
            // directions.
            this.progressBar.setVisibility(viewmodelIsLoadData1ViewVISIBLEViewGONE);
            this.contentLayout.setVisibility(viewmodelIsLoadData1ViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boughtNumberTv, viewmodelNumberBoughtStringFormat);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountTv, viewmodelNumberLikeValueToString);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // Hands the RecyclerView and the song list to the static setItems method on
            // AlbumDetailsViewModel.
            com.mirelio.pishnava.smart.ui.albumdetails.AlbumDetailsViewModel.setItems(this.recyclerview, viewmodelSongsValue);
        }
        // The subscribe listener depends on no data, so it is attached only on a full invalidate
        // (bit 14), which the constructor triggers.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.subBtn.setOnClickListener(mCallback62);
        }
        // Runs the included binding's own pending work after this layout's views are updated, so a
        // player model set above takes effect in the same pass.
        executeBindingsOn(bottomLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.mirelio.pishnava.smart.ui.albumdetails.AlbumDetailsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // Source ids come from the constructor: 1 for llLike, 2 for llDislike and 3 for subBtn.
        // The model is read once into a local, and if it is null the click is dropped without any
        // error.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.like();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.dislike();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.subscribeClicked();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentAlbumDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAlbumDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates fragment_album_details into root, attaching
        // it only if attachToRoot is true, and builds this binding for the result.
        return android.databinding.DataBindingUtil.<FragmentAlbumDetailsBinding>inflate(inflater, com.mirelio.pishnava.R.layout.fragment_album_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAlbumDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default DataBindingComponent and no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAlbumDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds directly, so the caller must
        // add the root view to a hierarchy itself.
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.fragment_album_details, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAlbumDetailsBinding bind(@NonNull android.view.View view) {
        // Uses the default DataBindingComponent.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAlbumDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as the root of this layout with a RuntimeException that
        // includes the tag it found. A view inflated from a different layout fails here.
        if (!"layout/fragment_album_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAlbumDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.album
        flag 1 (0x2L): viewmodel.isLoadData
        flag 2 (0x4L): viewmodel.isLoadData
        flag 3 (0x8L): viewmodel.numberBought
        flag 4 (0x10L): viewmodel.isUserDisLike
        flag 5 (0x20L): viewmodel.title
        flag 6 (0x40L): bottomLayout
        flag 7 (0x80L): viewmodel.isUserLike
        flag 8 (0x100L): viewmodel.songs
        flag 9 (0x200L): viewmodel.isLoading
        flag 10 (0x400L): viewmodel.numberLike
        flag 11 (0x800L): viewmodel.numberDisLike
        flag 12 (0x1000L): playerviewmodel
        flag 13 (0x2000L): viewmodel
        flag 14 (0x4000L): null
    flag mapping end*/
}
