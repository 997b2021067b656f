/*
 * Wraps a GrilManager client and lets callers block until a connection is reported. register
 * installs a connection callback on the client, and unregister disconnects it. waitUntilReady
 * waits on the shared lock for up to ten seconds while connected is false; it depends on other
 * code setting that flag and notifying the lock. getState reads state under the same lock.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GRilManagerHelper {
   public static final LoggerFactory logger = LoggerFactory.getLogger("com/google/android/apps/scone/utils/GRilManagerHelper");
   /**
    * Monitor for state and connected and the object waitUntilReady waits on; setting connected
    * without notifying it leaves waiters blocked until their timeout.
    */
   public final Object lock = new Object();
   public final AtomicBoolean ready = new AtomicBoolean(false);
   public final GrilManager grilClient;
   public boolean connected=false;
   public final GrilListeners clock;
   private final ConnectionListener statusCallback = new GrilConnectionCallback(this, 9);
   public int state = 0;
   public final IntListener2 listener = new RadioEventHandler(this, 5);

   private GRilManagerHelper() {
      this.grilClient = null;
      this.clock = null;
   }

   public final int getState() {
      synchronized(this.lock) {
         return this.state;
      }
   }

   public final void register() {
      this.grilClient.setServiceListener(this.statusCallback);
   }

   public final void unregister() {
      this.grilClient.disconnect2();
   }

   public final boolean waitUntilReady() {
      Object obj = this.lock;
      synchronized(obj) {
         if (!connected) {
            // wait up to ten seconds for the GRil connection
            long startTime = System.currentTimeMillis();
            long endTime = 10000L + startTime;
            // Loops because wait can return early on any notify or a spurious wakeup; startTime is
            // refreshed after each wait, so after 4000 ms the next wait is 6000 ms.
            while(!connected && startTime < endTime) {
               long delta = endTime - startTime;
               try {
                  obj.wait(delta);
               } catch (InterruptedException e) {
                  // An interrupt ends the wait at once and reports not ready.
                  return false;
               }
               startTime = System.currentTimeMillis();
            }
         }

         // False here means the ten seconds ran out before connected became true.
         return connected;
      }
   }

   public GRilManagerHelper(Context context) {
      this.grilClient = new GrilManager(context);
      this.clock = new GrilListeners();
   }
}
