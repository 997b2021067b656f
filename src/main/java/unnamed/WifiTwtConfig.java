/*
 * Parcelable settings record holding an enable switch and two int values, wakeupDurationUs and
 * sessionIntervalUs. writeToParcel emits a boolean, an int and an int, and the parcel constructor
 * reads them back in that order, so both must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class WifiTwtConfig implements Parcelable {
  public static final Creator CREATOR = new ParcelableFactory(15);
  private boolean enable;
  private final int wakeupDurationUs;
  private final int sessionIntervalUs;

  public WifiTwtConfig(boolean enable, int wakeupDurationUs, int sessionIntervalUs) {
    this.enable = enable;
    this.wakeupDurationUs = wakeupDurationUs;
    this.sessionIntervalUs = sessionIntervalUs;
  }

  public final int describeContents() {
    return 0;
  }

  /**
   * Example: enable true, 1000 and 5000 gives "WifiTwtConfig mEnable=true, mWakeupDurationUs=1000,
   * mSessionIntervalUs=5000" followed by a newline.
   */
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("WifiTwtConfig mEnable=");
    sb.append(this.enable);
    sb.append(", mWakeupDurationUs=");
    sb.append(this.wakeupDurationUs);
    sb.append(", mSessionIntervalUs=");
    sb.append(this.sessionIntervalUs);
    sb.append("\n");
    return sb.toString();
  }

  public final void writeToParcel(Parcel parcel, int i) {
    parcel.writeBoolean(this.enable);
    parcel.writeInt(this.wakeupDurationUs);
    parcel.writeInt(this.sessionIntervalUs);
  }

  /**
   * The field order here mirrors writeToParcel, and reading in any other order would swap the two
   * ints or misread the boolean.
   */
  public WifiTwtConfig(Parcel parcel) {
    this.enable = false;
    this.enable = parcel.readBoolean();
    this.wakeupDurationUs = parcel.readInt();
    this.sessionIntervalUs = parcel.readInt();
  }

}
