/*
 * Bridges platform service-connection callbacks to eight owners chosen by kind, plus a
 * ServiceHolder fallback. For the interface-based services (kinds 0 to 4 and 7), the connect path
 * first asks the binder for a same-process implementation and otherwise wraps it in a proxy. It
 * then stores the result on the owner and starts that owner's follow-up work. Owner fields are
 * written directly from here, so this class and each owner share that state. Threads waiting on
 * the GeofenceStore and GrilManager lock objects are woken with notifyAll. The ServiceHolder path
 * only logs and posts tasks.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.apps.scone.satellite.pointingui.ui.PointingUiActivity;

import java.util.Optional;

/** Shared service connection; kind selects which service and owner it serves. */
public final class ServiceConnectionHandler implements ServiceConnection {
   /**
    * kind picks the target type. 0 is DataHealthServiceClient, 1 GeofenceStore, 2
    * CallHealthServiceBinder, 3 RelayMetricsOdpmPlugin, 4 PixelSatelliteConfigurationManagerImpl,
    * 5 PointingUiActivity, 6 PointingUiFragment and 7 GrilManager. Any other kind uses ServiceHolder. A
    * mismatched target fails with ClassCastException.
    */
   private final int kind;
   public final Object target;
   /** The INS evaluator's log, as its connection callback (DispatchRunnable2 kind 17) reads it. */
   public static final kko logger = kko.m("com/google/android/apps/scone/ins/InternetNetworkEvaluator");

   public ServiceConnectionHandler(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      switch (this.kind) {
         case 0:
            Object dataHealthService;
            // queryLocalInterface returns the implementation itself when the service lives in this
            // process, so calls skip marshalling; otherwise a proxy wraps the binder and each call
            // becomes a transaction.
            if (binder != null) {
               dataHealthService = binder.queryLocalInterface("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.aidl.IDataHealthService");
               if (dataHealthService instanceof IDataHealthService) {
                  dataHealthService = (IDataHealthService)dataHealthService;
               } else {
                  dataHealthService = new DataHealthServiceProxy(binder);
               }
            } else {
               dataHealthService = null;
            }

            DataHealthServiceClient client = (DataHealthServiceClient)this.target;
            // Stored before executeActions so the drain finds the service; a null result instead
            // goes to cleanupAndFailActions, which unbinds and fails every queued action.
            client.boundService.set((IDataHealthService)dataHealthService);
            if (dataHealthService != null) {
               LogRecord bindRecord = (LogRecord) ((LogRecord)DataHealthServiceClient.logger.atInfo())
                  .withLogSite(
                     "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceClient$DataHealthServiceConnection",
                     "onServiceConnected",
                     144,
                     "DataHealthServiceClient.java"
                  );
               bindRecord.log("DataHealthService binding successful");
               // Drains actions that submitAction queued while the binding was still pending.
               client.executeActions();
               return;
            }

            client.cleanupAndFailActions("DataHealthService binding failed, service is null");
            return;
         case 1:
            Object cbrsMonitor;
            if (binder != null) {
               cbrsMonitor = binder.queryLocalInterface("com.google.android.apps.cbrsnetworkmonitor.lib.ICbrsNetworkMonitorInterface");
               if (cbrsMonitor instanceof CbrsNetworkMonitorProxy) {
                  cbrsMonitor = (CbrsNetworkMonitorProxy)cbrsMonitor;
               } else {
                  cbrsMonitor = new CbrsNetworkMonitorProxy(binder);
               }
            } else {
               cbrsMonitor = null;
            }

            ((GeofenceStore)this.target).service = (CbrsNetworkMonitorProxy)cbrsMonitor;
            // On a null service, threads waiting on the store's lock are woken so they can observe
            // the failure, and then the callback set is told onDisconnected.
            if (((GeofenceStore)this.target).service == null) {
               Log.e("CbrsNetworkMonitor", "CbrsNetworkMonitorService binding failed");
               Object storeLock = ((GeofenceStore)this.target).lock;
               synchronized (storeLock) {
                  storeLock.notifyAll();
               }

               if (((GeofenceStore)this.target).callbackSet != null) {
                  ((GeofenceStore)this.target).callbackSet.onDisconnected();
               }
               break;
            }

            // Registration needs both a callback set and a service. It sends transaction code 1
            // carrying the store's callback interface, and reads one int from the reply, which is
            // then discarded.
            if (((GeofenceStore)this.target).callbackSet != null) {
               if (((GeofenceStore)this.target).service != null) {
                  try {
                     CbrsNetworkMonitorProxy cbrsService = ((GeofenceStore)this.target).service;
                     IInterface registrationCallback = (IInterface)((GeofenceStore)this.target).callback;
                     Parcel parcel = ((BinderProxyBase)cbrsService).obtainParcel();
                     ParcelUtils.writeInterface(parcel, registrationCallback);
                     parcel = ((BinderProxyBase)cbrsService).transact(1, parcel);
                     parcel.readInt();
                     parcel.recycle();
                  } catch (RemoteException e) {
                     Log.e("CbrsNetworkMonitor", "CbrsNetworkMonitorInterface failed to register");
                  }
               }

               ((GeofenceStore)this.target).callbackSet.onConnected();
            }
            break;
         case 2:
            Object callHealthService;
            if (binder != null) {
               callHealthService = binder.queryLocalInterface("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.callhealth.aidl.ICallHealthService");
               if (callHealthService instanceof ICallHealthService) {
                  callHealthService = (ICallHealthService)callHealthService;
               } else {
                  callHealthService = new CallHealthServiceProxy(binder);
               }
            } else {
               callHealthService = null;
            }

            ((CallHealthServiceBinder)this.target).connectionHolder.set((ICallHealthService)callHealthService);
            // connectionHolder receives null when the binder was null, and the connected log line
            // is written in both cases.
            LogRecord callHealthRecord = (LogRecord) ((LogRecord)CallHealthServiceBinder.LOGGER.atInfo())
               .withLogSite(
                  "com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/call/PcmDatabaseWriter$1",
                  "onServiceConnected",
                  53,
                  "PcmDatabaseWriter.java"
               );
            callHealthRecord.log("CallHealthService connected");
            return;
         case 3:
            kkf pluginLogger = RelayMetricsOdpmPlugin.logger;
            LogRecord internalsRecord = (LogRecord) ((LogRecord)pluginLogger.atInfo())
               .withLogSite(
                  "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin$1",
                  "onServiceConnected",
                  123,
                  "RelayMetricsApCollectorOdpmPlugin.java"
               );
            internalsRecord.log("SystemInternalsService connected");
            Object systemInternals;
            if (binder != null) {
               systemInternals = binder.queryLocalInterface("com.google.android.apps.scone.perfstats.system.ISystemInternals");
               if (systemInternals instanceof SystemInternalsInterface) {
                  systemInternals = (SystemInternalsInterface)systemInternals;
               } else {
                  systemInternals = new SystemInternalsProxy(binder);
               }
            } else {
               systemInternals = null;
            }

            // powerStatsService ends up as an Optional IPowerStats. It is empty when the
            // system-internals service is missing, when that service returns no power-stats
            // binder, or when that call throws RemoteException.
            Object plugin = this.target;
            Optional internalsOptional = Optional.ofNullable(systemInternals);
            Optional powerStats;
            if (internalsOptional.isPresent()) {
               SystemInternalsInterface internals = (SystemInternalsInterface)internalsOptional.get();
               try {
                  // The second lookup uses a separate binder from the system-internals service,
                  // which goes through the same local-or-proxy choice under the IPowerStats
                  // descriptor.
                  powerStats = Optional.ofNullable(internals.getPowerStatsBinder());
                  if (powerStats.isPresent()) {
                     IBinder powerStatsBinder = (IBinder)powerStats.get();
                     IInterface powerStatsLocal = powerStatsBinder.queryLocalInterface("android.hardware.power.stats.IPowerStats");
                     powerStats = Optional.ofNullable(
                        powerStatsLocal instanceof IPowerStats ? (IPowerStats)powerStatsLocal : new PowerStatsProxy(powerStatsBinder)
                     );
                  }
               } catch (RemoteException e) {
                  ErrorLogger.logWithCause(
                     RelayMetricsOdpmPlugin.logger.atWarning(),
                     "Failed to get power stats from service",
                     "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin$1",
                     "onServiceConnected",
                     '\u0086',
                     "RelayMetricsApCollectorOdpmPlugin.java",
                     e
                  );
                  powerStats = Optional.empty();
               }
            } else {
               // internalsOptional is empty on this branch, so the plugin field becomes empty too.
               powerStats = internalsOptional;
            }

            ((RelayMetricsOdpmPlugin)plugin).powerStatsService = powerStats;
            // Only a missing system-internals service is logged as severe; a missing power-stats
            // binder is stored as empty without a log.
            if (internalsOptional.isEmpty()) {
               LogRecord missingRecord = (LogRecord) ((LogRecord)pluginLogger.atSevere())
                  .withLogSite(
                     "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin$1",
                     "onServiceConnected",
                     140,
                     "RelayMetricsApCollectorOdpmPlugin.java"
                  );
               missingRecord.log("Failed to get ISystemInternals interface from service.");
               return;
            }
            break;
         case 4:
            kkf configLogger = PixelSatelliteConfigurationManager.LOGGER;
            LogRecord configRecord = (LogRecord) ((LogRecord)configLogger.atInfo())
               .withLogSite(
                  "com/google/android/apps/scone/satellite/pointingui/data/pixel/PixelSatelliteConfigurationManagerImpl$1",
                  "onServiceConnected",
                  64,
                  "PixelSatelliteConfigurationManagerImpl.java"
               );
            configRecord.log("config service bound");
            Object configService;
            if (binder != null) {
               configService = binder.queryLocalInterface("com.google.android.apps.scone.satellite.configservice.aidl.ISatelliteConfigService");
               if (configService instanceof ISatelliteConfigService) {
                  configService = (ISatelliteConfigService)configService;
               } else {
                  configService = new SatelliteConfigServiceProxy(binder);
               }
            } else {
               configService = null;
            }

            // On failure configService keeps whatever it held before, and no listener is
            // registered.
            if (configService == null) {
               configRecord = (LogRecord) ((LogRecord)configLogger.atSevere())
                  .withLogSite(
                     "com/google/android/apps/scone/satellite/pointingui/data/pixel/PixelSatelliteConfigurationManagerImpl$1",
                     "onServiceConnected",
                     67,
                     "PixelSatelliteConfigurationManagerImpl.java"
                  );
               configRecord.log("ISatelliteConfigService binding failed");
               return;
            }

            PixelSatelliteConfigurationManager configManager = (PixelSatelliteConfigurationManager)this.target;
            configManager.configService = Optional.of((ISatelliteConfigService)configService);
            // The listener is registered only after configService holds the service.
            configManager.registerConfigListener((ISatelliteConfigService)configService);
            return;
         case 5:
            // The binder is used in-process by casting it directly to PointingUiBinder. The result
            // of showOverlay goes to Checks.check, and then the activity unbinds, so this
            // connection serves one request.
            if (binder != null) {
               Checks.check(((PointingUiBinder)binder).showOverlay(), "failed to show overlay window");
               ((PointingUiActivity)this.target).unbindService(this);
            }
            break;
         case 6:
            // The handle is kept for later calls, and the fragment's current overlayMode is
            // applied at once: 3 hides the overlay, 4 shows it, and modes without a case leave it
            // unchanged.
            if (binder != null) {
               ((PointingUiFragment)this.target).overlayHandle = Optional.of((PointingUiBinder)binder);
               switch (((PointingUiFragment)this.target).overlayMode) {
                  case 0:
                     throw null;
                  case 3:
                     Checks.check(((PointingUiBinder)((PointingUiFragment)this.target).overlayHandle.get()).hideOverlay(), "failed to hide overlay window");
                     break;
                  case 4:
                     Checks.check(((PointingUiBinder)((PointingUiFragment)this.target).overlayHandle.get()).showOverlay(), "failed to show overlay window");
                  default:
               }
            }
            break;
         case 7:
            Object grilService;
            if (binder != null) {
               grilService = binder.queryLocalInterface("com.google.android.grilservice.IGRilInterface");
               if (grilService instanceof GRilInterfaceProxy) {
                  grilService = (GRilInterfaceProxy)grilService;
               } else {
                  grilService = new GRilInterfaceProxy(binder);
               }
            } else {
               grilService = null;
            }

            ((GrilManager)this.target).service = (GRilInterfaceProxy)grilService;
            // Same failure handling as kind 1: threads waiting on connectLock are woken, then the
            // listener, if any, hears onDisconnected.
            if (((GrilManager)this.target).service == null) {
               Log.e("GRIL-L", "GRilService binding failed");
               Object connectLock = ((GrilManager)this.target).connectLock;
               synchronized (connectLock) {
                  connectLock.notifyAll();
               }

               if (((GrilManager)this.target).listener != null) {
                  ((GrilManager)this.target).listener.onDisconnected();
               }
               break;
            }

            GrilManager.logStatus("GRilService binding successful");
            GrilManager grilManager = (GrilManager)this.target;
            // deviceHasRadio is called and logged only after the service field has been set.
            GrilManager.logStatus("Confirmed deviceHasRadio: " + grilManager.deviceHasRadio());
            if (grilManager.listener != null) {
               grilManager.listener.onConnected();
            }

            // Registration runs after onConnected and only when listenerMask is nonzero; a mask of
            // 0 means there is nothing to register.
            if (grilManager.listenerMask != 0) {
               grilManager.registerListener();
            }
            break;
         default:
            // Unknown kinds hand the work to ServiceHolder. The callback logs the component name
            // and posts a ServiceConnectedTask carrying this handler and the binder, and that task
            // does the real handling.
            Object[] args = new Object[]{name};
            ServiceHolder connectionManager = (ServiceHolder)this.target;
            connectionManager.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", args);
            connectionManager.post(new ServiceConnectedTask(this, binder));
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      // A disconnect does not end the platform binding; the platform may call onServiceConnected
      // again on the same handler when the service restarts.
      switch (this.kind) {
         // Only the service reference is cleared. bound stays true, so submitAction does not
         // rebind, and queued actions wait until onServiceConnected runs again or
         // cleanupAndFailActions fails them.
         case 0:
            ((DataHealthServiceClient)this.target).boundService.set(null);
            LogRecord dataHealthRecord = (LogRecord) ((LogRecord)DataHealthServiceClient.logger.atInfo())
               .withLogSite(
                  "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceClient$DataHealthServiceConnection",
                  "onServiceDisconnected",
                  156,
                  "DataHealthServiceClient.java"
               );
            dataHealthRecord.log("DataHealthService disconnected");
            return;
         case 1:
            ((GeofenceStore)this.target).service = null;
            // Waiters are woken before the callback set is told. releaseService runs before
            // onDisconnected, and both run only when a callback set exists.
            Object storeLock = ((GeofenceStore)this.target).lock;
            synchronized (storeLock) {
               storeLock.notifyAll();
            }

            if (((GeofenceStore)this.target).callbackSet != null) {
               ((GeofenceStore)this.target).releaseService();
               ((GeofenceStore)this.target).callbackSet.onDisconnected();
            }
            break;
         case 2:
            ((CallHealthServiceBinder)this.target).connectionHolder.set(null);
            LogRecord callHealthRecord = (LogRecord) ((LogRecord)CallHealthServiceBinder.LOGGER.atInfo())
               .withLogSite(
                  "com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/call/PcmDatabaseWriter$1",
                  "onServiceDisconnected",
                  66,
                  "PcmDatabaseWriter.java"
               );
            callHealthRecord.log("CallHealthService disconnected");
            return;
         case 3:
            LogRecord internalsRecord = (LogRecord) ((LogRecord)RelayMetricsOdpmPlugin.logger.atWarning())
               .withLogSite(
                  "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin$1",
                  "onServiceDisconnected",
                  146,
                  "RelayMetricsApCollectorOdpmPlugin.java"
               );
            internalsRecord.log("SystemInternalsService disconnected");
            Object plugin = this.target;
            // Empty rather than null, matching the Optional the connect path stores.
            Optional noPowerStats = Optional.empty();
            ((RelayMetricsOdpmPlugin)plugin).powerStatsService = noPowerStats;
            return;
         case 4:
            LogRecord configRecord = (LogRecord) ((LogRecord)PixelSatelliteConfigurationManager.LOGGER.atInfo())
               .withLogSite(
                  "com/google/android/apps/scone/satellite/pointingui/data/pixel/PixelSatelliteConfigurationManagerImpl$1",
                  "onServiceDisconnected",
                  76,
                  "PixelSatelliteConfigurationManagerImpl.java"
               );
            configRecord.log("The binder connection to ISatelliteConfigService got disconnected.");
            Object configManager = this.target;
            Optional noConfigService = Optional.empty();
            ((PixelSatelliteConfigurationManager)configManager).configService = noConfigService;
            return;
         // Nothing to clear, since kind 5 unbinds itself right after connecting.
         case 5:
            break;
         // Although written before cases 6 and 7, default still catches only kinds outside 0 to 7;
         // it posts a ServiceDisconnectedTask the same way the connect path posts its task.
         default:
            Object[] args = new Object[]{name};
            ServiceHolder connectionManager = (ServiceHolder)this.target;
            connectionManager.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", args);
            connectionManager.post(new ServiceDisconnectedTask(this));
            break;
         // Drops the handle stored on connect, so the fragment's overlayHandle is empty until the
         // next connection.
         case 6:
            ((PointingUiFragment)this.target).overlayHandle = Optional.empty();
            break;
         // Mirrors the failed-connect path of kind 7, with a status log first.
         case 7:
            GrilManager.logStatus("The binder connection to GRilService got disconnected");
            ((GrilManager)this.target).service = null;
            Object connectLock = ((GrilManager)this.target).connectLock;
            synchronized (connectLock) {
               connectLock.notifyAll();
            }

            if (((GrilManager)this.target).listener != null) {
               ((GrilManager)this.target).listener.onDisconnected();
            }
      }
   }
}
