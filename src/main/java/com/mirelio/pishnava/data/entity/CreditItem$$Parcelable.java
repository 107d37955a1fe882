/*
 * Writes a CreditItem into an Android Parcel and rebuilds it from one, wrapping the item so it can
 * be passed as a Parcelable. CREATOR and writeToParcel each start a fresh IdentityCollection and
 * hand off to the static read and write. Other wrappers can call read and write with a shared map,
 * so an item repeated within one parcel is stored once and comes back as the same object. write
 * emits a key and then two strings, and read must take them in that same order.
 */
package com.mirelio.pishnava.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// internal class used by parceler; do not use directly
public class CreditItem$$Parcelable
        implements android.os.Parcelable, org.parceler.ParcelWrapper<com.mirelio.pishnava.data.entity.CreditItem> {

    public static final Parcelable.Creator<CreditItem$$Parcelable> CREATOR = new Creator<CreditItem$$Parcelable>() {
        @Override
        public CreditItem$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new CreditItem$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public CreditItem$$Parcelable[] newArray(int size) {
            return new CreditItem$$Parcelable[size];
        }
    };
    private CreditItem creditItem$$0;

    public CreditItem$$Parcelable(CreditItem creditItem$$0) {
        this.creditItem$$0 = creditItem$$0;
    }

    @Override
    public int describeContents() {
        // Nothing here is a file descriptor, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(creditItem$$0, parcel$$2, flags, new IdentityCollection());
    }

    @Override
    public CreditItem getParcel() {
        return creditItem$$0;
    }

    /**
     * An identity key, then the constructor arguments in their order: sku, skuType.
     */
    public static void write(CreditItem creditItem$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        // getKey gives -1 for an item this map has not seen; any other value means the fields are
        // already in the parcel and only the key is needed.
        int identity$$1 = identityMap$$1.getKey(creditItem$$2);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            // put registers the item and returns its new key, which is written ahead of the fields
            // so read meets it first.
            parcel$$3.writeInt(identityMap$$1.put(creditItem$$2));
            parcel$$3.writeString(InjectionUtil.getField(String.class, CreditItem.class, creditItem$$2, "sku"));
            parcel$$3.writeString(InjectionUtil.getField(String.class, CreditItem.class, creditItem$$2, "skuType"));
        }
    }

    /**
     * The constructor needs both values, so they are read before the instance exists; the key stays
     * reserved until then.
     */
    public static CreditItem read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$4.readInt();
        if (identityMap$$2.containsKey(identity$$2)) {
            if (identityMap$$2.isReserved(identity$$2)) {
                // Reaching a reserved key means the item was referenced again while its own
                // constructor arguments were still being read.
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CreditItem) identityMap$$2.get(identity$$2);
        } else {
            CreditItem creditItem$$1;
            int reservation$$0 = identityMap$$2.reserve();
            String string$$0 = parcel$$4.readString();
            String string$$1 = parcel$$4.readString();
            // A null string written for either field reads back as null.
            creditItem$$1 = new CreditItem(string$$0, string$$1);
            // Both the reservation and the key found in the parcel are mapped to the new item, so
            // a later back-reference to that key returns this same instance.
            identityMap$$2.put(reservation$$0, creditItem$$1);
            identityMap$$2.put(identity$$2, creditItem$$1);
            return creditItem$$1;
        }
    }
}
