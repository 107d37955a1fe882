/*
 * Carries a Singer through an Android Parcel by reading and writing its private fields through
 * InjectionUtil, one field after another in a fixed order. write and read share an
 * IdentityCollection, which gives each object an integer identity the first time it is seen. A
 * later reference to the same object writes only that identity, and reading it returns the
 * instance already built. The stream holds no field names, so read must consume values in exactly
 * the order write produced them. The nested Rate goes through Rate$$Parcelable and uses the same
 * identity map.
 */
package com.mirelio.pishnava.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// internal class used by parceler; do not use directly
public class Singer$$Parcelable
        implements android.os.Parcelable, org.parceler.ParcelWrapper<com.mirelio.pishnava.data.entity.Singer> {

    /**
     * Each top-level unparcel starts with an empty IdentityCollection, so identities from one
     * parcel never resolve against objects from another.
     */
    public static final Parcelable.Creator<Singer$$Parcelable> CREATOR = new Creator<Singer$$Parcelable>() {
        @Override
        public Singer$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new Singer$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public Singer$$Parcelable[] newArray(int size) {
            return new Singer$$Parcelable[size];
        }
    };
    private Singer singer$$0;

    public Singer$$Parcelable(Singer singer$$0) {
        this.singer$$0 = singer$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // A fresh identity map per write means sharing is tracked only within this one Singer's
        // object graph.
        write(singer$$0, parcel$$2, flags, new IdentityCollection());
    }

    @Override
    public Singer getParcel() {
        return singer$$0;
    }

    public static void write(Singer singer$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        // getKey gives -1 for an object not yet written. Any other value means this Singer already
        // appears earlier in the stream, so only its identity is written.
        int identity$$1 = identityMap$$1.getKey(singer$$2);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            // The new identity is written before any field, so read can register the instance
            // before it reads nested objects that might point back to it.
            parcel$$3.writeInt(identityMap$$1.put(singer$$2));
            parcel$$3.writeString(InjectionUtil.getField(String.class, Singer.class, singer$$2, "songsUrl"));
            // Rate is written inline at this position, and read consumes it at the same point:
            // after songsUrl and before bought.
            Rate$$Parcelable.write(InjectionUtil.getField(Rate.class, Singer.class, singer$$2, "rate"), parcel$$3,
                    flags, identityMap$$1);
            parcel$$3.writeLong(InjectionUtil.getField(long.class, Singer.class, singer$$2, "bought"));
            parcel$$3.writeString(InjectionUtil.getField(String.class, Singer.class, singer$$2, "albumsUrl"));
            parcel$$3.writeString(InjectionUtil.getField(String.class, Singer.class, singer$$2, "name"));
            // A nullable id is written as a marker and then the value. For example, id 7 writes 1
            // then 7, while a null id writes only -1, so the reader knows whether a second int
            // follows.
            if (InjectionUtil.getField(Integer.class, Singer.class, singer$$2, "id") == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(InjectionUtil.getField(Integer.class, Singer.class, singer$$2, "id"));
            }
            parcel$$3.writeString(InjectionUtil.getField(String.class, Singer.class, singer$$2, "avatar"));
            parcel$$3.writeString(InjectionUtil.getField(String.class, Singer.class, singer$$2, "featureAvatar"));
            parcel$$3.writeString(InjectionUtil.getField(String.class, Singer.class, singer$$2, "subscribeUrl"));
            parcel$$3.writeLong(InjectionUtil.getField(long.class, Singer.class, singer$$2, "played"));
            parcel$$3.writeString(InjectionUtil.getField(String.class, Singer.class, singer$$2, "url"));
        }
    }

    public static Singer read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$4.readInt();
        // An identity that is already known means the Singer appeared earlier in this parcel, and
        // the shared instance is returned.
        if (identityMap$$2.containsKey(identity$$2)) {
            // A slot that is still only reserved belongs to an object that has not been registered
            // yet, so returning it would hand back something unfinished. Reading stops with an
            // exception instead.
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Singer) identityMap$$2.get(identity$$2);
        } else {
            // The empty Singer is registered under a reserved key before its fields are read. A
            // nested read that refers back to it then gets this same instance.
            int key = identityMap$$2.reserve();
            Singer singer$$1;
            singer$$1 = new Singer();
            identityMap$$2.put(key, singer$$1);
            InjectionUtil.setField(Singer.class, singer$$1, "songsUrl", parcel$$4.readString());
            InjectionUtil.setField(Singer.class, singer$$1, "rate", Rate$$Parcelable.read(parcel$$4, identityMap$$2));
            InjectionUtil.setField(Singer.class, singer$$1, "bought", parcel$$4.readLong());
            InjectionUtil.setField(Singer.class, singer$$1, "albumsUrl", parcel$$4.readString());
            InjectionUtil.setField(Singer.class, singer$$1, "name", parcel$$4.readString());
            Integer integer$$1;
            // A negative marker stands for a null id, and no value int follows it. Any other
            // marker is followed by the value.
            if (parcel$$4.readInt() < 0) {
                integer$$1 = null;
            } else {
                integer$$1 = parcel$$4.readInt();
            }
            InjectionUtil.setField(Singer.class, singer$$1, "id", integer$$1);
            InjectionUtil.setField(Singer.class, singer$$1, "avatar", parcel$$4.readString());
            InjectionUtil.setField(Singer.class, singer$$1, "featureAvatar", parcel$$4.readString());
            InjectionUtil.setField(Singer.class, singer$$1, "subscribeUrl", parcel$$4.readString());
            InjectionUtil.setField(Singer.class, singer$$1, "played", parcel$$4.readLong());
            InjectionUtil.setField(Singer.class, singer$$1, "url", parcel$$4.readString());
            // The instance is also stored under the identity read from the stream, so later
            // back-references carrying that number resolve to it.
            identityMap$$2.put(identity$$2, singer$$1);
            return singer$$1;
        }
    }
}
