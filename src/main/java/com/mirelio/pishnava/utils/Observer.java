package com.mirelio.pishnava.utils;

/**
 * Observer interface for listening to data change.
 *
 * @param <T> Data type to observe.
 */
public interface Observer<T> {

    /** Method for listening to data change.
     *
     * @param t Data type to observe.
     */
    void onChange(T t);

}
