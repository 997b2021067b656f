package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The radio layer's indication of code 18, which GrilListenerStub reads and drops. */
public final class ParcelableRecordFour extends GrilIndication {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            skipRest(parcel);
            return new ParcelableRecordFour();
        }

        @Override
        public Object[] newArray(int size) {
            return new ParcelableRecordFour[size];
        }
    };
}
