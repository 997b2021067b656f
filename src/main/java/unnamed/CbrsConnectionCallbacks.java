/*
 * Routes binder connect and disconnect callbacks to one of several owners, chosen by the mode
 * fixed at construction. On connect, modes 0, 1 and 4 turn the raw IBinder into a typed interface
 * and store it on the owner, then start follow-up work such as registering listeners; modes 2 and
 * 3 use the binder directly for overlay calls. On disconnect, modes 0, 1, 3 and 4 clear what they
 * stored, and modes 1 and 4 also wake threads waiting on the owner's lock and tell the owner's
 * listener. The default mode posts both callbacks to the owner as tasks instead of acting inline.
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

// One service connection shared by several owners; the mode selects which owner type is served.
public final class CbrsConnectionCallbacks implements ServiceConnection {
    /**
     * Mode picks the owner type: 0 PixelSatelliteConfigurationManager, 1 CbrsServiceManager, 2 PointingUiActivity, 3
     * PointingUiFragment, 4 GrilManager, any other ServiceHolder. An owner of the wrong type fails
     * with ClassCastException on the first callback.
     */
    private final int mode;
    /**
     * Cast to the type that matches mode on every callback, so one instance pairs one owner with
     * one mode for its whole lifetime.
     */
    public final Object owner;

    public CbrsConnectionCallbacks(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Each case ends in return, so only the default case reaches the end of the switch; a null
     * service counts as a failed bind in modes 0, 1 and 4 and is ignored in modes 2 and 3.
     */
    @Override public final void onServiceConnected(ComponentName name,
            IBinder service) {
        Object[] objs;
        switch (this.mode) {
            case 0:
                ISatelliteConfigService satelliteConfigService2 = null;
                PixelSatelliteConfigurationManager.logger.atInfo()
                        .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/data/pixel/PixelSatelliteConfigurationManagerImpl$1", "onServiceConnected", 63, "PixelSatelliteConfigurationManagerImpl.java")
                        .log("config service bound");
                if (service != null) {
                    // queryLocalInterface returns the stub itself when the service runs in this
                    // process, so calls skip IPC; otherwise a proxy marshals each call over the
                    // binder.
                    IInterface ifac = service.queryLocalInterface("com.google.android.apps.scone.satellite.configservice.aidl.ISatelliteConfigService");
                    if (ifac instanceof ISatelliteConfigService) {
                        satelliteConfigService2 = (ISatelliteConfigService) ifac;
                    } else {
                        satelliteConfigService2 = new SatelliteConfigServiceProxy(service);
                    }
                }
                // Null only when service was null, since both branches above yield a non-null
                // interface.
                if (satelliteConfigService2 == null) {
                    PixelSatelliteConfigurationManager.logger.atSevere()
                            .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/data/pixel/PixelSatelliteConfigurationManagerImpl$1", "onServiceConnected", 66, "PixelSatelliteConfigurationManagerImpl.java")
                            .log("ISatelliteConfigService binding failed");
                    return;
                } else {
                    Object owner = this.owner;
                    Optional<ISatelliteConfigService> of = Optional.of(satelliteConfigService2);
                    PixelSatelliteConfigurationManager satelliteConfigurationManagerImpl = (PixelSatelliteConfigurationManager) owner;
                    // Stored before registerConfigListener starts its asynchronous
                    // fetch-and-register chain on the same service.
                    satelliteConfigurationManagerImpl.configService = of;
                    satelliteConfigurationManagerImpl.registerConfigListener(satelliteConfigService2);
                    return;
                }
            case 1:
                CbrsNetworkMonitorProxy cbrsNetworkMonitorProxy = null;
                if (service != null) {
                    IInterface ifac2 = service.queryLocalInterface("com.google.android.apps.cbrsnetworkmonitor.lib.ICbrsNetworkMonitorInterface");
                    if (ifac2 instanceof CbrsNetworkMonitorProxy) {
                        cbrsNetworkMonitorProxy = (CbrsNetworkMonitorProxy) ifac2;
                    } else {
                        cbrsNetworkMonitorProxy = new CbrsNetworkMonitorProxy(service);
                    }
                }
                CbrsServiceManager cbrsNetworkMonitorManager = (CbrsServiceManager) this.owner;
                // Written even when null, so a failed bind also drops any proxy from an earlier
                // connection.
                cbrsNetworkMonitorManager.monitorProxy = cbrsNetworkMonitorProxy;
                if (cbrsNetworkMonitorProxy == null) {
                    Log.e("CbrsNetworkMonitor", "CbrsNetworkMonitorService binding failed");
                    // Wakes every thread waiting on the owner's lock so none stays blocked after
                    // the bind failed.
                    Object obj = cbrsNetworkMonitorManager.lock;
                    synchronized (obj) {
                        obj.notifyAll();
                    }
                    // The geofence monitor's listener hears of the failure only when a callback is
                    // attached.
                    AwarenessInput cbrsNetworkMonitorCallback = ((CbrsServiceManager) this.owner).callback;
                    if (cbrsNetworkMonitorCallback != null) {
                        ((CbrsGeofenceMonitor) cbrsNetworkMonitorCallback.monitor).listener.onDisconnected();
                        return;
                    }
                    return;
                }
                Object obj2 = this.owner;
                // Without an attached callback the proxy is stored but no listener is registered
                // and no connected event is posted.
                if (((CbrsServiceManager) obj2).callback != null) {
                    RemoteInterfaceProxy cbrsNetworkMonitorProxy2 = ((CbrsServiceManager) obj2).monitorProxy;
                    if (cbrsNetworkMonitorProxy2 != null) {
                        try {
                            CbrsNetworkMonitorListenerStub listener = ((CbrsServiceManager) obj2).listener;
                            // Transaction code 1 sends the listener stub as a strong binder; the
                            // reply's int is read and discarded, and the reply is recycled.
                            Parcel data = cbrsNetworkMonitorProxy2.obtainParcel();
                            ParcelUtils.writeStrongInterface(data, listener);
                            Parcel reply = cbrsNetworkMonitorProxy2.transactAndRead(1, data);
                            reply.readInt();
                            reply.recycle();
                        } catch (RemoteException e) {
                            // A failed registration is only logged; the connected event below is
                            // still posted.
                            Log.e("CbrsNetworkMonitor", "CbrsNetworkMonitorInterface failed to register");
                        }
                    }

                    AwarenessInput monitorHolder = ((CbrsServiceManager) this.owner)
                            .callback;

                    CbrsUtils.logDebug("SconeCbrsGeofenceMonitor", "CbrsNetworkMonitorManager connected");

                    // The connected event is posted to the geofence monitor's handler rather than
                    // run inside this callback.
                    Object geofenceMonitor = monitorHolder.monitor;
                    ((CbrsGeofenceMonitor) geofenceMonitor).handler.post(new CbrsEventTask(geofenceMonitor, 0));
                }
                return;
            case 2:
                if (service != null) {
                    // The binder is cast straight to PointingUiBinder, which fails with
                    // ClassCastException unless the service hands back that local binder; the
                    // activity unbinds right after this one showOverlay call.
                    Checks.check(((PointingUiBinder) service).showOverlay(),
                            "failed to show overlay window");
                    ((PointingUiActivity) this.owner).unbindService(this);
                    return;
                }
                return;
            case 3:
                if (service != null) {
                    Object owner2 = this.owner;
                    // The handle is stored first, because the hide and show calls below read it
                    // back from overlayHandle.
                    Optional<PointingUiBinder> of2 = Optional.of((PointingUiBinder) service);
                    PointingUiFragment pointingUiFragment = (PointingUiFragment) owner2;
                    pointingUiFragment.overlayHandle = of2;
                    // overlayMode picks the follow-up: 3 hides and 4 shows the overlay through the
                    // new handle, while other nonzero values only store it.
                    int overlayState = pointingUiFragment.overlayMode;
                    if (overlayState == 0) {
                        throw null;
                    } else if (overlayState == 3) {
                        Checks.check(((PointingUiBinder) pointingUiFragment.overlayHandle.get()).hideOverlay(), "failed to hide overlay window");
                        return;
                    } else if (overlayState == 4) {
                        Checks.check(((PointingUiBinder) pointingUiFragment.overlayHandle.get()).showOverlay(), "failed to show overlay window");
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 4:
                IInterface localInterface;
                if (service != null) {
                    IInterface queryLocalInterface = service.queryLocalInterface("com.google.android.grilservice.IGRilInterface");
                    // Same local-or-proxy choice as the other modes, for the GRil interface
                    // descriptor.
                    if (queryLocalInterface instanceof GRilInterfaceProxy) {
                        localInterface = (GRilInterfaceProxy) queryLocalInterface;
                    } else {
                        localInterface = new GRilInterfaceProxy(service);
                    }
                } else {
                    localInterface = null;
                }
                GrilManager thisGrilManager = (GrilManager) this.owner;
                // Written even when null, so a failed bind also drops an earlier service.
                thisGrilManager.service = (GRilInterfaceProxy) localInterface;
                if (thisGrilManager.service == null) {
                    Log.e("GRIL-L", "GRilService binding failed");
                    // Wakes every thread waiting on connectLock so none stays blocked after the
                    // failure.
                    Object obj3 = thisGrilManager.connectLock;
                    synchronized (obj3) {
                        obj3.notifyAll();
                    }
                    ConnectionListener satelliteSimulator = ((GrilManager)this.owner).listener;
                    if (satelliteSimulator != null) {
                        satelliteSimulator.onDisconnected();
                        return;
                    }
                    return;
                }
                GrilManager.logDebug("GRilService binding successful");
                GrilManager grilManager = (GrilManager) this.owner;
                // Logs the deviceHasRadio result right after the bind.
                GrilManager.logDebug("Confirmed deviceHasRadio: " + grilManager.deviceHasRadio());

                // onConnected runs before registerListener, so the listener hears of the
                // connection even when no listener bits are set.
                ConnectionListener satelliteSimulator2 = grilManager.listener;
                if (satelliteSimulator2 != null) {
                    satelliteSimulator2.onConnected();
                }
                // Listeners are registered with the newly bound service only when some listener bits are set.
                if (!((grilManager.listenerMask == 0))) {
                    grilManager.registerListener();
                    return;
                }
                return;
            default:
                // The default owner logs the component name, then gets a task carrying this
                // connection and the binder, so it handles the connection in its own posted work
                // rather than here.
                objs = new Object[]{name};
                ServiceHolder holder = (ServiceHolder) this.owner;
                holder.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", objs);

                holder.post(new ServiceConnectedTask(this, service));
        }
    }

    /**
     * Android calls this when the hosting process dies; the binding itself remains, so
     * onServiceConnected can run again later with a new binder.
     */
    @Override public final void onServiceDisconnected(ComponentName name) {
        Object[] args;
        switch (this.mode) {
            case 0:
                PixelSatelliteConfigurationManager.logger.atInfo()
                        .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/data/pixel/PixelSatelliteConfigurationManagerImpl$1", "onServiceDisconnected", 75, "PixelSatelliteConfigurationManagerImpl.java")
                        .log("The binder connection to ISatelliteConfigService got disconnected.");
                Object owner = this.owner;
                Optional empty = Optional.empty();
                PixelSatelliteConfigurationManager satelliteConfigurationManagerImpl = (PixelSatelliteConfigurationManager) owner;
                // Only the service handle is emptied; the stored configuration is left as it is.
                satelliteConfigurationManagerImpl.configService = empty;
                return;

            case 1:
                CbrsServiceManager cbrsNetworkMonitorManager = (CbrsServiceManager) this.owner;
                // Drops the proxy and wakes every thread waiting on the lock, as the failed-bind
                // path does.
                cbrsNetworkMonitorManager.monitorProxy = null;
                Object obj = cbrsNetworkMonitorManager.lock;
                synchronized (obj) {
                    obj.notifyAll();
                }
                // The geofence monitor's listener is told of the disconnect only when a callback
                // is attached.
                if (((CbrsServiceManager) this.owner).callback != null) {
                    RemoteInterfaceProxy cbrsNetworkMonitorProxy = ((CbrsServiceManager) this.owner).monitorProxy;
                    if (cbrsNetworkMonitorProxy != null) {
                        try {
                            CbrsNetworkMonitorListenerStub listener = ((CbrsServiceManager) this.owner).listener;
                            Parcel data = cbrsNetworkMonitorProxy.obtainParcel();
                            ParcelUtils.writeStrongInterface(data, listener);
                            Parcel reply = cbrsNetworkMonitorProxy.transactAndRead(2, data);
                            reply.readInt();
                            reply.recycle();
                        } catch (RemoteException e) {
                            Log.e("CbrsNetworkMonitor", "CbrsNetworkMonitorInterface failed to unregister");
                        }
                    }
                    ((CbrsGeofenceMonitor) ((CbrsServiceManager) this.owner)
                            .callback.monitor).listener.onDisconnected();
                }
                return;

            case 2:
                // Mode 2 unbinds right after its one call, so it stores nothing to clear here.
                return;

            case 3:
                // Emptying overlayHandle stops the fragment from holding the dead binder until the
                // next connect.
                Object owner2 = this.owner;
                Optional empty2 = Optional.empty();
                ((PointingUiFragment) owner2).overlayHandle = empty2;
                return;

            case 4:
                GrilManager.logDebug("The binder connection to GRilService got disconnected");
                GrilManager grilManager = (GrilManager) this.owner;
                // Drops the service and wakes waiters on connectLock, matching the failed-bind
                // path in onServiceConnected.
                grilManager.service = null;
                Object obj3 = grilManager.connectLock;
                synchronized (obj3) {
                    obj3.notifyAll();
                }
                // The listener is restarted only by a later successful connect, through onConnected().
                ConnectionListener factory = ((GrilManager)this.owner).listener;
                if (factory != null) {
                    factory.onDisconnected();
                }
                return;

            default:
                // The default owner logs the name and gets a disconnect task to run in its own
                // posted work.
                args = new Object[]{name};
                ServiceHolder holder = (ServiceHolder) this.owner;
                holder.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", args);

                holder.post(new ServiceDisconnectedTask(this));
        }
    }
}
