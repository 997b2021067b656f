/*
 * Parcelable region made of a shape and a float radius. writeToParcel writes shape then radius,
 * and the Parcel constructor must read them in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CbrsRegion implements Parcelable
{
    public final CbrsShape shape;
    private final float radius;

    @Override
    public final int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator CREATOR = new CbrsParcelableCreator(4);

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeTypedObject(shape, i);
        parcel.writeFloat(radius);
    }

    public CbrsRegion(CbrsShape cbrsShape)
    {
        // Without an explicit radius the region uses 200.0f.
        this(cbrsShape, 200.0f);
    }

    public CbrsRegion(CbrsShape cbrsShape, float f)
    {
        shape = cbrsShape;
        radius = f;
    }

    public CbrsRegion(Parcel parcel)
    {
        shape = (CbrsShape) parcel.readTypedObject(CbrsShape.CREATOR);
        radius = parcel.readFloat();
    }
}
