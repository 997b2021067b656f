/*
 * Calling-side proxy for the wearable service binder under the IWearableService descriptor;
 * WearableApiOperation sends its requests through it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class WearableServiceProxy extends RemoteInterfaceProxy implements IInterface {

   public WearableServiceProxy(IBinder remote) {
      super(remote, "com.google.android.gms.wearable.internal.IWearableService");
   }
}
