/*
 * Parcelable holder of a slot id together with a RadioLinkDegradation and a BlerInd object.
 * writeToParcel writes the slot id and then the two nested parcelables, and the parcel constructor
 * reads them back in that same order. CREATOR comes from ParcelableFactory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gril.RadioLinkConditionInfo$BlerInd;
import com.google.android.gril.RadioLinkConditionInfo$RadioLinkDegradation;

public final class RadioLinkConditionInfo implements Parcelable {
  public static final Creator CREATOR = new ParcelableFactory(7);
  public RadioLinkConditionInfo$RadioLinkDegradation radioLinkDegradation;
  public RadioLinkConditionInfo$BlerInd blerInd;
  /**
   * Both constructors start this at -1, and it stays -1 until it is assigned or read from a
   * parcel.
   */
  public int slotId;

  public RadioLinkConditionInfo() {
    this.slotId = -1;
  }

  public final int describeContents() {
    return 0;
  }

  public final String toString() {
    return "RadioLinkConditionInfo { slotId=" + this.slotId + " radioLinkDegradation=" + this.radioLinkDegradation + " blerInd=" + this.blerInd + "}";
  }

  public final void writeToParcel(Parcel parcel, int i) {
    parcel.writeInt(this.slotId);
    parcel.writeParcelable(this.radioLinkDegradation, i);
    parcel.writeParcelable(this.blerInd, i);
  }

  public RadioLinkConditionInfo(Parcel parcel) {
    this.slotId = -1;
    this.slotId = parcel.readInt();
    // Each nested object is read with its own class's loader so the parcel can rebuild it, and the
    // read order must match writeToParcel.
    this.radioLinkDegradation = (RadioLinkConditionInfo$RadioLinkDegradation) parcel.readParcelable(RadioLinkConditionInfo$RadioLinkDegradation.class.getClassLoader());
    this.blerInd = (RadioLinkConditionInfo$BlerInd) parcel.readParcelable(RadioLinkConditionInfo$BlerInd.class.getClassLoader());
  }

}
