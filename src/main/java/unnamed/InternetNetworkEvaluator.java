package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.util.Log;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

/** Evaluates internet connection health on the current transport. */
public final class InternetNetworkEvaluator {
  public static final int DEFAULT_VALUE = 0;

  /** Events that may update the data quality sample. */
  private static final ImmutableSet EVALUATE_EVENTS =
      ImmutableSet.of(
          CellularQualityChanged.SCORER_BREACHED,
          CellularQualityChanged.SCORER_UNBREACHED,
          CellularQualityChanged.WIFI_QUALITY_CHANGED,
          CellularQualityChanged.CELLULAR_QUALITY_CHANGED,
          CellularQualityChanged.SCREEN_STATE_CHANGED,
          CellularQualityChanged.DEFAULT_NETWORK_SWITCHED,
          new CellularQualityChanged[] {
            CellularQualityChanged.BATTERY_STATE_CHANGED,
            CellularQualityChanged.INSUFFICIENT_BANDWIDTH_APPS_CHANGED,
            CellularQualityChanged.DATA_STALL_DETECTED,
            CellularQualityChanged.VERIFIED_NO_INTERNET_PROBLEM,
            CellularQualityChanged.CALL_STATUS_CHANGED
          });

  /**
   * Delayed re-run of requestTcpStats, scheduled when a call lands inside the previous request's
   * sampling window. It is cancelled before a fresh request is built and by cancelTcpStatsRequest.
   */
  public ScheduledFuture tcpStatsFuture;

  public final TestUtility networkTracker;

  public boolean wifiSuspected;

  /**
   * Non-null while a TelephonyMonitor is registered in the bandwidth tracker's Wi‑Fi
   * TrafficTracker. onSystemEvent sets it at most once until unregisterThroughputCallback clears
   * it.
   */
  private TelephonyMonitor throughputCallback;

  public final SettingObserver scoreProvider;
  public final ListeningScheduledExecutorService scheduler;
  public final WifiStatMonitor wifiMonitor;
  public final Dispatcher scoreCalculator;
  public final CallStatusTracker qualityPolicy;
  public final DebugEventLogger clock;
  public final DeviceStatusTracker cellularThresholds;
  public final MetricsLogger metricsLogger;
  public final InternetEvaluationScorer statsTracker;
  public final GoogleGenerate204Checker cellularMonitor;
  private final CqeEstimator bandwidthTracker;
  public final CellularNetworkMonitor config;
  public final WifiConnectionScorerImpl evaluatorConfig;

  public final NetworkManagerApi tcpStatMonitor;
  public final Map callbacks = new ConcurrentHashMap<>();
  public final AtomicBoolean initialized = new AtomicBoolean(false);
  public final DefaultNetworkSwitchTracker wifiThresholds;
  private final ConnectivityManager connectivityManager;

  public boolean active;

  /**
   * Read by evaluateEvent for the significance test and for bit 4 of the sample reason; this class
   * never clears it.
   */
  public boolean insufficientBandwidthDetected;

  /**
   * Counts toward a significant quality change and sets bit 2 of the sample reason; cleared only
   * by clearDataStall.
   */
  public boolean dataStallDetected;

  /**
   * Counts toward a significant quality change and is copied into the metrics snapshot; reset
   * clears it.
   */
  public boolean badInternetSuspected;
  public WifiQuality wifiQuality;
  /**
   * Only its badInternetSuspiciousStatus is read here, by isCellularSuspicious.
   */
  public WifiQuality fallbackQuality;
  public CellularQuality cellularScore;
  public TransportType2 transportType;
  /**
   * When present with insEnabled false, evaluateEvent forces the disabled state instead of running
   * the current state.
   */
  public InsEnabledState pendingCheck;
  public final CellularQualityListener wifiState;
  public final WifiQualityListener validationState;
  public final EvaluatorDefaultNetworkListener cellularState;
  public final StateChangeListener stayState2;
  public final BroadcastSender backoffTimer;
  public final BroadcastSender guardTimer;
  public final BroadcastSender scorerTimer;
  public final BroadcastSender validationTimer;
  public final BroadcastSender switchTimer;
  public final BroadcastSender retryTimer;
  public final BroadcastSender idleTimer;
  /**
   * Holds a SwitchDecisionRecord from the moment the default network switches until
   * sendSwitchedReport consumes it. While present, evaluateEvent builds no new samples and sends
   * no falling-edge report.
   */
  public Optional lastSwitchDecision;
  public CallActiveState penaltyState;
  public int lastWifiLevel;

  public Optional lastWifiSample;
  /**
   * Holds a CellularEnterContext; isRecentDetermination measures from its enterTimeMillis, and
   * evaluateEvent turns its reason into the determination reason.
   */
  public Optional lastRecoveryResult;
  public int lastCellularLevel;

  /**
   * Holds a Duration read as an elapsed-realtime stamp. requestTcpStats counts it as recent for
   * 4000 ms, and evaluateEvent clears it whenever the TCP traffic monitor is opened or closed.
   */
  public Optional lastBadMatchTime;
  /**
   * -1 means no bad-RSSI stamp yet, and isWifiBad treats that like an old stamp.
   */
  public long lastBadRssiTime;
  /**
   * Base for getElapsedMillis, taken once at construction.
   */
  public long startTimeMillis;
  /**
   * Elapsed-realtime moment before which cellular validation must not start. The initial -1 never
   * blocks, because elapsedRealtime is never negative.
   */
  public long cellularBackoffUntil;
  /**
   * Needed by requestTcpStats for link properties and netId, and by canValidateCellular for
   * capabilities; when null, both give up.
   */
  public Network defaultNetwork;
  /**
   * canValidateCellular requires this to equal 2.
   */
  public int cellularValidationState;
  /**
   * canValidateCellular refuses validation when this is 3 or 4.
   */
  public int cellularRatState;
  /**
   * Gates requestTcpStats and the cached-bandwidth shortcut in evaluateCellularValidation.
   */
  public boolean serviceConnected;
  public ImmutableSet pendingEvents;
  /**
   * Boxed Long elapsed times kept oldest first: isRateLimited stops pruning at the first entry
   * still inside the hour, so out-of-order entries would survive past it.
   */
  public final Deque validationTimestamps;
  /**
   * Elapsed time of the last request the monitor accepted. 0 means none yet, which disables the
   * throttle in requestTcpStats.
   */
  private long lastTcpStatsRequestMillis;
  /**
   * Incremented for each request that gets built; cancelTcpStatsRequest passes the latest value to
   * setPollMode.
   */
  private int tcpStatsRequestId;
  public boolean flag;
  public Optional lastCellularSample;
  /**
   * Holds the SessionCloseable from tcpStatMonitor.createSchedule while the TCP traffic monitor
   * runs; empty otherwise.
   */
  public Optional tcpMonitorRequest;
  /**
   * Wrapped in a ScoringReason for the event handled as ordinal 3 in onSystemEvent;
   * computeQualityRatio counts these records.
   */
  public TcpSocketInfo throughputSource;
  /**
   * Previous evaluation's significantQualityChange, used by evaluateEvent to detect the edge where
   * quality stops being significantly bad.
   */
  private boolean wasBadInternet;

  /**
   * Nine state objects; currentState always refers to one of them, and only the constructor and
   * transitionTo assign it. noTransportState and stayState share the WifiState class and differ
   * only by the int passed in.
   */
  private final PendingTask noTransportState;
  private final PendingTask idleState;
  public final PendingTask stayState;
  public final PendingTask cellularSwitchState;
  private final PendingTask validatingState;
  public final PendingTask switchState;
  public final PendingTask wifiSwitchState;
  public final PendingTask noDataState;
  public final PendingTask monitorState;
  private PendingTask currentState;

  /**
   * State, listener and BroadcastSender objects are built with this before the injected
   * dependencies are assigned, so any of them reading an injected field in its own constructor
   * would see null. Quality snapshots start from defaults and the transport from UNKNOWN.
   */
  public InternetNetworkEvaluator(
      ListeningScheduledExecutorService scheduler,
      WifiStatMonitor wifiMonitor,
      CellularNetworkMonitor config,
      DefaultNetworkSwitchTracker wifiThresholds,
      DeviceStatusTracker cellularThresholds,
      MetricsLogger metricsLogger,
      InternetEvaluationScorer statsTracker,
      GoogleGenerate204Checker cellularMonitor,
      CqeEstimator bandwidthTracker,
      WifiConnectionScorerImpl evaluatorConfig,
      SettingObserver scoreProvider,
      Dispatcher scoreCalculator,
      CallStatusTracker qualityPolicy,
      ConnectivityManager connectivityManager,
      NetworkManagerApi tcpStatMonitor,
      TestUtility networkTracker,
      DebugEventLogger clock) {
    this.lastWifiLevel = -1;
    this.lastCellularLevel = -1;
    this.pendingEvents = kjm.a;
    this.penaltyState = new CallActiveState(false);
    this.lastWifiSample = Optional.empty();
    this.lastSwitchDecision = Optional.empty();
    this.lastRecoveryResult = Optional.empty();
    this.lastCellularSample = Optional.empty();
    this.tcpMonitorRequest = Optional.empty();
    this.lastBadRssiTime = -1L;
    this.lastBadMatchTime = Optional.empty();
    this.startTimeMillis = SystemClock.elapsedRealtime();
    this.cellularBackoffUntil = -1L;
    this.validationTimestamps = new ArrayDeque();
    this.flag = false;
    this.noTransportState = new WifiState(this, 0);
    this.idleState = new DisabledState(this);
    this.stayState = new WifiState(this, 1);
    this.cellularSwitchState = new VerifyingWifiState(this);
    this.validatingState = new ValidatingCellularState(this);
    this.switchState = new SwitchingToCellularState(this);
    this.wifiSwitchState = new PostSwitchingToCellularState(this);
    this.noDataState = new CellularState(this);
    this.monitorState = new PostSwitchingToWifiState(this);
    // The machine starts in noTransportState; no enter call is made for it.
    this.currentState = this.noTransportState;
    this.wifiState = new CellularQualityListener(this);
    this.validationState = new WifiQualityListener(this);
    this.cellularState = new EvaluatorDefaultNetworkListener(this);
    this.stayState2 = new StateChangeListener(this);
    this.backoffTimer = new BroadcastSender(this);
    this.guardTimer = new BroadcastSender(this);
    this.scorerTimer = new BroadcastSender(this);
    this.validationTimer = new BroadcastSender(this);
    this.switchTimer = new BroadcastSender(this);
    this.retryTimer = new BroadcastSender(this);
    this.idleTimer = new BroadcastSender(this);
    // Default snapshots keep getQualityFor from returning null for WIFI and CELLULAR, which the
    // requireNonNull calls in evaluateEvent and sendSwitchedReport rely on.
    this.cellularScore = CellularQuality.builderWithDefaults().build();
    this.wifiQuality = WifiQuality.createDefault().build();
    this.fallbackQuality = WifiQuality.createDefault().build();
    this.transportType = TransportType2.UNKNOWN;
    Log.d("INS.InternetNetworkEvaluator", "Initialized");
    this.scheduler = scheduler;
    this.wifiMonitor = wifiMonitor;
    this.config = config;
    this.wifiThresholds = wifiThresholds;
    this.cellularThresholds = cellularThresholds;
    this.metricsLogger = metricsLogger;
    this.statsTracker = statsTracker;
    this.cellularMonitor = cellularMonitor;
    this.bandwidthTracker = bandwidthTracker;
    this.evaluatorConfig = evaluatorConfig;
    this.scoreProvider = scoreProvider;
    this.scoreCalculator = scoreCalculator;
    this.qualityPolicy = qualityPolicy;
    this.connectivityManager = connectivityManager;
    this.tcpStatMonitor = tcpStatMonitor;
    this.networkTracker = networkTracker;
    this.clock = clock;
  }

  /** Drops validation timestamps older than one hour and checks the remaining count. */
  private final boolean isRateLimited(long now) {
    NumericFlags config = NumericFlags.instance;
    int limit = (int) config.getFlags().getCellularValidationMaxPerHour();

    Deque deque = this.validationTimestamps;
    while (!deque.isEmpty()) {
      Object first = deque.peekFirst();

      // An entry exactly one hour old is kept, since the comparison is >=.
      if (((Long) first).longValue() >= (-3600000 + now)) {
        break;
      }
      deque.pollFirst();
    }

    return deque.size() >= limit;
  }

  /**
   * Judges the link-issue status of fallbackQuality against the asymmetric-traffic flag, the same
   * test evaluateEvent applies to the live Wi‑Fi quality.
   */
  private final boolean isCellularSuspicious() {
    return TelephonyStatsWriter.shouldReportLinkIssue(
        this.fallbackQuality.badInternetSuspiciousStatus, (int) NumericFlags.instance.getFlags().getAsymmetricTrafficMetricControl());
  }

  /**
   * A null, disconnected or unknown-signal quality is never usable. Validation is also required
   * unless bit 4 of the second long flag is set.
   */
  private static final boolean isUsableQuality(WifiQuality quality) {
    if (quality == null || !quality.dataNetworkConnected) {
      return false;
    }
    // With bit 4 set, an unvalidated but connected network with known signal still counts as
    // usable.
    if ((NumericFlags.getLongValueTwo() & 4) == 0 && !quality.dataNetworkValidated) {
      return false;
    }
    return !quality.signalQuality.equals(QualityLevel.UNKNOWN);
  }

  /**
   * Works on SwitchReason ordinals, so reordering that enum's constants changes the mapping
   * silently; ordinals above 5 throw.
   */
  public static DeterminationReason toDeterminationReason(SwitchReason reason) {
    int ordinal = reason.ordinal();
    switch (ordinal) {
        case 0:
        return DeterminationReason.DETERMINATION_REASON_BAD_INTERNET_SCORING;

        case 2:
        return DeterminationReason.DETERMINATION_REASON_AOSP_SCORER;

        case 3:
        return DeterminationReason.DETERMINATION_REASON_GUARDING_TIMER_EXPIRED;

        case 4:
        return DeterminationReason.DETERMINATION_REASON_BAD_CELLULAR_QUALITY;

        case 5:
        return DeterminationReason.DETERMINATION_REASON_FRAMEWORK_DATA_STALL;

        case 1:
        return DeterminationReason.DETERMINATION_REASON_INSUFFICIENT_BANDWIDTH;

        default:
        throw new RuntimeException(null, null);
    }
  }

  /**
   * Casts to CellularQuality, so a non-null score of another type throws ClassCastException.
   * Unlike isUsableQuality, validation is always required here.
   */
  public static final boolean isValidQuality(NetworkScore quality) {
    if (quality == null) {
      return false;
    }
    CellularQuality cellularQuality = (CellularQuality) quality;
    if (!cellularQuality.dataNetworkConnected || !cellularQuality.dataNetworkValidated) {
      return false;
    }
    return !cellularQuality.signalQuality.equals(QualityLevel.UNKNOWN);
  }

  /**
   * Maps WIFI to CELLULAR and every other known transport to WIFI; UNKNOWN stays UNKNOWN, which
   * getQualityFor turns into null.
   */
  private final TransportType2 getAlternativeTransport() {
    TransportType2 transport = this.transportType;

    TransportType2 unknown = TransportType2.UNKNOWN;
    if (transport == unknown) {
      return unknown;
    }
    TransportType2 wifi = TransportType2.WIFI;
    if (transport == wifi) {
      return TransportType2.CELLULAR;
    }
    return wifi;
  }

  /**
   * exit runs while currentState still names the old state and receives the new one; enter runs
   * after the swap, so it sees itself as current.
   */
  private final void transitionTo(PendingTask nextState, StateContext stateContext) {
    Log.i(
        "INS.InternetNetworkEvaluator",
        "Transitioning from "
            + this.currentState.getClass().getSimpleName()
            + " to "
            + nextState.getClass().getSimpleName());
    this.currentState.exit(nextState);
    this.currentState = nextState;
    nextState.enter(stateContext);
  }

  /**
   * Relies on QualityLevel declaration order: MID and every later constant count as mid or above.
   */
  private final boolean isCellularMidOrAbove() {
    return this.cellularScore.signalQuality.compareTo(QualityLevel.MID) >= 0;
  }

  public final long getElapsedMillis() {
    return SystemClock.elapsedRealtime() - this.startTimeMillis;
  }

  /**
   * Returns null for UNKNOWN; the metrics and report paths wrap the result in requireNonNull, so
   * they must not run with an unknown transport.
   */
  public final NetworkScore getQualityFor(TransportType2 type) {
    if (type == TransportType2.CELLULAR) {
      return this.cellularScore;
    }
    if (type == TransportType2.WIFI) {
      return this.wifiQuality;
    }
    return null;
  }

  /**
   * Splits recent scorer evidence into three integer percentages: TCP scoring events, poor L2
   * events and asymmetric L3 events. Percentages are truncated, so they can sum below 100; counts
   * of 1, 1 and 1 give 33, 33 and 33.
   */
  public final SwitchingWeights computeQualityRatio() {
    // Start of the counting window for the TCP sum, a flag-sized span back from now.
    long windowMs = SystemClock.elapsedRealtime() - NumericFlags.getLongValueOne();

    InternetEvaluationScorer tracker = this.statsTracker;
    long tcpTrafficCount = 0;
    for (StatsSample record : tracker.events) {
      // Only ScoringReason records inside the window count, each adding its impact; other record
      // keys feed the scoreFor calls instead.
      if (record.timestamp >= windowMs && (record.key instanceof ScoringReason)) {
        tcpTrafficCount += (long) record.impact;
      }
    }

    // Negative sums are clamped to 0 so one component cannot cancel out another in the total.
    long tcpEvents = Math.max(0, tcpTrafficCount);

    long suspiciousLinkEvents =
        Math.max(
            0,
            tracker.scoreFor(
                ImmutableSet.of(
                    PoorNetworkReason.POOR_L2_PER, PoorNetworkReason.POOR_L2_SPEED)));
    long asymmetricEvents =
        Math.max(0, tracker.scoreFor(ImmutableSet.of(PoorNetworkReason.ASYMMETRIC_L3_DATA)));

    long total = tcpEvents + suspiciousLinkEvents + asymmetricEvents;

    // Returns all zeros when there is no evidence, avoiding a division by zero.
    if (total == 0) {
      return new SwitchingWeights(0, 0, 0);
    }

    return new SwitchingWeights(
        (int) ((tcpEvents * 100) / total),
        (int) ((suspiciousLinkEvents * 100) / total),
        (int) ((asymmetricEvents * 100) / total));
  }

  /**
   * Chooses between switching to cellular, validating cellular first, and staying. A cached
   * bandwidth range for the current cellular up and down estimates can decide the result directly.
   * Failing that, the hourly validation limit forces a direct switch, an active backoff keeps the
   * device on Wi‑Fi, and otherwise validation starts. Every transition it builds carries
   * SwitchReason.INSUFFICIENT_BANDWIDTH.
   */
  public final StateTransition evaluateCellularValidation() {
    CellularQuality cellularQuality = this.cellularScore;
    int upstream = cellularQuality.estimatedLinkUpBandwidthKbps;
    int downstream = cellularQuality.estimatedLinkDnBandwidthKbps;

    // The cache shortcut needs the third flag and a connected network service; otherwise it goes
    // straight to the rate-limit check.
    if (NumericFlags.isFlagThree()) {
      if (this.serviceConnected) {
        Optional optional1 = this.tcpStatMonitor.findLevelRange(upstream, downstream);

        if (optional1.isPresent()) {
          TrafficLimit trafficLimit = (TrafficLimit) optional1.get();

          NumericFlags config = NumericFlags.instance;

          int minWifiTxBytesPerSec = (int) config.getFlags().getCachedBandwidthMinUlKbps();

          int minWifiRxBytesPerSec = (int) config.getFlags().getCachedBandwidthMinDlKbps();

          int i2 = trafficLimit.txBytesPerSec;
          int i3 = trafficLimit.rxBytesPerSec;
          // A threshold of -1 disables the check; a missing measurement (-1) fails it.
          boolean acceptableWifiTxTraffic =
              (minWifiTxBytesPerSec == -1
                  || (i2 != -1 && i2 >= minWifiTxBytesPerSec));

          boolean acceptableWifiRxTraffic =
              (minWifiRxBytesPerSec == -1
                  || (i3 != -1 && i3 >= minWifiRxBytesPerSec));
          boolean validMeasurementAvailable = (i2 != -1) || (i3 != -1);
          // Both rates pass with at least one measured means switch. A failing rate with a
          // measurement means stay. No measurements at all fall through to validation. Example:
          // thresholds tx 1000 and rx -1 with cached tx 1500 and rx -1 gives a switch; cached tx
          // 500 gives stay.
          if (acceptableWifiTxTraffic && acceptableWifiRxTraffic) {
            if (validMeasurementAvailable) {
              return new StateTransition(
                  this.switchState,
                  new SwitchingContext(SwitchReason.INSUFFICIENT_BANDWIDTH, false, false));
            }
          } else if (validMeasurementAvailable) {
            return new StateTransition(this.stayState, null);
          }
        }
      }
    }
    long now = SystemClock.elapsedRealtime();
    // The rate-limit check also prunes validationTimestamps as a side effect.
    if (isRateLimited(now)) {
      Log.d(
          "INS.InternetNetworkEvaluator",
          "Cellular validation skipped due to rate limit, triggering switch directly");
      return new StateTransition(
          this.switchState,
          new SwitchingContext(SwitchReason.INSUFFICIENT_BANDWIDTH, false, false));
    }
    // Reached only when under the hourly limit; validation starts once now has reached the backoff
    // moment.
    long backoffUntil = this.cellularBackoffUntil;
    if (now >= backoffUntil) {
      return new StateTransition(
          this.validatingState,
          new SwitchingContext(SwitchReason.INSUFFICIENT_BANDWIDTH, false, false));
    }
    Log.d(
        "INS.InternetNetworkEvaluator",
        ProtoEnums.appendLong(
            backoffUntil,
            "Skipping cellular validation due to backoff. Next validation allowed at "));
    return new StateTransition(this.stayState, null);
  }

  /**
   * Picks the resting state by TransportType2 ordinal 0, 1 or 2; any further constant throws.
   */
  public final StateTransition evaluateNoTransport() {
    int ordinal = this.transportType.ordinal();
    switch (ordinal) {
        case 0:
            return new StateTransition(this.noTransportState, null);
        case 1:
            return new StateTransition(this.stayState, null);
        case 2:
            return new StateTransition(this.noDataState, null);
        default:
            throw new RuntimeException(null, null);
    }
  }

  /**
   * Cellular that is not acceptable always keeps the device put. Cellular at MID or above, or a
   * caller asking to verify Wi‑Fi, switches at once. Weaker cellular goes through the low-signal
   * validation gate.
   */
  public final StateTransition evaluateSwitchRequest(SwitchReason reason, boolean shouldVerifyWifi) {
    // Note that shouldVerifyWifi does not bypass this check.
    if (!isCellularAcceptable()) {
      return new StateTransition(this.stayState, null);
    }
    if (!isCellularMidOrAbove() && !shouldVerifyWifi) {
      QualityLevel signalQualityLevel = this.cellularScore.signalQuality;
      int maxWifiQualityForValidationInt =
          (int) NumericFlags.instance.getFlags().getCellularLowSignalValidationThreshold();

      // The threshold flag may map to no level; then orElse(false) below skips the gate and the
      // method switches directly.
      Optional minSignalQualityLevel =
          TelephonyStatsWriter.toQualityOptional(maxWifiQualityForValidationInt);
      FunctionDispatcher dispatcher2 = new FunctionDispatcher(signalQualityLevel, 8);
      boolean boolean1 = true;
      if (true == minSignalQualityLevel.isPresent()) {
        Object o = minSignalQualityLevel.get();
        // The Optional is reused: its QualityLevel becomes a Boolean that is true when the
        // cellular level is at or below the threshold. Example: threshold LOW and cellular LOW
        // give compareTo 0, so true, and validation gating applies.
        minSignalQualityLevel =
            Optional.ofNullable(
                ((QualityLevel) dispatcher2.target).compareTo((QualityLevel) o) > 0
                    ? false
                    : boolean1);
      }

      if ((Boolean) minSignalQualityLevel.orElse(false)) {
        long now = SystemClock.elapsedRealtime();
        // Computed before the backoff check, so the timestamp deque is pruned even when backoff
        // returns first.
        boolean isRateLimited = isRateLimited(now);
        if (now < this.cellularBackoffUntil) {
          Log.d(
              "INS.InternetNetworkEvaluator",
              "Cellular validation in backoff period, preventing switch.");
          return new StateTransition(this.stayState, null);
        }

        // Over the hourly limit, only LOW signal still switches without validation; any other weak
        // level stays.
        if (isRateLimited) {
          if (signalQualityLevel == QualityLevel.LOW) {
            Log.d(
                "INS.InternetNetworkEvaluator",
                "Cellular validation limit exceeded, falling back to switch for LOW signal.");
            return new StateTransition(this.switchState, new SwitchingContext(reason));
          }
          return new StateTransition(this.stayState, null);
        }
        return new StateTransition(this.validatingState, new SwitchingContext(reason));
      }
    }
    return new StateTransition(this.switchState, new SwitchingContext(reason));
  }

  /**
   * Runs in two phases. The labelled metrics block updates or archives a DataQualitySample and can
   * be left early with break without affecting the second phase. The state machine then runs when
   * bit 2 of the third long flag is set, followed by opening or closing the TCP traffic monitor.
   */
  public final void evaluateEvent(CellularQualityChanged event) {
    Log.d(
        "INS.InternetNetworkEvaluator",
        "evaluate: ".concat(String.valueOf(String.valueOf(event))));
    MetricsLogger logger = this.metricsLogger;
    // Metrics bookkeeping; leaving this block early still runs the state machine below.
    metrics:
    {
      if (logger == null) {
        break metrics;
      }
      // significantQualityChange can become true only when the transport ordinal is 1; for any
      // other transport it stays false.
      int transportOrdinal = this.transportType.ordinal();
      boolean significantQualityChange = false;

      if (transportOrdinal == 1) {

        // Bit 8 of the second long flag selects the newer significance test. Cellular rated above
        // Wi‑Fi counts on its own; otherwise there must be a Wi‑Fi problem signal and acceptable
        // cellular.
        if ((NumericFlags.getLongValueTwo() & 8) != 0) {
          if (!canValidateCellular()) {
            significantQualityChange = false;
          } else {
            QualityLevel cellularLevel = this.cellularScore.signalQuality;
            WifiQuality wifiSignalQuality = this.wifiQuality;
            int compareResult = cellularLevel.compareTo(wifiSignalQuality.signalQuality);

            if (compareResult > 0) {
              significantQualityChange = true;
            } else {

              boolean qualityChanged = TelephonyStatsWriter.isNotNoneOrUnknown(wifiSignalQuality.badInternetSuspiciousStatus);
              if (!qualityChanged
                  && !this.insufficientBandwidthDetected
                  && !this.badInternetSuspected
                  && !this.dataStallDetected) {
                qualityChanged = false;
              } else {
                qualityChanged = true;
              }
              boolean isCellularGood = isCellularAcceptable();
              if (isCellularGood && qualityChanged) {
                significantQualityChange = true;
              } else {
                significantQualityChange = false;
              }
            }
          }
        } else if (!canValidateCellular() || !isCellularMidOrAbove()) {
          significantQualityChange = false;
        } else {
          int compareTo = this.wifiQuality.signalQuality.compareTo(QualityLevel.LOW);
          boolean isBadInternet =
              TelephonyStatsWriter.shouldReportLinkIssue(
                  this.wifiQuality.badInternetSuspiciousStatus, (int) NumericFlags.instance.getFlags().getAsymmetricTrafficMetricControl());

          if (compareTo > 0
              && (!isCellularSuspicious() || !isBadInternet)
              && !this.insufficientBandwidthDetected
              && !this.badInternetSuspected
              && !this.dataStallDetected) {
            significantQualityChange = false;
          } else {
            significantQualityChange = true;
          }
        }
      }
      // The previous value is kept before overwriting, so the code below can see the edge from
      // significant to not significant.
      boolean wasSignificantQualityChange = this.wasBadInternet;

      this.wasBadInternet = significantQualityChange;

      // A default-network switch records a decision instead of a sample. On Wi‑Fi it always
      // records one, taking its reason from a recent recovery result when one exists. Elsewhere it
      // records one only if quality had been significant and the machine is not in
      // SwitchingToCellularState.
      if (event == CellularQualityChanged.DEFAULT_NETWORK_SWITCHED) {
        if (this.transportType == TransportType2.WIFI) {
          SwitchingDetermination determination =
              new SwitchingDetermination(
                  DeterminationReason.DETERMINATION_REASON_NONE, Optional.empty());
          if (isRecentDetermination()) {
            CellularEnterContext lastEnterContext =
                (CellularEnterContext) this.lastRecoveryResult.get();
            determination =
                new SwitchingDetermination(
                    toDeterminationReason(lastEnterContext.reason), Optional.empty());
          }
          // On Wi‑Fi the alternative is cellular, whose score is never null after construction
          // unless reassigned.
          NetworkScore alternativeQuality =
              Objects.requireNonNull(getQualityFor(getAlternativeTransport()));
          this.lastSwitchDecision =
              Optional.of(
                  new SwitchDecisionRecord(
                      determination, alternativeQuality, getElapsedMillis()));
          break metrics;
        }

        if (wasSignificantQualityChange && !isInCellularState()) {
          SwitchingDetermination determination =
              new SwitchingDetermination(
                  DeterminationReason.DETERMINATION_REASON_NONE, Optional.empty());
          NetworkScore alternativeQuality = getQualityFor(getAlternativeTransport());
          if (alternativeQuality != null) {
            this.lastSwitchDecision =
                Optional.of(
                    new SwitchDecisionRecord(
                        determination, alternativeQuality, getElapsedMillis()));
          }
          break metrics;
        }
      }

      // On the falling edge, with no decision pending, the open sample is reported with code 3 and
      // no new sample is built.
      if (!significantQualityChange) {
        if (wasSignificantQualityChange && this.lastSwitchDecision.isEmpty()) {
          logger.sendDataQualityReport(this.transportType, 3);
        }
        break metrics;
      }

      ImmutableSet evaluateEvents = EVALUATE_EVENTS;
      boolean contains = evaluateEvents.contains(event);
      if (!contains || !this.lastSwitchDecision.isEmpty()) {
        break metrics;
      }
      TransportType2 fallbackTransport = TransportType2.WIFI;
      if (this.transportType != fallbackTransport) {
        break metrics;
      }

      // isInsufficientBandwidth logs on each call, so thanks to the short-circuit it logs only
      // when the flag is already set.
      boolean isInsuficientBandwidth =
          this.insufficientBandwidthDetected && isInsufficientBandwidth();
      // Builds the reason bitmask: 1 for a breached signal threshold, 2 for a flagged Wi‑Fi link
      // issue with suspicious cellular or a data stall, 4 for insufficient bandwidth. Example:
      // breached threshold plus insufficient bandwidth gives 1 | 4 = 5.
      int n = 0;
      TransportType2 type = this.transportType;
      if (type == fallbackTransport) {
        WifiQuality wifiSignalQuality = (WifiQuality) getQualityFor(type);
        if (wifiSignalQuality != null) {
          boolean isBadRssi =
              TelephonyStatsWriter.shouldReportLinkIssue(
                  wifiSignalQuality.badInternetSuspiciousStatus, (int) NumericFlags.instance.getFlags().getAsymmetricTrafficMetricControl());
          boolean l3IsBad = wifiSignalQuality.signalStrengthThresholdBreached;
          n = l3IsBad ? 1 : 0;
          if ((isBadRssi && isCellularSuspicious()) || this.dataStallDetected) {
            n |= 2;
          }
          if (this.insufficientBandwidthDetected) {
            n |= 4;
          }
        }
      }

      NetworkSwitchEvaluation networkSnapshot =
          new NetworkSwitchEvaluation(
              Objects.requireNonNull(getQualityFor(this.transportType)),
              Objects.requireNonNull(getQualityFor(getAlternativeTransport())),
              n,
              this.badInternetSuspected,
              isInsuficientBandwidth);
      NetworkScore current = networkSnapshot.currentNetworkQuality;

      NetworkScore alternativeNetworkQuality = networkSnapshot.alternativeNetworkQuality;
      int switchReason = networkSnapshot.reason;
      String pvQ = current.toString();

      String altQ = alternativeNetworkQuality.toString();

      Log.d(
          "INS.InsMetricsLogger",
          "[updateDataQualitySample] currentNetworkQuality: "
              + pvQ
              + ", alternativeNetworkQuality: "
              + altQ
              + ", reason: "
              + switchReason);

      // Each field is written only after the guard on sampleBuilder.b, and each write also sets
      // that field's bit in bitField0.
      MessageBuilder sampleBuilder = DataQualitySample.DEFAULT_INSTANCE.p();

      int protoTransport = MetricsLogger.toTransportTypeProto(current.getTransportType());
      if (!sampleBuilder.b.G()) {
        sampleBuilder.m();
      }
      DataQualitySample sample = (DataQualitySample) sampleBuilder.b;
      // Enum-like values from the MetricsLogger helpers are stored minus one.
      sample.transportType = protoTransport - 1;
      sample.bitField0 |= 2;

      if (!sampleBuilder.b.G()) {
        sampleBuilder.m();
      }
      sample = (DataQualitySample) sampleBuilder.b;
      sample.bitField0 |= 4;
      sample.reason = switchReason;

      // The stall type is refined only when reason bit 2 is set on a Wi‑Fi quality. Example:
      // status 3 gives i5 = 2, so stallType 5, stored as 4. Statuses 1, 2 and 6 stay 2, status 5
      // gives 6, status 0 throws NullPointerException and any status above 6 throws.
      int stallType = 2;
      if ((switchReason & 2) != 0) {

        if (current instanceof WifiQuality) {
          int i4 = ((WifiQuality) current).badInternetSuspiciousStatus;
          int i5 = i4 - 1;
          if (i4 == 0) {
            throw null;
          }
          switch (i5) {
              case 0:
              case 1:
                  stallType = 2;
                  break;
              case 2:
              case 3:
                  stallType = 5;
                  break;
              case 4:
                  stallType = 6;
                  break;
              case 5:
                  stallType = 2;
                  break;
              default:
                  throw new RuntimeException(null, null);
          }
        }
      }

      if (!sampleBuilder.b.G()) {
        sampleBuilder.m();
      }
      sample = (DataQualitySample) sampleBuilder.b;
      sample.dataStallType = stallType - 1;
      sample.bitField0 |= 8;

      protoTransport = MetricsLogger.toProtoQuality(current.getQualityLevel());
      if (!sampleBuilder.b.G()) {
        sampleBuilder.m();
      }
      sample = (DataQualitySample) sampleBuilder.b;
      sample.currentQuality = protoTransport - 1;
      sample.bitField0 |= 32;

      protoTransport = MetricsLogger.toProtoQuality(alternativeNetworkQuality.getQualityLevel());
      if (!sampleBuilder.b.G()) {
        sampleBuilder.m();
      }
      sample = (DataQualitySample) sampleBuilder.b;
      sample.alternativeQuality = protoTransport - 1;
      sample.bitField0 |= 64;

      protoTransport = current.getTcpInfoScore();
      if (!sampleBuilder.b.G()) {
        sampleBuilder.m();
      }
      sample = (DataQualitySample) sampleBuilder.b;
      sample.bitField0 |= 128;
      sample.signalLevel = protoTransport;

      protoTransport = current.getLinkStatScore();
      if (!sampleBuilder.b.G()) {
        sampleBuilder.m();
      }
      sample = (DataQualitySample) sampleBuilder.b;
      sample.bitField0 |= 256;
      sample.bandwidth = protoTransport;

      if (!sampleBuilder.b.G()) {
        sampleBuilder.m();
      }
      sample = (DataQualitySample) sampleBuilder.b;
      sample.bitField0 |= 512;
      sample.valid = true;

      boolean isBadTransport = networkSnapshot.isNetworkSwitchingScoreBreached;
      if (!sampleBuilder.b.G()) {
        sampleBuilder.m();
      }
      sample = (DataQualitySample) sampleBuilder.b;
      sample.bitField0 |= 2048;
      sample.breached = isBadTransport;

      boolean isInsufficientBandwidth = networkSnapshot.isInsufficientBandwidthDetected;
      if (!sampleBuilder.b.G()) {
        sampleBuilder.m();
      }
      sample = (DataQualitySample) sampleBuilder.b;
      sample.bitField0 |= 4096;
      sample.insufficientBandwidthDetected = isInsufficientBandwidth;

      // Link speed and its bit 16 are written only for Wi‑Fi samples.
      if (current.getTransportType() == fallbackTransport) {
        int signalStrength = ((WifiQuality) current).linkSpeed;
        if (!sampleBuilder.b.G()) {
          sampleBuilder.m();
        }
        sample = (DataQualitySample) sampleBuilder.b;
        sample.bitField0 |= 16;
        sample.linkSpeed = signalStrength;
      }

      // With no open sample, this one becomes the open sample, stamped with the current time, and
      // nothing is archived.
      log currentSample = logger.currentDataNetworkQualitySampleBuilder;
      if (currentSample == null) {
        logger.currentDataNetworkQualitySampleBuilder = sampleBuilder;
        logger.lastSwitchElapsedMillis = SystemClock.elapsedRealtime();
        break metrics;
      }

      // sampleCount holds the bandwidth of the last archived sample and serves as the baseline for
      // the 50% test below.
      int d = logger.sampleCount;
      DataQualitySample newSample = (DataQualitySample) sampleBuilder.b;
      DataQualitySample oldSample = (DataQualitySample) currentSample.b;
      // A zero lookup result is treated as 1 on both sides before comparing.
      int netSig = ProtoEnums.transportTypeNumber(newSample.transportType);
      if (netSig == 0) {
        netSig = 1;
      }
      int netSig2 = ProtoEnums.transportTypeNumber(oldSample.transportType);
      if (netSig2 == 0) {
        netSig2 = 1;
      }
      if (netSig == netSig2) {
        int l3Sig = ProtoEnums.qualityLevelNumber(newSample.currentQuality);
        if (l3Sig == 0) {
          l3Sig = 1;
        }
        int l3Sig2 = ProtoEnums.qualityLevelNumber(oldSample.currentQuality);
        if (l3Sig2 == 0) {
          l3Sig2 = 1;
        }
        // The new sample is discarded as unchanged only when transport, quality, reason, stall
        // type, link speed, alternative quality, suspected, breached and insufficient-bandwidth
        // all match and bandwidth passes the tolerance. Any difference archives the open sample.
        if (l3Sig == l3Sig2 && newSample.reason == oldSample.reason) {
          int stallLevel = ProtoEnums.dataStallTypeNumber(newSample.dataStallType);
          if (stallLevel == 0) {
            stallLevel = 1;
          }
          int stallLevel2 = ProtoEnums.dataStallTypeNumber(oldSample.dataStallType);
          if (stallLevel2 == 0) {
            stallLevel2 = 1;
          }
          if (stallLevel == stallLevel2 && newSample.linkSpeed == oldSample.linkSpeed) {
            l3Sig = ProtoEnums.qualityLevelNumber(newSample.alternativeQuality);
            if (l3Sig == 0) {
              l3Sig = 1;
            }
            l3Sig2 = ProtoEnums.qualityLevelNumber(oldSample.alternativeQuality);
            if (l3Sig2 == 0) {
              l3Sig2 = 1;
            }
            if (l3Sig == l3Sig2
                && newSample.suspected == oldSample.suspected
                && newSample.breached == oldSample.breached
                && newSample.insufficientBandwidthDetected
                    == oldSample.insufficientBandwidthDetected) {
              int now = newSample.bandwidth;
              // Bandwidth within 50% of the last recorded value counts as unchanged.
              if (d <= 0
                  ? now <= 0
                  : Math.abs(now - d) * 100.0 / Math.max(now, d) <= 50.0) {
                Log.e(
                    "INS.InsMetricsLogger",
                    "[updateDataQualitySample] network quality has not changed");
                break metrics;
              }
            }
          }
        }
      }

      log previousSample = logger.currentDataNetworkQualitySampleBuilder;
      // The archived sample's bandwidth becomes the baseline for the next comparison.
      logger.sampleCount = ((DataQualitySample) previousSample.b).bandwidth;
      long startTime = logger.lastSwitchElapsedMillis;

      if (previousSample == null) {
        Log.e(
            "INS.InsMetricsLogger",
            "[addDataNetworkQualitySampleToHistory] Null parameters");
      } else {

        // Duration runs from when the archived sample was opened until now, truncated to int
        // milliseconds, and is written into that sample before it is added to the history.
        long endTime = SystemClock.elapsedRealtime();
        long j2 = endTime - startTime;

        int previousStallType =
            ProtoEnums.dataStallTypeNumber(((DataQualitySample) previousSample.b).dataStallType);
        int durationMs = (int) j2;
        String stallTypeString =
            BearerUtil.toName(previousStallType == 0 ? 1 : previousStallType);

        DataQualitySample finishedSample = (DataQualitySample) previousSample.b;

        Log.d(
            "INS.InsMetricsLogger",
            "addQualityHistory - DataStallType:"
                + stallTypeString
                + " duration:"
                + durationMs
                + " isBreached:"
                + finishedSample.breached
                + " isInsufficientBandwidthDetected:"
                + finishedSample.insufficientBandwidthDetected);
        log history = logger.qualityHistoryBuilder;

        if (!previousSample.b.G()) {
          previousSample.m();
        }
        DataQualitySample sampleProto = (DataQualitySample) previousSample.b;
        sampleProto.bitField0 |= 1;
        sampleProto.durationMs = durationMs;

        history.M((DataQualitySample) previousSample.j());

        // The newly built sample becomes the open one, with a fresh start time.
        logger.currentDataNetworkQualitySampleBuilder = sampleBuilder;
        logger.lastSwitchElapsedMillis = SystemClock.elapsedRealtime();
      }

      int historySize = ((QualityReport) logger.qualityHistoryBuilder.b).samples.size();
      // A report with code 5 is sent once the history plus the open sample reaches 20, that is
      // once 19 samples are archived.
      if (historySize + 1 >= 20) {
        Log.d(
            "INS.InsMetricsLogger",
            "[updateDataQualitySample] Max samples per report reached. Logging metrics.");
        logger.sendDataQualityReport(current.getTransportType(), 5);
      }
    }

    // With this bit clear, events only update metrics and the state never changes.
    if ((NumericFlags.getLongValueThree() & 2L) != 0L) {
      InsEnabledState settings = this.pendingCheck;
      // A disabled setting forces the DisabledState and returns early, skipping processEvent and
      // the monitor handling; once in DisabledState, events reach its processEvent normally.
      if (settings != null && !settings.insEnabled && !(this.currentState instanceof DisabledState)) {
        transitionTo(this.idleState, null);
        return;
      }
      StateTransition transition = this.currentState.processEvent(event);
      PendingTask nextState = transition.nextState;
      // transitionTo runs only when the returned state is a different object, so staying in the
      // same state causes no exit or enter.
      if (nextState != this.currentState) {
        transitionTo(nextState, transition.context);
      }
      boolean canValidate = canValidateCellular();
      NumericFlags config = NumericFlags.instance;
      int monitorIntervalMs = (int) config.getFlags().getTcpTrafficStatIntervalMillis();
      // The TCP traffic monitor runs only in stayState while cellular is validatable and the
      // interval flag is positive. It is opened once; any failed condition closes it on the next
      // event. Either change clears lastBadMatchTime.
      if (canValidate
          && this.currentState == this.stayState
          && this.tcpMonitorRequest.isEmpty()
          && monitorIntervalMs > 0) {
        Log.d("INS.InternetNetworkEvaluator", "Request TcpTrafficStatMonitor");
        this.tcpMonitorRequest =
            Optional.ofNullable(
                this.tcpStatMonitor.createSchedule(
                    Duration.ofMillis(monitorIntervalMs),
                    (int) config.getFlags().getTcpTrafficStatMinTxThreshold(),
                    (int) config.getFlags().getTcpTrafficStatMaxRxThreshold(),
                    (int) config.getFlags().getTcpTrafficStatTxRetransmitRateThreshold()));
        this.lastBadMatchTime = Optional.empty();
        return;
      }
      if ((!canValidate || this.currentState != this.stayState || monitorIntervalMs <= 0)
          && this.tcpMonitorRequest.isPresent()) {
        Log.d("INS.InternetNetworkEvaluator", "Close TcpTrafficStatMonitorRequest");
        ((SessionCloseable) this.tcpMonitorRequest.get()).close();
        this.tcpMonitorRequest = Optional.empty();
        this.lastBadMatchTime = Optional.empty();
      }
    }
  }

  /**
   * Emits one network-switched report for the pending decision and then clears it, so each
   * decision is reported once. It needs a logger, a pending decision and a known transport. It
   * pairs the quality saved before the switch with the current transport's quality now, and adds
   * the history entry and the decision weights.
   */
  public final void sendSwitchedReport() {
    MetricsLogger logger = this.metricsLogger;
    if (logger == null
        || this.lastSwitchDecision.isEmpty()
        || this.transportType == TransportType2.UNKNOWN) {
      return;
    }

    SwitchDecisionRecord decision = (SwitchDecisionRecord) this.lastSwitchDecision.get();

    TransportType2 currentTransport = this.transportType;

    SwitchingDetermination switchDecision = decision.switchingDecision;

    NetworkScore networkSnapshot =
        Objects.requireNonNull(getQualityFor(currentTransport));
    NetworkQualitySwitch qualitySwitchInfo =
        new NetworkQualitySwitch(
            decision.networkQualityBefore,
            networkSnapshot,
            decision.switchTimeMillis,
            decision.timeSinceLastSwitchMillis);

    String currentTransportType = currentTransport.toString();
    String switchingDecisionString = switchDecision.toString();

    String networkSwitchInfoString = qualitySwitchInfo.toString();

    Log.d(
        "INS.InsMetricsLogger",
        "[sendDataQualityReportNetworkSwitched] transportType: "
            + currentTransportType
            + " switchingDecision: "
            + switchingDecisionString
            + " networkSwitchInfo: "
            + networkSwitchInfoString);

    NetworkScore beforeQ = qualitySwitchInfo.networkQualityBefore;
    NetworkScore afterQ = qualitySwitchInfo.networkQualityAfter;

    // The record holds, for before and after the switch, the quality level (stored minus one), the
    // TCP info score and the link-stat score, each marking bits 1 to 32 of bitField0.
    log switchLog = CompactRecord2.DEFAULT_INSTANCE.p();

    int beforeTransport = MetricsLogger.toProtoQuality(beforeQ.getQualityLevel());

    if (!switchLog.b.G()) {
      switchLog.m();
    }


    CompactRecord2 message =
        (CompactRecord2) switchLog.b;

    message.fieldC = beforeTransport - 1;
    CompactRecord2 message2 = (CompactRecord2) switchLog.b;

    message2.bitField0 |= 1;

    int signalLevelBefore = beforeQ.getTcpInfoScore();

    if (!switchLog.b.G()) {
      switchLog.m();
    }

    CompactRecord2 message3 =
        (CompactRecord2) switchLog.b;

    message3.bitField0 |= 2;
    message3.fieldD = signalLevelBefore;

    int bandwidthBefore = beforeQ.getLinkStatScore();
    if (!switchLog.b.G()) {
      switchLog.m();
    }
    CompactRecord2 message4 =

        (CompactRecord2) switchLog.b;

    message4.bitField0 |= 4;
    message4.fieldE = bandwidthBefore;

    int afterTransport = MetricsLogger.toProtoQuality(afterQ.getQualityLevel());

    if (!switchLog.b.G()) {
      switchLog.m();
    }
    CompactRecord2 message5 =
        (CompactRecord2) switchLog.b;

    message5.fieldF = afterTransport - 1;
    CompactRecord2 message6 = (CompactRecord2) switchLog.b;

    message6.bitField0 |= 8;

    int signalLevelAfter = afterQ.getTcpInfoScore();

    if (!switchLog.b.G()) {
      switchLog.m();
    }
    CompactRecord2 message7 =
        (CompactRecord2) switchLog.b;

    message7.bitField0 |= 16;
    message7.fieldG = signalLevelAfter;

    int bandwidthAfter = afterQ.getLinkStatScore();

    if (!switchLog.b.G()) {
      switchLog.m();
    }
    CompactRecord2 lw3 =
        (CompactRecord2) switchLog.b;
    lw3.bitField0 |= 32;
    lw3.fieldH = bandwidthAfter;

    CompactRecord2 compactRecord =


        (CompactRecord2) switchLog.j();
    TransportType2 type = currentTransport;
    int transportProtoValue = MetricsLogger.toTransportTypeProto(type);

    byte[] dataQualityReport = compactRecord.j();
    long reEvaluationTime = qualitySwitchInfo.timeSinceLastSwitchMillis;

    // The open sample and its start time are folded into a history entry before logger.reset
    // clears them at the end.
    byte[] switchingReport =
        logger.addQualityHistoryEntry(
                logger.lastSwitchElapsedMillis,
                logger.currentDataNetworkQualitySampleBuilder,
                reEvaluationTime)
            .j();

    byte[] switchingDecision =
        MetricsLogger.toWeightsProto(
                switchDecision.switchingWeights)
            .j();

    DeterminationReason lastRecoveryReason = switchDecision.switchingReason;

    long dataStallDuration = qualitySwitchInfo.switchTimeMillis;

    boolean isDumpSource = TelephonyStatsWriter.hasFeatureFlag4();

    int apkVersion = logger.getAppVersionCode();

    ModemUtils.logModemStatsEvent(
        1,
        transportProtoValue - 1,
        dataQualityReport,
        switchingReport,
        switchingDecision,
        lastRecoveryReason.number,
        dataStallDuration,
        isDumpSource,
        apkVersion);
    // Resetting the logger and clearing the decision come last, after the report has been built
    // from both.
    logger.reset();
    this.lastSwitchDecision = Optional.empty();
  }

  /**
   * Sends a TCP statistics request for the default network's global addresses, but only on Wi‑Fi
   * with a suspected problem or a recent match, with a connected service and a default network.
   * Requests are throttled: a call inside the previous request's sampling window schedules one
   * delayed re-run instead.
   */
  public final void requestTcpStats() {
    Optional optional;

    if (this.transportType != TransportType2.WIFI) {
      Log.d("INS.InternetNetworkEvaluator", "Not on WiFi. Skip requesting TCP stats.");
      return;
    }

    boolean b =
        TelephonyStatsWriter.isNotNoneOrUnknown(
            this.wifiQuality.badInternetSuspiciousStatus);

    optional = this.lastBadMatchTime;
    boolean b1;

    // The Optional is reused: a Duration stamp becomes a Boolean that is true when the match
    // happened within the last 4000 ms.
    if (true == optional.isPresent()) {
      Object o2 = optional.get();
      boolean b2 = SystemClock.elapsedRealtime() - ((Duration) o2).toMillis() <= 4000L;

      optional = Optional.ofNullable(Boolean.valueOf(b2));
    }

    b1 = (Boolean) optional.orElse(false);
    if (!b && !b1) {
      Log.d("INS.InternetNetworkEvaluator", "No suspected bad internet on WiFi and not recently matched. Skip TCP stats.");
      return;
    }

    if (!this.serviceConnected) {
      Log.d("INS.InternetNetworkEvaluator", "Network service is not connected. Skip requesting TCP stats.");
      return;
    }

    if (this.defaultNetwork == null) {
      Log.d("INS.InternetNetworkEvaluator", "Default network is not available. Skip requesting TCP stats.");
      return;
    }

    long now = SystemClock.elapsedRealtime();
    int maxTcpSamples = (int) NumericFlags.instance.getFlags().getTcpStatsNumberOfUpdate();
    if (maxTcpSamples > 0) {
      int samplingIntervalMs = (int) NumericFlags.instance.getFlags().getTcpStatsIntervalMillis();
      if (samplingIntervalMs > 0) {
        // The window covers every sample interval plus a guard. Example: interval 1000 ms, 5
        // samples and guard 2000 ms give 1000*4+2000 = 6000 ms; a call 2500 ms after the last
        // accepted request schedules a run 3500 ms later.
        long totalDurationMs = (long) samplingIntervalMs * (maxTcpSamples - 1)
            + NumericFlags.instance.getFlags().getTcpStatsGuardingIntervalMillis();
        // A zero or negative sample count or interval flag turns the throttle off.
        if (this.lastTcpStatsRequestMillis > 0 && now < this.lastTcpStatsRequestMillis + totalDurationMs) {
          if (this.tcpStatsFuture == null || this.tcpStatsFuture.isDone()) {
            long delay = (this.lastTcpStatsRequestMillis + totalDurationMs) - now;
            Log.d("INS.InternetNetworkEvaluator", "Scheduling TCP stats request with delay: " + delay);
            this.tcpStatsFuture = this.scheduler.schedule(new TaskRunnable2(this, 17), delay, TimeUnit.MILLISECONDS);
          } else {
            Log.d("INS.InternetNetworkEvaluator", "TCP stats request already scheduled.");
          }
          return;
        }
      }
    }

    // A pending delayed run is cancelled so it does not fire right after this request.
    if (this.tcpStatsFuture != null) {
      this.tcpStatsFuture.cancel(false);
      this.tcpStatsFuture = null;
    }

    List networkAddresses = new ArrayList();
    LinkProperties linkProps = this.connectivityManager.getLinkProperties(this.defaultNetwork);

    if (linkProps != null) {
      for (LinkAddress ipAddr : linkProps.getLinkAddresses()) {
        InetAddress address = ipAddr.getAddress();
        // IPv4 addresses are kept unless they are multicast.
        if (!(address instanceof Inet6Address)) {
          if ((address instanceof Inet4Address) && !address.isMulticastAddress()) {
            networkAddresses.add(address.getHostAddress());
          }
        } else {
          // Skips unique local (fc00::/7), link-local, site-local and other non-global IPv6 addresses.
          byte[] addrBytes = address.getAddress();
          if (((addrBytes[0] & 0xfe) != 0xfc) && !address.isLinkLocalAddress() && !address.isSiteLocalAddress() &&
              !address.isMulticastAddress() && !address.isLoopbackAddress() && !address.isAnyLocalAddress()) {
            networkAddresses.add(address.getHostAddress());
          }
        }
      }
    }

    // With no usable address no request is built and the request id stays unchanged.
    if (networkAddresses.isEmpty()) {
      Log.e("INS.InternetNetworkEvaluator", "No addresses found for the default network: " + String.valueOf(this.defaultNetwork));
      return;
    }

    log tRecord = TcpStatsRequest.DEFAULT_INSTANCE.p();

    // The id is taken before sending, so a refused request still uses up an id.
    int nextRequestId = this.tcpStatsRequestId + 1;
    this.tcpStatsRequestId = nextRequestId;
    if (!tRecord.b.G()) {
      tRecord.m();
    }
    TcpStatsRequest request = (TcpStatsRequest) tRecord.b;

    request.bitField0 |= 1;
    request.requestId = nextRequestId;

    int netId = this.defaultNetwork.getNetId();

    if (!tRecord.b.G()) {
      tRecord.m();
    }
    request = (TcpStatsRequest) tRecord.b;
    request.bitField0 |= 2;
    request.netId = netId;
    if (!tRecord.b.G()) {
      tRecord.m();
    }
    request = (TcpStatsRequest) tRecord.b;
    low e = request.addresses;
    if (!e.c()) {
      request.addresses = lol.w(e);
    }
    lmv.d(networkAddresses, request.addresses);

    int v = (int) NumericFlags.instance.getFlags().getTcpTimeoutThresholdMillis();
    if (!tRecord.b.G()) {
      tRecord.m();
    }
    request = (TcpStatsRequest) tRecord.b;
    request.bitField0 |= 4;
    request.timeoutMs = v;

    // Re-reads the same sample-count flag used by the throttle, so the window and the request
    // agree when the flag is stable.
    maxTcpSamples = (int) NumericFlags.instance.getFlags().getTcpStatsNumberOfUpdate();

    if (!tRecord.b.G()) {
      tRecord.m();
    }
    request = (TcpStatsRequest) tRecord.b;
    request.bitField0 |= 8;
    request.sampleCount = maxTcpSamples;

    int d2 = (int) NumericFlags.instance.getFlags().getTcpStatsIntervalMillis();
    if (!tRecord.b.G()) {
      tRecord.m();
    }


    request = (TcpStatsRequest) tRecord.b;
    request.bitField0 |= 16;
    request.sampleIntervalMs = d2;
    request = (TcpStatsRequest) tRecord.j();


    // Only an accepted request updates the stamp, so after a refusal the next call is not
    // throttled.
    if (tcpStatMonitor.requestTcpStats(request)) {
      this.lastTcpStatsRequestMillis = now;
    }
  }

  public final void clearDataStall() {
    this.dataStallDetected = false;
  }

  /**
   * Clears the bad-internet flag and the scorer's pending task, records and state.
   * insufficientBandwidthDetected and dataStallDetected are left as they are.
   */
  public final void reset() {
    this.badInternetSuspected = false;

    InternetEvaluationScorer tracker = this.statsTracker;

    // The pending task is cancelled without interrupting it. Counters, records and the degraded
    // state are then reset, so ratios start from zero.
    ScheduledFuture scheduledFuture = tracker.scheduledFuture;
    if (scheduledFuture != null) {
      scheduledFuture.cancel(false);

      tracker.scheduledFuture = null;
    }


    tracker.samples.clear();
    tracker.events.clear();
    tracker.currentSample = null;
    tracker.state = PoorNetworkReason.UNKNOWN;
    // degraded is set to false even when the callbacks were not told it ended.
    if (tracker.degraded) {
      tracker.dispatchAll();
    }
    tracker.degraded = false;
  }

  /**
   * Cancels any delayed re-run and hands the last issued request id to the monitor.
   * lastTcpStatsRequestMillis is kept, so the throttle window still applies to the next request.
   */
  public final void cancelTcpStatsRequest() {
    if (this.tcpStatsFuture != null) {
      this.tcpStatsFuture.cancel(false);
      this.tcpStatsFuture = null;
    }
    this.tcpStatMonitor.setPollMode(this.tcpStatsRequestId);
  }

  /**
   * Does nothing when no callback is registered; only then can UNKNOWN throw. Registration in
   * onSystemEvent always uses WIFI, so callers must pass WIFI to remove it; a transport with no
   * tracker makes get return null and the remove throws NullPointerException.
   */
  public final void unregisterThroughputCallback(TransportType2 transport) {
    TelephonyMonitor callback = this.throughputCallback;
    if (callback == null) {
      return;
    }
    CqeEstimator bandwidthTracker = this.bandwidthTracker;

    if (transport.equals(TransportType2.UNKNOWN)) {
      Log.e("INS.NetworkBandwidthTracker",
            "[unregisterL3ThroughputUpdateCallback] transportType is UNKNOWN, return");
      throw new IllegalArgumentException("Invalid arguments");
    }
    ImmutableMap trafficTrackers = (ImmutableMap) bandwidthTracker.state;
    TrafficTracker ifaceStats = (TrafficTracker) trafficTrackers.get(transport);


    ifaceStats.index.remove(callback);
    this.throughputCallback = null;
  }

  /**
   * Dispatches on event ordinal: 3 adds a TCP scoring record, 4 handles a Wi‑Fi quality update, 21
   * requests TCP stats and records asymmetric L3 data. Only Wi‑Fi is handled, and other ordinals
   * are ignored.
   */
  public final void onSystemEvent(CellularQualityChanged eventType) {
    switch (eventType.ordinal()) {
        case 3:
        if (this.transportType == TransportType2.WIFI) {
            ScoringReason tcpEventPacket = new ScoringReason(this.throughputSource);
            this.statsTracker.onEvent(tcpEventPacket);
            return;
        }
        return;
        case 4:
        if (this.transportType == TransportType2.WIFI) {
            // A suspected problem triggers a TCP stats request and, if none exists yet, registers
            // a throughput callback with the receive threshold from flags.
            boolean isWifiLowAndSuspicious =
                TelephonyStatsWriter.isNotNoneOrUnknown(this.wifiQuality.badInternetSuspiciousStatus);
            if (isWifiLowAndSuspicious) {
            requestTcpStats();

            TransportType2 transport = this.transportType;
            if (this.throughputCallback == null) {

                if (transport == TransportType2.WIFI
                    && TelephonyStatsWriter.isNotNoneOrUnknown(this.wifiQuality.badInternetSuspiciousStatus)) {
                this.throughputCallback = new TelephonyMonitor(this, transport);
                CqeEstimator tracker = this.bandwidthTracker;
                NumericFlags experiment =
                    NumericFlags.instance;
                int l3ThroughputLimitBytesPerSec =
                    (int) experiment.getFlags().getBandwidthCheckRxThresholdKbps();
                TelephonyMonitor l3ThroughputUpdatedListener = this.throughputCallback;

                if (transport.equals(TransportType2.UNKNOWN)) {
                    Log.e("INS.NetworkBandwidthTracker",
                    "[registerL3ThroughputUpdateCallback] transportType is UNKNOWN, return");
                    throw new IllegalArgumentException("Invalid arguments");
                }

                ImmutableMap trafficTrackers = (ImmutableMap) tracker.state;

                TrafficTracker trafficTracker = (TrafficTracker) trafficTrackers.get(transport);

                ThresholdState accumulatedTraffic = new ThresholdState(l3ThroughputLimitBytesPerSec);

                trafficTracker.index.put(l3ThroughputUpdatedListener, accumulatedTraffic);
                } else {
                Log.d("INS.InternetNetworkEvaluator",
                    "No suspected bad internet on WiFi. Skip requesting bandwidth.");
                }
            }
            }

            // The scorer receives a poor-network reason for every Wi‑Fi update, suspicious or not.
            // Example: status 4 gives POOR_L2_SPEED, status 5 or 6 gives ASYMMETRIC_L3_DATA,
            // status 0 throws NullPointerException.
            InternetEvaluationScorer observer = this.statsTracker;

            int suspicionType = this.wifiQuality.badInternetSuspiciousStatus;
            int i = suspicionType - 1;
            if (suspicionType == 0) {
            throw null;
            }
            PoorNetworkReason networkEvent;
            switch (i) {
            case 0:

                networkEvent = PoorNetworkReason.NO_L2_L3_STAT_SUSPICIOUS;
                break;
            case 1:
                networkEvent = PoorNetworkReason.UNKNOWN;
                break;
            case 2:
                networkEvent = PoorNetworkReason.POOR_L2_PER;
                break;
            case 3:
                networkEvent = PoorNetworkReason.POOR_L2_SPEED;
                break;
            case 4:
            case 5:
                networkEvent = PoorNetworkReason.ASYMMETRIC_L3_DATA;
                break;
            default:
                throw new RuntimeException(null, null);
            }
            observer.onEvent(networkEvent);
        }
        return;

        case 21:
        if (this.transportType == TransportType2.WIFI) {
            requestTcpStats();
            this.statsTracker.onEvent(PoorNetworkReason.ASYMMETRIC_L3_DATA);
            return;
        }
    }
  }

  /**
   * Acceptable means valid and at MID or above, or at or above the flag's switching threshold.
   * Example: threshold LOW and cellular LOW give compareTo 0, which is acceptable. An absent
   * threshold makes weak cellular unacceptable.
   */
  public final boolean isCellularAcceptable() {
    if (!isValidQuality(this.cellularScore)) return false;

    if (isCellularMidOrAbove()) {
      return true;
    }

    QualityLevel cellularQualityScore = this.cellularScore.signalQuality;
    int minWifiQualityForGating =
        (int) NumericFlags.instance.getFlags().getCellularLowSignalSwitchingThreshold();

    Optional minSignalQualityLevel =
        TelephonyStatsWriter.toQualityOptional(minWifiQualityForGating);

    FunctionDispatcher dispatcher = new FunctionDispatcher(cellularQualityScore, 7);

    if (true == minSignalQualityLevel.isPresent()) {
      QualityLevel signalQualityLevel = (QualityLevel)
          minSignalQualityLevel.get();


      QualityLevel cellularQualityLambda =
          (QualityLevel) dispatcher.target;


      int compareResult = cellularQualityLambda.compareTo(signalQualityLevel);
      minSignalQualityLevel = Optional.ofNullable(compareResult >= 0);
    }

    return (Boolean) minSignalQualityLevel.orElse(false);
  }

  /**
   * Every condition must hold: valid cellular, usable Wi‑Fi, a known transport, home network, LTE
   * or NR access, a default network without transport 4, validation state 2, RAT state other than
   * 3 or 4, and no active VoWiFi call.
   */
  public final boolean canValidateCellular() {

    if (!isValidQuality(this.cellularScore)
        || !isUsableQuality(this.wifiQuality)
        || this.transportType.equals(TransportType2.UNKNOWN)
        || !this.cellularScore.home) {
      return false;
    }

    int accessNetwork = this.cellularScore.accessNetwork;

    // Only LTE (13) and NR (20) networks qualify.
    if (accessNetwork != 13 && accessNetwork != 20) {
      return false;
    }

    if (this.defaultNetwork == null) {
      return false;
    }

    NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(this.defaultNetwork);
    // A default network reporting transport 4 always blocks validation; missing capabilities move
    // on to the remaining checks.
    if (networkCapabilities == null || !networkCapabilities.hasTransport(4)) {
      if (this.cellularValidationState != 2) {
        return false;
      }

      int cellularRatState = this.cellularRatState;
      if (cellularRatState == 3) {
        return false;
      }
      if (cellularRatState == 4) {
        return false;
      }
      return !this.penaltyState.vowifiCallActive;
    }
    return false;
  }

  /**
   * True only while a recorded cellular entry lies within the flag's handover window;
   * evaluateEvent uses it to pick the switch reason.
   */
  public final boolean isRecentDetermination() {
    if (!this.lastRecoveryResult.isPresent()) {
      return false;
    }
    long timeSinceDetermination =
        SystemClock.elapsedRealtime() - ((CellularEnterContext) this.lastRecoveryResult.get()).enterTimeMillis;

    return timeSinceDetermination < NumericFlags.instance.getFlags().getTriggeredWifiHandoverWindowMillis();
  }

  /**
   * Returns true when Wi‑Fi looks poor: signal at LOW or below, status 3 or 4, or a recent poor L2
   * speed or error-rate event. isInsufficientBandwidth falls back to it.
   */
  public final boolean isWifiAcceptable() {
    if (this.wifiQuality.signalQuality.compareTo(QualityLevel.LOW) <= 0) {
      return true;
    }
    int n = this.wifiQuality.badInternetSuspiciousStatus;

    if (n == 4 || n == 3) {
      return true;
    }
    InternetEvaluationScorer tracker = this.statsTracker;

    return tracker
        .hasRecentEvent(ImmutableSet.of(
            PoorNetworkReason.POOR_L2_SPEED, PoorNetworkReason.POOR_L2_PER));
  }

  /**
   * Without bit 16 of the second long flag, this defers to isWifiAcceptable. Otherwise Wi‑Fi is
   * cleared only when RSSI is above the flag limit, both throughput values exceed their thresholds
   * and no recent poor L2 event exists. Example: limit -70 and RSSI -60 with values 5000 and 3000
   * against thresholds 1000 gives false.
   */
  public final boolean isInsufficientBandwidth() {
    if ((NumericFlags.getLongValueTwo() & 16) == 0) {
      return isWifiAcceptable();
    }
    WifiStatMonitor tracker = this.wifiMonitor;

    int rssi = this.wifiQuality.rssi;
    NumericFlags bandwidthThresholdBytesPerSec =
        NumericFlags.instance;
    int maxRssiForValidation = (int) bandwidthThresholdBytesPerSec.getFlags().getRssiForInsufficientBw();

    boolean suspected = true;
    if (rssi > maxRssiForValidation) {
      ThresholdFilter l3ThroughputThresholds = tracker.scoreTracker;
      if (l3ThroughputThresholds.currentValue
              > (int) bandwidthThresholdBytesPerSec.getFlags().getL2TxTputForInsufficientBw()
          && l3ThroughputThresholds.upperDelay
              > (int) bandwidthThresholdBytesPerSec.getFlags().getL2RxTputForInsufficientBw()
          && !this.statsTracker.hasRecentEvent(
              ImmutableSet.of(PoorNetworkReason.POOR_L2_SPEED, PoorNetworkReason.POOR_L2_PER))) {
        suspected = false;
      }
    }
    Log.d(
        "INS.InternetNetworkEvaluator",
        ProtoEnums.appendBoolean(suspected, "Poor WiFi suspected for insufficient bandwidth. suspected: "));
    return suspected;
  }

  public final boolean isInCellularState() {
    return this.currentState instanceof SwitchingToCellularState;
  }

  /**
   * Judges by link speed and RSSI. Zero speed is bad. A positive speed below the flag minimum is
   * bad at -81 dBm or below. Between -81 and -67 it is bad unless a bad-RSSI stamp is under 5000
   * ms old. Example: RSSI -70 with a stamp 3000 ms old gives false; 6000 ms old gives true.
   */
  public final boolean isWifiBad() {
    if (!isUsableQuality(this.wifiQuality)) {
      return false;
    }
    WifiQuality wifiQuality = this.wifiQuality;

    int wifiRssi = wifiQuality.linkSpeed;
    int wifiRssiDbm = wifiQuality.rssi;

    if (wifiRssi == 0) {
      return true;
    }
    // Negative link speeds and speeds at or above the minimum always return false.
    if (wifiRssi > 0 && wifiRssi < (int) NumericFlags.instance.getFlags().getMinLinkSpeedMbps()) {
      if (wifiRssiDbm <= -81) {
        return true;
      }

      if (wifiRssiDbm < -67) {
        return ((this.lastBadRssiTime == -1) || SystemClock.elapsedRealtime() - this.lastBadRssiTime > 5000L);
      }
    }

    return false;
  }
}
