package unnamed;

import android.net.wifi.WifiManager;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * One class serves several consumers, chosen by kind. Kinds 0 to 3 forward the flag to a per-SIM
 * tracker's executor. Kind 4 sets Wi-Fi score pre-evaluation. Any other kind toggles satellite P2P
 * availability. The argument must match the kind or the cast throws. Kind 7, made with a target
 * (the power plugin's report builder), hands each tracked power state's duration tracker and the
 * builder to the state's action, as PerfStatsRouter's default kind does for PowerStateListener.
 * Kind 13, made with a profile builder, sets the profile's rail info message, which
 * ShuffledMetricsWriter reads under presence bit 0x2. Kind 11 (a rail sample map) is made with a
 * target too, but nothing shows what it does, so it throws.
 */
public final class DispatchingConsumer2 implements Consumer {
  private final int kind;
  public final boolean enabled;
  public final Object target;

  public DispatchingConsumer2(boolean enabled, int kind) {
    this.kind = kind;
    this.enabled = enabled;
    this.target = null;
  }

  public DispatchingConsumer2(Object target, int kind) {
    this.kind = kind;
    this.enabled = false;
    this.target = target;
  }

  @Override
  public final void accept(Object obj) {
    PerSimPdmEventTracker perSimPdmEventTracker;
    int kind = this.kind;
    // Kinds 0 to 3 differ only in the code handed to DispatchRunnable2.
    switch (kind) {
      case 0:
        perSimPdmEventTracker = (PerSimPdmEventTracker) obj;
        perSimPdmEventTracker.serialExecutor.execute(
            new DispatchRunnable2(perSimPdmEventTracker, this.enabled, 11));
        return;
      case 1:
        perSimPdmEventTracker = (PerSimPdmEventTracker) obj;
        perSimPdmEventTracker.serialExecutor.execute(
            new DispatchRunnable2(perSimPdmEventTracker, this.enabled, 9));
        return;
      case 2:
        perSimPdmEventTracker = (PerSimPdmEventTracker) obj;
        perSimPdmEventTracker.serialExecutor.execute(
            new DispatchRunnable2(perSimPdmEventTracker, this.enabled, 8));
        return;
      case 3:
        perSimPdmEventTracker = (PerSimPdmEventTracker) obj;
        perSimPdmEventTracker.serialExecutor.execute(
            new DispatchRunnable2(perSimPdmEventTracker, this.enabled, 7));
        return;
      case 4:
        WifiManager.ScoreUpdateObserver
            scoreUpdateObserver = (WifiManager.ScoreUpdateObserver) obj;
        int i = WifiConnectionScorerImpl.NO_INDEX;
        // Applied directly on the calling thread. No executor is involved for this kind.
        WifiScorerApis.setPreEvaluationEnabled(scoreUpdateObserver, enabled);
        return;
      case 7: {
        StateSpec spec = (StateSpec) obj;
        spec.action.accept(spec.tracker, this.target);
        return;
      }
      case 13: {
        MessageBuilder builder = (MessageBuilder) this.target;
        InfoMessage info = (InfoMessage) obj;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        Profile profile = (Profile) builder.instance;
        info.getClass();
        profile.info = info;
        profile.bitField |= 0x2;
        return;
      }
      case 11:
        throw new UnsupportedOperationException("DispatchingConsumer2 kind " + kind + " is not shown by the app");
      default:
        P2pAvailabilityAction
            availabilityAction =
                (P2pAvailabilityAction) obj;
        PhoneSatellitePhenotypeInterface.logger.atVerbose()
            .with(LogMetadataKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
            .withLogSite(
                "com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl",
                "toggleSatelliteP2PAvailabilityNotifications", 214,
                "PhoneSatellitePhenotypeInterfaceImpl.java")
            .log("toggleSatelliteP2PAvailabilityNotifications [enableNotifications=%b]", enabled);
        // Exactly one of onAvailable or onUnavailable runs per call, chosen by the flag.
        if (enabled) {
          availabilityAction.onAvailable();
        } else {
          availabilityAction.onUnavailable();
        }
        return;
    }
  }

  /**
   * Every branch returns the same composition, so andThen behaves alike for all kinds.
   */
  public final Consumer andThen(Consumer consumer) {
    int kind = this.kind;
    switch (kind) {
      case 0:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 1:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 2:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 3:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 4:
        return Consumer$_CC.$default$andThen(this, consumer);
      default:
        return Consumer$_CC.$default$andThen(this, consumer);
    }
  }
}
