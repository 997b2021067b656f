/*
 * Binder client proxy tied to the IPixelModemService descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class PixelModemServiceProxy extends cxh implements IInterface {
    public PixelModemServiceProxy(IBinder binder) {
        super(binder, "com.google.android.modem.pms.service.IPixelModemService");
    }

    /**
     * Writes slotId, passes it with code 2 to y, and returns the strong binder read from the
     * reply, which is recycled after the read.
     */
    public final IBinder getBinder(int slotId) throws RemoteException {
        Parcel data = g();
        data.writeInt(slotId);
        Parcel reply = y(2, data);
        IBinder service = reply.readStrongBinder();
        reply.recycle();
        return service;
    }
}
