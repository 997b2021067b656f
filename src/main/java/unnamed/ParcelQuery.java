package unnamed;

import android.os.RemoteException;

/**
 * One request to the network agent service that answers with a value; a null answer becomes an
 * empty Optional in NetworkManagerImpl.
 */
public interface ParcelQuery {
    Object execute(TransactionChannel channel) throws RemoteException, InvalidProtocolBufferException;
}
