package unnamed;

import android.os.RemoteException;

/**
 * One request NetworkManagerImpl sends to the network agent service when its version allows it;
 * the command writes its parcels to the channel itself.
 */
public interface ParcelCommand {
    void send(TransactionChannel channel) throws RemoteException;
}
