package com.mirelio.pishnava.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mirelio.pishnava.player.ASong;
import com.mirelio.pishnava.player.ASong$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// internal class used by parceler; do not use directly
public class Tone$$Parcelable
        implements android.os.Parcelable, org.parceler.ParcelWrapper<com.mirelio.pishnava.data.entity.Tone> {

    public static final Creator<Tone$$Parcelable> CREATOR = new Creator<Tone$$Parcelable>() {
        @Override
        public Tone$$Parcelable createFromParcel(Parcel parcel$$1) {
            // Each top-level unparcel starts with an empty identity map, so shared references
            // resolve only within one parcel.
            return new Tone$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public Tone$$Parcelable[] newArray(int size) {
            return new Tone$$Parcelable[size];
        }
    };
    private Tone tone$$0;

    public Tone$$Parcelable(Tone tone$$0) {
        this.tone$$0 = tone$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(tone$$0, parcel$$2, flags, new IdentityCollection());
    }

    @Override
    public Tone getParcel() {
        return tone$$0;
    }

    /**
     * The layout is: an identity key, then the Tone fields, then the ASong fields. read() must
     * consume them in exactly this order. A repeat of an instance already written with this map
     * emits only its key.
     */
    public static void write(Tone tone$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(tone$$2);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            parcel$$3.writeInt(identityMap$$1.put(tone$$2));
            parcel$$3.writeString(InjectionUtil.getField(String.class, Tone.class, tone$$2, "play"));
            // The Singer is written inline and shares the identity map. A Singer referenced by
            // several tones in one parcel is written once and referenced by key afterwards.
            Singer$$Parcelable.write(InjectionUtil.getField(Singer.class, Tone.class, tone$$2, "singer"), parcel$$3,
                    flags, identityMap$$1);
            // Nullable Integers are written as [-1] for null, or as [1, value]. For example,
            // bought 7 becomes [1, 7].
            if (InjectionUtil.getField(Integer.class, Tone.class, tone$$2, "bought") == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(InjectionUtil.getField(Integer.class, Tone.class, tone$$2, "bought"));
            }
            parcel$$3.writeString(InjectionUtil.getField(String.class, Tone.class, tone$$2, "avatar"));
            if (InjectionUtil.getField(Integer.class, Tone.class, tone$$2, "played") == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(InjectionUtil.getField(Integer.class, Tone.class, tone$$2, "played"));
            }
            parcel$$3.writeString(InjectionUtil.getField(String.class, Tone.class, tone$$2, "unit"));
            Rate$$Parcelable.write(InjectionUtil.getField(Rate.class, Tone.class, tone$$2, "rate"), parcel$$3,
                    flags, identityMap$$1);
            if (InjectionUtil.getField(Integer.class, Tone.class, tone$$2, "price") == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(InjectionUtil.getField(Integer.class, Tone.class, tone$$2, "price"));
            }
            parcel$$3.writeString(InjectionUtil.getField(String.class, Tone.class, tone$$2, "name"));
            parcel$$3.writeString(InjectionUtil.getField(String.class, Tone.class, tone$$2, "url"));
            // The id is a primitive, so it is always written and unparcels as 0 when it was never
            // set.
            parcel$$3.writeInt(InjectionUtil.getField(int.class, Tone.class, tone$$2, "id"));
            parcel$$3.writeString(InjectionUtil.getField(String.class, Tone.class, tone$$2, "toneCode"));
            parcel$$3.writeString(InjectionUtil.getField(String.class, Tone.class, tone$$2, "featureAvatar"));
            parcel$$3.writeString(InjectionUtil.getField(String.class, Tone.class, tone$$2, "category"));
            // The boolean is written as 1 or 0.
            parcel$$3.writeInt(
                    (InjectionUtil.getField(boolean.class, Tone.class, tone$$2, "favorite")) ? 1 : 0);
            // These fields are declared in ASong, so the lookup names ASong.class instead of
            // Tone.class.
            parcel$$3.writeLong(InjectionUtil.getField(long.class, ASong.class, tone$$2, "duration"));
            parcel$$3.writeLong(InjectionUtil.getField(long.class, ASong.class, tone$$2, "currentPosition"));
            // isPlay is reached through the package helper rather than through InjectionUtil.
            parcel$$3.writeInt(
                    (ASong$$PackageHelper.accessASong$FG$isPlay(tone$$2)) ? 1 : 0);
            parcel$$3.writeInt(InjectionUtil.getField(int.class, ASong.class, tone$$2, "playingPercent"));
        }
    }

    /**
     * A key already present returns the instance built earlier. A key that is still reserved means
     * a loop, and this throws.
     */
    public static Tone read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$4.readInt();
        if (identityMap$$2.containsKey(identity$$2)) {
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Tone) identityMap$$2.get(identity$$2);
        } else {
            // The Tone is registered under a reserved key before any nested Singer or Rate is read
            // from the same parcel.
            int key = identityMap$$2.reserve();
            Tone tone$$1;
            tone$$1 = new Tone();
            identityMap$$2.put(key, tone$$1);
            InjectionUtil.setField(Tone.class, tone$$1, "play", parcel$$4.readString());
            InjectionUtil.setField(Tone.class, tone$$1, "singer", Singer$$Parcelable.read(parcel$$4, identityMap$$2));
            Integer integer$$1;
            // A negative marker yields null. Otherwise the next int is the value.
            if (parcel$$4.readInt() < 0) {
                integer$$1 = null;
            } else {
                integer$$1 = parcel$$4.readInt();
            }
            InjectionUtil.setField(Tone.class, tone$$1, "bought", integer$$1);
            InjectionUtil.setField(Tone.class, tone$$1, "avatar", parcel$$4.readString());
            Integer integer$$2;
            if (parcel$$4.readInt() < 0) {
                integer$$2 = null;
            } else {
                integer$$2 = parcel$$4.readInt();
            }
            InjectionUtil.setField(Tone.class, tone$$1, "played", integer$$2);
            InjectionUtil.setField(Tone.class, tone$$1, "unit", parcel$$4.readString());
            InjectionUtil.setField(Tone.class, tone$$1, "rate", Rate$$Parcelable.read(parcel$$4, identityMap$$2));
            Integer integer$$3;
            if (parcel$$4.readInt() < 0) {
                integer$$3 = null;
            } else {
                integer$$3 = parcel$$4.readInt();
            }
            InjectionUtil.setField(Tone.class, tone$$1, "price", integer$$3);
            InjectionUtil.setField(Tone.class, tone$$1, "name", parcel$$4.readString());
            InjectionUtil.setField(Tone.class, tone$$1, "url", parcel$$4.readString());
            InjectionUtil.setField(Tone.class, tone$$1, "id", parcel$$4.readInt());
            InjectionUtil.setField(Tone.class, tone$$1, "toneCode", parcel$$4.readString());
            InjectionUtil.setField(Tone.class, tone$$1, "featureAvatar", parcel$$4.readString());
            InjectionUtil.setField(Tone.class, tone$$1, "category", parcel$$4.readString());
            // Only exactly 1 reads back as true. Any other int gives false.
            InjectionUtil.setField(Tone.class, tone$$1, "favorite", parcel$$4.readInt() == 1);
            InjectionUtil.setField(ASong.class, tone$$1, "duration", parcel$$4.readLong());
            InjectionUtil.setField(ASong.class, tone$$1, "currentPosition", parcel$$4.readLong());
            ASong$$PackageHelper.accessASong$FS$isPlay(tone$$1, parcel$$4.readInt() == 1);
            InjectionUtil.setField(ASong.class, tone$$1, "playingPercent", parcel$$4.readInt());
            // Registering under the parcel's own key lets later back-references return this same
            // Tone.
            identityMap$$2.put(identity$$2, tone$$1);
            return tone$$1;
        }
    }
}
