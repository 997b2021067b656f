/*
 * The creator of gril's call audio measurements (com.google.android.gril.CallKpi$
 * AudioInfo, kind 20) under the name it calls it by (new IndexedParcelableCreator(kind)).
 * The class reads itself from the parcel with its Parcel constructor. The MINT
 * parcelables that name kinds 16 to 18 (MeasurementGroup, MeasurementReport, TraceFlushRequest)
 * join once they compile.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gril.CallKpi$AudioInfo;

public final class IndexedParcelableCreator implements Parcelable.Creator {
    private final int type;

    public IndexedParcelableCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (this.type == 20) {
            return new CallKpi$AudioInfo(parcel);
        }
        throw new IllegalStateException("No parcelable of kind " + this.type);
    }

    @Override
    public Object[] newArray(int size) {
        if (this.type == 20) {
            return new CallKpi$AudioInfo[size];
        }
        throw new IllegalStateException("No parcelable of kind " + this.type);
    }
}
