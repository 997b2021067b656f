package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The radio layer's service state indication (code 14), which GrilListenerStub reads and drops. */
public final class GrilServiceStateEvent extends GrilIndication {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            skipRest(parcel);
            return new GrilServiceStateEvent();
        }

        @Override
        public Object[] newArray(int size) {
            return new GrilServiceStateEvent[size];
        }
    };
}
