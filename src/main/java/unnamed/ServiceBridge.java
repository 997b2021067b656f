/*
 * Wraps one target object and offers operations for several unrelated uses. These are a
 * process-wide list of registrants, a Context for package queries, component toggling and settings
 * broadcasts, an optional config Provider, a map of wearable listeners re-registered on each
 * binder connection, and a CancelableResult completed by callbacks. Calling a method meant for
 * another target type fails with ClassCastException. Bridges that hold results can be linked: one
 * constructor registers a forwarder on another bridge's result, and setNoResult reaches through a
 * nested bridge.
 */
package unnamed;

import android.content.AttributionSource;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.wearable.internal.AddListenerRequest;
import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Provider;

/**
 * Holds a single target object whose type depends on the constructor used; each method casts the
 * target to the type it works on.
 */
public final class ServiceBridge {

  public final Object target;
  private static volatile ServiceBridge instance;

  /**
   * Double-checked locking: the volatile field lets the unlocked first check see a fully built
   * instance, and the second check under the class lock stops two threads from each creating one.
   */
  public static ServiceBridge getInstance() {
    if (instance == null) {
      synchronized (ServiceBridge.class) {
        if (instance == null) {
          // The private constructor gives the singleton a CopyOnWriteArrayList target, which
          // prepend relies on.
          instance = new ServiceBridge();
        }
      }
    }
    return instance;
  }

  public ServiceBridge(AttributionSource source) {
    super();
    this.target = source;
  }

  /**
   * Needs a List target, as the singleton has; index 0 puts the newest registrant ahead of earlier
   * ones.
   */
  public final void prepend(RecyclerViewDelegate registrant) {
    ((List) target).add(0, registrant);
  }

  /**
   * flag is passed as the component enabled state, where 1 is PackageManager's enabled state. The
   * log says enabled only for 1, so any other value, including 0, is logged as disabled.
   * DONT_KILL_APP keeps the app's process running when the state changes.
   */
  public final void setInjectedSettingsEnabled(int flag) {
    var context = (Context) target;
    context
        .getPackageManager()
        .setComponentEnabledSetting(
            new ComponentName(
                context,
                "com.google.android.apps.scone.speedboost.settings.InjectedSettingsActivity"),
            flag,
            PackageManager.DONT_KILL_APP);
    Log.d(
        "InjectedSettingsEnabledManager",
        "Setting injected settings activity enabled state to: ".concat(
            flag == 1 ? "enabled." : "disabled."));
  }

  /**
   * Builds three nested messages, config inside envelope inside status, and broadcasts the result
   * through the Context target.
   */
  public final void sendSettingsUpdate(
      int wifiConnectionPriority, int connectionTimeoutSeconds, boolean isCollectingDeviceMetadata) {
    DeviceConnectivityConfig config;
    ProtoMessage message;
    DeviceConnectivityEnvelope envelope;
    OverlayStatus status;
    Intent intent;
    MessageBuilder builder = DeviceConnectivityConfig.defaultInstance.createBuilder();
    // Each field write first checks mutability and copies the builder's instance if needed, so the
    // write lands on the builder's own copy.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    message = builder.instance;
    config = (DeviceConnectivityConfig) message;
    // The stored priority is one less than the argument; for example, 3 is stored as 2.
    config.priority = wifiConnectionPriority - 1;
    config.bits |= 1;
    if (!message.isMutable()) {
      builder.copyOnWrite();
    }
    message = builder.instance;
    config = (DeviceConnectivityConfig) message;
    config.bits |= 4;
    config.timeoutMillis = connectionTimeoutSeconds;
    if (!message.isMutable()) {
      builder.copyOnWrite();
    }
    config = (DeviceConnectivityConfig) builder.instance;
    config.bits |= 2;
    config.enabled = isCollectingDeviceMetadata;
    config = (DeviceConnectivityConfig) builder.build();
    builder = DeviceConnectivityEnvelope.defaultInstance.createBuilder();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    envelope = (DeviceConnectivityEnvelope) builder.instance;
    // getClass() works as a null check, throwing NullPointerException before a null payload could
    // be stored.
    config.getClass();
    envelope.payload = config;
    // payloadCase is set together with payload so the envelope reports which payload it holds.
    envelope.payloadCase = 3;
    envelope = (DeviceConnectivityEnvelope) builder.build();
    builder = OverlayStatus.defaultInstance.createBuilder();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    message = builder.instance;
    status = (OverlayStatus) message;
    status.type = 12;
    status.bits |= 1;
    if (!message.isMutable()) {
      builder.copyOnWrite();
    }
    status = (OverlayStatus) builder.instance;
    // Same null check as above, applied to the envelope before it is stored in the status.
    envelope.getClass();
    status.connectivityEnvelope = envelope;
    status.bits |= 0x2000;
    status = (OverlayStatus) builder.build();
    // The finished status goes out as an intent through the Context target, so this method needs
    // the Context constructor.
    intent = LoggingUtil.buildLogIntent(status);
    LoggingUtil.sendLog((Context) this.target, intent);
  }

  /**
   * Returns defaultValue when no Provider was stored, as with an absent Optional. Otherwise it
   * asks the Provider on each call, so nothing is cached here.
   */
  public final ConfigValue orDefault(ConfigValue defaultValue) {
    var object = this.target;
    if (object == null) {
      return defaultValue;
    } else {
      return (ConfigValue) ((Provider) object).get();
    }
  }

  public final void onBinderConnected(IBinder binder) {
    // Holds the map's monitor for the whole re-registration, so code that also locks the map can't
    // change it mid-iteration.
    synchronized (target) {
      RemoteInterfaceProxy proxy;
      if (binder == null) {
        proxy = null;
      } else {
        // When this returns a WearableServiceProxy, that object is used directly; otherwise the
        // binder is wrapped in a new proxy.
        IInterface iInterface =
            binder.queryLocalInterface("com.google.android.gms.wearable.internal.IWearableService");
        if (iInterface instanceof WearableServiceProxy) {
          proxy = (WearableServiceProxy) iInterface;
        } else {
          proxy = new WearableServiceProxy(binder);
        }
      }
      // One callbacks object is shared by every listener registered in this pass.
      ListenerCallbacks callbacks = new ListenerCallbacks();
      var iterator = ((Map) target).entrySet().iterator();
      while (iterator.hasNext()) {
        var next = (Map.Entry) iterator.next();
        var value = (WearableListenerEntry) next.getValue();
        try {
          AddListenerRequest request = new AddListenerRequest(value);
          Parcel reqParcel = proxy.newRequestParcel();
          ParcelUtils.writeStrongInterface(reqParcel, callbacks);
          ParcelUtils.writeParcelable(reqParcel, request);
          // Each entry is sent as its own transaction 16. A RemoteException is logged and the loop
          // moves on, so one failure doesn't stop the rest.
          proxy.transactAndCheck(16, reqParcel);
          // Level 3 is Log.DEBUG, so the success line appears only when debug logging is enabled
          // for the tag.
          if (Log.isLoggable("WearableClient", 3)) {
            Log.d("WearableClient", "onPostInitHandler: added: " + next.getKey() + "/" + value);
          }
        } catch (RemoteException remoteException) {
          Log.w("WearableClient", "onPostInitHandler: Didn't add: " + next.getKey() + "/" + value);
        }
      }
    }
  }

  public final void setException(Exception exception) {
    ((CancelableResult) target).setException(exception);
  }

  public final void setResult(Object result) {
    ((CancelableResult) target).setResult(result);
  }

  /**
   * Rejects null before locking. Under the result's lock only the first completion wins; a later
   * call returns false and leaves the stored exception unchanged. Listeners are flushed after the
   * lock is released.
   */
  public final boolean trySetException(Exception exception) {
    ParcelCodec.checkNotNullWithMessage(exception, "Exception must not be null");
    synchronized (((CancelableResult) target).lock) {
      if (((CancelableResult) target).complete) {
        return false;
      }
      ((CancelableResult) target).complete = true;
      ((CancelableResult) target).exception = exception;
    }
    ((CancelableResult) target).listenerQueue.flush((CancelableResult) target);
    return true;
  }

  public final void trySetResultValue(Object result) {
    ((CancelableResult) target).trySetResult(result);
  }

  /**
   * Here target is another ServiceBridge, as built by the three-array constructor, whose own
   * target is the CancelableResult completed with null.
   */
  public final void setNoResult() {
    ServiceBridge serviceBridge = (ServiceBridge) target;
    ((CancelableResult) serviceBridge.target).trySetResult(null);
  }

  /**
   * Wraps the listener so it can be queued as a completion listener on the target result.
   */
  public final void addListener(CanceledListener listener) {
    CancelListenerWrapper wrapper = new CancelListenerWrapper(listener);
    ((CancelableResult) target).addCompletionListener(wrapper);
  }

  public final ApplicationInfo getAppInfo(String packageName, int flags)
      throws PackageManager.NameNotFoundException {
    return ((Context) target).getPackageManager().getApplicationInfo(packageName, flags);
  }

  public final PackageInfo getPackageInfo2(String packageName, int flags)
      throws PackageManager.NameNotFoundException {
    return ((Context) target).getPackageManager().getPackageInfo(packageName, flags);
  }

  public ServiceBridge(Object constructorParam) {
    super();
    this.target = constructorParam;
  }

  /**
   * Whatever array is passed, target becomes a new empty HashMap, the map that onBinderConnected
   * iterates.
   */
  public ServiceBridge(byte[] np) {
    this.target = new HashMap();
  }

  /**
   * Creates a fresh CancelableResult, the target that the result and exception methods cast to.
   */
  public ServiceBridge(byte[] inner, byte[] outer) {
    super();
    target = new CancelableResult();
  }

  /**
   * Nests a bridge built by the two-array constructor, the shape that setNoResult reaches through.
   */
  public ServiceBridge(byte[] boat, byte[] copyOnWriteArrayList, byte[] mapOfRunTasks) {
    super();
    target = new ServiceBridge(null, null);
  }

  /**
   * Sets up a logger for the FCM_CLIENT_EVENT_LOGGING source and stores it as target.
   */
  public ServiceBridge(Context context) {
    int defaultFlags = ChainedEventLogger.DEFAULT_FLAGS;
    EventLoggerBuilder builder = new EventLoggerBuilder(context, "FCM_CLIENT_EVENT_LOGGING");
    builder.setMode(LoggerMode.DEFAULT_MODE);
    ChainedEventLogger logger =
        new ChainedEventLogger(builder.context, builder.logSourceName, builder.mode, builder.settings);

    // The log source must be a name; a numeric source is rejected.
    int parsedSource;
    try {
      // This name can't be parsed, so parseInt throws NumberFormatException and the catch block is
      // what assigns target.
      parsedSource = Integer.parseInt("FCM_CLIENT_EVENT_LOGGING");
      throw new IllegalArgumentException(
              String.format(
                      "Clearcut does not support setting log source int values (%s, %d). Use"
                              + " log source name instead.",
                      "FCM_CLIENT_EVENT_LOGGING", parsedSource));
    } catch (NumberFormatException expected) {
      this.target = logger;
    }
  }

  /**
   * An absent Optional leaves target null, which orDefault turns into its default value.
   */
  public ServiceBridge(Optional config) {
    target = (Provider) config.orNull();
  }

  /**
   * Creates its own result and registers a CancellationForwarder, built with this bridge, as a
   * completion listener on the given bridge's result; the given bridge must hold a
   * CancelableResult.
   */
  public ServiceBridge(ServiceBridge serviceBridge) {
    super();
    target = new CancelableResult();
    serviceBridge.addListener(new CancellationForwarder(this, 2));
  }

  private ServiceBridge() {
    target = new CopyOnWriteArrayList();
  }
}
