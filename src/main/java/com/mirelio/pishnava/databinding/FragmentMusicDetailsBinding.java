/*
 * Binds a music-details screen to a MusicDetailsViewModel: it finds the layout's views once,
 * pushes view-model values into them (tone code, title, artist, avatar, like and dislike counts
 * and states, favorite and play icons, price, bought and played texts, related list), and forwards
 * nine kinds of click back to view-model methods. The pieces share one long bit set, mDirtyFlags.
 * setViewmodel and onChangeViewmodel set one bit per changed property, and invalidateAll sets
 * 0x1000. executeBindings then snapshots and clears the set and re-applies only the values whose
 * mask hits a set bit. Clicks pass through OnClickListener stubs that carry a source id, and
 * _internalCallbackOnClick switches on that id. Instances come from the static inflate and bind
 * methods, which all end in the constructor.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.Singer;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.musicdetails.MusicDetailsViewModel;
import com.mirelio.pishnava.utils.ContantBindAdapter;

import java.util.List;

/**
 * Acts as the one OnClickListener.Listener for its own click stubs, so every wired click arrives
 * in _internalCallbackOnClick together with the stub's source id.
 */
public class FragmentMusicDetailsBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts; it is passed straight to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are found only by id, not by a binding tag;
     * slots 21 to 26 are filled this way and none of them is bound to data.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index cast in the constructor; for example R.id.app_bar
        // goes to slot 21 and is read back as bindings[21] into appBar.
        sViewsWithIds.put(R.id.app_bar, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.details_card, 23);
        sViewsWithIds.put(R.id.rl, 24);
        sViewsWithIds.put(R.id.ll_like_dislike, 25);
        sViewsWithIds.put(R.id.ll_bottom, 26);
    }
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final android.widget.TextView artistName;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final CardView detailsCard;
    @NonNull
    public final android.widget.TextView detailsPriceTextview;
    @NonNull
    public final android.widget.ImageView dislikeImageview;
    @NonNull
    public final android.widget.ImageView fabFav;
    /**
     * Its drawable toggles with isPlay through ImageViewBindingAdapter.setImageDrawable, which
     * takes an ImageView, so this widget type has to be one.
     */
    @NonNull
    public final info.abdolahi.FloatCircularProgressBar fabPlay;
    @NonNull
    public final android.widget.ImageView giftBtn;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView likeImageview;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.LinearLayout llLike;
    @NonNull
    public final android.widget.LinearLayout llLikeDislike;
    /**
     * The root view is kept private; its tag is cleared, and setRootTag then records this binding
     * on it.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Shows numberLike.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Row that carries the dislike click; its clickable state follows isUserDisLike.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Shows numberDisLike.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows bought.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shows played.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Card that carries the purchase click.
     */
    @NonNull
    private final CardView mboundView19;
    /**
     * Shows toneCode.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final RecyclerView recyclerRelated;
    @NonNull
    public final android.widget.RelativeLayout rl;
    @NonNull
    public final ImageView share;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private MusicDetailsViewModel mViewmodel;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    /**
     * Each callback field wraps one source id, from 1 for mCallback82 up to 9 for mCallback90; the
     * id, not the field name, picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    /**
     * Walks the inflated tree once with mapBindings, casts each slot into its field and clears the
     * tags used to locate bound views; the 1 passed to super is the count of observed fields,
     * which matches local field id 0 in setViewmodel and onFieldChange.
     */
    public FragmentMusicDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 27 is the slot count: 0 to 20 hold tagged views and 21 to 26 hold the id-only views from
        // sViewsWithIds, so every index cast below is inside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[21];
        this.artistName = (android.widget.TextView) bindings[9];
        this.artistName.setTag(null);
        this.backBtn = (ImageView) bindings[1];
        this.backBtn.setTag(null);
        this.detailsCard = (CardView) bindings[23];
        this.detailsPriceTextview = (android.widget.TextView) bindings[20];
        this.detailsPriceTextview.setTag(null);
        this.dislikeImageview = (android.widget.ImageView) bindings[14];
        this.dislikeImageview.setTag(null);
        this.fabFav = (android.widget.ImageView) bindings[3];
        this.fabFav.setTag(null);
        this.fabPlay = (info.abdolahi.FloatCircularProgressBar) bindings[7];
        this.fabPlay.setTag(null);
        this.giftBtn = (android.widget.ImageView) bindings[4];
        this.giftBtn.setTag(null);
        this.image = (android.widget.ImageView) bindings[6];
        this.image.setTag(null);
        this.likeImageview = (android.widget.ImageView) bindings[11];
        this.likeImageview.setTag(null);
        this.llBottom = (android.widget.LinearLayout) bindings[26];
        this.llLike = (android.widget.LinearLayout) bindings[10];
        this.llLike.setTag(null);
        this.llLikeDislike = (android.widget.LinearLayout) bindings[25];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (CardView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name = (android.widget.TextView) bindings[8];
        this.name.setTag(null);
        this.recyclerRelated = (RecyclerView) bindings[18];
        this.recyclerRelated.setTag(null);
        this.rl = (android.widget.RelativeLayout) bindings[24];
        this.share = (ImageView) bindings[5];
        this.share.setTag(null);
        this.toolbar = (Toolbar) bindings[22];
        // Marks the root as belonging to this binding, so a lookup of the binding from the root
        // view finds this instance.
        setRootTag(root);
        // listeners
        mCallback82 = new OnClickListener(this, 1);
        // Each stub sends its clicks back to this object with the id given here; only the id
        // matters, not the order in which the stubs are created.
        mCallback83 = new OnClickListener(this, 2);
        mCallback89 = new OnClickListener(this, 8);
        mCallback87 = new OnClickListener(this, 6);
        mCallback86 = new OnClickListener(this, 5);
        mCallback90 = new OnClickListener(this, 9);
        mCallback88 = new OnClickListener(this, 7);
        mCallback84 = new OnClickListener(this, 3);
        mCallback85 = new OnClickListener(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first pass reads every property and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings to run later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52: viewmodel
        if (BR.viewmodel == variableId) {
            setViewmodel((MusicDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) points the property listener at the new view model under local
     * field id 0, so its notifications arrive in onFieldChange case 0. Bit 0x1 then forces every
     * view-model read, since each property mask includes it. Click listeners are not set again,
     * because each click reads mViewmodel at the moment it happens.
     */
    public void setViewmodel(@Nullable MusicDetailsViewModel Viewmodel) {
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its viewmodel variable changed.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public MusicDetailsViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.mirelio.pishnava.musicdetails.MusicDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each BR property id to one dirty bit: toneCode 0x2, isUserFavorite 0x4, data 0x8,
     * isPlay 0x10, isUserLike 0x20, numberLike 0x40, isUserDisLike 0x80, numberDisLike 0x100,
     * bought 0x200, played 0x400, textPrice 0x800. BR._all sets 0x1, the same bit as a new view
     * model, so every property is read again. Any id not in this list returns false and triggers
     * no rebind.
     */
    private boolean onChangeViewmodel(com.mirelio.pishnava.musicdetails.MusicDetailsViewModel Viewmodel, int fieldId) {
        // all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // toneCode
        else if (fieldId == BR.toneCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isUserFavorite
        else if (fieldId == BR.isUserFavorite) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // data
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // isPlay
        else if (fieldId == BR.isPlay) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // isUserLike
        else if (fieldId == BR.isUserLike) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // numberLike
        else if (fieldId == BR.numberLike) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // isUserDisLike
        else if (fieldId == BR.isUserDisLike) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // numberDisLike
        else if (fieldId == BR.numberDisLike) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // bought
        else if (fieldId == BR.bought) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // played
        else if (fieldId == BR.played) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // textPrice
        else if (fieldId == BR.textPrice) {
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
        // Copies and clears mDirtyFlags under the lock and then works only on the local copy; a
        // change that arrives during the pass sets bits in the cleared field and is handled by the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. With a null view model they keep those values, so text
        // views get null, favorite shows ic_fav_off, play shows ic_play_small, and the like and
        // dislike rows stay clickable.
        Drawable viewIsUserDisLikeDrawable = null;
        boolean viewIsUserDisLikeNot = false;
        boolean viewIsUserDisLike = false;
        java.lang.String viewToneCode = null;
        boolean viewIsUserLikeNot = false;
        Drawable viewIsPlayDrawable = null;
        java.lang.String viewNumberLike = null;
        Drawable viewIsUserFavoriteDrawable = null;
        java.lang.String viewTextPrice = null;
        boolean viewIsUserFavorite = false;
        boolean viewIsUserLike = false;
        Drawable viewIsUserLikeDrawable = null;
        java.lang.String viewNumberDisLike = null;
        java.lang.String viewPlayed = null;
        List viewRelatedList = null;
        boolean viewIsPlay = false;
        java.lang.String viewArtist = null;
        java.lang.String viewImage = null;
        java.lang.String viewBought = null;
        Tone viewData = null;
        java.lang.String viewName = null;
        Singer viewDataSinger = null;
        // Read once into a local, so all reads in this pass use the same view-model object even if
        // setViewmodel runs meanwhile.
        com.mirelio.pishnava.musicdetails.MusicDetailsViewModel viewmodel = mViewmodel;

        // 0x1fff covers all thirteen dirty bits; when none is set, no property is read and no
        // block below runs.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Example: when the view model announces BR.toneCode, bit 0x2 is set. This pass then
            // sees 0x2 & 0x1003 != 0, reads getToneCode again and sets the text of mboundView2,
            // while every block without 0x2 in its mask is skipped.
            if (((dirtyFlags & 0x1003L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.toneCode
                        viewToneCode = viewmodel.getToneCode();
                    }
            }
            // Each mask joins the full-refresh bit 0x1000, the view-model bit 0x1 and the
            // property's own bit, here bought 0x200, giving 0x1201; the same mask guards the
            // matching setter below, so the read and the write always agree.
            if (((dirtyFlags & 0x1201L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.bought
                        viewBought = viewmodel.getBought();
                    }
            }
            // Walks from viewmodel to data and then to the singer, stopping at the first null: a
            // null data leaves name, avatar and artist null, and a null singer leaves only the
            // artist null.
            if (((dirtyFlags & 0x1009L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.data
                        viewData = viewmodel.getData();
                    }


                    if (viewData != null) {
                        // read viewmodel.data.getName()
                        viewName = viewData.getName();
                        // read viewmodel.data.avatar
                        viewImage = viewData.getAvatar();
                        // read viewmodel.data.getSinger()
                        viewDataSinger = viewData.getSinger();
                    }


                    if (viewDataSinger != null) {
                        // read viewmodel.data.getSinger().name
                        viewArtist = viewDataSinger.getName();
                    }
            }
            // The dislike icon and the negated flag used for clickability both come from one read,
            // so the icon and the click state of the row cannot disagree.
            if (((dirtyFlags & 0x1081L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.isUserDisLike
                        viewIsUserDisLike = viewmodel.getIsUserDisLike();
                    }
                if((dirtyFlags & 0x1081L) != 0) {
                    if(viewIsUserDisLike) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read !viewmodel.isUserDisLike
                    viewIsUserDisLikeNot = !viewIsUserDisLike;
                    // read viewmodel.isUserDisLike ? @drawable/ic_dislike_red : @drawable/ic_dislike
                    viewIsUserDisLikeDrawable = ((viewIsUserDisLike) ? (getDrawableFromResource(this.dislikeImageview, R.drawable.ic_dislike_red)) : (getDrawableFromResource(this.dislikeImageview, R.drawable.ic_dislike)));
            }
            if (((dirtyFlags & 0x1801L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.textPrice
                        viewTextPrice = viewmodel.getTextPrice();
                    }
            }
            if (((dirtyFlags & 0x1021L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.isUserLike
                        viewIsUserLike = viewmodel.getIsUserLike();
                    }
                if((dirtyFlags & 0x1021L) != 0) {
                    if(viewIsUserLike) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read !viewmodel.isUserLike
                    viewIsUserLikeNot = !viewIsUserLike;
                    // read viewmodel.isUserLike ? @drawable/ic_like_green : @drawable/ic_like
                    viewIsUserLikeDrawable = ((viewIsUserLike) ? (getDrawableFromResource(this.likeImageview, R.drawable.ic_like_green)) : (getDrawableFromResource(this.likeImageview, R.drawable.ic_like)));
            }
            if (((dirtyFlags & 0x1401L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.played
                        viewPlayed = viewmodel.getPlayed();
                    }
            }
            // relatedList has no dirty bit of its own, so it is refreshed only when a new view
            // model is set, BR._all is announced, or a full refresh runs.
            if (((dirtyFlags & 0x1001L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.relatedList
                        viewRelatedList = viewmodel.getRelatedList();
                    }
            }
            // true shows ic_fav and false shows ic_fav_off; the drawable is fetched from resources
            // again on every pass that hits 0x1005.
            if (((dirtyFlags & 0x1005L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.isUserFavorite
                        viewIsUserFavorite = viewmodel.getIsUserFavorite();
                    }
                if((dirtyFlags & 0x1005L) != 0) {
                    if(viewIsUserFavorite) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewmodel.isUserFavorite ? @drawable/ic_fav : @drawable/ic_fav_off
                    viewIsUserFavoriteDrawable = ((viewIsUserFavorite) ? (getDrawableFromResource(this.fabFav, R.drawable.ic_fav)) : (getDrawableFromResource(this.fabFav, R.drawable.ic_fav_off)));
            }
            // true shows ic_stop_white on fabPlay and false shows ic_play_small.
            if (((dirtyFlags & 0x1011L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.isPlay
                        viewIsPlay = viewmodel.getIsPlay();
                    }
                if((dirtyFlags & 0x1011L) != 0) {
                    if(viewIsPlay) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewmodel.isPlay ? @drawable/ic_stop_white : @drawable/ic_play_small
                    viewIsPlayDrawable = ((viewIsPlay) ? (getDrawableFromResource(this.fabPlay, R.drawable.ic_stop_white)) : (getDrawableFromResource(this.fabPlay, R.drawable.ic_play_small)));
            }
            if (((dirtyFlags & 0x1041L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.numberLike
                        viewNumberLike = viewmodel.getNumberLike();
                    }
            }
            if (((dirtyFlags & 0x1101L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.numberDisLike
                        viewNumberDisLike = viewmodel.getNumberDisLike();
                    }
            }
        }
        // Only the full-refresh bit attaches these seven listeners, so they are set after
        // construction or after a later invalidateAll; they stay valid when the view model is
        // swapped because each click reads mViewmodel at that moment.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.artistName.setOnClickListener(mCallback87);
            this.backBtn.setOnClickListener(mCallback82);
            this.fabFav.setOnClickListener(mCallback83);
            this.fabPlay.setOnClickListener(mCallback86);
            this.giftBtn.setOnClickListener(mCallback84);
            this.mboundView19.setOnClickListener(mCallback90);
            this.share.setOnClickListener(mCallback85);
        }
        // The avatar goes through ContantBindAdapter.onLoad along with a placeholder drawable
        // looked up on each pass; the text views receive null when data or singer was null.
        if ((dirtyFlags & 0x1009L) != 0) {

            TextViewBindingAdapter.setText(this.artistName, viewArtist);
            ContantBindAdapter.onLoad(this.image, viewImage, getDrawableFromResource(this.image, R.drawable.albumplaceholder));
            TextViewBindingAdapter.setText(this.name, viewName);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.detailsPriceTextview, viewTextPrice);
        }
        // ViewBindingAdapter.setOnClick sets the listener and then the clickable flag, so
        // mCallback89 stays attached in both states and only the clickable flag changes.
        if ((dirtyFlags & 0x1081L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.dislikeImageview, viewIsUserDisLikeDrawable);
            // dislike is only clickable while the user hasn't disliked yet
            ViewBindingAdapter.setOnClick(this.mboundView13, this.mCallback89, viewIsUserDisLikeNot);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.fabFav, viewIsUserFavoriteDrawable);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.fabPlay, viewIsPlayDrawable);
        }
        // Uses the same scheme as the dislike row, with mCallback88 and the negated isUserLike.
        if ((dirtyFlags & 0x1021L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.likeImageview, viewIsUserLikeDrawable);
            // like is only clickable while the user hasn't liked yet
            ViewBindingAdapter.setOnClick(this.llLike, this.mCallback88, viewIsUserLikeNot);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, viewNumberLike);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, viewNumberDisLike);
        }
        // bought and played each have their own bit and text view, so an update to one leaves the
        // other unchanged.
        if ((dirtyFlags & 0x1201L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, viewBought);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView17, viewPlayed);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewToneCode);
        }
        // ContantBindAdapter.setItems receives the list as read, which is null when the view model
        // is null.
        if ((dirtyFlags & 0x1001L) != 0) {

            ContantBindAdapter.setItems(this.recyclerRelated, viewRelatedList);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to actions: 1 back, 2 favorite, 3 gift, 4 share, 5 play, 6 singer screen,
        // 7 like, 8 dislike, 9 purchase. Each branch reads mViewmodel again and calls nothing when
        // it is null, so clicks made before setViewmodel are dropped; an id outside 1 to 9 matches
        // no case.
        switch(sourceId) {
            case 1: {
                // viewmodel
                com.mirelio.pishnava.musicdetails.MusicDetailsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Reached from backBtn through mCallback82.
                    viewmodel.onBackClicked();
                }
                break;
            }
            case 7: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.mirelio.pishnava.musicdetails.MusicDetailsViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Reached from llLike through mCallback88, only while that row is clickable.
                    viewmodel.like();
                }
                break;
            }
            case 8: {
                // viewmodel
                com.mirelio.pishnava.musicdetails.MusicDetailsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Reached from the mboundView13 row through mCallback89, only while that row
                    // is clickable.
                    viewmodel.dislike();
                }
                break;
            }
            case 9: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.mirelio.pishnava.musicdetails.MusicDetailsViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Reached from the mboundView19 card through mCallback90.
                    viewmodel.purchaseClick();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.mirelio.pishnava.musicdetails.MusicDetailsViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Reached from giftBtn through mCallback84.
                    viewmodel.gift();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.mirelio.pishnava.musicdetails.MusicDetailsViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Reached from share through mCallback85.
                    viewmodel.share();
                }
                break;
            }
            case 6: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.mirelio.pishnava.musicdetails.MusicDetailsViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Reached by tapping the artistName text through mCallback87.
                    viewmodel.goToSingerActivity();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.mirelio.pishnava.musicdetails.MusicDetailsViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Reached from fabPlay through mCallback86.
                    viewmodel.play();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.mirelio.pishnava.musicdetails.MusicDetailsViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Reached from fabFav through mCallback83.
                    viewmodel.favorite();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentMusicDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMusicDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding itself, without going
        // through the bind method below.
        return (FragmentMusicDetailsBinding)DataBindingUtil.<FragmentMusicDetailsBinding>inflate(inflater, com.mirelio.pishnava.R.layout.fragment_music_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMusicDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMusicDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.fragment_music_details, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMusicDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMusicDetailsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_music_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMusicDetailsBinding(bindingComponent, view);
    }
}
