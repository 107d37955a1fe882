/*
 * Binds one card of the item_list_tone layout to an ItemToneViewModel. The card shows a feature
 * image loaded from a URL with a placeholder, a title, an artist image and the artist's name. A
 * click on the inner layout is forwarded to the view model's onClicked. The view model itself is
 * observed, so each named property change sets its own dirty bit and executeBindings refreshes
 * only the views that depend on it. Replacing the view model or calling invalidateAll refreshes
 * every view, but only the full refresh also attaches the click listener.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.home.ItemToneViewModel;
import com.mirelio.pishnava.utils.ContantBindAdapter;

public class ItemListToneBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private ItemToneViewModel mViewmodel;
    /**
     * Bit 1 means the view model was replaced or BR._all fired. Bit 2 is featureAvatar, 4 is
     * title, 8 is artistAvatarUrl, 16 is artistName and 32 is a full refresh; 63 covers all six.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @Nullable
    private final View.OnClickListener mCallback70;

    public ItemListToneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // With sViewsWithIds null, all six views, root included, are located by their binding
        // tags, which the following setTag(null) calls clear.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (ImageView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (ImageView)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag((Object)null);
        this.setRootTag(root);
        // Source id 1 identifies this callback; a click on the view it is set on calls back into
        // _internalCallbackOnClick.
        this.mCallback70 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone satisfies every mask in executeBindings, because each mask includes it.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            this.setViewmodel((ItemToneViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewmodel(@Nullable ItemToneViewModel Viewmodel) {
        // Moves the slot 0 observer from the old view model to the new one before storing it.
        // After that, property changes on a replaced model stop marking this binding dirty.
        this.updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public ItemToneViewModel getViewmodel() {
        return this.mViewmodel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local field id 0 is the view model registered in setViewmodel.
                return this.onChangeViewmodel((ItemToneViewModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewmodel(ItemToneViewModel Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            // Each recognised property maps to one bit. An unknown field id returns false, so no
            // rebind is requested.
            if (fieldId == BR.featureAvatar) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            }

            if (fieldId == BR.title) {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            }

            if (fieldId == BR.artistAvatarUrl) {
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                    return true;
                }
            }

            if (fieldId == BR.artistName) {
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ItemToneViewModel viewmodel = this.mViewmodel;
        String viewmodelTitle = null;
        String viewmodelFeatureAvatar = null;
        String viewmodelArtistAvatarUrl = null;
        String viewmodelArtistName = null;
        if ((dirtyFlags & 63L) != 0L) {
            // A property is read only when its own bit, the view model bit 1 or the full-refresh
            // bit 32 is set. For example, an artistName change gives flags 16: 16 & 49 = 16, so
            // the name is read, while 16 & 35 = 0, so the feature image is left alone. With no
            // view model, every value stays null and null is passed on.
            if ((dirtyFlags & 49L) != 0L && viewmodel != null) {
                viewmodelArtistName = viewmodel.getArtistName();
            }

            if ((dirtyFlags & 35L) != 0L && viewmodel != null) {
                viewmodelFeatureAvatar = viewmodel.getFeatureAvatar();
            }

            if ((dirtyFlags & 41L) != 0L && viewmodel != null) {
                viewmodelArtistAvatarUrl = viewmodel.getArtistAvatarUrl();
            }

            if ((dirtyFlags & 37L) != 0L && viewmodel != null) {
                viewmodelTitle = viewmodel.getTitle();
            }
        }

        if ((dirtyFlags & 32L) != 0L) {
            // The listener is attached only on a full refresh. The callback reads mViewmodel at
            // click time, so swapping view models needs no reattach.
            this.mboundView1.setOnClickListener(this.mCallback70);
        }

        if ((dirtyFlags & 35L) != 0L) {
            // The feature image gets the albumplaceholder drawable as its fallback, whereas the
            // artist image below is loaded with a null one.
            ContantBindAdapter.onLoad(this.mboundView2, viewmodelFeatureAvatar, getDrawableFromResource(this.mboundView2, R.drawable.albumplaceholder));
        }

        if ((dirtyFlags & 37L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, viewmodelTitle);
        }

        if ((dirtyFlags & 41L) != 0L) {
            ContantBindAdapter.onLoad(this.mboundView4, viewmodelArtistAvatarUrl, (Drawable)null);
        }

        if ((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, viewmodelArtistName);
        }

    }

    /**
     * sourceId is not checked, because only one callback exists here. A click while no view model
     * is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ItemToneViewModel viewmodel = this.mViewmodel;
        boolean viewmodelNotNull = viewmodel != null;
        if (viewmodelNotNull) {
            viewmodel.onClicked();
        }

    }

    @NonNull
    public static ItemListToneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListToneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so the cast matches
        // item_list_tone.
        return (ItemListToneBinding)DataBindingUtil.inflate(inflater, R.layout.item_list_tone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemListToneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListToneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.item_list_tone, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemListToneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListToneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from item_list_tone fails here, including one with a null tag.
        if (!"layout/item_list_tone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemListToneBinding(bindingComponent, view);
        }
    }
}
