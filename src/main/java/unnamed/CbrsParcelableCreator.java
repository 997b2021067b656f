package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The one Parcelable.Creator the CBRS parcelables share, chosen by kind: 2 makes a
 * CbrsMonitorUpdate, 4 a CbrsRegion. No other kind is created in the tree.
 */
public final class CbrsParcelableCreator implements Parcelable.Creator<Object> {
    private final int kind;

    public CbrsParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 2:
                return new CbrsMonitorUpdate(parcel);
            case 4:
                return new CbrsRegion(parcel);
            default:
                throw new UnsupportedOperationException("CBRS parcelable kind " + kind + " is not known");
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 2:
                return new CbrsMonitorUpdate[size];
            case 4:
                return new CbrsRegion[size];
            default:
                throw new UnsupportedOperationException("CBRS parcelable kind " + kind + " is not known");
        }
    }
}
