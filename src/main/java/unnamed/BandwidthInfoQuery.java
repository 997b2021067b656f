/*
 * Asks the remote side for cached bandwidth data by sending spec and flags as transaction code 11.
 * It then parses the returned bytes as a TrafficLimit message, or returns null when no byte array
 * comes back.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

/** ParcelQuery implementation for getting cached bandwidth info from Scone. */
public final class BandwidthInfoQuery implements ParcelQuery {
  public final int spec;
  public final int flags;

  public BandwidthInfoQuery(int spec, int flags) {
    this.spec = spec;
    this.flags = flags;
  }

  @Override
  public final Object execute(TransactionChannel channel) throws RemoteException, InvalidProtocolBufferException {
    Parcel requestPayload = channel.obtainParcel();
    // The two ints go in as spec then flags, so swapping these lines changes which value is read
    // first from the parcel.
    requestPayload.writeInt(this.spec);
    requestPayload.writeInt(this.flags);

    Parcel responsePayload = channel.transact(11, requestPayload);
    // The byte array is copied out before recycle hands the reply Parcel back, so nothing reads
    // the parcel after it is released.
    byte[] data = responsePayload.createByteArray();
    responsePayload.recycle();

    // A null array ends the query with a log line and a null result instead of a parse.
    if (data == null) {
      NetworkManagerImpl.logger
          .h()
          .j(
              "com/google/android/apps/scone/networkmanager/NetworkManagerImpl",
              "getCachedBandwidthInfo",
              273,
              "NetworkManagerImpl.java")
          .s("getCachedBandwidthInfo returned null");
      return null;
    }

    // Parses the reply and checks that the message is fully initialized.
    loa registry = loa.a();
    lol message = lol.s(TrafficLimit.DEFAULT_INSTANCE, data, 0, data.length, registry);
    lol.H(message);
    return (TrafficLimit) message;
  }
}
