/*
 * Backs the profile contacts screen. start() fetches the server's contact list and receives it on
 * the main thread, then a LocalContactCallback loads device contacts and merges the two lists into
 * listData. The profileContactsItems binding adapter passes listData to the RecyclerView's
 * ContactsAdapter. isLoading and isEmpty are bindable and drive the progress and empty views.
 * Network errors go to the navigator set by setNavigator; invite() needs that navigator in place.
 * sendContactToServer hands the upload to the ContactAction built in the constructor.
 */
package com.mirelio.pishnava.profile.contacts;

import com.mirelio.pishnava.BR;
import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.account.ContactAction;
import com.mirelio.pishnava.data.ContactRepository;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.RepositoryCallback;
import com.mirelio.pishnava.data.entity.CustomContact;
import com.mirelio.pishnava.player.PlayUtils;
import com.mirelio.pishnava.utils.PrefManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ContactsViewModel extends BaseObservable {

    private static final String TAG = ContactsViewModel.class.getName();

    /**
     * Holds mixed rows: String section headers, merged CustomContact entries and an Integer
     * marker, passed unchanged to ContactsAdapter.
     */
    public final ObservableList<Object> listData = new ObservableArrayList<>();

    private Context mContext;
    private Repository repository;
    private PrefManager prefManager;
    private PlayUtils playUtils;
    private ContactsNavigator mNavigator;



    private boolean isLoading = false;
    /**
     * Becomes true once a server response has been merged with device contacts. After that,
     * start() returns at once, so listData is not loaded or appended twice.
     */
    private boolean loadContactState = false;
    /**
     * Set on the first call to sendContactToServer, so each instance starts the upload at most
     * once.
     */
    private boolean sendContactState = false;


    private ContactAction mContactAction;


    public ContactsViewModel(Context mContext, Repository repository, PrefManager prefManager, PlayUtils playUtils) {
        this.mContext = mContext;
        this.repository = repository;
        this.prefManager = prefManager;
        this.playUtils = playUtils;

        mContactAction=new ContactAction(mContext,repository,prefManager);

    }

    /**
     * Runs whenever the bound list changes and drops updates until an adapter is attached. The
     * cast throws ClassCastException if the RecyclerView holds another adapter type.
     */
    @BindingAdapter("profileContactsItems")
    public static void setToneItems(RecyclerView view,List<Object> list){
      ContactsAdapter adapter= (ContactsAdapter) view.getAdapter();

      if (adapter!=null){
          adapter.updateData(list);
      }
    }

    public void setNavigator(ContactsNavigator mNavigator){
        this.mNavigator=mNavigator;
    }


    @Bindable
    public boolean isEmpty() {
        // True only when loading has finished with no rows, so the empty view stays hidden while a
        // request runs.
        return listData.isEmpty() && !isLoading;
    }

    @Bindable
    public boolean isLoading() {
        return isLoading;
    }


    public void invite(){
       mNavigator.onInviteClick();
    }



    public void start() {

        if (loadContactState)
            return;


        // Raising the flag and notifying BR.loading before the request lets the progress view
        // appear first.
        isLoading = true;
        notifyPropertyChanged(BR.loading);

        // The request is subscribed on the IO scheduler. The last observeOn decides delivery, so
        // onNext, onError and onComplete all run on the main thread.
        repository.getContacts(prefManager.getTokenForApi())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<List<CustomContact>>>() {
                    @Override
                    public void onNext(Response<List<CustomContact>> o) {
                        Log.d(TAG, "onNext() called with: o = [" + o + "]");

                        // Device contacts arrive through a callback, so the server response is
                        // stored in that callback until both lists can be merged.
                        ContactRepository.getAllContactsAsync(mContext, new LocalContactCallback(o));


                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        e.printStackTrace();
                        // loadContactState stays false on failure, so a later start() can retry
                        // the request.
                        isLoading = false;
                        notifyPropertyChanged(BR.loading);
                        notifyPropertyChanged(BR.empty);
                        if (mNavigator != null)
                            mNavigator.showError(mContext.getString(R.string.network_error));
                    }

                    @Override
                    public void onComplete() {
                        // onResult notifies BR.empty again after filling listData, so the empty
                        // state is checked once more when rows exist.
                        isLoading = false;
                        notifyPropertyChanged(BR.empty);
                        notifyPropertyChanged(BR.loading);
                    }
                });

    }


    public void sendContactToServer(){
        if (sendContactState)
            return;
           sendContactState=true;
          mContactAction.sendContactToServer();
    }


    /**
     * Merges the device contacts it receives with the server response captured at construction.
     */
    private class LocalContactCallback implements RepositoryCallback<List<CustomContact>>{

        private final Response<List<CustomContact>> response;

        public LocalContactCallback(Response<List<CustomContact>> o) {
            this.response=o;
        }

        @Override
        public void onResult(List<CustomContact> deviceContacts) {
            // Set before the response is checked, so an unsuccessful or empty response also blocks
            // later start() calls.
            loadContactState = true;

            Log.d(TAG, "onResult: deviceContacts"+deviceContacts);
            List<CustomContact> firstContacts = new ArrayList<>();
            List<CustomContact> secondContacts = new ArrayList<>();




            // When the response is unsuccessful, or its body is null or empty, nothing is added
            // and isEmpty becomes true once loading ends.
            if (response.isSuccessful() && response.body() != null && response.body().size() > 0) {

                List<CustomContact> serverData = response.body();

                // Each device contact is searched for in serverData with CustomContact.equals. On
                // a match, a new contact takes name, image and value from the device and tones
                // from the server, and the server entry is removed so it cannot match twice.
                // Example: device [A, B] and server [B, C] give firstContacts [B with server
                // tones], secondContacts [A] and serverData [C].
                for (CustomContact deviceContact : deviceContacts) {
                    boolean isInContact = false;
                    for (int i = 0; i < serverData.size(); i++) {

                        if (deviceContact.equals(serverData.get(i))) {

                            CustomContact customContact = new CustomContact();
                            customContact.setName(deviceContact.getName());
                            customContact.setImage(deviceContact.getImage());
                            customContact.setValue(deviceContact.getValue());
                            customContact.setTones(serverData.get(i).getTones());
                            firstContacts.add(customContact);

                            serverData.remove(i);
                            isInContact = true;
                            break;
                        }
                    }

                    if (!isInContact)
                        secondContacts.add(deviceContact);


                }


                // Server entries with no device match follow the matched ones as they are; in the
                // example, C comes after B.
                if (serverData.size()>0)
                    firstContacts.addAll(serverData);

                // The first header row is added only when at least one contact has server data.
                if (firstContacts.size() > 0) {
                    listData.add("مخاطبان دارای آهنگ پیشواز");
                    listData.addAll(firstContacts);
                }

                // A second header and the Integer 1 close the list whenever the server returned
                // data.
                listData.add("دعوت از دوستان");
                listData.add(1);


            }
            // Only BR.empty needs a notification, because listData is observable and updates the
            // bound list by itself.
            notifyPropertyChanged(BR.empty);

        }


    }

}
