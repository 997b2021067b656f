/*
 * Carries an update validation result as a sequence number and a one-byte result code, read and
 * written in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UpdateValidationResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(9);
    public int seqNum;
    /**
     * Stored as a byte, so the result code ranges from -128 to 127.
     */
    public byte validationResult;

    public UpdateValidationResult(Parcel parcel) {
        this.seqNum = parcel.readInt();
        this.validationResult = parcel.readByte();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        int i = this.seqNum;
        byte b = this.validationResult;
        StringBuilder sb = new StringBuilder("UpdateValidationResult: mSeqNum:");
        sb.append(i);
        sb.append(", mValidationResult:");
        sb.append((int) b);
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.seqNum);
        parcel.writeByte(this.validationResult);
    }

    /**
     * -1 marks both fields as unset.
     */
    public UpdateValidationResult() {
        this.seqNum = -1;
        this.validationResult = -1;
    }
}
