/*
 * Parcelable record of a slot's marginal coverage state, written and read in the fixed order
 * slotId, inMarginalCoverage, marginalCoverageTriggerEvent, so both sides must keep that order.
 * The empty constructor sets slotId and the trigger event to -1, while inMarginalCoverage starts
 * false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MarginalCoverageInfo implements Parcelable {
  public static final Creator CREATOR =
      new IndexedCreator(19);
  public int marginalCoverageTriggerEvent;
  public int slotId;
  public boolean inMarginalCoverage;

  public MarginalCoverageInfo() {
    slotId = -1;
    marginalCoverageTriggerEvent = -1;
  }

  public MarginalCoverageInfo(Parcel parcel) {
    slotId = parcel.readInt();
    inMarginalCoverage = parcel.readBoolean();
    marginalCoverageTriggerEvent = parcel.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String toString() {
    return "MarginalCoverageInfo { slotId="
        + slotId
        + " inMarginalCoverage="
        + inMarginalCoverage
        + " marginalCoverageTriggerEvent="
        + marginalCoverageTriggerEvent
        + "}";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(slotId);
    parcel.writeBoolean(inMarginalCoverage);
    parcel.writeInt(marginalCoverageTriggerEvent);
  }
}
