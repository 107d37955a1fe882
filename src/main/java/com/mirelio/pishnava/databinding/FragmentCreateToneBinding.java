/*
 * Binds the tone-creation screen's views to two view models. The player model supplies song
 * duration, position, their display texts and a play flag. The tone model supplies section start
 * and end texts, a difference text and its color, the selected-section text, the current song and
 * a loading value. Setting a model, or a change in any observed LiveData, sets bits in the shared
 * mDirtyFlags mask and requests a rebind. executeBindings then takes and clears that mask,
 * re-reads only the affected LiveData, re-registers observers and pushes the values onto the
 * views, while every click on the thirteen listened views funnels into _internalCallbackOnClick by
 * numeric id.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mirelio.pishnava.R;

/**
 * Also serves as the click target of its own listeners: each listener object holds a reference to
 * this binding plus a source id, and calls back into _internalCallbackOnClick.
 */
public class FragmentCreateToneBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes 32 binding slots, 0 to 31. On root slot 0, the progress_layout_bg_dark layout is
     * included and its binding lands in slot 21.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 32 must match the slot count later passed to mapBindings, or include
        // lookups would fall outside the array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"progress_layout_bg_dark"},
            new int[] {21},
            new int[] {R.layout.progress_layout_bg_dark});
        // Views that have an id but no bound expression, mapped to slots 22 to 31 so mapBindings
        // can find them by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_time, 22);
        sViewsWithIds.put(R.id.card_seekbar, 23);
        sViewsWithIds.put(R.id.ll_step, 24);
        sViewsWithIds.put(R.id.crd_end, 25);
        sViewsWithIds.put(R.id.crd_select, 26);
        sViewsWithIds.put(R.id.crd_start, 27);
        sViewsWithIds.put(R.id.lay_correct_select, 28);
        sViewsWithIds.put(R.id.ll_seek_control, 29);
        sViewsWithIds.put(R.id.ll_playpause, 30);
        sViewsWithIds.put(R.id.cd_reset, 31);
    }
    // views
    @NonNull
    public final android.widget.Button btnSubmit;
    /**
     * The public card and layout fields below are exposed for the owner's use; no binding
     * expression or listener in this class touches them after the constructor.
     */
    @NonNull
    public final android.support.v7.widget.CardView cardSeekbar;
    @NonNull
    public final android.support.v7.widget.CardView cardTime;
    @NonNull
    public final android.support.v7.widget.CardView cdReset;
    @NonNull
    public final android.support.v7.widget.CardView crdEnd;
    @NonNull
    public final android.support.v7.widget.CardView crdSelect;
    @NonNull
    public final android.support.v7.widget.CardView crdStart;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.LinearLayout layCorrectSelect;
    @NonNull
    public final android.widget.LinearLayout llPlaypause;
    @NonNull
    public final android.widget.LinearLayout llSeekControl;
    @NonNull
    public final android.widget.LinearLayout llStep;
    // variables
    @Nullable
    private com.mirelio.pishnava.player.SmartPlayerViewModel mPlayerviewmodel;
    /**
     * Together with mPlayerviewmodel, these are the only two settable variables; either may be
     * null, in which case every value read from it falls back to null, 0 or false in
     * executeBindings.
     */
    @Nullable
    private com.mirelio.pishnava.smart.ui.createtone.CreateToneViewModel mViewmodel;

    /**
     * Root view in slot 0; the included progress layout is attached beneath it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Child binding for the included progress layout; it shares this binding's invalidation,
     * lifecycle owner and execution pass.
     */
    @Nullable
    private final com.mirelio.pishnava.databinding.ProgressLayoutBgDarkBinding mboundView01;
    /**
     * Each mboundViewN field is the untagged view in slot N. This one shows the section start
     * text; 2 shows position/duration, 4 the section end text, and 9 the difference text and its
     * color.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slots 11 to 18 carry only click listeners: 11 and 12 raise and lower the section start, 13
     * to 16 seek, 17 stops, and 18 asks for reset confirmation.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Clickable image in slot 17 that triggers stop().
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Play/pause image in slot 19; its drawable follows isPlay and a click calls playpause().
     */
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Clickable layout in slot 7 that calls sectionSelect(); slots 5 and 6 raise and lower the
     * section end.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Seekbar in slot 3; its max follows songDuration and its progress follows songPosition.
     */
    @NonNull
    public final com.mirelio.pishnava.views.CustomSeekbar seekbar;
    /**
     * Slot 8, which shows selectSectionText.
     */
    @NonNull
    public final android.widget.TextView selectBtn;
    /**
     * Each mCallbackNN carries source id NN minus 36, for example 39 to 3 and 49 to 13; that id
     * selects the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * Builds the binding from an already-inflated root that carries the expected layout tags.
     * Views are placed into fields, listener objects are created, and a first full bind is
     * scheduled.
     */
    public FragmentCreateToneBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed here is the number of LiveData observer slots, matching localFieldId 0 to
        // 11 handled in onFieldChange.
        super(bindingComponent, root, 12);
        // Returns one entry per slot: views with expressions sit at 0 to 20, the include at 21,
        // and id-only views at 22 to 31.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.btnSubmit = (android.widget.Button) bindings[20];
        // Clearing the tag after lookup removes the binding marker that mapBindings used to find
        // the view, leaving the tag free for app use.
        this.btnSubmit.setTag(null);
        this.cardSeekbar = (android.support.v7.widget.CardView) bindings[23];
        this.cardTime = (android.support.v7.widget.CardView) bindings[22];
        this.cdReset = (android.support.v7.widget.CardView) bindings[31];
        this.crdEnd = (android.support.v7.widget.CardView) bindings[25];
        this.crdSelect = (android.support.v7.widget.CardView) bindings[26];
        this.crdStart = (android.support.v7.widget.CardView) bindings[27];
        this.img = (android.widget.ImageView) bindings[1];
        this.img.setTag(null);
        this.layCorrectSelect = (android.widget.LinearLayout) bindings[28];
        this.llPlaypause = (android.widget.LinearLayout) bindings[30];
        this.llSeekControl = (android.widget.LinearLayout) bindings[29];
        this.llStep = (android.widget.LinearLayout) bindings[24];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child so the framework treats it as part of this
        // one.
        this.mboundView01 = (com.mirelio.pishnava.databinding.ProgressLayoutBgDarkBinding) bindings[21];
        setContainedBinding(this.mboundView01);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.seekbar = (com.mirelio.pishnava.views.CustomSeekbar) bindings[3];
        this.seekbar.setTag(null);
        this.selectBtn = (android.widget.TextView) bindings[8];
        this.selectBtn.setTag(null);
        // Attaches this binding to the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mCallback39 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Listeners are created once here but attached to views only in executeBindings, when the
        // 0x4000 bit is set.
        mCallback43 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback42 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback44 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback49 = new android.databinding.generated.callback.OnClickListener(this, 13);
        mCallback37 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback40 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback38 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback41 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback47 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback48 = new android.databinding.generated.callback.OnClickListener(this, 12);
        mCallback45 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback46 = new android.databinding.generated.callback.OnClickListener(this, 10);
        // Sets the full-invalidation bit so the first executeBindings pass attaches listeners and
        // reads every value.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the mask with 0x4000. Every read and view-update branch in
     * executeBindings tests a mask containing 0x4000, so all of them run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Invalidates the include as well, so its own state is rebound in the same pass through
        // executeBindingsOn.
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's mask is non-zero or the included progress binding
     * still has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR variable id. It returns false for an id this layout does not declare,
     * so a generic caller can tell the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.playerviewmodel == variableId) {
            setPlayerviewmodel((com.mirelio.pishnava.player.SmartPlayerViewModel) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.smart.ui.createtone.CreateToneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1000, which every player mask (0x5002, 0x5010, 0x5820, 0x5200) contains. A new or
     * null player model therefore causes all four player reads and their registrations to be
     * redone.
     */
    public void setPlayerviewmodel(@Nullable com.mirelio.pishnava.player.SmartPlayerViewModel Playerviewmodel) {
        this.mPlayerviewmodel = Playerviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Observers of this binding are notified before the rebind request, so they see the new
        // model even though the views update later.
        notifyPropertyChanged(BR.playerviewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.player.SmartPlayerViewModel getPlayerviewmodel() {
        return mPlayerviewmodel;
    }
    /**
     * Sets bit 0x2000, which every tone-model mask (0x6001 through 0x6400) contains, so all
     * tone-model LiveData are re-read and re-observed.
     */
    public void setViewmodel(@Nullable com.mirelio.pishnava.smart.ui.createtone.CreateToneViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.smart.ui.createtone.CreateToneViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Forwards the owner to the include so its LiveData observers follow the same lifecycle as
     * this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, so the switch must stay in
     * step with the slots used in executeBindings. For example, slot 9 is songPosition, and its
     * change sets bit 0x200.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSectionEndText((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePlayerviewmodelSongDuration((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelSong((android.arch.lifecycle.MutableLiveData<com.mirelio.pishnava.data.entity.Song>) object, fieldId);
            case 3 :
                return onChangeViewmodelDiffText((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePlayerviewmodelIsPlay((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangePlayerviewmodelSongDurationText((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelDiffTextColor((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewmodelSelectSectionText((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelSectionStartText((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePlayerviewmodelSongPosition((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewmodelIsLoading((com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangePlayerviewmodelSongPositionText((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    /**
     * Each onChange handler sets bit 1 shifted left by its slot (slot 0 gives 0x1, slot 8 gives
     * 0x100, slot 11 gives 0x800) and returns true only for a whole-object change (BR._all).
     */
    private boolean onChangeViewmodelSectionEndText(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewmodelSectionEndText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other fieldId is ignored and returns false, so no rebind follows.
        return false;
    }
    private boolean onChangePlayerviewmodelSongDuration(android.arch.lifecycle.MutableLiveData<java.lang.Integer> PlayerviewmodelSongDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSong(android.arch.lifecycle.MutableLiveData<com.mirelio.pishnava.data.entity.Song> ViewmodelSong, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDiffText(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewmodelDiffText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerviewmodelIsPlay(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> PlayerviewmodelIsPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerviewmodelSongDurationText(android.arch.lifecycle.MutableLiveData<java.lang.String> PlayerviewmodelSongDurationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDiffTextColor(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelDiffTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectSectionText(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewmodelSelectSectionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSectionStartText(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewmodelSectionStartText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerviewmodelSongPosition(android.arch.lifecycle.MutableLiveData<java.lang.Integer> PlayerviewmodelSongPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 observes NonNullLiveData rather than MutableLiveData; the cast in onFieldChange must
     * match this type.
     */
    private boolean onChangeViewmodelIsLoading(com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer> ViewmodelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerviewmodelSongPositionText(android.arch.lifecycle.MutableLiveData<java.lang.String> PlayerviewmodelSongPositionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass: copies and clears the mask under the lock, then works outside it. Changes
     * arriving mid-pass set fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false. When a model or its LiveData is null, these
        // defaults are what reach the views.
        java.lang.String playerviewmodelSongPositionTextGetValue = null;
        java.lang.String playerviewmodelSongDurationTextGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> playerviewmodelSongDuration = null;
        java.lang.Integer viewmodelIsLoadingGetValue = null;
        java.lang.String viewmodelSelectSectionTextGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> playerviewmodelSongPositionText = null;
        com.mirelio.pishnava.smart.ui.createtone.CreateToneViewModel viewmodel = mViewmodel;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> playerviewmodelIsPlay = null;
        java.lang.String playerviewmodelSongPositionTextAndPlayerviewmodelSongDurationTextGetValuePlayerviewmodelSongDurationTextGetValue = null;
        java.lang.String playerviewmodelSongPositionTextAndPlayerviewmodelSongDurationTextGetValuePlayerviewmodelSongDurationTextAndPlayerviewmodelSongPositionTextGetValue = null;
        int playerviewmodelSongDurationGetValue = 0;
        com.mirelio.pishnava.player.SmartPlayerViewModel playerviewmodel = mPlayerviewmodel;
        com.mirelio.pishnava.data.entity.Song viewmodelSongGetValue = null;
        java.lang.String viewmodelSongGetValueGetAvatar = null;
        android.arch.lifecycle.MutableLiveData<com.mirelio.pishnava.data.entity.Song> viewmodelSong = null;
        boolean playerviewmodelIsPlayGetValue = false;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewmodelDiffTextColor = null;
        int playerviewmodelSongPositionGetValue = 0;
        android.arch.lifecycle.MutableLiveData<java.lang.String> playerviewmodelSongDurationText = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> playerviewmodelSongPosition = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewmodelSectionStartText = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewmodelDiffText = null;
        int viewmodelDiffTextColorGetValue = 0;
        java.lang.String viewmodelDiffTextGetValue = null;
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer> viewmodelIsLoading = null;
        android.graphics.drawable.Drawable mboundView19AndroidDrawableIcPlaySmallMboundView19AndroidDrawableIcPause = null;
        java.lang.String viewmodelSectionEndTextGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewmodelSelectSectionText = null;
        java.lang.String viewmodelSectionStartTextGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewmodelSectionEndText = null;

        // 0x5a32 is the union of all player bits plus 0x2000's sibling 0x4000 and 0x1000, so this
        // block is skipped when only tone-model values changed.
        if ((dirtyFlags & 0x5a32L) != 0) {


            // 0x5002 is full invalidation, a new player model, or a songDuration change (slot 1).
            if ((dirtyFlags & 0x5002L) != 0) {

                    if (playerviewmodel != null) {
                        // read playerviewmodel.songDuration
                        playerviewmodelSongDuration = playerviewmodel.getSongDuration();
                    }
                    // Points observer slot 1 at the current songDuration LiveData, which may be
                    // null, so future changes arrive through onFieldChange.
                    updateLiveDataRegistration(1, playerviewmodelSongDuration);


                    // safeUnbox turns a null Integer into 0. With no duration value, the seekbar
                    // max becomes 0.
                    if (playerviewmodelSongDuration != null) {
                        // read playerviewmodel.songDuration.getValue()
                        playerviewmodelSongDurationGetValue = safeUnbox(playerviewmodelSongDuration.getValue());
                    }


            }
            // 0x5010 is full invalidation, a new player model, or an isPlay change (slot 4).
            if ((dirtyFlags & 0x5010L) != 0) {

                    if (playerviewmodel != null) {
                        // read playerviewmodel.isPlay
                        playerviewmodelIsPlay = playerviewmodel.isPlay();
                    }
                    updateLiveDataRegistration(4, playerviewmodelIsPlay);


                    if (playerviewmodelIsPlay != null) {
                        // read playerviewmodel.isPlay.getValue()
                        playerviewmodelIsPlayGetValue = safeUnbox(playerviewmodelIsPlay.getValue());
                    }
                // A true value picks ic_pause and false picks ic_play_small. A null Boolean
                // unboxes to false, so a missing value shows the play icon.
                if((dirtyFlags & 0x5010L) != 0) {
                    if(playerviewmodelIsPlayGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read playerviewmodel.isPlay.getValue() ? @drawable/ic_pause : @drawable/ic_play_small
                    mboundView19AndroidDrawableIcPlaySmallMboundView19AndroidDrawableIcPause = playerviewmodelIsPlayGetValue ? getDrawableFromResource(mboundView19, R.drawable.ic_pause) : getDrawableFromResource(mboundView19, R.drawable.ic_play_small);
            }
            // 0x5820 covers changes to either songDurationText (slot 5) or songPositionText (slot
            // 11); both are re-read because they form one string.
            if ((dirtyFlags & 0x5820L) != 0) {

                    if (playerviewmodel != null) {
                        // read playerviewmodel.songDurationText
                        playerviewmodelSongDurationText = playerviewmodel.getSongDurationText();
                        // read playerviewmodel.songPositionText
                        playerviewmodelSongPositionText = playerviewmodel.getSongPositionText();
                    }
                    updateLiveDataRegistration(5, playerviewmodelSongDurationText);
                    updateLiveDataRegistration(11, playerviewmodelSongPositionText);


                    if (playerviewmodelSongDurationText != null) {
                        // read playerviewmodel.songDurationText.getValue()
                        playerviewmodelSongDurationTextGetValue = playerviewmodelSongDurationText.getValue();
                    }
                    if (playerviewmodelSongPositionText != null) {
                        // read playerviewmodel.songPositionText.getValue()
                        playerviewmodelSongPositionTextGetValue = playerviewmodelSongPositionText.getValue();
                    }


                    // read (playerviewmodel.songPositionText.getValue()) + ("/")
                    playerviewmodelSongPositionTextAndPlayerviewmodelSongDurationTextGetValuePlayerviewmodelSongDurationTextGetValue = (playerviewmodelSongPositionTextGetValue) + ("/");
                    // read ((playerviewmodel.songPositionText.getValue()) + ("/")) + (playerviewmodel.songDurationText.getValue())
                    playerviewmodelSongPositionTextAndPlayerviewmodelSongDurationTextGetValuePlayerviewmodelSongDurationTextAndPlayerviewmodelSongPositionTextGetValue = (playerviewmodelSongPositionTextAndPlayerviewmodelSongDurationTextGetValuePlayerviewmodelSongDurationTextGetValue) + (playerviewmodelSongDurationTextGetValue);
            }
            // 0x5200 is full invalidation, a new player model, or a songPosition change (slot 9);
            // a null value unboxes to progress 0.
            if ((dirtyFlags & 0x5200L) != 0) {

                    if (playerviewmodel != null) {
                        // read playerviewmodel.songPosition
                        playerviewmodelSongPosition = playerviewmodel.getSongPosition();
                    }
                    updateLiveDataRegistration(9, playerviewmodelSongPosition);


                    if (playerviewmodelSongPosition != null) {
                        // read playerviewmodel.songPosition.getValue()
                        playerviewmodelSongPositionGetValue = safeUnbox(playerviewmodelSongPosition.getValue());
                    }


            }
        }
        // 0x65cd is the union of all tone-model bits plus 0x2000 and 0x4000, so this block is
        // skipped when only player values changed.
        if ((dirtyFlags & 0x65cdL) != 0) {


            // Slot 0, sectionEndText, which is shown in mboundView4.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sectionEndText
                        viewmodelSectionEndText = viewmodel.getSectionEndText();
                    }
                    updateLiveDataRegistration(0, viewmodelSectionEndText);


                    if (viewmodelSectionEndText != null) {
                        // read viewmodel.sectionEndText.getValue()
                        viewmodelSectionEndTextGetValue = viewmodelSectionEndText.getValue();
                    }


            }
            // Slot 2 observes the song LiveData itself. A change to the avatar inside the same
            // Song object triggers nothing unless the LiveData is set again.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.song
                        viewmodelSong = viewmodel.getSong();
                    }
                    updateLiveDataRegistration(2, viewmodelSong);


                    if (viewmodelSong != null) {
                        // read viewmodel.song.getValue()
                        viewmodelSongGetValue = viewmodelSong.getValue();
                    }


                    // A null song leaves the avatar null, and that null is still passed to onLoad.
                    if (viewmodelSongGetValue != null) {
                        // read viewmodel.song.getValue().getAvatar()
                        viewmodelSongGetValueGetAvatar = viewmodelSongGetValue.getAvatar();
                    }
            }
            // Slot 3, diffText, which is shown in mboundView9.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.diffText
                        viewmodelDiffText = viewmodel.getDiffText();
                    }
                    updateLiveDataRegistration(3, viewmodelDiffText);


                    if (viewmodelDiffText != null) {
                        // read viewmodel.diffText.getValue()
                        viewmodelDiffTextGetValue = viewmodelDiffText.getValue();
                    }


            }
            // Slot 6, diffTextColor; a null value unboxes to 0.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.diffTextColor
                        viewmodelDiffTextColor = viewmodel.getDiffTextColor();
                    }
                    updateLiveDataRegistration(6, viewmodelDiffTextColor);


                    if (viewmodelDiffTextColor != null) {
                        // read viewmodel.diffTextColor.getValue()
                        viewmodelDiffTextColorGetValue = safeUnbox(viewmodelDiffTextColor.getValue());
                    }


            }
            // Slot 7, selectSectionText, which is shown on selectBtn.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectSectionText
                        viewmodelSelectSectionText = viewmodel.getSelectSectionText();
                    }
                    updateLiveDataRegistration(7, viewmodelSelectSectionText);


                    if (viewmodelSelectSectionText != null) {
                        // read viewmodel.selectSectionText.getValue()
                        viewmodelSelectSectionTextGetValue = viewmodelSelectSectionText.getValue();
                    }


            }
            // Slot 8, sectionStartText, which is shown in mboundView10.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sectionStartText
                        viewmodelSectionStartText = viewmodel.getSectionStartText();
                    }
                    updateLiveDataRegistration(8, viewmodelSectionStartText);


                    if (viewmodelSectionStartText != null) {
                        // read viewmodel.sectionStartText.getValue()
                        viewmodelSectionStartTextGetValue = viewmodelSectionStartText.getValue();
                    }


            }
            // Slot 10, isLoading. The value stays a boxed Integer and may be null when handed to
            // the include.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isLoading
                        viewmodelIsLoading = viewmodel.isLoading();
                    }
                    updateLiveDataRegistration(10, viewmodelIsLoading);


                    if (viewmodelIsLoading != null) {
                        // read viewmodel.isLoading.getValue()
                        viewmodelIsLoadingGetValue = viewmodelIsLoading.getValue();
                    }


            }
        }
        // Listeners never change, so they are attached only on full invalidation (0x4000), which
        // is set by the constructor and by invalidateAll.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback49);
            this.mboundView11.setOnClickListener(mCallback40);
            this.mboundView12.setOnClickListener(mCallback41);
            this.mboundView13.setOnClickListener(mCallback42);
            this.mboundView14.setOnClickListener(mCallback43);
            this.mboundView15.setOnClickListener(mCallback44);
            this.mboundView16.setOnClickListener(mCallback45);
            this.mboundView17.setOnClickListener(mCallback46);
            this.mboundView18.setOnClickListener(mCallback47);
            this.mboundView19.setOnClickListener(mCallback48);
            this.mboundView5.setOnClickListener(mCallback37);
            this.mboundView6.setOnClickListener(mCallback38);
            this.mboundView7.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // Loads the song avatar into img through the app's binding helper, passing a null
            // drawable for its third argument.
            com.mirelio.pishnava.utils.ContantBindAdapter.onLoad(this.img, viewmodelSongGetValueGetAvatar, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // Pushes the loading value into the included progress layout; it takes effect when
            // executeBindingsOn runs at the end of this pass.
            this.mboundView01.setLoading(viewmodelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelSectionStartTextGetValue);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView19, mboundView19AndroidDrawableIcPlaySmallMboundView19AndroidDrawableIcPause);
        }
        if ((dirtyFlags & 0x5820L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, playerviewmodelSongPositionTextAndPlayerviewmodelSongDurationTextGetValuePlayerviewmodelSongDurationTextAndPlayerviewmodelSongPositionTextGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelSectionEndTextGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelDiffTextGetValue);
        }
        // Text and color target the same view under separate masks, so a color-only change leaves
        // the text as it is.
        if ((dirtyFlags & 0x6040L) != 0) {

            com.mirelio.pishnava.smart.ui.createtone.CreateToneViewModel.setTextColor(this.mboundView9, viewmodelDiffTextColorGetValue);
        }
        // A player-model change sets both 0x5002 and 0x5200, so max and progress are both applied
        // in this order within one pass.
        if ((dirtyFlags & 0x5002L) != 0) {

            this.seekbar.setMax(playerviewmodelSongDurationGetValue);
        }
        if ((dirtyFlags & 0x5200L) != 0) {

            this.seekbar.setProgress(playerviewmodelSongPositionGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.selectBtn, viewmodelSelectSectionTextGetValue);
        }
        // Runs the include's pending bindings after this binding's own views are set.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirelio.pishnava.smart.ui.createtone.CreateToneViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // With no tone model set, every click is ignored, including play/pause, which goes to the
        // tone model rather than the player model.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            // Ids come from the constructor. Views 5 and 6 change the section end, 7 selects the
            // section, and 11 and 12 change the section start.
            switch(sourceId) {
                case 1: {
                    viewmodel.increaseEndSection();
                    break;
                }
                case 2: {
                    viewmodel.decreaseEndSection();
                    break;
                }
                case 3: {
                    viewmodel.sectionSelect();
                    break;
                }
                case 4: {
                    viewmodel.increaseStartSection();
                    break;
                }
                case 5: {
                    viewmodel.decreaseStartSection();
                    break;
                }
                // Ids 6 to 9 come from views 13 to 16 and pass +5, +3, -3 and -5 to seekTo
                // unchanged.
                case 6: {
                    viewmodel.seekTo(5);
                    break;
                }
                case 7: {
                    viewmodel.seekTo(3);
                    break;
                }
                case 8: {
                    viewmodel.seekTo(-3);
                    break;
                }
                case 9: {
                    viewmodel.seekTo(-5);
                    break;
                }
                // Ids 10 to 13 come from view 17, view 18, view 19 and btnSubmit, in that order.
                case 10: {
                    viewmodel.stop();
                    break;
                }
                case 11: {
                    viewmodel.getresetConfirm();
                    break;
                }
                case 12: {
                    viewmodel.playpause();
                    break;
                }
                case 13: {
                    viewmodel.submitTone();
                    break;
                }
            }
        }
    }

    /**
     * Uses the default binding component; delegates to the four-argument overload.
     */
    @NonNull
    public static FragmentCreateToneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCreateToneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_create_tone, optionally attaching it to root, and returns the binding
        // the framework creates for that layout.
        return android.databinding.DataBindingUtil.<FragmentCreateToneBinding>inflate(inflater, R.layout.fragment_create_tone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCreateToneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCreateToneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and binds directly, which runs the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_create_tone, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCreateToneBinding bind(@NonNull android.view.View view) {
        // Binds an existing view with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCreateToneBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's own tag; a view from any other layout, or one whose tag
        // was already cleared, fails here with a RuntimeException.
        if (!"layout/fragment_create_tone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The tag check passed; the constructor does the view lookup and schedules the first bind.
        return new FragmentCreateToneBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
