package com.mirelio.pishnava.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.List;

// internal class used by parceler; do not use directly
public class Album$$Parcelable
        implements android.os.Parcelable, org.parceler.ParcelWrapper<com.mirelio.pishnava.data.entity.Album> {

    public static final Parcelable.Creator<Album$$Parcelable> CREATOR = new Creator<Album$$Parcelable>() {
        @Override
        public Album$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new Album$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public Album$$Parcelable[] newArray(int size) {
            return new Album$$Parcelable[size];
        }
    };
    private Album album$$0;

    public Album$$Parcelable(Album album$$0) {
        this.album$$0 = album$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(album$$0, parcel$$2, flags, new IdentityCollection());
    }

    @Override
    public Album getParcel() {
        return album$$0;
    }

    /**
     * An identity key, then the fields; read() consumes them in the same order. The song list is
     * its size (-1 for null) followed by each Song.
     */
    public static void write(Album album$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(album$$2);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            parcel$$3.writeInt(identityMap$$1.put(album$$2));
            parcel$$3.writeString(InjectionUtil.getField(String.class, Album.class, album$$2, "subscribeUrl"));
            Rate$$Parcelable.write(InjectionUtil.getField(Rate.class, Album.class, album$$2, "rate"), parcel$$3,
                    flags, identityMap$$1);
            parcel$$3.writeLong(InjectionUtil.getField(long.class, Album.class, album$$2, "bought"));
            parcel$$3.writeString(InjectionUtil.getField(String.class, Album.class, album$$2, "name"));
            if (InjectionUtil.getField(List.class, Album.class, album$$2, "songs") == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(InjectionUtil.getField(List.class, Album.class, album$$2, "songs").size());
                for (Song song$$0 : ((List<Song>) InjectionUtil.getField(List.class, Album.class, album$$2, "songs"))) {
                    Song$$Parcelable.write(song$$0, parcel$$3, flags, identityMap$$1);
                }
            }
            parcel$$3.writeInt(InjectionUtil.getField(int.class, Album.class, album$$2, "id"));
            parcel$$3.writeString(InjectionUtil.getField(String.class, Album.class, album$$2, "avatar"));
            parcel$$3.writeString(InjectionUtil.getField(String.class, Album.class, album$$2, "featureAvatar"));
        }
    }

    public static Album read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$4.readInt();
        if (identityMap$$2.containsKey(identity$$2)) {
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Album) identityMap$$2.get(identity$$2);
        } else {
            int key = identityMap$$2.reserve();
            Album album$$1;
            album$$1 = new Album();
            identityMap$$2.put(key, album$$1);
            InjectionUtil.setField(Album.class, album$$1, "subscribeUrl", parcel$$4.readString());
            InjectionUtil.setField(Album.class, album$$1, "rate", Rate$$Parcelable.read(parcel$$4, identityMap$$2));
            InjectionUtil.setField(Album.class, album$$1, "bought", parcel$$4.readLong());
            InjectionUtil.setField(Album.class, album$$1, "name", parcel$$4.readString());
            int int$$0 = parcel$$4.readInt();
            ArrayList<Song> list$$0;
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<Song>(int$$0);
                for (int int$$1 = 0; (int$$1 < int$$0); int$$1++) {
                    Song song$$1 = Song$$Parcelable.read(parcel$$4, identityMap$$2);
                    list$$0.add(song$$1);
                }
            }
            InjectionUtil.setField(Album.class, album$$1, "songs", list$$0);
            InjectionUtil.setField(Album.class, album$$1, "id", parcel$$4.readInt());
            InjectionUtil.setField(Album.class, album$$1, "avatar", parcel$$4.readString());
            InjectionUtil.setField(Album.class, album$$1, "featureAvatar", parcel$$4.readString());
            identityMap$$2.put(identity$$2, album$$1);
            return album$$1;
        }
    }
}
