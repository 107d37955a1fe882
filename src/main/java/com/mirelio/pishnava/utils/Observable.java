package com.mirelio.pishnava.utils;

import android.util.SparseArray;

/**
 * Observable to observe data.
 * @param <T> Data type to observer.
 */
public class Observable<T> {

    /**
     * SparseArray keeps keys sorted, so notifyChangeAll calls observers in ascending key order.
     */
    private SparseArray<Observer<T>> observers = new SparseArray<Observer<T>>();
    private T object;


    public Observable(T t) {
        this.object = t;
    }

    /**
     * Add observer to listen data changes.
     * @param key Key of the observer.
     * @param o Observer object.
     */
    public void addObserver(int key, Observer<T> o) {
        // Adding under an existing key replaces that observer.
        observers.put(key, o);
        // The new observer immediately receives the current value, before any setData.
        notifyChangeKey(key);
    }

    /**
     * Remove existing observer from listening data changes.
     * @param o Key of the observer.
     */
    public void removeObserver(int o) {
        // Deleting a key that is not registered does nothing.
        observers.delete(o);
    }

    /**
     * Set data change to notify observers.
     * @param t Data to change.
     */
    public void setData(T t) {
        this.object = t;
        notifyChangeAll();
    }

    /**
     * Notify all observers about data change.
     */
    public void notifyChangeAll() {
        for (int i = 0; i < observers.size(); i++) {
            int key = observers.keyAt(i);
            observers.get(key).onChange(object);
        }
    }

    /**
     * Notify specific observer about data change.
     */
    public void notifyChangeKey(int key) {
        // An unregistered key throws NullPointerException, because get returns null.
        observers.get(key).onChange(object);
    }

}
