/*
 * Handles each satellite modem state change reported as an int code. It logs a readable name for
 * the code, appends a timestamped entry to the registrar's metrics session when the modem-state
 * logging flag is on, and forwards a ModemState2 value to the pointing updater. The registrar's
 * metrics and pointingUpdater are read on every call, so pointingUpdater must hold an updater
 * before the first callback, or orElseThrow raises NoSuchElementException. The forwarded update
 * runs asynchronously, and this method returns without waiting for it.
 */
package unnamed;

public final class ModemStateListener2 implements IntListener {
  /**
   * Back-reference to the registrar that built this listener; its metrics and pointingUpdater are
   * read on each callback.
   */
  public final SatelliteManagerRegistrar registration;

  public ModemStateListener2(SatelliteManagerRegistrar registration) {
    this.registration = registration;
  }

  @Override
  public final void onIntResult(int reason) {
    kkm logSite = SatelliteManagerRegistrar.LOGGER.f();
    LogContextKey logConfigKey = NimbusAnnotationLogConfig.configName;
    hym modemStateLog = logSite.h(logConfigKey, "SCONE_SATELLITE_LOG_CONFIG")
        .j(
            "com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl",
            "onSatelliteModemStateChanged", 330, "SatelliteManagerRegistrationImpl.java");
    String observedState;
    // Codes -1 to 7 and 9 get names; any other code, such as 8, is logged as its decimal text,
    // giving "8".
    switch (reason) {
      case -1:
        observedState = "unknown";
        break;
      case 0:
        observedState = "idle";
        break;
      case 1:
        observedState = "listening";
        break;
      case 2:
        observedState = "datagram_transferring";
        break;
      case 3:
        observedState = "datagram_retrying";
        break;
      case 4:
        observedState = "off";
        break;
      case 5:
        observedState = "unavailable";
        break;
      case 6:
        observedState = "not_connected";
        break;
      case 7:
        observedState = "connected";
        break;
      case 9:
        observedState = "disabling";
        break;
      default:
        observedState = String.valueOf(reason);
        break;
    }
    SatelliteManagerRegistrar registrar = this.registration;
    modemStateLog.u("modem state: %s", observedState);
    // The flag is read on each callback, so turning it off stops new metric entries without
    // affecting the forwarding below.
    if (PerfstatsFlags.getFlagValues().isModemStateLoggingEnabled()) {
      PointingUiLogger metrics = registrar.metrics;
      log stateBuilder = Rating.DEFAULT_INSTANCE.p();
      if (!stateBuilder.b.C()) {
        stateBuilder.m();
      }
      Rating stateInstance = (Rating) stateBuilder.b;
      // Bit 1 marks weight as set; the raw code, for example 7 for connected, is stored without
      // mapping.
      stateInstance.presenceBits |= 1;
      stateInstance.weight = reason;
      Rating modemState = (Rating) stateBuilder.j();
      PointingUiLogger.LOGGER.f().h(logConfigKey, "SCONE_SATELLITE_LOG_CONFIG")
          .j("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
              "logSatelliteModemState", 347, "PointingUiLogger.java")
          .r("logSatelliteModemState");
      log sessionBuilder = metrics.sessionBuilder;
      log entryBuilder = RatingSet.DEFAULT_INSTANCE.p();
      if (!entryBuilder.b.C()) {
        entryBuilder.m();
      }
      RatingSet entry = (RatingSet) entryBuilder.b;
      // getClass() fails with NullPointerException on a null value before it is stored.
      modemState.getClass();
      entry.value = modemState;
      entry.bitField |= 1;
      // The timestamp comes from TimeUtil.now() while this callback runs.
      ProtoTimestamp timestamp = TimeUtil.now();
      if (!entryBuilder.b.C()) {
        entryBuilder.m();
      }
      RatingSet timedEntry = (RatingSet) entryBuilder.b;
      timestamp.getClass();
      timedEntry.timestamp = timestamp;
      timedEntry.bitField |= 2;
      if (!sessionBuilder.b.C()) {
        sessionBuilder.m();
      }
      Telemetry session = (Telemetry) sessionBuilder.b;
      RatingSet builtEntry = (RatingSet) entryBuilder.j();
      builtEntry.getClass();
      ProtoList entries = session.satelliteModemStates;
      // A list that is not mutable is first replaced by a mutable copy, so earlier entries are
      // kept and the new one is added at the end.
      if (!entries.isMutable()) {
        session.satelliteModemStates = ProtoMessage.mutableCopyOf(entries);
      }
      session.satelliteModemStates.add(builtEntry);
    }
    SatellitePointingInfoUpdater updater =
        (SatellitePointingInfoUpdater) registrar.pointingUpdater.orElseThrow();
    ModemState2 modemStateEvent;
    // Uses the same code table as above, but unlisted codes become MODEM_STATE_UNSPECIFIED instead
    // of their number.
    switch (reason) {
      case -1:
        modemStateEvent = ModemState2.MODEM_STATE_UNKNOWN;
        break;
      case 0:
        modemStateEvent = ModemState2.MODEM_STATE_IDLE;
        break;
      case 1:
        modemStateEvent = ModemState2.MODEM_STATE_LISTENING;
        break;
      case 2:
        modemStateEvent = ModemState2.MODEM_STATE_DATAGRAM_TRANSFERRING;
        break;
      case 3:
        modemStateEvent = ModemState2.MODEM_STATE_DATAGRAM_RETRYING;
        break;
      case 4:
        modemStateEvent = ModemState2.MODEM_STATE_OFF;
        break;
      case 5:
        modemStateEvent = ModemState2.MODEM_STATE_UNAVAILABLE;
        break;
      case 6:
        modemStateEvent = ModemState2.MODEM_STATE_NOT_CONNECTED;
        break;
      case 7:
        modemStateEvent = ModemState2.MODEM_STATE_CONNECTED;
        break;
      case 9:
        modemStateEvent = ModemState2.MODEM_STATE_DISABLING_SATELLITE;
        break;
      default:
        modemStateEvent = ModemState2.MODEM_STATE_UNSPECIFIED;
        break;
    }
    // The returned future is passed to Checks.logOnFailure with this message and is not awaited
    // here.
    Checks.logOnFailure(updater.notifyModemState(modemStateEvent),
        "failed to notify the modem state");
  }
}
