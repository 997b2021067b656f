package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A radio event that ParcelableFactory builds for kind 6 (between the radio config and the radio
 * link condition info) and that the telephony issue listener checks for a radio issue: its event
 * type (type 4 is never one) and the detail it reports. Nothing in the app writes one, so the
 * order of its fields in a parcel is not known: reading one throws, as the generated code does
 * where it cannot go on.
 */
public final class ImsEventInfo implements Parcelable {
    public int eventType;
    public String radioDetail;

    public ImsEventInfo(Parcel parcel) {
        throw null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        throw null;
    }
}
