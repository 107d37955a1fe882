/*
 * Binds the category fragment layout to three variables. A ListCategoryViewModel supplies the
 * category list. A CategoryViewModel supplies the tone list and loading state and handles the back
 * button. A SmartPlayerViewModel is passed on to the included player bar. Two included layouts
 * have their own bindings, which this binding invalidates, checks for pending work, gives the
 * lifecycle owner to, and rebinds at the end of each of its own passes. Setters and observer
 * callbacks only set bits in mDirtyFlags and ask for a rebind; executeBindings takes the bits and
 * updates only the views they select.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentCategoryBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes the layouts included in this one; 10 is the number of binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 2, the RelativeLayout, includes progress_layout and bottom_player_controller_smart,
        // whose bindings go into slots 5 and 6.
        sIncludes.setIncludes(2, 
            new String[] {"progress_layout", "bottom_player_controller_smart"},
            new int[] {5, 6},
            new int[] {com.mirelio.pishnava.R.layout.progress_layout,
                com.mirelio.pishnava.R.layout.bottom_player_controller_smart});
        // The app bar, toolbar and title have ids but no expressions and are found by id into
        // slots 7, 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirelio.pishnava.R.id.app_bar, 7);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.toolbar, 8);
        sViewsWithIds.put(com.mirelio.pishnava.R.id.title, 9);
    }

    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.widget.ImageView backBtn;
    /**
     * Binding of the included player bar; it receives playerviewmodel and runs after this
     * binding's own pass.
     */
    @Nullable
    public final BottomPlayerControllerSmartBinding bottomLayout;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Binding of the included progress layout; it receives the view model's isLoading value
     * through setLoading.
     */
    @Nullable
    private final com.mirelio.pishnava.databinding.ProgressLayoutBinding mboundView21;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerCategories;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerSings;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private com.mirelio.pishnava.home.ListCategoryViewModel mCatModel;
    /**
     * Not observed here; a new value is only forwarded to bottomLayout.
     */
    @Nullable
    private com.mirelio.pishnava.player.SmartPlayerViewModel mPlayerviewmodel;
    /**
     * Not observed as a whole; its tones and isLoading LiveData are registered during
     * executeBindings, and back clicks call its back method.
     */
    @Nullable
    private com.mirelio.pishnava.category.CategoryViewModel mViewmodel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback66;
    /**
     * Bits are 0x1 tones, 0x2 catModel as a whole, 0x4 bottomLayout, 0x8 isLoading, 0x10 player
     * model, 0x20 view model, 0x40 catModel.listData and 0x80 full refresh; it is -1 until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentCategoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observer slots: 0 tones, 1 catModel, 2 bottomLayout and 3 isLoading, the same ids
        // as the cases in onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[7];
        this.backBtn = (android.widget.ImageView) bindings[1];
        this.backBtn.setTag(null);
        this.bottomLayout = (com.mirelio.pishnava.databinding.BottomPlayerControllerSmartBinding) bindings[6];
        // Links the included binding to this one as a child.
        setContainedBinding(this.bottomLayout);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.mirelio.pishnava.databinding.ProgressLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.recyclerCategories = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerCategories.setTag(null);
        this.recyclerSings = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerSings.setTag(null);
        this.title = (android.widget.TextView) bindings[9];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[8];
        setRootTag(root);
        // listeners
        mCallback66 = new OnClickListener(this, 1);
        // The click listener already exists here, so the first rebind can attach it to backBtn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone covers every mask in executeBindings: 0xc2, 0xa1, 0xa8, 0x80 and 0x90.
            mDirtyFlags = 0x80L;
        }
        // Both included bindings are refreshed too, so a full refresh reaches the progress layout
        // and the player bar.
        mboundView21.invalidateAll();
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
        // Pending work in either included binding counts, because they are rebound only through
        // this binding's pass.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known id goes to its typed setter; an object of the wrong type fails the cast, and
        // an unknown id gives false.
        if (BR.playerviewmodel == variableId) {
            setPlayerviewmodel((com.mirelio.pishnava.player.SmartPlayerViewModel) variable);
        }
        else if (BR.catModel == variableId) {
            setCatModel((com.mirelio.pishnava.home.ListCategoryViewModel) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.mirelio.pishnava.category.CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlayerviewmodel(@Nullable com.mirelio.pishnava.player.SmartPlayerViewModel Playerviewmodel) {
        this.mPlayerviewmodel = Playerviewmodel;
        synchronized (this) {
            // Bit 0x10 is only in the 0x90 mask, so a new player model refreshes bottomLayout and
            // nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.playerviewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.player.SmartPlayerViewModel getPlayerviewmodel() {
        return mPlayerviewmodel;
    }
    public void setCatModel(@Nullable com.mirelio.pishnava.home.ListCategoryViewModel CatModel) {
        // Unlike the other two variables, catModel is watched as an Observable in slot 1, so its
        // property changes come back through onChangeCatModel; passing null drops that watch.
        updateRegistration(1, CatModel);
        this.mCatModel = CatModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.catModel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.home.ListCategoryViewModel getCatModel() {
        return mCatModel;
    }
    public void setViewmodel(@Nullable com.mirelio.pishnava.category.CategoryViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x20 is in the 0xa1 and 0xa8 masks, so a new view model refreshes both the tone
            // list and the loading state.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.mirelio.pishnava.category.CategoryViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so LiveData in the included layouts is observed with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot; true means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTones((android.arch.lifecycle.MutableLiveData<java.util.List<com.mirelio.pishnava.data.entity.Tone>>) object, fieldId);
            case 1 :
                return onChangeCatModel((com.mirelio.pishnava.home.ListCategoryViewModel) object, fieldId);
            case 2 :
                return onChangeBottomLayout((com.mirelio.pishnava.databinding.BottomPlayerControllerSmartBinding) object, fieldId);
            case 3 :
                return onChangeViewmodelIsLoading((com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTones(android.arch.lifecycle.MutableLiveData<java.util.List<com.mirelio.pishnava.data.entity.Tone>> ViewmodelTones, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeCatModel(com.mirelio.pishnava.home.ListCategoryViewModel CatModel, int fieldId) {
        // A whole-object change sets 0x2 and a listData property change sets 0x40; both are in the
        // 0xc2 mask, so either one refills only the category list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        else if (fieldId == BR.listData) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.mirelio.pishnava.databinding.BottomPlayerControllerSmartBinding BottomLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer> ViewmodelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Reading and clearing under the lock means a change arriving during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirelio.pishnava.player.SmartPlayerViewModel playerviewmodel = mPlayerviewmodel;
        com.mirelio.pishnava.home.ListCategoryViewModel catModel = mCatModel;
        com.mirelio.pishnava.category.CategoryViewModel viewmodel = mViewmodel;
        java.util.List<com.mirelio.pishnava.data.entity.Tone> viewmodelTonesGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.mirelio.pishnava.data.entity.Tone>> viewmodelTones = null;
        java.lang.Integer viewmodelIsLoadingGetValue = null;
        java.util.List catModelListData = null;
        com.mirelio.pishnava.utils.livedata.NonNullLiveData<java.lang.Integer> viewmodelIsLoading = null;

        // catModel.listData is read through a plain getter, not a LiveData; its updates arrive as
        // catModel property notifications.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (catModel != null) {
                    // read catModel.listData
                    catModelListData = catModel.getListData();
                }
        }
        // Registering slot 0 on each pass follows the current view model's tones; a null model
        // drops the observer and the tone list receives null.
        if ((dirtyFlags & 0xa1L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.tones
                    viewmodelTones = viewmodel.getTones();
                }
                updateLiveDataRegistration(0, viewmodelTones);


                if (viewmodelTones != null) {
                    // read viewmodel.tones.getValue()
                    viewmodelTonesGetValue = viewmodelTones.getValue();
                }
        }
        // With a null model or null value, the progress layout receives null through setLoading.
        if ((dirtyFlags & 0xa8L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isLoading
                    viewmodelIsLoading = viewmodel.isLoading();
                }
                updateLiveDataRegistration(3, viewmodelIsLoading);


                if (viewmodelIsLoading != null) {
                    // read viewmodel.isLoading.getValue()
                    viewmodelIsLoadingGetValue = viewmodelIsLoading.getValue();
                }
        }
        // mCallback66 never changes, so the listener is attached only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.backBtn.setOnClickListener(mCallback66);
        }
        // 0x90 is full refresh or a new player model.
        if ((dirtyFlags & 0x90L) != 0) {

            this.bottomLayout.setPlayerviewmodel(playerviewmodel);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.mboundView21.setLoading(viewmodelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.mirelio.pishnava.home.ListCategoryViewModel.setItems(this.recyclerCategories, catModelListData);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.mirelio.pishnava.category.CategoryViewModel.setItems(this.recyclerSings, viewmodelTonesGetValue);
        }
        // The included bindings run after this pass has given them their new variables, so they
        // show those values in the same frame.
        executeBindingsOn(mboundView21);
        executeBindingsOn(bottomLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.mirelio.pishnava.category.CategoryViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // sourceId is not checked because the back button's listener, built with id 1, is the only
        // one; mViewmodel is read at click time, so a click while it is null does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.back();
        }
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the tag check in bind still applies.
        return bind(inflater.inflate(com.mirelio.pishnava.R.layout.fragment_category, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns the
        // binding built for it.
        return android.databinding.DataBindingUtil.<FragmentCategoryBinding>inflate(inflater, com.mirelio.pishnava.R.layout.fragment_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCategoryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's is rejected before any of its children are
        // cast.
        if (!"layout/fragment_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCategoryBinding(bindingComponent, view);
    }
}
