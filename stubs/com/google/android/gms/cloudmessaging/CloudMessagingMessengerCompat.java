/*
 * Stand-in for Play services' CloudMessagingMessengerCompat (com.google.android.gms.cloudmessaging),
 * which no registry serves apart from Play services themselves: a messenger over a binder that
 * speaks the IMessengerCompat interface, for a peer that is not a platform Messenger. send hands the
 * message to the binder as a one-way call.
 */
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

public final class CloudMessagingMessengerCompat {
    /** The interface the peer answers to. */
    public static final String DESCRIPTOR = "com.google.android.gms.iid.IMessengerCompat";
    private static final int SEND = IBinder.FIRST_CALL_TRANSACTION;

    private final IBinder binder;

    public CloudMessagingMessengerCompat(IBinder binder) {
        this.binder = binder;
    }

    public IBinder getBinder() {
        return binder;
    }

    public void send(Message message) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(1);
            message.writeToParcel(data, 0);
            binder.transact(SEND, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
