/*
 * A radio link record for one SIM slot pairs a degradation report with a block error rate
 * indicator, both carried as nested parcelables. The constructor and writeToParcel keep the same
 * order: slot, degradation, indicator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gril.RadioLinkConditionInfo$BlerInd;
import com.google.android.gril.RadioLinkConditionInfo$RadioLinkDegradation;

public final class RadioLinkInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(0);
    public RadioLinkConditionInfo$BlerInd blerInd;
    public RadioLinkConditionInfo$RadioLinkDegradation radioLinkDegradation;
    /**
     * Defaults to -1 when built with the no-argument constructor.
     */
    public int slotId = -1;

    public RadioLinkInfo(Parcel parcel) {
        this.slotId = parcel.readInt();
        // Each nested object is read with its own class loader so the parcel can resolve its
        // stored class name; either may come back null if the writer stored null.
        this.radioLinkDegradation = (RadioLinkConditionInfo$RadioLinkDegradation) parcel.readParcelable(RadioLinkConditionInfo$RadioLinkDegradation.class.getClassLoader());
        this.blerInd = (RadioLinkConditionInfo$BlerInd) parcel.readParcelable(RadioLinkConditionInfo$BlerInd.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        return "RadioLinkConditionInfo { slotId=" + this.slotId + " radioLinkDegradation=" + this.radioLinkDegradation + " blerInd=" + this.blerInd + "}";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.slotId);
        parcel.writeParcelable(this.radioLinkDegradation, i);
        parcel.writeParcelable(this.blerInd, i);
    }

    public RadioLinkInfo() {
    }
}
