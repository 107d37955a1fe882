/*
 * Keeps the search screen's views in step with a SearchViewModel. It looks up the views once and
 * records each changed input as a bit in mDirtyFlags. On the next rebind, executeBindings pushes
 * only the affected values into the views. Observers on the view model, its listData list and its
 * isLoading boolean set those bits; the rebind then recomputes visibility for the empty-state
 * layout and progress bar and hands the list to the recycler. A click on the exit icon is routed
 * through the numbered click callback to the view model's onLeftIconClicked, and instances come
 * from the inflate or bind factories, which require the root to carry this layout's tag.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.search.SearchViewModel;

public class FragmentSearchBinding extends ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These four views are found by id and only kept as fields; indices 0 to 4 of the bindings
        // array hold the views the constructor later clears tags on.
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.search_button, 7);
        sViewsWithIds.put(R.id.search_edittext, 8);
    }

    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    public final ImageView searchButton;
    @NonNull
    public final EditText searchEdittext;
    @NonNull
    public final ImageView searchExit;
    /**
     * A single listener created with source id 1, so every exit click reaches
     * _internalCallbackOnClick with sourceId 1.
     */
    @Nullable
    private final View.OnClickListener searchExitCallback;
    @NonNull
    public final RecyclerView searchRecycler;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private SearchViewModel mViewmodel;

    // runtime
    private long mDirtyFlags = -0x1L;

    public FragmentSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed slots, matching the onFieldChange cases: 0 for listData,
        // 1 for the view model, 2 for isLoading.
        super(bindingComponent, root, 3);
        // Nine views in total, indexed 0 to 8; the casts below depend on these indices matching
        // the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[5];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Views located through their layout tag have it reset to null once they are stored; the
        // id-based ones keep theirs.
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.searchButton = (ImageView) bindings[7];
        this.searchEdittext = (EditText) bindings[8];
        this.searchExit = (ImageView) bindings[1];
        this.searchExit.setTag(null);
        this.searchRecycler = (RecyclerView) bindings[3];
        this.searchRecycler.setTag(null);
        this.toolbar = (Toolbar) bindings[6];
        setRootTag(root);
        // listeners
        searchExitCallback = new OnClickListener(this, 1);
        // Forces a first full pass so the views reflect the initial, possibly null, view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x10 alone is enough: every test in
                // executeBindings includes it (0x13, 0x1a, 0x16, 0x10), so for example 0x10 & 0x13
                // is nonzero and the list is re-read.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit counts, including the all-bindings bit set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((SearchViewModel) variable);
        }
        else {
            // Ids other than viewmodel return false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable SearchViewModel Viewmodel) {
        // Moves the slot 1 observer from the old view model to the new one, so its later property
        // changes arrive at onChangeViewmodel.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 sits in masks 0x13, 0x1a and 0x16, so replacing the view model re-reads the
            // list, the empty state and isLoading.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public SearchViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks the binding
        // dirty so a rebind is scheduled, while false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelListData((ObservableList<Object>) object, fieldId);
            case 1 :
                return onChangeViewmodel((SearchViewModel) object, fieldId);
            case 2 :
                return onChangeViewmodelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelListData(ObservableList<Object> ViewmodelListData, int fieldId) {
        // Only a BR._all notification counts here; any other field id returns false and leaves the
        // mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(SearchViewModel Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.empty) {
            // the viewmodel's "empty" property changed
            synchronized(this) {
                    // 0x8 appears only in mask 0x1a, so a change to empty refreshes just the
                    // empty-state layout, not the list or the progress bar.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(ObservableBoolean ViewmodelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 appears only in mask 0x16, so a loading change touches only the progress
                    // bar.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<Object> listDataGet = null;
        int emptyVisibility = 0;
        ObservableBoolean ViewmodelIsLoading = null;
        int loadingVisibility = 0;
        boolean emptyGet = false;
        // With no view model, every read below is skipped, so the list stays null and both
        // visibilities stay View.GONE.
        SearchViewModel viewmodel = mViewmodel;
        boolean viewmodelIsLoading = false;

        // 0x1f covers bits 0 to 4, the only bits anything sets from outside this method.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x13 = listData 0x1 | viewmodel 0x2 | all 0x10.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.listData
                            listDataGet = viewmodel.listData;
                        }
                    // Re-points slot 0 at the current list, or at null when there is no view
                    // model, so later list changes set bit 0x1 for the right list.
                    updateRegistration(0, listDataGet);
                }
                // 0x1a = viewmodel 0x2 | empty 0x8 | all 0x10; isEmpty() itself is not registered,
                // its changes arrive as the view model's BR.empty property.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.empty
                            emptyGet = viewmodel.isEmpty();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(emptyGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewmodel.empty ? View.VISIBLE : View.GONE
                        emptyVisibility = ((emptyGet) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x16 = viewmodel 0x2 | isLoading 0x4 | all 0x10.
                if ((dirtyFlags & 0x16L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.isLoading
                            ViewmodelIsLoading = viewmodel.isLoading;
                        }
                    // Slot 2 follows whichever ObservableBoolean the current view model exposes,
                    // so a replaced field is observed from now on.
                    updateRegistration(2, ViewmodelIsLoading);


                    // A missing isLoading field is treated as not loading, giving View.GONE.
                    if (ViewmodelIsLoading != null) {
                        // read viewmodel.isLoading.get()
                        viewmodelIsLoading = ViewmodelIsLoading.get();
                    }
                    if((dirtyFlags & 0x16L) != 0) {
                        if(viewmodelIsLoading) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewmodel.isLoading.get() ? View.VISIBLE : View.GONE
                        loadingVisibility = ((viewmodelIsLoading) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The empty-state layout is visible only while isEmpty() is true; for example a lone
            // 0x8 change gives 0x8 & 0x1a nonzero, so only this line runs among the view updates.
            this.linearLayout.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.progressBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the all-bindings bit reaches this line, so the listener is set on the first
            // pass and again after any invalidateAll.
            this.searchExit.setOnClickListener(searchExitCallback);
        }
        if ((dirtyFlags & 0x13L) != 0) {

                // The static adapter on SearchViewModel receives the recycler and the list, which
                // is null when no view model is set.
                SearchViewModel.setSongItems(this.searchRecycler, listDataGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        SearchViewModel viewmodel = mViewmodel;



        // The field is copied to a local first, so a clearing of mViewmodel between the check and
        // the call cannot cause a null dereference; clicks with no view model are dropped.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            // sourceId is not checked because the exit icon's listener is the only click callback
            // created here.
            viewmodel.onLeftIconClicked();
        }
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout, so the cast holds for
        // R.layout.fragment_search.
        return (FragmentSearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_search, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, proving it came from fragment_search; any other
        // view fails with a RuntimeException that shows the tag found.
        if (!"layout/fragment_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.mirelio.pishnava.databinding.FragmentSearchBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): viewmodel.listData
    flag 1 (0x2L): viewmodel
    flag 2 (0x4L): viewmodel.isLoading
    flag 3 (0x8L): viewmodel.empty
    flag 4 (0x10L): all bindings
    flag 5 (0x20L): viewmodel.isLoading.get() is false
    flag 6 (0x40L): viewmodel.isLoading.get() is true
    flag 7 (0x80L): viewmodel.empty is false
    flag 8 (0x100L): viewmodel.empty is true
!flag mapping */
}
