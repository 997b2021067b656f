package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A radio issue as the modem's debug service (IRadioIssueCallback, transaction 2) reports it: two
 * ints, a title that is never null, then three ints, written and read in that order
 * (ParcelableCreator kind 12 reads it back). The field names follow the GRIL radio issue
 * (ParcelableRecordOne: issue id, code, subscription, slot, toggle); the parcel shows only their
 * order.
 */
public abstract class RadioIssueInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(12);

    public abstract int issueId();

    public abstract int code();

    public abstract String title();

    public abstract int subId();

    public abstract int slotId();

    public abstract int toggleType();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(issueId());
        parcel.writeInt(code());
        parcel.writeString(title());
        parcel.writeInt(subId());
        parcel.writeInt(slotId());
        parcel.writeInt(toggleType());
    }
}
