package com.mirelio.pishnava.account;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.mirelio.pishnava.MyApplication;
import com.mirelio.pishnava.data.Repository;

/**
 * A sync of the contacts authority uploads the contacts changed since the last upload.
 */
public class ContactsSyncAdapter extends AbstractThreadedSyncAdapter {

    public ContactsSyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider,
                              SyncResult syncResult) {
        MyApplication app = MyApplication.getInstance();
        new ContactAction(getContext(), new Repository(getContext(), app.getApiService()), app.getPrefManager())
                .sendContactToServer();
    }
}
