/*
 * Client for the GRil service: it binds by explicit component name, keeps the proxy in a shared
 * field, and turns each public call into one numbered Binder transaction that writes arguments to
 * a Parcel and reads one reply. Nearly every call first tests that proxy for null, and many radio
 * calls also test deviceHasRadio, answering 6 or null when a test fails and logging Binder or
 * null-pointer failures instead of throwing; getSlotCount and getPhoneCount throw instead. Callers
 * bind with setServiceListener or blockingConnect, register callbacks with setListeners, which
 * encodes the listeners present as a bit mask, and release the binding with disconnect.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.Arrays;

public final class GrilManager {
  /**
   * Logging is on for any build type other than "user", so release builds stay silent through log
   * and its aliases.
   */
  private static final boolean debugEnabled =
      !"user".equals(Build.TYPE);

  /**
   * Cached answer of transaction 47; it stays null until a query succeeds, and a failed query
   * leaves it null so the next call asks again.
   */
  private Boolean hasRadio = null;

  private final Context context;

  // Connection stuff
  public ConnectionListener listener;
  /**
   * Monitor that blockingConnect waits on while polling isRadioAvailable; a wait ends on a notify
   * on this object or when its timeout runs out.
   */
  public final Object connectLock = new Object();
  /**
   * Null when no service is usable; disconnect and a failed blockingConnect clear it, and the
   * calls below test it before each transaction.
   */
  public GRilInterfaceProxy service;

  // Our listener stuff
  public GrilListeners listeners;
  /**
   * The same callback instance goes to the service on register (transaction 2) and on unregister
   * (transaction 3), so both calls name this client alike.
   */
  private final GrilListenerStub callbackStub = new GrilListenerStub(this);
  /**
   * Bits for the listeners present, sent by registerListener; setListeners rebuilds it and
   * blockingConnect resets it to 1.
   */
  public int listenerMask;

  private final ServiceConnection serviceConnection =
      new ServiceConnectionHandler(this, 7);

  public GrilManager(Context context) {
    this.context = context;
  }

  /**
   * All logging funnels through here under the tag GRIL-L.
   */
  public static void log(String message) {
    if (debugEnabled) {
      Log.d("GRIL-L", message);
    }
  }

  /** The names other callers give log. */
  public static void logDebug(String message) {
    log(message);
  }

  public static void logStatus(String message) {
    log(message);
  }

  /**
   * Sends slot then flags as transaction 10 and returns the service's int; returns 6 when unbound
   * or without a radio, and the initial 6 when the transaction throws before a reply is read.
   */
  public final int applyRadioConfigChanges(int slot, int flags) {
    int response = 6;
    GRilInterfaceProxy service = this.service;
    if (service != null) {
      if (deviceHasRadio()) {
        try {
          RemoteGrilProxy proxy = this.service;
          Parcel parcel = proxy.obtainParcel();
          parcel.writeInt(slot);
          parcel.writeInt(flags);
          Parcel reply = proxy.transactAndRead(10, parcel);
          response = reply.readInt();
          reply.recycle();
          log("applyRadioConfigChanges, slot=" + slot + ", response = " + response);
          return response;
        } catch (RemoteException | NullPointerException ex) {
          Log.e("GRIL-L", "applyRadioConfigChanges exception ", ex);
          return response;
        }
      }
    }
    Log.e("GRIL-L", "GRil service is not ready");
    return 6;
  }

  /**
   * The listener is stored before binding so that bindGrilService can report onBindFailed to it.
   */
  public final void setServiceListener(ConnectionListener listener) {
    this.listener = listener;
    bindGrilService();
  }

  /**
   * Unlike the radio config calls, the count queries throw IllegalStateException when unbound or
   * when the transaction fails, wrapping the cause.
   */
  public final int getSlotCount() {
    RemoteGrilProxy proxy = this.service;
    if (proxy != null) {
      try {
        Parcel reply = proxy.transactAndRead(26, proxy.obtainParcel());
        int response = reply.readInt();
        reply.recycle();
        return response;
      } catch (RemoteException | NullPointerException ex) {
        throw new IllegalStateException("Exception", ex);
      }
    }
    throw new IllegalStateException("GrilService is not available.");
  }

  public final int getPhoneCount() {
    RemoteGrilProxy proxy = this.service;
    if (proxy != null) {
      try {
        Parcel reply = proxy.transactAndRead(27, proxy.obtainParcel());
        int response = reply.readInt();
        reply.recycle();
        return response;
      } catch (RemoteException | NullPointerException ex) {
        throw new IllegalStateException("Exception", ex);
      }
    }
    throw new IllegalStateException("grilservice is not available.");
  }

  public final void disconnect() {
    Context context = this.context;
    if (context != null) {
      // Unregistering has to come before the field is cleared because it needs the proxy; its
      // failure is only logged, so unbinding still runs.
      if (service != null) {
        log("disconnect(): Unregistering listener");
        RemoteGrilProxy service = this.service;
        if (service != null) {
          try {
            Parcel parcel = service.obtainParcel();
            ParcelUtils.writeStrongInterface(parcel, callbackStub);
            Parcel reply = service.transactAndRead(3, parcel);
            ParcelUtils.readBoolean(reply);
            reply.recycle();
          } catch (RemoteException | NullPointerException ex) {
            Log.e("GRIL-L", ex.toString());
          }
        }
        this.service = null;
      }
      log("disconnect(): Unbinding service");
      try {
        // Unbinding runs even when no service was ever set, and any exception from it, such as for
        // a connection that is not bound, is logged rather than thrown.
        context.unbindService(serviceConnection);
      } catch (Exception e) {
        Log.e("GRIL-L", "Failed to unbind ", e);
      }
    }
  }
  /**
   * The vendor Wi-Fi config version and the removal of an updated config (WifiConfigUpdater): the
   * first commit holds neither transaction's number, so both throw.
   */
  public final int getVendorConfigVersion() {
    throw new UnsupportedOperationException("GRil vendor config version transaction not known");
  }

  public final int removeUpdatedConfig() {
    throw new UnsupportedOperationException("GRil remove updated config transaction not known");
  }

  /**
   * Aliases that forward unchanged to disconnect, readRadioConfig and writeRadioConfig.
   */
  public final void disconnect2() { disconnect(); }
  public final RadioConfig readConfig(RadioConfig config) { return readRadioConfig(config); }
  public final int writeConfig(RadioConfig radioConfig) { return writeRadioConfig(radioConfig); }

  /**
   * Binds with flag 1 (Context.BIND_AUTO_CREATE) only while no service is held; when one is held
   * it returns true without binding again.
   */
  private boolean bindGrilService() {
    Intent intent = new Intent();
    intent.setClassName(
        "com.google.android.grilservice", "com.google.android.grilservice.GRilService");

    if (this.service == null) {
      boolean mBinded =
          context.bindService(intent, serviceConnection, 1);

      log(ErrorLogger.concatBoolean(mBinded, "Attempt to bind service returned with: "));

      // A refused bind is still unbound to release the connection; the result is false with or
      // without a listener, but only a listener hears onBindFailed.
      if (!mBinded) {
        try {
          context.unbindService(serviceConnection);
        } catch (Exception e) {
          Log.e("GRIL-L", "Failed to unbind ", e);
        }
        ConnectionListener listener = this.listener;
        if (listener != null) {
          listener.onBindFailed();
          return false;
        }
      }
      return mBinded;
    }
    return true;
  }

  /**
   * The mask is rebuilt from zero, so listeners dropped since the last call lose their bits;
   * listener plus slotRegistrants alone give 1 | 4 = 5, and all eight fields give 509.
   */
  public final void setListeners(GrilListeners listeners) {
    this.listeners = listeners;
    this.listenerMask = 0;
    if (listeners.listener != null) {
      this.listenerMask = 1;
    }
    if (listeners.slotRegistrants != null) {
      this.listenerMask |= 4;
    }
    if (listeners.indicationRegistrants != null) {
      this.listenerMask |= 8;
    }
    if (listeners.configRegistrants != null) {
      this.listenerMask |= 16;
    }
    if (listeners.trafficRegistrants != null) {
      this.listenerMask |= 32;
    }
    if (listeners.metricsRegistrants != null) {
      this.listenerMask |= 64;
    }
    if (listeners.moduleRegistrants != null) {
      this.listenerMask |= 128;
    }
    if (listeners.serviceStateRegistrants != null) {
      this.listenerMask |= 256;
    }
    registerListener();
  }

  /**
   * Sends the callback and the current mask as transaction 2 and ignores the boolean reply; with
   * no service nothing is sent, so registration has to be repeated once a service is set.
   */
  public final void registerListener() {
    RemoteGrilProxy proxy = this.service;
    if (proxy != null) {
      try {
        Parcel parcel = proxy.obtainParcel();
        ParcelUtils.writeStrongInterface(parcel, callbackStub);
        parcel.writeInt(this.listenerMask);
        Parcel reply = proxy.transactAndRead(2, parcel);
        ParcelUtils.readBoolean(reply);
        reply.recycle();
      } catch (RemoteException | NullPointerException ex) {
        Log.e("GRIL-L", ex.toString());
      }
    }
  }

  /**
   * An unknown answer counts as yes: with no service and nothing cached this returns true, which
   * lets blockingConnect pass its radio check before binding. A successful transaction 47 is
   * cached for the life of this object; a failed one returns false without caching.
   */
  public final boolean deviceHasRadio() {
    if (hasRadio == null) {
      RemoteGrilProxy proxy = this.service;
      if (proxy != null) {
        try {
          Parcel reply = proxy.transactAndRead(47, proxy.obtainParcel());
          boolean result = ParcelUtils.readBoolean(reply);
          reply.recycle();
          hasRadio = result;
        } catch (RemoteException | NullPointerException ex) {
          Log.e("GRIL-L", "deviceHasRadio exception ", ex);
          return false;
        }
      }
    }
    return hasRadio == null || hasRadio;
  }

  /**
   * Whether the GRIL service is bound and the device has a radio, the same check the radio config
   * calls make before they query the service.
   */
  public final boolean isReady() {
    return service != null && deviceHasRadio();
  }

  /**
   * Transaction 1; a missing service or any failure counts as unavailable, so blockingConnect
   * keeps waiting until a real true arrives.
   */
  public final boolean isRadioAvailable() {
    try {
      RemoteGrilProxy service = this.service;
      if (service != null) {
        Parcel reply = service.transactAndRead(1, service.obtainParcel());
        boolean available = ParcelUtils.readBoolean(reply);
        reply.recycle();
        if (available) {
          return true;
        }
      }
      return false;
    } catch (RemoteException | NullPointerException ex) {
      Log.e("GRIL-L", "isRadioAvailable exception ", ex);
      return false;
    }
  }

  /**
   * Sends the request config as a parcelable in transaction 8 and parses the reply with
   * RadioConfig.CREATOR; null when not ready or when the call fails.
   */
  public final RadioConfig readRadioConfig(RadioConfig config) {
    RadioConfig response = null;
    GRilInterfaceProxy service = this.service;
    if (service != null) {
      if (deviceHasRadio()) {
        try {
          RemoteGrilProxy proxy = this.service;
          Parcel parcel = proxy.obtainParcel();
          ParcelUtils.writeParcelable(parcel, config);
          Parcel reply = proxy.transactAndRead(8, parcel);
          response =
              (RadioConfig) ParcelUtils.readParcelable(
                  reply,
                  RadioConfig.CREATOR);
          reply.recycle();
          log("readRadioConfig response = " + response);
          return response;
        } catch (RemoteException | NullPointerException ex) {
          Log.e("GRIL-L", "readRadioConfig exception ", ex);
          return response;
        }
      }
    }
    Log.e("GRIL-L", "GRil service is not ready");
    return null;
  }

  public final int setAntennaConfig(int antennaConfig) {
    int response = 6;
    GRilInterfaceProxy service = this.service;
    if (service != null) {
      if (deviceHasRadio()) {
        log(ErrorLogger.concatInt(antennaConfig, "setAntennaConfig: "));
        // The range check runs only after the readiness checks, so an out-of-range value with no
        // service gets 6, not 7; accepted values are 0 through 6.
        if (antennaConfig >= 0 && antennaConfig < 7) {
          try {
            RemoteGrilProxy proxy = this.service;
            Parcel parcel = proxy.obtainParcel();
            parcel.writeInt(antennaConfig);
            Parcel reply = proxy.transactAndRead(31, parcel);
            response = reply.readInt();
            reply.recycle();
            log(ErrorLogger.concatInt(response, "setAntennaConfig response = "));
            return response;
          } catch (RemoteException | NullPointerException ex) {
            Log.e("GRIL-L", "setAntennaConfig exception ", ex);
            return response;
          }
        }
        Log.e("GRIL-L", "setAntennaConfig: Invalid arguments");
        return 7;
      }
    }
    Log.e("GRIL-L", "setAntennaConfig: GRil service is not ready");
    return 6;
  }

  public final int setBluetoothTxPowerCap(byte[] bArr, byte[] bArr2, byte[] bArr3) {
    int response = 6;
    // Unlike the radio config calls this needs only a service and skips deviceHasRadio.
    if (this.service != null) {
      log("".concat("setBluetoothModeBasedTxPowerCap invoked with parameters: chain0Cap:")
          + Arrays.toString(bArr) + " chain1Cap:" + Arrays.toString(bArr2) + " beamformingCap:" + Arrays.toString(bArr3));
      // The first array's length picks the check: length 4 validates the arrays with 4, 4 and 8,
      // any other length with 3, 3 and 6, and a failure returns 7 with no transaction. A null
      // first array throws NullPointerException here, outside the try.
      if (bArr.length == 4) {
        if (!TxPowerValidator.isValid(bArr, 4) || !TxPowerValidator.isValid(bArr2, 4) || !TxPowerValidator.isValid(bArr3, 8)) {
          Log.i("GRIL-L", "setTxPowerCapHRMode: invalid arguments");
          return 7;
        }
      } else if (!TxPowerValidator.isValid(bArr, 3) || !TxPowerValidator.isValid(bArr2, 3) || !TxPowerValidator.isValid(bArr3, 6)) {
        Log.i("GRIL-L", "setTxPowerCap: invalid arguments");
        return 7;
      }
      try {
        RemoteGrilProxy microgGrilService = this.service;
        Parcel obtain = microgGrilService.obtainParcel();
        obtain.writeByteArray(bArr);
        obtain.writeByteArray(bArr2);
        obtain.writeByteArray(bArr3);
        Parcel reply = microgGrilService.transactAndRead(36, obtain);
        response = reply.readInt();
        reply.recycle();
        log(ErrorLogger.concatInt(response, "setTxPowerCap response = "));
        return response;
      } catch (RemoteException | NullPointerException ex) {
        Log.e("GRIL-L", "setTxPowerCap exception ", ex);
        return response;
      }
    }
    Log.e("GRIL-L", "setBluetoothModeBasedTxPowerCap: GRil service is not ready");
    return 6;
  }

  public final void updateDeviceState(DeviceState3 deviceState) {
    int response;
    // toString runs before the try, so a null state throws NullPointerException to the caller.
    log("updateDeviceState: ".concat(deviceState.toString()));
    try {
      RemoteGrilProxy service = this.service;
      if (service != null) {
        Parcel parcel = service.obtainParcel();
        ParcelUtils.writeParcelable(parcel, deviceState);
        Parcel reply = service.transactAndRead(6, parcel);
        int i = reply.readInt();
        reply.recycle();
        response = i;
      } else {
        // With no service no transaction is made and the logged response is 6; the caller gets
        // nothing either way.
        response = 6;
      }
      log(ErrorLogger.concatInt(response, "updateDeviceState response = "));
    } catch (RemoteException | NullPointerException | BadParcelableException ex) {
      Log.e("GRIL-L", "updateDeviceState exception ", ex);
    } catch (RuntimeException ex) {
      Log.e("GRIL-L", "updateDeviceState RuntimeException ", ex);
    }
  }

  /**
   * Sends the string as transaction 19; the int reply is only logged, so callers get no result.
   */
  public final void updateRegulatoryDomain(String str) {
    if (this.service != null) {
      StringBuilder sb = new StringBuilder();
      sb.append("updateRegulatoryDomain: ");
      sb.append(str);
      log(sb.toString());
      try {
        RemoteGrilProxy service = this.service;
        Parcel parcel = service.obtainParcel();
        parcel.writeString(str);
        Parcel reply = service.transactAndRead(19, parcel);
        int i = reply.readInt();
        reply.recycle();
        log(ErrorLogger.concatInt(i, "updateRegulatoryDomain response = "));
        return;
      } catch (RemoteException | NullPointerException ex) {
        Log.e("GRIL-L", "updateRegulatoryDomain exception ", ex);
        return;
      }
    }
    Log.e("GRIL-L", "updateRegulatoryDomain: GRil service is not ready");
  }

  /**
   * Writes the flag as int 1 or 0 in transaction 12 and returns the reply's byte array; null when
   * not ready or on failure.
   */
  public final byte[] getMetricsData(boolean z) {
    byte[] response = null;
    GRilInterfaceProxy service = this.service;
    if (service != null) {
      if (deviceHasRadio()) {
        try {
          RemoteGrilProxy grilService = this.service;
          Parcel parcel = grilService.obtainParcel();
          ClassLoader classLoader = ParcelUtils.classLoader;
          parcel.writeInt(z ? 1 : 0);
          Parcel reply = grilService.transactAndRead(12, parcel);
          response = reply.createByteArray();
          reply.recycle();
          log("getMetricsData response = " + Arrays.toString(response));
          return response;
        } catch (RemoteException | NullPointerException ex) {
          Log.e("GRIL-L", "getMetricsData exception ", ex);
          return response;
        }
      }
    }
    Log.e("GRIL-L", "GRil service is not ready");
    return null;
  }

  /**
   * Transaction 39 replies with an int result, then an int flag; only a nonzero flag means an
   * AudioMetric follows, otherwise the returned object keeps its defaults. Null when unbound, but
   * the unfilled object when the call fails.
   */
  public final AudioMetric getAudioMetrics() {
    AudioMetric audioMetric = new AudioMetric();
    if (this.service != null) {
      try {
        RemoteGrilProxy proxy = this.service;
        Parcel response = proxy.transactAndRead(39, proxy.obtainParcel());
        int intResult = response.readInt();
        if (response.readInt() != 0) {
          audioMetric.readFromParcel(response);
        }
        response.recycle();
        StringBuilder sb = new StringBuilder();
        sb.append("getLastCallAudioMetrics response = ");
        sb.append(intResult);
        sb.append(", MicStatus: ");
        sb.append(audioMetric.micStatus);
        sb.append(", CrashCounter: ");
        sb.append(audioMetric.crashCounter);
        sb.append(", SpeakerImpedenceLeft: ");
        sb.append(audioMetric.speakerLeftImpedance);
        sb.append(", SpeakerImpedenceRight: ");
        sb.append(audioMetric.speakerRightImpedance);
        log(sb.toString());
        return audioMetric;
      } catch (RemoteException | NullPointerException ex) {
        Log.e("GRIL-L", "getAudioMetric exception ", ex);
        return audioMetric;
      }
    }
    Log.e("GRIL-L", "getAudioMetric: GRil service is not ready");
    return null;
  }

  /**
   * Like getMetricsData, except that the int argument is written before the flag and the
   * transaction is 23.
   */
  public final byte[] getStatsAtomData(int i, boolean z) {
    byte[] response = null;
    GRilInterfaceProxy service = this.service;
    if (service != null) {
      if (deviceHasRadio()) {
        try {
          RemoteGrilProxy grilService = this.service;
          Parcel parcel = grilService.obtainParcel();
          parcel.writeInt(i);
          ClassLoader classLoader = ParcelUtils.classLoader;
          parcel.writeInt(z ? 1 : 0);
          Parcel reply = grilService.transactAndRead(23, parcel);
          response = reply.createByteArray();
          reply.recycle();
          log("getStatsAtomData response = " + Arrays.toString(response));
          return response;
        } catch (RemoteException | NullPointerException ex) {
          Log.e("GRIL-L", "getStatsAtomData exception ", ex);
          return response;
        }
      }
    }
    Log.e("GRIL-L", "GRil service is not ready");
    return null;
  }

  /**
   * Transaction 9 with the config as a parcelable; returns the service's int, or 6 when not ready
   * or when the call throws before the reply is read.
   */
  public final int writeRadioConfig(RadioConfig radioConfig) {
    int response = 6;
    GRilInterfaceProxy service = this.service;
    if (service != null) {
      if (deviceHasRadio()) {
        try {
          RemoteGrilProxy proxy = this.service;
          Parcel parcel = proxy.obtainParcel();
          ParcelUtils.writeParcelable(parcel, radioConfig);
          Parcel reply = proxy.transactAndRead(9, parcel);
          response = reply.readInt();
          reply.recycle();
          log(ErrorLogger.concatInt(response, "writeRadioConfig response = "));
          return response;
        } catch (RemoteException | NullPointerException ex) {
          Log.e("GRIL-L", "writeRadioConfig exception ", ex);
          return response;
        }
      }
    }
    Log.e("GRIL-L", "GRil service is not ready");
    return 6;
  }

  /**
   * Transaction 11 with the slot; returns the reply's string, or null when not ready or on
   * failure.
   */
  public final String getRadioConfigVersion(int slot) {
    String response = null;
    GRilInterfaceProxy service = this.service;
    if (service != null) {
      if (deviceHasRadio()) {
        try {
          RemoteGrilProxy proxy = this.service;
          Parcel parcel = proxy.obtainParcel();
          parcel.writeInt(slot);
          Parcel reply = proxy.transactAndRead(11, parcel);
          response = reply.readString();
          reply.recycle();
          log("getRadioConfigVersion, slot=" + slot + ", response = " + response);
          return response;
        } catch (RemoteException | NullPointerException ex) {
          Log.e("GRIL-L", "getRadioConfigVersion exception ", ex);
          return response;
        }
      }
    }
    Log.e("GRIL-L", "GRil service is not ready");
    return null;
  }

  /**
   * Asks the radio to apply a config change function (2 after config writes, 4 a modem reset) with
   * no extra flags; the result is the service's reply, 6 when the service is not ready.
   */
  public final int sendRadioAction(int function) {
    return applyRadioConfigChanges(function, 0);
  }

  /**
   * Passes -1 as flags and drops the reply, so the caller cannot see whether the change applied.
   */
  public final void setSlotConfig(int slotId) {
    applyRadioConfigChanges(slotId, -1);
  }

  public final boolean blockingConnect(int timeout) {
    Looper mainLooper = Looper.getMainLooper();
    Looper myLooper = Looper.myLooper();
    // A thread without a looper matches only when no main looper exists, so worker threads pass
    // and the main thread, which the wait below would block, is refused.
    boolean equals = (myLooper == null) ? (mainLooper == null) : myLooper.equals(mainLooper);
    if (equals) {
      Log.wtf("GRIL-L", "blockingConnect not allowed from main thread");
      return false;
    }

    // Before any bind deviceHasRadio answers true unless it has cached a false, so this mainly
    // rejects devices already known to lack a radio.
    if (!deviceHasRadio()) {
      Log.wtf(
          "GRIL-L",
          "blockingConnect not allowed on device without radio."
              + " User should check GRilManager#deviceHasRadio result before calling"
              + " GRilManager#blockingConnect");
      return false;
    }

    // The timeout is in milliseconds and capped at two minutes: 200000 becomes 120000.
    if (timeout > 120000) {
      timeout = 120000;
    }
    // With the listener cleared, a failed bind reports to no earlier listener, and the mask of 1
    // is what later registration sends.
    this.listener = null;
    this.listenerMask = 1;

    if (bindGrilService()) {
      try {
        synchronized (this.connectLock) {
          // With a start time of 1000 and a timeout of 120000 the deadline is 121000; each wakeup
          // rereads the clock and waits only the rest, and the loop test keeps the wait argument
          // above zero, so a zero or negative timeout skips waiting.
          long currentTimeMillis = System.currentTimeMillis();
          long j2 = timeout + currentTimeMillis;
          while (!isRadioAvailable() && currentTimeMillis < j2) {
            this.connectLock.wait(j2 - currentTimeMillis);
            currentTimeMillis = System.currentTimeMillis();
          }
        }
      } catch (InterruptedException e) {
        // An interrupt ends the wait early and is only logged; the availability check below
        // decides the result.
        Log.e("GRIL-L", e.toString());
      }
    }

    // If the radio is still unavailable, the binding is released and the field cleared so the next
    // attempt starts from scratch.
    if (isRadioAvailable()) {
      return true;
    } else {
      try {
        this.context.unbindService(this.serviceConnection);
      } catch (Exception e) {
        Log.e("GRIL-L", "Failed to unbind ", e);
      }
      this.service = null;
      return false;
    }
  }

  /**
   * Transaction 24 with the config as a parcelable; the int reply is only logged.
   */
  public final void requestTrafficStats(TrafficStatsConfig trafficStatsConfig) {
    if (this.service != null) {
      if (deviceHasRadio()) {
        log("requestTrafficStats!");
        try {
          RemoteGrilProxy proxy = this.service;
          Parcel parcel = proxy.obtainParcel();
          ParcelUtils.writeParcelable(parcel, trafficStatsConfig);
          Parcel reply = proxy.transactAndRead(24, parcel);
          int response = reply.readInt();
          reply.recycle();
          log(ErrorLogger.concatInt(response, "requestTrafficStats response = "));
          return;
        } catch (RemoteException | NullPointerException ex) {
          Log.e("GRIL-L", "requestTrafficStats exception ", ex);
          return;
        }
      }
    }
    Log.e("GRIL-L", "requestTrafficStats: GRil service is not ready");
  }

  /**
   * The audio metrics of the last call (transaction 39), as the in-call handler reads them: null
   * when the service is not ready; after a failed call the defaults of a new AudioMetric.
   */
  public final AudioMetric getAudioMetric() {
    AudioMetric audioMetrics = new AudioMetric();
    // Same transaction and reply layout as getAudioMetrics, built with obtainRequest and
    // transactForReply on a GrilServiceProxy.
    GrilServiceProxy grilService = service;
    if (grilService == null) {
      Log.e("GRIL-L", "getAudioMetric: GRil service is not ready");
      return null;
    }
    try {
      Parcel reply = grilService.transactForReply(39, grilService.obtainRequest());
      int response = reply.readInt();
      if (reply.readInt() != 0) {
        audioMetrics.readFromParcel(reply);
      }
      reply.recycle();
      log("getLastCallAudioMetrics response = " + response + ", MicStatus: "
          + audioMetrics.micStatus + ", CrashCounter: " + audioMetrics.crashCounter
          + ", SpeakerImpedenceLeft: " + audioMetrics.speakerLeftImpedance
          + ", SpeakerImpedenceRight: " + audioMetrics.speakerRightImpedance);
    } catch (RemoteException | NullPointerException e) {
      Log.e("GRIL-L", "getAudioMetric exception ", e);
    }
    return audioMetrics;
  }
}
