package com.mirelio.pishnava.data;

/**
 * Callback of any repository operation
 *
 * @param <T> generic type
 */
public interface RepositoryCallback<T> {
    /**
     * ContactRepository's async loaders deliver this on the main thread.
     */
    void onResult(T result);
}
