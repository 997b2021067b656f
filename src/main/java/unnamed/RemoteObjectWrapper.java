package unnamed;

import android.os.IInterface;

/**
 * A binder that carries an object of this process to another side that hands it back unchanged
 * (com.google.android.gms.dynamic.IObjectWrapper); it has no calls of its own.
 */
public interface RemoteObjectWrapper extends IInterface {
}
