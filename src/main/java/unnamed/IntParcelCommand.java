/*
 * Sends its int value in a one-int parcel, under code 16 when id is 0 and under code 8 for any
 * other id.
 */
package unnamed;

import android.os.Parcel;

/** ParcelCommand implementation to forward an int value to Scone. */
public final class IntParcelCommand implements ParcelCommand {
  /**
   * The only value written to the parcel; id just picks the code.
   */
  public final int i;
  private final int id;

  public IntParcelCommand(int i, int id) {
    this.id = id;
    this.i = i;
  }

  @Override
  public void send(TransactionChannel channel) {
    if (this.id == 0) {
      Parcel parcel = channel.obtainParcel();
      parcel.writeInt(this.i);
      channel.sendParcel(16, parcel);
    } else {
      Parcel parcel = channel.obtainParcel();
      parcel.writeInt(this.i);
      channel.sendParcel(8, parcel);
    }
  }
}
