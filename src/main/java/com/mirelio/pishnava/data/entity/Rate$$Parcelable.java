/*
 * Wraps a Rate so it can cross Android Parcel boundaries. write and read keep an
 * IdentityCollection, so a Rate that appears more than once in a graph is written once and rebuilt
 * as one shared instance. Fields are moved by name through InjectionUtil in the order like,
 * dislike, status, and read must consume them in exactly the order write produced them.
 */
package com.mirelio.pishnava.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Rate$$Parcelable
        implements Parcelable, ParcelWrapper<Rate> {

    /**
     * The wrapped Rate that writeToParcel writes and getParcel returns.
     */
    private Rate rate$$0;

    public Rate$$Parcelable(Rate rate) {
        rate$$0 = rate;
    }

    public static final Parcelable.Creator<com.mirelio.pishnava.data.entity.Rate$$Parcelable> CREATOR = new Parcelable.Creator<com.mirelio.pishnava.data.entity.Rate$$Parcelable>() {
        @Override
        public com.mirelio.pishnava.data.entity.Rate$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Each top-level read starts a new IdentityCollection, so shared-instance tracking
            // covers only one parcel.
            return new com.mirelio.pishnava.data.entity.Rate$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.mirelio.pishnava.data.entity.Rate$$Parcelable[] newArray(int size) {
            return new com.mirelio.pishnava.data.entity.Rate$$Parcelable[size];
        }
    };

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(rate$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The first time a Rate is seen it writes a new key and then three ints: like, dislike and
     * status. A Rate with like 12, dislike 3 and status 1 writes the key followed by 12, 3, 1. A
     * repeat writes only its key.
     */
    public static void write(Rate rate, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this Rate has not been written yet in this pass.
        int identity = identityMap.getKey(rate);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(rate));
            // Looks fields up by name, so renaming like, dislike or status in Rate breaks this;
            // each value is boxed as an Integer and unboxed for writeInt.
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Rate.class, rate, "like"));
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Rate.class, rate, "dislike"));
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Rate.class, rate, "status"));
        }
    }

    @Override
    public Rate getParcel() {
        return rate$$0;
    }

    /**
     * Reads the key first; a key already in the map returns the same Rate instance, and a new key
     * is followed by the three field ints.
     */
    public static Rate read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but not yet finished means the object graph refers back to an
            // instance still being built, so this throws instead of returning a half-built Rate.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Rate) identityMap.get(identity);
        }
        // Reserves a slot before reading the fields, so a reference back to this Rate during the
        // read is caught by the check above.
        int reservedKey = identityMap.reserve();
        Rate rate = new Rate();
        identityMap.put(reservedKey, rate);
        InjectionUtil.setField(Rate.class, rate, "like", parcel.readInt());
        InjectionUtil.setField(Rate.class, rate, "dislike", parcel.readInt());
        InjectionUtil.setField(Rate.class, rate, "status", parcel.readInt());
        // Stores the finished Rate under the key from the parcel, so later references to that key
        // return this instance.
        identityMap.put(identity, rate);
        return rate;
    }

    /**
     * Returns 0 because the parcel holds only ints and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
