/*
 * The creator of the radio parcelables (CountRecord, RadioSlotInfo,
 * MarginalCoverageInfo, RadioConfig; kinds 2, 16, 19 and 20) under the name they call it by
 * (new IndexedCreator(kind)). The kind picks the class. CountRecord is read by Codec kind 2, the
 * first commit's reader of its sized block; the others read themselves with their Parcel
 * constructor. Not one class with Codec: its kinds 16, 19 and 20 build other parcelables.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndexedCreator implements Parcelable.Creator {
    private final int type;

    public IndexedCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 2:
                return new Codec(2).createFromParcel(parcel);
            case 16:
                return new RadioSlotInfo(parcel);
            case 19:
                return new MarginalCoverageInfo(parcel);
            case 20:
                return new RadioConfig(parcel);
            default:
                throw new IllegalStateException("No parcelable of kind " + this.type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.type) {
            case 2:
                return new CountRecord[size];
            case 16:
                return new RadioSlotInfo[size];
            case 19:
                return new MarginalCoverageInfo[size];
            case 20:
                return new RadioConfig[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + this.type);
        }
    }
}
