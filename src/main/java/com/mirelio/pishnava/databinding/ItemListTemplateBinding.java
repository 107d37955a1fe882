/*
 * Binds one row of the item_list_template layout to an ItemTemplateViewModel. The radio button
 * shows the template's name and a checked state, a text view shows getDesc, and the delete icon is
 * shown or hidden from the same status. Setting the view model, or a change in its observed
 * template field, sets a dirty bit and requests a rebind. executeBindings then reads the current
 * TemplateItem and pushes all four values together. info and playBtn are only mapped; they get no
 * data here.
 */
package com.mirelio.pishnava.databinding;

import com.mirelio.pishnava.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.TemplateItem;
import com.mirelio.pishnava.smart.ui.home.ItemTemplateViewModel;

public class ItemListTemplateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private ItemTemplateViewModel mViewmodel;
    /**
     * Bit 1 means the observed template field changed, bit 2 means the view model was replaced,
     * and bit 4 means a full refresh from invalidateAll. executeBindings treats any of them (mask
     * 7) as a reason to rebind everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final ImageView info;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final ImageButton playBtn;
    @NonNull
    public final RadioButton radio;

    public ItemListTemplateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, used as local field id 0 for the view model's
        // template field.
        super(bindingComponent, root, 1);
        // Slots 4 and 5 are found by id from the static table. Root, radio, text and delete (slots
        // 0 to 3) are found by their binding tags, which the following setTag(null) calls clear.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.delete = (ImageView)bindings[3];
        this.delete.setTag((Object)null);
        this.info = (ImageView)bindings[4];
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.playBtn = (ImageButton)bindings[5];
        this.radio = (RadioButton)bindings[1];
        this.radio.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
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
            this.setViewmodel((ItemTemplateViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewmodel(@Nullable ItemTemplateViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 2 alone passes the mask 7 check in executeBindings. notifyPropertyChanged
            // informs this binding's own listeners, and requestRebind schedules the pass.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public ItemTemplateViewModel getViewmodel() {
        return this.mViewmodel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local field id 0 is the ObservableField that executeBindings registers with
                // updateRegistration(0, ...).
                return this.onChangeViewmodelTemplate((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewmodelTemplate(ObservableField<TemplateItem> ViewmodelTemplate, int fieldId) {
        // Only whole-object notifications (BR._all) mark bit 1 and ask for a rebind; any other
        // field id returns false and nothing is rebound.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ItemTemplateViewModel viewmodel = this.mViewmodel;
        int viewmodelDeleteTemplateShowDeleteViewInt0 = 0;
        Boolean viewmodelTemplateDeleteInt1 = null;
        boolean viewmodelTemplateDeleteShowDelete = false;
        String viewmodelTemplateDeleteName = null;
        ObservableField<TemplateItem> viewmodelTemplate2 = null;
        TemplateItem viewmodelTemplate = null;
        String viewmodelTemplate1 = null;
        // For example, after setViewmodel the flags are 2, and 2 & 7 = 2, so this block runs; a
        // template change gives 1 and also enters.
        if ((dirtyFlags & 7L) != 0L) {
            if (viewmodel != null) {
                viewmodelTemplate2 = viewmodel.getTemplate();
            }

            // Re-registering on every pass moves the watch to whatever ObservableField the current
            // view model returns. Passing null, when there is no view model, drops the old
            // listener.
            this.updateRegistration(0, viewmodelTemplate2);
            if (viewmodelTemplate2 != null) {
                viewmodelTemplate = (TemplateItem)viewmodelTemplate2.get();
            }

            if (viewmodelTemplate != null) {
                // When the view model, its field or the TemplateItem is null, these stay null and
                // the views receive null text.
                viewmodelTemplateDeleteName = viewmodelTemplate.getDesc();
                viewmodelTemplateDeleteInt1 = viewmodelTemplate.getStatus();
                viewmodelTemplate1 = viewmodelTemplate.getName();
            }

            // safeUnbox turns a null status, including the no-template case, into false.
            viewmodelTemplateDeleteShowDelete = ViewDataBinding.safeUnbox(viewmodelTemplateDeleteInt1);
            if ((dirtyFlags & 7L) != 0L) {
                if (viewmodelTemplateDeleteShowDelete) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // 8 and 0 are View.GONE and View.VISIBLE, so a false status hides the delete icon and
            // frees its layout space.
            if (!viewmodelTemplateDeleteShowDelete) {
                viewmodelDeleteTemplateShowDeleteViewInt0 = 8;
            } else {
                viewmodelDeleteTemplateShowDeleteViewInt0 = 0;
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.delete.setVisibility(viewmodelDeleteTemplateShowDeleteViewInt0);
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelTemplateDeleteName);
            // The same status drives both the radio's checked state and the delete icon, so a
            // checked row shows delete and an unchecked one hides it.
            CompoundButtonBindingAdapter.setChecked(this.radio, viewmodelTemplateDeleteShowDelete);
            TextViewBindingAdapter.setText(this.radio, viewmodelTemplate1);
        }

    }

    @NonNull
    public static ItemListTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so the cast matches
        // item_list_template.
        return (ItemListTemplateBinding)DataBindingUtil.inflate(inflater, R.layout.item_list_template, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemListTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.item_list_template, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemListTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListTemplateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from item_list_template fails here, including one with a null tag.
        if (!"layout/item_list_template_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemListTemplateBinding(bindingComponent, view);
        }
    }

    static {
        // Only these two views need lookup by id; the table is created in its field initializer,
        // so it exists before this block fills it.
        sViewsWithIds.put(R.id.info, 4);
        sViewsWithIds.put(R.id.play_btn, 5);
    }
}
