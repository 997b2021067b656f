/*
 * The creator of Play services' awareness time intervals
 * (com.google.android.gms.awareness.snapshot.internal.TimeIntervalsImpl, kind 2) under the name
 * they call it by (new IntArrayCreatorFactory(kind)). The kind picks the
 * class, and each case reads the fields under the ids that class's writeToParcel writes them; a
 * field that never comes keeps 0, false or null, and an unknown id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.awareness.snapshot.internal.TimeIntervalsImpl;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntArrayCreatorFactory implements Parcelable.Creator {
    private final int type;

    public IntArrayCreatorFactory(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int[] intervals = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            intervals = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TimeIntervalsImpl(intervals);
            }
            default:
                throw new IllegalStateException("No parcelable of kind " + this.type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.type) {
            case 2:
                return new TimeIntervalsImpl[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + this.type);
        }
    }
}
