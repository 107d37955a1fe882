/*
 * Presents one CustomContact row. setData stores the contact and refreshes every binding, and the
 * getters read its name, image and first tone. The getters dereference the stored contact, so
 * setData must run before the bindings are evaluated. onToneClick passes the first tone to the
 * ContactListener.
 */
package com.mirelio.pishnava.profile.contacts;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.CustomContact;
import com.mirelio.pishnava.data.entity.Tone;

public class ItemContactViewModel extends BaseObservable {
    private final ObservableField<CustomContact> data = new ObservableField<>();
    private ContactListener listener;

    public ItemContactViewModel(ContactListener listener) {
        this.listener = listener;
    }

    /**
     * Falls back to the default avatar drawable when the contact has no image URI.
     */
    @BindingAdapter("loadImageUri")
    public static void loadImage(ImageView view, Uri uri) {
        if (uri != null)
            view.setImageURI(uri);
        else
            view.setImageResource(R.drawable.default_avatar);

    }

    public void onClicked() {

    }


    @Bindable
    public String getName() {
        // Shows the contact's value when its name is null or empty.
        return TextUtils.isEmpty(data.get().getName()) ? data.get().getValue() : data.get().getName();
    }


    @Bindable
    public Uri getImage() {
        return data.get().getImage();
    }


    @Bindable
    public boolean getHasPishvaz() {
        return data.get().getTones() != null && data.get().getTones().size() > 0;
    }

    @Bindable
    public String getToneArtistText() {
        // Only the first tone is shown: "name - singer" when it has a singer, otherwise just its
        // name.
        if (getHasPishvaz()) {
            if (data.get().getTones().get(0).getSinger() != null)
                return data.get().getTones().get(0).getName() + " - " + data.get().getTones().get(0).getSinger().getName();
            else
                return data.get().getTones().get(0).getName();
        }
        return "";
    }

    public void setData(CustomContact data) {
        this.data.set(data);
        notifyChange();
    }


    public void onToneClick() {
        if (listener == null)
            return;

        // Reads tone 0 directly, so it expects a non-empty tone list, the same condition
        // getHasPishvaz reports.
        listener.onToneClick(data.get().getTones().get(0));
    }

    public interface ContactListener {
        void onToneClick(Tone tone);
    }

}
