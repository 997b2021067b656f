/*
 * Stand-in for Play services' Feature (com.google.android.gms.common), which no registry serves
 * apart from Play services themselves: an API feature the Play services side must support, by name
 * and version, written and read as a safe parcel (fields 1 to 3).
 */
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Names a feature by name and version, with a rollout flag. equals and hashCode use only the name
 * and version, so two features that differ only in fullyRolledOut are equal. The creator gives a
 * version that was not written as -1.
 */
public final class Feature extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new FeatureCreator();

    public final String name;
    public final long version;
    public final boolean fullyRolledOut;

    public Feature(String name, long version, boolean fullyRolledOut) {
        this.name = name;
        this.version = version;
        this.fullyRolledOut = fullyRolledOut;
    }

    public String getName() {
        return name;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Feature)) {
            return false;
        }
        Feature other = (Feature) object;
        return name.equals(other.name) && version == other.version;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Long.hashCode(version);
    }

    @Override
    public String toString() {
        return "Feature{name=" + name + ", version=" + version + "}";
    }

    private static final class FeatureCreator implements Parcelable.Creator<Feature> {
        @Override
        public Feature createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String name = null;
            long version = -1;
            boolean fullyRolledOut = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        name = SafeParcelReader.createString(parcel, header);
                        break;
                    case 2:
                        version = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 3:
                        fullyRolledOut = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new Feature(name, version, fullyRolledOut);
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, name);
        SafeParcelWriter.writeLong(parcel, 2, version);
        SafeParcelWriter.writeBoolean(parcel, 3, fullyRolledOut);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
