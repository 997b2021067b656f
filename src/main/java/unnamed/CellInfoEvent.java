package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The radio layer's cell info indication (code 13), which GrilListenerStub reads and drops. */
public final class CellInfoEvent extends GrilIndication {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            skipRest(parcel);
            return new CellInfoEvent();
        }

        @Override
        public Object[] newArray(int size) {
            return new CellInfoEvent[size];
        }
    };
}
