/*
 * Sends a serialized ConnectionInfo as transaction code 12 and parses the reply bytes as a
 * TcpRttInfo message. When the reply holds no byte array, it logs and returns null.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

/** ParcelQuery implementation for getting TCP RTT info from Scone. */
public final class TcpRttInfoQuery implements ParcelQuery {
  public final ConnectionInfo connection;

  public TcpRttInfoQuery(ConnectionInfo connection) {
    this.connection = connection;
  }

  @Override
  public final Object execute(TransactionChannel channel) throws RemoteException, InvalidProtocolBufferException {
    // The connection is serialized first and sent as a single byte array, the only content of the
    // request.
    byte[] connectionBytes = connection.j();
    Parcel requestPayload = channel.obtainParcel();
    requestPayload.writeByteArray(connectionBytes);

    Parcel responsePayload = channel.transact(12, requestPayload);
    byte[] data = responsePayload.createByteArray();
    // The array is copied out before recycle returns the reply Parcel, so nothing reads the parcel
    // afterwards.
    responsePayload.recycle();

    if (data == null) {
      NetworkManagerImpl.logger
          .h()
          .j(
              "com/google/android/apps/scone/networkmanager/NetworkManagerImpl",
              "getTcpRttInfo",
              289,
              "NetworkManagerImpl.java")
          .s("getTcpRttInfo returned null");
      return null;
    }

    // Parses the reply and checks that the message is fully initialized.
    loa registry = loa.a();
    // Unlike an absent reply, a failure here is not turned into null; any exception propagates to
    // the caller of execute.
    lol message = lol.s(TcpRttInfo.DEFAULT_INSTANCE, data, 0, data.length, registry);
    lol.H(message);
    return (TcpRttInfo) message;
  }
}
