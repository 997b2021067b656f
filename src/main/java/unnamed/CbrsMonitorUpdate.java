/*
 * Carries one monitoring update across processes as a Parcelable: a region, integer flags, a list
 * of integer ids and a tag. It also carries a format version, fixed at 1 when built in code.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class CbrsMonitorUpdate implements Parcelable
{
    public final CbrsRegion region;
    public final int flags;
    private final List ids;
    private final int version;
    public final String tag;

    public CbrsMonitorUpdate(CbrsRegion region, int flags, List ids, String tag)
    {
        this.version = 1;
        this.region = region;
        this.tag = tag;
        this.flags = flags;
        this.ids = ids;
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator CREATOR = new CbrsParcelableCreator(2);

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeTypedObject(region, i);
        parcel.writeInt(flags);
        // Guava converts the boxed list to an int array; a null element in ids makes this throw.
        parcel.writeIntArray(com.google.common.primitives.Ints.toArray(ids));
        parcel.writeString(tag);
        parcel.writeInt(version);
    }

    public CbrsMonitorUpdate(Parcel parcel)
    {
        region = (CbrsRegion) parcel.readTypedObject(CbrsRegion.CREATOR);
        flags = parcel.readInt();
        // The rebuilt list is fixed-size and backed by the array read here, so add or remove on it
        // throws.
        ids = com.google.common.primitives.Ints.asList(parcel.createIntArray());
        tag = parcel.readString();
        version = parcel.readInt();
    }
}
