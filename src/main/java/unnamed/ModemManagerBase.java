/*
 * Shares one PixelModemService proxy among all managers through a static field guarded by the
 * static LOCK. connect() starts the bind and returns a future, and ModemServiceConnection stores
 * the proxy once the bind completes. ModemServiceConnection and ServiceDeathRecipient clear the
 * proxy on disconnect or death.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.lang.ref.WeakReference;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Base class for the managers that talk to PixelModemService.
 */
public class ModemManagerBase {

  public static final String TAG = "jni";

  protected static final Object LOCK = new Object();
  protected static PixelModemServiceProxy service;

  private final WeakReference<Context> contextRef;

  protected ModemManagerBase(Context context) {
    // The context is held weakly, so the manager does not keep it alive. Once it is collected,
    // connect() logs an error and passes an IllegalStateException to the future.
    contextRef = new WeakReference<>(context);
  }

  public final ListenableFuture connect() {
    kwr future = new kwr();
    synchronized (LOCK) {
      if (service != null) {
        future.o(true);
        return future;
      }
      Context context = contextRef.get();
      if (context == null) {
        Log.e(TAG, "Can not get context!");
        future.p(
            new IllegalStateException("Can not get context to bind service!"));
        return future;
      }
      Intent intent = new Intent();
      intent.setClassName(
          "com.google.android.modem.pms",
          "com.google.android.modem.pms.service.PixelModemService");
      intent.setAction("com.google.android.modem.pms.IPixelModemService.GET_SERVICE");
      ModemServiceConnection connection = new ModemServiceConnection(future);
      int flags = Context.BIND_AUTO_CREATE;
      // When bindService returns false, the connection is unbound before an IllegalStateException
      // is passed to the future. On success the future is left for the connection callback.
      if (!context.bindService(intent, connection, flags)) {
        context.unbindService(connection);
        future.p(new IllegalStateException("Bind service failed!"));
      }
      return future;
    }
  }

  public final PixelModemServiceProxy getService() {
    synchronized (LOCK) {
      return service;
    }
  }
}
