package unnamed;

import android.telephony.AccessNetworkConstants;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;

import java.time.Instant;

/**
 * Saves the IMS registration related state updates and their additional attributes, and builds
 * {@link ImsRegistrationStatus} snapshots from them.
 */
public final class ImsRegistrationInfo {

  public final TimeSource clock;

  public ImsRegistrationState currentState = ImsRegistrationState.UNKNOWN;
  public ImsRegistrationState lastState = ImsRegistrationState.UNKNOWN;

  /**
   * -1 marks an unset time.
   */
  public long registrationStartTime = -1;
  public long lastUpdateTime = -1;

  public SignalLevel2 cellularSignalLevel = SignalLevel2.UNKNOWN;
  public SignalLevel2 wifiSignalLevel = SignalLevel2.UNKNOWN;

  public int retryCount = 0;

  public int expectedAccessNetworks = 0;
  public int imsRegisteredRat = -1;

  public ImsReasonInfo imsReasonInfo;
  public ImsPreconditionInfo preconditionInfo;
  public ImsRegistrationAttributes imsRegistrationAttributes;
  public PreciseDataConnectionState dataConnectionState;

  public QnsWfcIssueInfo callSession;

  public ImsRegistrationInfo(TimeSource clock) {
    this.clock = clock;
  }

  /**
   * The stuck flag is computed at call time, so two snapshots of unchanged state can differ as
   * time passes.
   */
  public ImsRegistrationStatus toSnapshot() {
    return new ImsRegistrationStatus(
        currentState,
        lastState,
        imsRegisteredRat,
        expectedAccessNetworks,
        isRegistrationStuck(),
        imsReasonInfo,
        preconditionInfo,
        imsRegistrationAttributes,
        dataConnectionState,
        cellularSignalLevel,
        wifiSignalLevel);
  }

  /**
   * Returns the transport of the IMS registration: the registered RAT if it is known, else the
   * transport from the registration attributes, else the transport from the data connection state.
   *
   * @return an int from {@link android.telephony.AccessNetworkConstants.TransportType}, or -1 if
   *     the transport is unknown.
   */
  int getRegistrationTransport() {
    // -1 means no RAT was recorded. Any other value takes priority over the attributes and the
    // data connection state.
    if (imsRegisteredRat != -1) {
      return imsRegisteredRat;
    } else if (imsRegistrationAttributes != null) {
      return imsRegistrationAttributes.getTransportType();
    } else if (dataConnectionState != null) {
      // No transport is reported while a handover is in progress.
      if (dataConnectionState.getState() == 5) {
        return -1;
      }
      return dataConnectionState.getTransportType();
    }
    return -1;
  }

  /**
   * Finds if an ongoing IMS registration has stayed in {@link ImsRegistrationState#REGISTERING}
   * for longer than the configured threshold.
   *
   * @return true to indicate ongoing registration has breached the timeout threshold,
   *     Otherwise returns false.
   */
  public boolean isRegistrationStuck() {
    // A start time of -1 means none was recorded. Outside REGISTERING the registration is never
    // reported as stuck.
    if (registrationStartTime == -1 || currentState != ImsRegistrationState.REGISTERING) {
      return false;
    }

    // Elapsed time is now minus registrationStartTime, compared with the threshold as epoch
    // millis, so the start time is taken to be in epoch millis. Example: now 100000, start 40000
    // and threshold 30000 give 60000 after 30000, so it is stuck.
    Instant registrationStartedEpoch = Instant.now().minusMillis(registrationStartTime);
    return registrationStartedEpoch.isAfter(
        Instant.ofEpochMilli(CallStatsFacade.imsRegistrationStuckThresholdMillis()));
  }

  /** @return True to indicate phone is unregistered from IMS Service. */
  public boolean isUnregistered() {
    return currentState == ImsRegistrationState.UNREGISTERED;
  }

  /** @return signal level from the current registered transport. */
  SignalLevel2 getSignalLevel() {
    // A transport of -1, or any value other than WLAN and WWAN, yields UNKNOWN.
    switch (getRegistrationTransport()) {
      case AccessNetworkConstants.TRANSPORT_TYPE_WLAN:
        return wifiSignalLevel;
      case AccessNetworkConstants.TRANSPORT_TYPE_WWAN:
        return cellularSignalLevel;
      default:
        return SignalLevel2.UNKNOWN;
    }
  }

  @Override
  public String toString() {
    // Nullable fields print as "null". The state and signal level fields must be non-null because
    // name() is called on them.
    return "ImsRegistrationInfo{"
        + ("currentImsRegistrationState=" + currentState.name())
        + (", lastImsRegistrationState=" + lastState.name())
        + (", imsRegistrationStartTime=" + registrationStartTime)
        + (", imsRegisteredRat=" + imsRegisteredRat)
        + (", cellularSignalLevel=" + cellularSignalLevel.name())
        + (", wifiSignalLevel=" + wifiSignalLevel.name())
        + (", imsReasonInfo=" + imsReasonInfo)
        + (", imsPreconditionInfo=" + preconditionInfo)
        + (", imsRegistrationAttributes="
            + ServiceStateUtils.describeImsAttributes(imsRegistrationAttributes))
        + (", dataConnectionState=" + dataConnectionState)
        + "}";
  }
}
