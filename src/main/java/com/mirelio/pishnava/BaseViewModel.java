/*
 * Observable base for view models, which must handle teardown and back clicks.
 */
package com.mirelio.pishnava;

import android.databinding.BaseObservable;

public abstract class BaseViewModel extends BaseObservable {
    public abstract void onDestroy();
    public abstract void onBackClicked();
}
