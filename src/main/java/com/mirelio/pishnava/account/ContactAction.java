package com.mirelio.pishnava.account;

import android.content.Context;

import com.mirelio.pishnava.data.ApiCallback;
import com.mirelio.pishnava.data.ContactRepository;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.RepositoryCallback;
import com.mirelio.pishnava.data.entity.LastContacts;
import com.mirelio.pishnava.utils.PrefManager;

import okhttp3.ResponseBody;

/**
 * Uploads the device's contacts changed since the last upload. The time of the newest contact
 * sent is stored only after the server took them, so a failed upload is sent again next time.
 */
public class ContactAction {

    private Context mContext;
    private Repository repository;
    private PrefManager prefManager;

    public ContactAction(Context mContext, Repository repository, PrefManager prefManager) {
        this.mContext = mContext;
        this.repository = repository;
        this.prefManager = prefManager;
    }

    public void sendContactToServer() {
        ContactRepository.getLastContactsAsync(mContext, prefManager.getLastContactEdit(), new RepositoryCallback<LastContacts>() {
            @Override
            public void onResult(final LastContacts lastContacts) {
                if (lastContacts.getContacts().isEmpty())
                    return;
                repository.sendContacts(prefManager.getTokenForApi(), lastContacts.getContacts(), new ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody model) {
                        prefManager.storeLastContactEdit(lastContacts.getLastEdited());
                    }

                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void unAuthtorized(String message) {

                    }
                });
            }
        });
    }
}
