package com.mirelio.pishnava.data;

/**
 * Result of one repository call, delivered on the main thread. onError gets the HTTP status (or
 * -1 for a transport failure) and a message to show; 401 and 403 arrive as unAuthtorized.
 */
public interface ApiCallback<T> {
    void onSuccess(T t);

    void onError(int code, String message);

    void unAuthtorized(String message);
}
