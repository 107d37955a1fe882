/*
 * Backs one row of the pishvaz list for data binding: every Bindable getter reads the item stored
 * by setData, so setData must run before the binding reads them. Row taps go to the
 * ToneListListener with the item's tone, and delete requests go to the ItemPishvazNavigator. The
 * switch toggles play status optimistically. The flag is flipped and the view notified first, then
 * the repository call runs. An error or unauthorized reply flips the flag back and shows the
 * message through the ListPishvazNavigator.
 */
package com.mirelio.pishnava.profile.pishvaz;

import com.mirelio.pishnava.BR;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.mirelio.pishnava.data.ApiCallback;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.entity.Pishvaz;
import com.mirelio.pishnava.home.ToneListListener;
import com.mirelio.pishnava.utils.PrefManager;

import okhttp3.ResponseBody;

public class ItemPishvazViewModel extends BaseObservable {

    /**
     * Holds the row's item; it is null until setData, and every getter dereferences it without a
     * check.
     */
    private final ObservableField<Pishvaz> data = new ObservableField<>();

    private ToneListListener listener;
    private ListPishvazNavigator navigator;
    private Repository repository;
    private PrefManager prefManager;
    private ItemPishvazNavigator itemPishvazNavigator;

    public ItemPishvazViewModel(ListPishvazNavigator navigator,
                                ToneListListener listener,
                                ItemPishvazNavigator itemPishvazNavigator,
                                Repository repository,
                                PrefManager prefManager) {
        this.navigator = navigator;
        this.listener = listener;
        this.itemPishvazNavigator = itemPishvazNavigator;
        this.repository = repository;
        this.prefManager = prefManager;
    }

    @Bindable
    public String getTitle() {
        return data.get().getTone().getName();
    }

    @Bindable
    public String getArtistName() {
        return data.get().getTone().getSinger().getName();
    }

    /**
     * The range form needs both dates non-null: price, the toman suffix, start day and month name,
     * the range word, then expiry day and month name. If either date is null, only price and
     * suffix remain.
     */
    @Bindable
    public String getDateText() {
        if (data.get().getStartDate() != null && data.get().getExpireDate() != null) {
            return data.get().getTone().getPrice() + " تومان - " +
                    data.get().getStartDate().date + " " + data.get().getStartDate().strMonth + " تا " +
                    data.get().getExpireDate().date + " " + data.get().getExpireDate().strMonth;
        } else {
            return data.get().getTone().getPrice() + " تومان";
        }
    }

    @Bindable
    public String getImageUrl() {
        return data.get().getTone().getAvatar();
    }

    @Bindable
    public boolean isRequestStatus() {
        // True only when status equals 1; any other status, including 0, gives false.
        return data.get().getStatus() == 1 ? true : false;
    }

    @Bindable
    public boolean isActive() {
        return data.get().isPlayStatus();
    }

    public void setData(Pishvaz data) {
        this.data.set(data);
        // Refreshes every Bindable getter at once, since all of them derive from the stored item.
        notifyChange();
    }

    public void setListener(ToneListListener listener) {
        this.listener = listener;
    }

    public void onClicked() {
        if (listener != null)
            listener.onToneClicked(data.get().getTone());
    }

    public void onDelete() {
        if (itemPishvazNavigator != null)
            itemPishvazNavigator.onDeleteClick(data.get());
    }

    public void onSwitchClick() {
        // Direction comes from the current flag, so a second tap while a request is pending acts
        // on the optimistic value, not on the server's reply.
        if (data.get().isPlayStatus())
            deActive();
        else
            active();
    }

    public void active() {
        // The flag is flipped and notified before the request so the switch moves at once; the
        // callbacks undo it on failure.
        data.get().setPlayStatus(true);
        notifyPropertyChanged(BR.active);
        // The same repository call serves both activation and deactivation; only the token and
        // item id are sent, not the target state.
        repository.changePishvazStatus(prefManager.getTokenForApi(), data.get().getId(), new ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody body) {
                navigator.showActivePishvazMsg();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Roll back the optimistic flag and re-notify so the switch returns to its
                // previous position.
                data.get().setPlayStatus(false);
                notifyPropertyChanged(BR.active);
                navigator.showError(errorMessage);
            }

            @Override
            public void unAuthtorized(String errorMessage) {
                data.get().setPlayStatus(false);
                notifyPropertyChanged(BR.active);
                navigator.showError(errorMessage);
            }
        });
    }

    public void deActive() {
        data.get().setPlayStatus(false);
        notifyPropertyChanged(BR.active);
        repository.changePishvazStatus(prefManager.getTokenForApi(), data.get().getId(), new ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody body) {
                navigator.showDeActivePishvazMsg();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Mirrors the rollback in active: restores true because the deactivation request
                // failed or was refused.
                data.get().setPlayStatus(true);
                notifyPropertyChanged(BR.active);
                navigator.showError(errorMessage);
            }

            @Override
            public void unAuthtorized(String errorMessage) {
                data.get().setPlayStatus(true);
                notifyPropertyChanged(BR.active);
                navigator.showError(errorMessage);
            }
        });
    }
}
