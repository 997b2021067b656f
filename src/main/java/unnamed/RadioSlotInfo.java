/*
 * Parcelable holding a slot id, a status and an enabled flag, written and read in that order; the
 * empty constructor leaves them at zero, zero and false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RadioSlotInfo implements Parcelable {
  public static final Creator CREATOR =
      new IndexedCreator(16);
  public boolean enabled;
  public int slotId;
  public int status;

  public RadioSlotInfo() {}

  public RadioSlotInfo(Parcel parcel) {
    slotId = parcel.readInt();
    status = parcel.readInt();
    enabled = parcel.readBoolean();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(slotId);
    parcel.writeInt(status);
    parcel.writeBoolean(enabled);
  }
}
