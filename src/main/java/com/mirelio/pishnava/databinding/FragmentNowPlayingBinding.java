/*
 * Connects the now-playing screen's views to two view models. The player view model's LiveData
 * fields drive the album art, title and artist, time labels, seek bar, queue list and toggle
 * icons, and the now-playing view model receives seek bar progress changes. A long bit mask
 * records which inputs changed: setters, LiveData change callbacks and invalidateAll set bits and
 * ask for a rebind, and executeBindings later takes the mask, reads only the affected values and
 * pushes them into the views. Button clicks go through numbered click listeners into one dispatch
 * method that calls the player view model, and the static inflate and bind methods build instances
 * from the fragment_now_playing layout.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mirelio.pishnava.R;

@SuppressWarnings("unchecked")
public class FragmentNowPlayingBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Always null: nothing is passed to mapBindings for included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views found by id rather than by expression, each with its index in the array
     * mapBindings returns; the constructor reads headerView, toolbar and detailView from these
     * slots 13, 14 and 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.detailView, 15);
    }
    // views
    @NonNull
    public final android.widget.ImageView albumArt;
    @NonNull
    public final android.widget.LinearLayout detailView;
    @NonNull
    public final android.widget.FrameLayout headerView;
    /**
     * Slot 0 of the bindings array, the outermost view of the layout; it is kept private, unlike
     * the other views.
     */
    @NonNull
    private final android.support.design.widget.CoordinatorLayout rootView;
    @NonNull
    public final android.widget.ImageButton next;
    @NonNull
    public final android.widget.ImageView playpausefloating;
    @NonNull
    public final android.widget.ImageButton previous;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerview;
    @NonNull
    public final android.widget.ImageButton repeat;
    @NonNull
    public final android.widget.ImageButton shuffle;
    @NonNull
    public final android.widget.TextView songArtist;
    @NonNull
    public final android.widget.TextView songDuration;
    @NonNull
    public final android.widget.TextView songElapsedTime;
    @NonNull
    public final android.support.v7.widget.AppCompatSeekBar songProgress;
    @NonNull
    public final android.widget.TextView songTitle;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingViewModel mViewmodel;
    @Nullable
    private com.mirelio.pishnava.player.SmartPlayerViewModel mPlayerviewmodel;
    // listeners
    private OnProgressChangedImpl mViewmodelOnProgressChanged;

    // internal vars
    private long mDirtyFlags = -1L;
    /**
     * Five click listeners, each built once with a fixed id that _internalCallbackOnClick switches
     * on: 1 play, 2 repeat, 3 next, 4 previous, 5 shuffle. Because they are final, attaching them
     * again on a full refresh never creates new objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    
    /**
     * Fills each final view field from the array mapBindings builds from the root, then creates
     * the click listeners and schedules the first full bind. The bind method has already checked
     * the root's tag before this runs.
     */
    public FragmentNowPlayingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of observable slots, matching the nine player view model LiveData
        // fields that executeBindings registers under local ids 0 to 8.
        super(bindingComponent, root, 9);
        // The array has 16 entries, one per view index 0 to 15, where index 0 is the root
        // CoordinatorLayout and 13 to 15 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.albumArt = (android.widget.ImageView) bindings[1];
        // Each view read from the array by index 0 to 12 has its tag cleared, except songProgress,
        // which is given a fixed string tag instead; the three views found by id keep their tags.
        this.albumArt.setTag(null);
        this.detailView = (android.widget.LinearLayout) bindings[15];
        this.headerView = (android.widget.FrameLayout) bindings[13];
        this.rootView = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.next = (android.widget.ImageButton) bindings[9];
        this.next.setTag(null);
        this.playpausefloating = (android.widget.ImageView) bindings[5];
        this.playpausefloating.setTag(null);
        this.previous = (android.widget.ImageButton) bindings[10];
        this.previous.setTag(null);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[12];
        this.recyclerview.setTag(null);
        this.repeat = (android.widget.ImageButton) bindings[8];
        this.repeat.setTag(null);
        this.shuffle = (android.widget.ImageButton) bindings[11];
        this.shuffle.setTag(null);
        this.songArtist = (android.widget.TextView) bindings[3];
        this.songArtist.setTag(null);
        this.songDuration = (android.widget.TextView) bindings[7];
        this.songDuration.setTag(null);
        this.songElapsedTime = (android.widget.TextView) bindings[6];
        this.songElapsedTime.setTag(null);
        this.songProgress = (android.support.v7.widget.AppCompatSeekBar) bindings[4];
        this.songProgress.setTag("tint_accent_color");
        this.songTitle = (android.widget.TextView) bindings[2];
        this.songTitle.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[14];
        // Stores this binding on the root view, so a later lookup for that root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must stay last: it sets the full-refresh bit and requests a rebind only after every view
        // field and callback exists, since executeBindings reads them all.
        invalidateAll();
    }

    /**
     * Forces the next binding pass to recompute every view and reattach the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it, which also discards the -1 the
                // field starts with. The single bit 0x800 is enough for a full refresh because
                // every section test in executeBindings includes it: 0xbff, 0xa01 through 0xb00,
                // 0xc00 and 0x800 itself.
                mDirtyFlags = 0x800L;
        }
        // The mask is written first so the scheduled pass is certain to see it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still unprocessed; executeBindings resets the mask to zero at
            // its start, so this turns false as soon as a pass has taken the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a layout variable by its id and returns false for ids this layout doesn't declare, so
     * the caller can tell the value was ignored. A value of the wrong type fails with
     * ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // playerviewmodel
        if (BR.playerviewmodel == variableId) {
            setPlayerviewmodel((com.mirelio.pishnava.player.SmartPlayerViewModel) variable);
        }
        // viewmodel
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x200, which every player section mask in executeBindings (0xa01 through 0xb00)
     * includes, so the next pass re-reads all nine LiveData fields from the new object and moves
     * each slot's observer onto them. With null, each slot is registered with null and the views
     * fall back: empty texts, seek bar maximum and progress 0, and the play, shuffle-off and
     * repeat-off icons.
     */
    public void setPlayerviewmodel(@Nullable com.mirelio.pishnava.player.SmartPlayerViewModel Playerviewmodel) {
        this.mPlayerviewmodel = Playerviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Lets observers of this binding learn that the variable changed before the rebind
        // happens.
        notifyPropertyChanged(BR.playerviewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.player.SmartPlayerViewModel getPlayerviewmodel() {
        return mPlayerviewmodel;
    }
    /**
     * Marks bit 0x400, which only the 0xc00 tests in executeBindings include, so a new view model
     * rewires just the seek bar progress listener and leaves every other view as it is.
     */
    public void setViewmodel(@Nullable com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Called when a LiveData registered in executeBindings changes; localFieldId is the slot given
     * to updateLiveDataRegistration, 0 to 8, and each slot's handler sets the mask bit of the same
     * number. A true result makes the binding request a rebind, while unknown slots return false
     * and nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayerviewmodelQueue((com.mirelio.pishnava.utils.livedata.NonNullLiveData<com.mirelio.pishnava.player.QueueEntity>) object, fieldId);
            case 1 :
                return onChangePlayerviewmodelSongDuration((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangePlayerviewmodelPlayerdata((android.arch.lifecycle.MutableLiveData<com.mirelio.pishnava.player.ASong>) object, fieldId);
            case 3 :
                return onChangePlayerviewmodelIsPlay((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePlayerviewmodelSongDurationText((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePlayerviewmodelShuffle((com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePlayerviewmodelSongPosition((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangePlayerviewmodelSongPositionText((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePlayerviewmodelRepeat((com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, the queue: LiveData updates arrive with BR._all, which marks bit 0x1 so the next
     * pass refreshes the RecyclerView items; any other field id is ignored.
     */
    private boolean onChangePlayerviewmodelQueue(com.mirelio.pishnava.utils.livedata.NonNullLiveData<com.mirelio.pishnava.player.QueueEntity> PlayerviewmodelQueue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, song duration: bit 0x2 leads to a new seek bar maximum.
     */
    private boolean onChangePlayerviewmodelSongDuration(android.arch.lifecycle.MutableLiveData<java.lang.Integer> PlayerviewmodelSongDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the current song: bit 0x4 refreshes album art, title and artist together.
     */
    private boolean onChangePlayerviewmodelPlayerdata(android.arch.lifecycle.MutableLiveData<com.mirelio.pishnava.player.ASong> PlayerviewmodelPlayerdata, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, play state: bit 0x8 swaps the play/stop icon.
     */
    private boolean onChangePlayerviewmodelIsPlay(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> PlayerviewmodelIsPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: bit 0x10 refreshes the duration label.
     */
    private boolean onChangePlayerviewmodelSongDurationText(android.arch.lifecycle.MutableLiveData<java.lang.String> PlayerviewmodelSongDurationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: bit 0x20 swaps the shuffle icon.
     */
    private boolean onChangePlayerviewmodelShuffle(com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Boolean> PlayerviewmodelShuffle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, song position: bit 0x40 moves the seek bar progress.
     */
    private boolean onChangePlayerviewmodelSongPosition(android.arch.lifecycle.MutableLiveData<java.lang.Integer> PlayerviewmodelSongPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: bit 0x80 refreshes the elapsed-time label.
     */
    private boolean onChangePlayerviewmodelSongPositionText(android.arch.lifecycle.MutableLiveData<java.lang.String> PlayerviewmodelSongPositionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: bit 0x100 swaps the repeat icon.
     */
    private boolean onChangePlayerviewmodelRepeat(com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Boolean> PlayerviewmodelRepeat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two phases: it first reads values from the view models for each
     * dirty group, re-registering LiveData observers as it goes, and then writes those values into
     * the views. Each group is guarded by a mask that joins its own bit with 0x200 (player view
     * model replaced) and 0x800 (full refresh).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so every section of this pass works on the same objects
        // even if a setter replaces them meanwhile.
        com.mirelio.pishnava.player.SmartPlayerViewModel playerviewmodel = mPlayerviewmodel;
        com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingViewModel viewmodel = mViewmodel;
        // Every read value starts as null, false or 0, so a section that meets a null link keeps
        // that default; views are written only when their section's bits are set.
        java.lang.String playerviewmodelPlayerdataSingerName = null;
        java.lang.String playerviewmodelPlayerdataFeatureAvatar = null;
        java.lang.String playerviewmodelPlayerdataName = null;
        com.mirelio.pishnava.player.ASong playerviewmodelPlayerdataGetValue = null;
        android.graphics.drawable.Drawable playpausefloatingDrawable = null;
        android.graphics.drawable.Drawable shuffleDrawable = null;
        android.graphics.drawable.Drawable repeatDrawable = null;
        java.lang.Boolean playerviewmodelIsPlayGetValue1 = null;
        boolean playerviewmodelIsPlayGetValue = false;
        java.lang.Boolean playerviewmodelShuffleGetValue = null;
        boolean playerviewmodelShuffleGetValue1 = false;
        java.lang.Boolean playerviewmodelRepeatGetValue = null;
        boolean playerviewmodelRepeatGet = false;
        com.mirelio.pishnava.player.QueueEntity playerviewmodelQueueGetValue = null;
        java.util.List<com.mirelio.pishnava.player.ASong> playerviewmodelQueueGetValueGetList = null;
        java.lang.Integer playerviewmodelSongDurationValue = null;
        int playerviewmodelSongDurationGetValue = 0;
        java.lang.Integer playerviewmodelSongPositionValue = null;
        int playerviewmodelSongPositionGetValue = 0;
        java.lang.String playerviewmodelSongDurationTextGetValue = null;
        java.lang.String playerviewmodelSongPositionTextGetValue = null;
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<com.mirelio.pishnava.player.QueueEntity> playerviewmodelQueue = null;
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Boolean> playerviewmodelShuffle = null;
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Boolean> playerviewmodelRepeat = null;
        android.arch.lifecycle.MutableLiveData<com.mirelio.pishnava.player.ASong> playerviewmodelPlayerdata = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> playerviewmodelSongDurationText = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> playerviewmodelSongPositionText = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> playerviewmodelSongDuration = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> playerviewmodelSongPosition = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> playerviewmodelIsPlay = null;
        OnProgressChangedImpl viewmodelOnSeekBarChanged = null;

        // 0xbff covers bits 0x1 to 0x200 plus 0x800, so bit 0x400 alone skips this block. For
        // example, a shuffle change sets only 0x20, which passes here and then enters only the
        // 0xa20 section below.
        if ((dirtyFlags & 0xbffL) != 0) {


            if ((dirtyFlags & 0xa01L) != 0) {

                    if (playerviewmodel != null) {
                        // read playerviewmodel.queue
                        playerviewmodelQueue = playerviewmodel.getQueue();
                    }
                    // Registration runs whenever this section does, so slot 0 follows whatever
                    // queue LiveData the current view model returns; a null view model registers
                    // null and nothing is observed there.
                    updateLiveDataRegistration(0, playerviewmodelQueue);

                if (playerviewmodelQueue != null) {
                    // read playerviewmodel.queue.getValue()
                    playerviewmodelQueueGetValue = playerviewmodelQueue.getValue();
                }


                // A null queue value leaves the list null, and setItems below receives null.
                if (playerviewmodelQueueGetValue != null) {
                    // read playerviewmodel.queue.getValue().getList()
                    playerviewmodelQueueGetValueGetList = playerviewmodelQueueGetValue.getList();
                }
            }
            if ((dirtyFlags & 0xa02L) != 0) {


                    if (playerviewmodel != null) {
                        // read playerviewmodel.songDuration
                        playerviewmodelSongDuration = playerviewmodel.getSongDuration();
                    }
                    updateLiveDataRegistration(1, playerviewmodelSongDuration);


                // A null duration, or a null view model, unboxes to 0, giving the seek bar a
                // maximum of 0.
                if (playerviewmodelSongDuration != null) {
                    // read playerviewmodel.songDuration.getValue()
                    playerviewmodelSongDurationValue = playerviewmodelSongDuration.getValue();
                }


                // read safeUnbox(playerviewmodel.songDuration.getValue())
                playerviewmodelSongDurationGetValue = android.databinding.ViewDataBinding.safeUnbox(playerviewmodelSongDurationValue);
            }
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (playerviewmodel != null) {
                        // read playerviewmodel.playerdata
                        playerviewmodelPlayerdata = playerviewmodel.getPlayerdata();
                    }
                    updateLiveDataRegistration(2, playerviewmodelPlayerdata);

                // The album art URL, song name and singer name all come from one ASong value; if
                // it or the view model is null, all three stay null.
                if (playerviewmodelPlayerdata != null) {
                    // read playerviewmodel.playerdata.getValue()
                    playerviewmodelPlayerdataGetValue = playerviewmodelPlayerdata.getValue();
                }




                if (playerviewmodelPlayerdataGetValue != null) {
                    // read playerviewmodel.playerdata.getValue().featureAvatar
                    playerviewmodelPlayerdataFeatureAvatar = playerviewmodelPlayerdataGetValue.getFeatureAvatar();
                    // read playerviewmodel.playerdata.getValue().name
                    playerviewmodelPlayerdataName = playerviewmodelPlayerdataGetValue.getName();
                    // read playerviewmodel.playerdata.getValue().singerName
                    playerviewmodelPlayerdataSingerName = playerviewmodelPlayerdataGetValue.getSingerName();
                }
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (playerviewmodel != null) {
                        // read playerviewmodel.isPlay
                        playerviewmodelIsPlay = playerviewmodel.isPlay();
                    }
                    updateLiveDataRegistration(3, playerviewmodelIsPlay);

                // A null play state unboxes to false, so the stop icon shows only for true and the
                // small play icon in every other case.
                if (playerviewmodelIsPlay != null) {
                    // read playerviewmodel.isPlay.getValue()
                    playerviewmodelIsPlayGetValue1 = playerviewmodelIsPlay.getValue();
                }


                // read safeUnbox(playerviewmodel.isPlay.getValue())
                playerviewmodelIsPlayGetValue = android.databinding.ViewDataBinding.safeUnbox(playerviewmodelIsPlayGetValue1);
                if((dirtyFlags & 0xa08L) != 0) {
                    if(playerviewmodelIsPlayGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read isPlay ? @drawable/ic_stop_white : @drawable/ic_play_small
                    playpausefloatingDrawable = android.databinding.ViewDataBinding.getDrawableFromResource(playpausefloating, playerviewmodelIsPlayGetValue ? R.drawable.ic_stop_white : R.drawable.ic_play_small);
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (playerviewmodel != null) {
                        // read playerviewmodel.songDurationText
                        playerviewmodelSongDurationText = playerviewmodel.getSongDurationText();
                    }
                    updateLiveDataRegistration(4, playerviewmodelSongDurationText);

                if (playerviewmodelSongDurationText != null) {
                    // read playerviewmodel.songDurationText.getValue()
                    playerviewmodelSongDurationTextGetValue = playerviewmodelSongDurationText.getValue();
                }
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (playerviewmodel != null) {
                        // read playerviewmodel.shuffle
                        playerviewmodelShuffle = playerviewmodel.getShuffle();
                    }
                    updateLiveDataRegistration(5, playerviewmodelShuffle);

                // A null or false shuffle value selects ic_shuffle_off.
                if (playerviewmodelShuffle != null) {
                    // read playerviewmodel.shuffle.getValue()
                    playerviewmodelShuffleGetValue = playerviewmodelShuffle.getValue();
                }


                // read safeUnbox(playerviewmodel.shuffle.getValue())
                playerviewmodelShuffleGetValue1 = android.databinding.ViewDataBinding.safeUnbox(playerviewmodelShuffleGetValue);
                if((dirtyFlags & 0xa20L) != 0) {
                    if(playerviewmodelShuffleGetValue1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read shuffle ? @drawable/ic_shuffle : @drawable/ic_shuffle_off
                    shuffleDrawable = android.databinding.ViewDataBinding.getDrawableFromResource(shuffle, playerviewmodelShuffleGetValue1 ? R.drawable.ic_shuffle : R.drawable.ic_shuffle_off);
            }
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (playerviewmodel != null) {
                        // read playerviewmodel.songPosition
                        playerviewmodelSongPosition = playerviewmodel.getSongPosition();
                    }
                    updateLiveDataRegistration(6, playerviewmodelSongPosition);

                // A null position unboxes to 0, which puts the seek bar at its start.
                if (playerviewmodelSongPosition != null) {
                    // read playerviewmodel.songPosition.getValue()
                    playerviewmodelSongPositionValue = playerviewmodelSongPosition.getValue();
                }


                // read safeUnbox(playerviewmodel.songPosition.getValue())
                playerviewmodelSongPositionGetValue = android.databinding.ViewDataBinding.safeUnbox(playerviewmodelSongPositionValue);
            }
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (playerviewmodel != null) {
                        // read playerviewmodel.songPositionText
                        playerviewmodelSongPositionText = playerviewmodel.getSongPositionText();
                    }
                    updateLiveDataRegistration(7, playerviewmodelSongPositionText);

                if (playerviewmodelSongPositionText != null) {
                    // read playerviewmodel.songPositionText.getValue()
                    playerviewmodelSongPositionTextGetValue = playerviewmodelSongPositionText.getValue();
                }
            }
            // 0xb00 is 0x800, 0x200 and the repeat bit 0x100; a null or false value selects
            // ic_repeat_off.
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (playerviewmodel != null) {
                        // read playerviewmodel.repeat
                        playerviewmodelRepeat = playerviewmodel.getRepeat();
                    }
                    updateLiveDataRegistration(8, playerviewmodelRepeat);

                if (playerviewmodelRepeat != null) {
                    // read playerviewmodel.repeat.getValue()
                    playerviewmodelRepeatGetValue = playerviewmodelRepeat.getValue();
                }


                // read safeUnbox(playerviewmodel.repeat.getValue())
                playerviewmodelRepeatGet = android.databinding.ViewDataBinding.safeUnbox(playerviewmodelRepeatGetValue);
                if((dirtyFlags & 0xb00L) != 0) {
                    if(playerviewmodelRepeatGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read repeat ? @drawable/ic_repeat : @drawable/ic_repeat_off
                    repeatDrawable = android.databinding.ViewDataBinding.getDrawableFromResource(repeat, playerviewmodelRepeatGet ? R.drawable.ic_repeat : R.drawable.ic_repeat_off);
            }
        }
        // Seek listener group: it runs only for bit 0x400 or 0x800, so replacing the player view
        // model leaves the listener untouched.
        if ((dirtyFlags & 0xc00L) != 0) {

                // read viewmodel != null ? viewmodel::onSeekBarChanged : null
            if (viewmodel != null) {
                // One adapter object is kept and retargeted through setValue instead of being
                // rebuilt on each pass. With a null view model the local stays null and the seek
                // bar is given no progress listener.
                if (mViewmodelOnProgressChanged == null) {
                    mViewmodelOnProgressChanged = new OnProgressChangedImpl();
                }
                viewmodelOnSeekBarChanged = mViewmodelOnProgressChanged.setValue(viewmodel);
            }
        }
        // Write phase: each block repeats its read-phase mask, so a view is touched only when its
        // inputs may have changed.
        if ((dirtyFlags & 0xa04L) != 0) {

            com.mirelio.pishnava.utils.ContantBindAdapter.onLoad(this.albumArt, playerviewmodelPlayerdataFeatureAvatar, (android.graphics.drawable.Drawable)null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.songArtist, playerviewmodelPlayerdataSingerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.songTitle, playerviewmodelPlayerdataName);
        }
        // Click listeners are attached only on a full refresh. They need no rewiring when the
        // player view model changes, because _internalCallbackOnClick reads mPlayerviewmodel at
        // the time of the click.
        if ((dirtyFlags & 0x800L) != 0) {

            this.next.setOnClickListener(mCallback3);
            this.playpausefloating.setOnClickListener(mCallback1);
            this.previous.setOnClickListener(mCallback4);
            this.repeat.setOnClickListener(mCallback2);
            this.shuffle.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playpausefloating, playpausefloatingDrawable);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            // The queue's list goes with the RecyclerView to a static method on
            // NowPlayingViewModel.
            com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingViewModel.setItems(this.recyclerview, playerviewmodelQueueGetValueGetList);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.repeat, repeatDrawable);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.shuffle, shuffleDrawable);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.songDuration, playerviewmodelSongDurationTextGetValue);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.songElapsedTime, playerviewmodelSongPositionTextGetValue);
        }
        // Max and progress have separate bits, so a position tick (0x40) leaves the maximum alone.
        // When both are dirty, the maximum is written first so the progress isn't limited by the
        // old value: with an old max of 0, a new duration of 180000 and a position of 5000,
        // setting progress first would hold it at 0.
        if ((dirtyFlags & 0xa02L) != 0) {

            this.songProgress.setMax(playerviewmodelSongDurationGetValue);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.songProgress, playerviewmodelSongPositionGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Only the progress callback is supplied; start and stop tracking and the inverse
            // binding listener are passed as null.
            android.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.songProgress, (android.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (android.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, viewmodelOnSeekBarChanged, (android.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // playerviewmodel
        com.mirelio.pishnava.player.SmartPlayerViewModel playerviewmodel = mPlayerviewmodel;
        // playerviewmodel != null
        boolean playerviewmodelJavaLangObjectNull = false;



        // Dispatches on the id each listener was built with. A click while no player view model is
        // set does nothing, and an id outside 1 to 5 matches no case.
        switch(sourceId) {
            case 2: {
                playerviewmodelJavaLangObjectNull = (playerviewmodel) != (null);
                if (playerviewmodelJavaLangObjectNull) {
                    playerviewmodel.repeat();
                }
                break;
            }
            case 4: {
                playerviewmodelJavaLangObjectNull = (playerviewmodel) != (null);
                if (playerviewmodelJavaLangObjectNull) {
                    playerviewmodel.previous();
                }
                break;
            }
            case 3: {
                playerviewmodelJavaLangObjectNull = (playerviewmodel) != (null);
                if (playerviewmodelJavaLangObjectNull) {
                    playerviewmodel.next();
                }
                break;
            }
            case 5: {
                playerviewmodelJavaLangObjectNull = (playerviewmodel) != (null);
                if (playerviewmodelJavaLangObjectNull) {
                    playerviewmodel.shuffle();
                }
                break;
            }
            case 1: {
                playerviewmodelJavaLangObjectNull = (playerviewmodel) != (null);
                if (playerviewmodelJavaLangObjectNull) {
                    playerviewmodel.play();
                }
                break;
            }
        }
    }
    /**
     * Inflates fragment_now_playing under the given parent using the default binding component.
     */
    @NonNull
    public static FragmentNowPlayingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNowPlayingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this binding class for
        // fragment_now_playing.
        return (FragmentNowPlayingBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_now_playing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNowPlayingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so no parent layout parameters are applied, and then checks and
     * wraps the result through bind.
     */
    @NonNull
    public static FragmentNowPlayingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_now_playing, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentNowPlayingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNowPlayingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag isn't the one this layout's root carries, for example the
        // root of another layout, with a RuntimeException naming the tag found. A null tag also
        // fails, because equals on the string literal returns false for null.
        if (!"layout/fragment_now_playing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNowPlayingBinding(bindingComponent, view);
    }

    // Forwards seek bar progress changes to the bound NowPlayingViewModel
    public static class OnProgressChangedImpl implements android.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
        /**
         * The view model that receives progress events; it is replaced on each pass that runs the
         * 0xc00 group with a non-null view model.
         */
        private com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingViewModel value;

        /**
         * Returns this for a non-null target and null otherwise, so the result can be passed
         * straight on as an optional listener.
         */
        public OnProgressChangedImpl setValue(com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
            // Passes the seek bar, the new progress and whether the user caused the change on
            // unchanged.
            this.value.onSeekBarChanged(seekBar, progress, fromUser);
        }
    }
    /* flag mapping
        flag 0 (0x1L): playerviewmodel.queue
        flag 1 (0x2L): playerviewmodel.songDuration
        flag 2 (0x4L): playerviewmodel.playerdata
        flag 3 (0x8L): playerviewmodel.isPlay
        flag 4 (0x10L): playerviewmodel.songDurationText
        flag 5 (0x20L): playerviewmodel.shuffle
        flag 6 (0x40L): playerviewmodel.songPosition
        flag 7 (0x80L): playerviewmodel.songPositionText
        flag 8 (0x100L): playerviewmodel.repeat
        flag 9 (0x200L): playerviewmodel
        flag 10 (0x400L): viewmodel
        flag 11 (0x800L): all (listeners)
        flag 12 (0x1000L): shuffle off
        flag 13 (0x2000L): shuffle on
        flag 14 (0x4000L): not playing
        flag 15 (0x8000L): playing
        flag 16 (0x10000L): repeat off
        flag 17 (0x20000L): repeat on
    flag mapping end*/
}
