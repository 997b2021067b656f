package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The radio layer's data event indication (code 17), which GrilListenerStub reads and drops. */
public final class GrilDataEvent extends GrilIndication {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            skipRest(parcel);
            return new GrilDataEvent();
        }

        @Override
        public Object[] newArray(int size) {
            return new GrilDataEvent[size];
        }
    };
}
