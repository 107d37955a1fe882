package com.mirelio.pishnava.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.mirelio.pishnava.R;

/**
 * Binds the app's account authenticator. The account exists only so the contacts sync adapter can
 * run; it holds no password.
 */
public class AuthenticationService extends Service {

    public static final String ACCOUNT_TYPE = "com.mirelio.pishnava";
    public static final String AUTHORITY = "com.mirelio.pishnava.contacts.provider";

    private Authenticator authenticator;

    /**
     * The app's one account. It is added on first use and made syncable for the contacts
     * authority, so a requested sync runs.
     */
    public static Account getAccount(Context context) {
        Account account = new Account(context.getString(R.string.app_name), ACCOUNT_TYPE);
        AccountManager accountManager = AccountManager.get(context);
        if (accountManager.addAccountExplicitly(account, null, null)) {
            ContentResolver.setIsSyncable(account, AUTHORITY, 1);
        }
        return account;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        authenticator = new Authenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }
}
