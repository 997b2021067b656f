package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class PixelModemProxy extends cxh implements IInterface {
    public PixelModemProxy(IBinder binder) {
        super(binder, "com.google.android.modem.pms.service.IPixelModemService");
    }

    public final IBinder getBinder(int slotId) {
        Parcel data = g();
        data.writeInt(slotId);
        Parcel reply = y(2, data);
        IBinder service = reply.readStrongBinder();
        reply.recycle();
        return service;
    }
}
