/*
 * Turns each Retrofit Response into one of four callbacks, so subclasses never inspect status
 * codes. onSuccess receives a successful body, unAuthtorized handles 401 and 403, onError(code,
 * message) covers other HTTP failures, and onFail handles failures that reach the Rx onError
 * without any response.
 */
package com.mirelio.pishnava.data;

import android.util.Log;

import com.google.gson.Gson;
import com.mirelio.pishnava.data.entity.ErrorResponse;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import retrofit2.Response;

public abstract class CustomObserver<T> extends DisposableObserver<Response<T>> {

    private static final String TAG = CustomObserver.class.getCanonicalName();
    @Override
    public void onNext(Response<T> t) {
        // Order matters: 400 is not a successful code, so it must be matched before the generic
        // !isSuccessful branch to surface the server's own first error message.
        if (t.code() == 401 || t.code() == 403) {
            unAuthtorized("شما اجازه دسترسی ندارید");
        } else if (t.code() == 400) {
            // Any failure here, such as a missing body, unparsable JSON or an empty errors list
            // where get(0) throws, falls back to the generic message with the same code.
            try {
                String errorString = t.errorBody().string();
                Gson gson = new Gson();
                ErrorResponse errorResponse = gson.fromJson(errorString,ErrorResponse.class);
                List<String> error = errorResponse.getErrors();
                onError(t.code(), error.get(0));

            } catch (Exception e) {
                e.printStackTrace();
                onError(t.code(), "خطایی به وجود آمده است لطفا بعدا تلاش نمایید.");
            }
        } else if (!t.isSuccessful()) {
            onError(t.code(), "خطایی به وجود آمده است لطفا بعدا تلاش نمایید.");
        } else {
            onSuccess(t.body());
        }
    }

    public abstract void onSuccess(T t);

    public abstract void onFail(String error);

    public abstract void onError(int Code, String error);

    public abstract void unAuthtorized(String error);

    /**
     * RxJava calls this for network or conversion failures, where no HTTP code exists, so it
     * routes to onFail instead of onError(int, String).
     */
    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError: ["+e.toString()+"]" );
        e.printStackTrace();
        onFail("خطا در شبکه. لطفا اینترنت خود را چک کنید و مجددا امتحان نمایید");
    }

    @Override
    public void onComplete() {

    }
}
