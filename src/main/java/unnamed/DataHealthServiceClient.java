/*
 * Lazily binds to a remote data-health service and runs queued actions against it once connected.
 * submitAction enqueues the action, starts a binding only if none is active, and then tries
 * executeActions. If the service is not yet connected, ServiceConnectionHandler with kind 0 stores
 * it in boundService and drains the queue from onServiceConnected. The bound flag is guarded by
 * lock, while boundService and pendingActions are thread-safe containers that are read without it.
 * cleanupAndFailActions ends a binding and fails the queued actions, and it is the only place
 * after construction that sets bound back to false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;

import java.util.concurrent.ConcurrentLinkedQueue;

import java.util.concurrent.atomic.AtomicReference;

public final class DataHealthServiceClient {
   public static final ClassLogger logger =
      ClassLogger.forClassName("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceClient");
   private final Context context;
   /**
    * True from the moment a binding starts until cleanupAndFailActions ends it; read and written
    * only under lock.
    */
   private boolean bound;
   /**
    * Holds the connected service, or null before connection, after a disconnect and after cleanup;
    * executeActions hands out actions only while it is non-null.
    */
   final AtomicReference boundService;
   private final Object lock;
   private final ConcurrentLinkedQueue pendingActions;
   final ServiceConnection serviceConnection;

   public DataHealthServiceClient(Context context) {
      this.context = context;
      this.pendingActions = new ConcurrentLinkedQueue();
      this.lock = new Object();
      this.bound = false;
      this.boundService = new AtomicReference();
      this.serviceConnection = new ServiceConnectionHandler(this, 0);
   }

   /**
    * If bound is already false it returns at once without touching the queue.
    */
   public final void cleanupAndFailActions(String reason) {
      LogRecord record = (LogRecord) ((LogRecord)logger.atWarning())
         .withLogSite(
            "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceClient",
            "cleanupAndFailActions",
            118,
            "DataHealthServiceClient.java"
         );
      record.logFormatted("cleanupAndFailActions: %s", reason);
      synchronized (this.lock) {
         if (!this.bound) {
            LogRecord unboundRecord = (LogRecord) ((LogRecord)logger.atInfo())
               .withLogSite(
                  "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceClient",
                  "cleanupAndFailActions",
                  121,
                  "DataHealthServiceClient.java"
               );
            unboundRecord.log("DataHealthService already unbound, skipping unbinding");
            return;
         }

         // Cleared before unbinding so that a concurrent executeActions stops handing out the
         // service.
         this.boundService.set(null);
         // unbindService throws a RuntimeException such as IllegalArgumentException when the
         // connection is not registered; it is logged and the cleanup still fails the queue.
         try {
            this.context.unbindService(this.serviceConnection);
         } catch (RuntimeException e) {
            LogRecord failureRecord = (LogRecord) ((LogRecord)((LogRecord)logger.atWarning()).withCause(e))
               .withLogSite(
                  "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceClient",
                  "cleanupAndFailActions",
                  128,
                  "DataHealthServiceClient.java"
               );
            failureRecord.log("Failed to unbind DataHealthService");
         }

         // Fail every action still waiting for the service.
         while (true) {
            DataHealthActionCallback action = (DataHealthActionCallback)this.pendingActions.poll();
            if (action == null) {
               break;
            }

            action.onFailure(reason);
         }

         // Reset last, so the next submitAction starts a fresh binding.
         this.bound = false;
      }
   }

   public final void submitAction(DataHealthActionCallback action) {
      // Enqueued before taking the lock, so the action is reached either by a drain after
      // connection or by cleanupAndFailActions if binding fails.
      this.pendingActions.add(action);
      synchronized (this.lock) {
         if (this.bound) {
            LogRecord record = (LogRecord) ((LogRecord)logger.atInfo())
               .withLogSite(
                  "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceClient",
                  "checkAndBind",
                  96,
                  "DataHealthServiceClient.java"
               );
            record.log("DataHealthService already bound, skipping binding");
         } else {
            // Set before bindService because cleanupAndFailActions returns early when bound is
            // false; otherwise a failed bind would neither unbind nor fail the queued action.
            this.bound = true;
            try {
               Intent intent = new Intent(
                  "com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.DataHealthService"
               );
               intent.setPackage("com.google.android.apps.scone");
               // Flag 1 is Context.BIND_AUTO_CREATE, so the platform creates the service if
               // needed; a false return means no binding was made.
               if (!this.context.bindService(intent, this.serviceConnection, 1)) {
                  this.cleanupAndFailActions("Failed to bind to DataHealthService");
               }
            } catch (SecurityException e) {
               this.cleanupAndFailActions("Security exception binding to DataHealthService");
            }
         }
      }

      // Runs the queue at once when already connected; otherwise it finds boundService null and
      // the queue waits for onServiceConnected.
      this.executeActions();
   }

   /**
    * Reads the service once, then polls actions in FIFO order until the queue is empty; a
    * RemoteException fails only that action and the loop moves on to the next.
    */
   public final void executeActions() {
      IDataHealthService service = (IDataHealthService)this.boundService.get();
      if (service != null) {
         while (true) {
            DataHealthActionCallback action = (DataHealthActionCallback)this.pendingActions.poll();
            if (action == null) {
               return;
            }

            try {
               action.onConnected(service);
            } catch (RemoteException e) {
               LogRecord record = (LogRecord) ((LogRecord)((LogRecord)logger.atSevere()).withCause(e))
                  .withLogSite(
                     "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceClient",
                     "executeAction",
                     87,
                     "DataHealthServiceClient.java"
                  );
               record.logFormatted("Failed to execute action on DataHealthService %s", e.getMessage());
               // String.valueOf turns a null message into the text null, giving "Action failed:
               // null".
               action.onFailure("Action failed: ".concat(String.valueOf(e.getMessage())));
            }
         }
      }
   }
}
