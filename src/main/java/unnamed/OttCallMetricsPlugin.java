/*
 * Tracks calls in callStates, keyed by call id. As each tracked call is removed, it is folded into
 * per-interval counters: ended, video and unanswered calls, errors split by whether the call was
 * active, the latest error code and reason, and the call type. Active time is measured from
 * activeSinceMillis and added to activeDurationMillis at each report, and also when a removal
 * leaves no snapshot passing the check in handleCallRemoved. register starts an OttCollector over
 * the in-call service state. fillMetrics drops stale calls, writes the counters into a TimingInfo
 * inside the PerfStats builder and zeroes them. reset and unregister detach the shared callback
 * from every tracked call.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;
import java.util.Spliterator;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.telecom.Call;
import android.telecom.DisconnectCause;
import android.telephony.TelephonyManager;

import java.time.Duration;
import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class OttCallMetricsPlugin implements MetricsPlugin {

  public static final Logger6 logger = Logger6.forName("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOttPlugin");
  /**
   * Holds an InCallServiceProxy when present; register does nothing further when it is empty.
   */
  private final Optional inCallServiceState;
  public final ListeningExecutorService sink;
  private final CoroutineScope scope;
  public final Handler handler;
  /**
   * Source of nanosecond readings that nowMillis converts to milliseconds.
   */
  private final StatsClock clock;
  /**
   * Used only to reach TelephonyManager when classifying managed calls.
   */
  private final Context context;
  /**
   * Asked for a collection with REASON_OTT_CALL_ENDED by handleCallRemoved.
   */
  public final RelayMetricsTrigger requester;

  public OttCallMetricsPlugin(Optional inCallServiceState, ListeningExecutorService sink, CoroutineScope scope,
      Handler handler, StatsClock clock, Context context, RelayMetricsTrigger requester) {
    this.inCallServiceState = inCallServiceState;
    this.sink = sink;
    this.scope = scope;
    this.handler = handler;
    this.clock = clock;
    this.context = context;
    this.requester = requester;
  }
  /**
   * Collector job kept from register so unregister can cancel it; null before register and after
   * unregister.
   */
  private Job job;
  /**
   * A single shared instance; unregisterCallback only detaches it from calls where this same
   * object was registered.
   */
  public final OttMetricsCallStateCallback callback = new OttMetricsCallStateCallback(this);
  /**
   * These per-interval values are zeroed by resetCounters after each report and on reset.
   */
  private int endedCallCount = 0;
  private int videoCallCount = 0;
  private int unansweredCallCount = 0;
  private long activeDurationMillis = 0;
  private int inactiveErrorCount = 0;
  private int activeErrorCount = 0;
  /**
   * Code and reason of the most recent error disconnect in the interval; UNKNOWN when there was
   * none.
   */
  private CallDisconnectCode disconnectCode = CallDisconnectCode.CALL_SERVICE_DISCONNECT_CODE_UNKNOWN;
  private CallDisconnectReason disconnectReason = CallDisconnectReason.CALL_SERVICE_DISCONNECT_REASON_UNKNOWN;
  /**
   * Type of the last counted removed call; it survives a report while an active period is still
   * being timed.
   */
  public OttCallType callType = OttCallType.OTT_CALL_TYPE_UNKNOWN;

  /**
   * Call id to SessionSnapshot; being a ConcurrentHashMap, its value streams and iterators
   * tolerate concurrent updates.
   */
  public final Map callStates = new ConcurrentHashMap();
  /**
   * Millisecond mark from nowMillis at which the open active period was last accounted; 0 means no
   * period is being timed.
   */
  public long activeSinceMillis = 0;
  /**
   * Set only after register starts the collector; while false, reset and unregister return at once
   * and isActive reports false.
   */
  private boolean registered = false;

  /**
   * On API 35 and up the platform id is used; otherwise creation time and direction are joined by
   * a colon, e.g. 5000 and 0 give "5000:0".
   */
  public static String callIdFrom(Call.Details details) {
    if (Build.VERSION.SDK_INT >= 35) {
      return details.getId();
    }
    return details.getCreationTimeMillis() + ":" + details.getCallDirection();
  }

  /**
   * Tests one property bit of the call; classifyCall checks it before the managed bit, so a call
   * with both bits is classed OTHER.
   */
  public static boolean isOtherCall(Call.Details details) {
    return Call.Details.hasProperty(details.getCallProperties(), 256);
  }

  /**
   * Tests another property bit; it drives both classification and the counting of never-active
   * calls in handleCallRemoved.
   */
  public static boolean isManagedCall(Call.Details details) {
    return Call.Details.hasProperty(details.getCallProperties(), 4096);
  }

  /**
   * callType is kept while activeSinceMillis is nonzero, so a call still being timed reports its
   * type again next interval.
   */
  private void resetCounters() {
    this.endedCallCount = 0;
    this.videoCallCount = 0;
    this.unansweredCallCount = 0;
    this.activeDurationMillis = 0;
    this.inactiveErrorCount = 0;
    this.activeErrorCount = 0;
    this.disconnectCode = CallDisconnectCode.CALL_SERVICE_DISCONNECT_CODE_UNKNOWN;
    this.disconnectReason = CallDisconnectReason.CALL_SERVICE_DISCONNECT_REASON_UNKNOWN;
    if (this.activeSinceMillis == 0) {
      this.callType = OttCallType.OTT_CALL_TYPE_UNKNOWN;
    }
  }

  @Override
  public final void register() {
    // With the feature flag off nothing starts and registered stays false.
    if (!FeatureFlags.isPluginEnabled()) {
      return;
    }

    Optional optional = this.inCallServiceState;
    // Without in-call service state there is nothing to observe, so the plugin stays unregistered.
    if (optional.isEmpty()) {
      ((LogApi) ((LogApi) logger.atLevel()).withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOttPlugin",
          "register", 110, "RelayMetricsApCollectorOttPlugin.java")).log(
          "OTT : InCallServiceState not available. Skip registration.");
      return;
    }

    CoroutineScope coroutineScope = this.scope;
    InCallServiceProxy inCallServiceProxy = (InCallServiceProxy) optional.get();
    // Both routers wrap this plugin and go, with the proxy, into a new OttCollector; the resulting
    // Job is stored for unregister.
    PerfStatsRouter perfStatsRouter1 = new PerfStatsRouter(this, 16);
    PerfStatsRouter perfStatsRouter2 = new PerfStatsRouter(this, 17);
    this.job = msr.bb(coroutineScope, null, 0, new OttCollector(inCallServiceProxy, perfStatsRouter1, perfStatsRouter2, null), 3);
    this.registered = true;
    ((LogApi) ((LogApi) logger.atLevel()).withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOttPlugin", "register",
        118, "RelayMetricsApCollectorOttPlugin.java")).log("OTT : Plugin registered");
  }

  @Override
  public final void reset() {
    if (!this.registered) {
      return;
    }

    Map map = this.callStates;
    // Detaches the callback from every tracked call before the map is cleared; otherwise those
    // calls would keep invoking it.
    Iterator it = map.values().iterator();
    while (it.hasNext()) {
      Call call = ((SessionSnapshot) it.next()).call;
      call.unregisterCallback(this.callback);
    }

    // Zeroing the mark first discards the open period and lets resetCounters also return callType
    // to UNKNOWN.
    this.activeSinceMillis = 0;
    resetCounters();
    map.clear();
  }

  @Override
  public final void unregister() {
    if (!this.registered) {
      return;
    }

    // Stops the collector job before any state is torn down.
    Job job = this.job;
    if (job != null) {
      job.cancel(null);
      this.job = null;
    }

    // reset must run while registered is still true, because it returns early otherwise; the flag
    // is cleared only afterwards.
    reset();
    this.registered = false;
    ((LogApi) ((LogApi) logger.atLevel()).withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOttPlugin", "unregister",
        132, "RelayMetricsApCollectorOttPlugin.java")).log("OTT : Plugin unregistered");
  }

  public final long nowMillis() {
    // Truncates to whole milliseconds, e.g. a reading of 2_500_900_000 ns gives 2500.
    return Duration.ofNanos(this.clock.read()).toMillis();
  }

  @Override
  public final void fillMetrics(MessageBuilder builder) {
    // isActive may unregister the plugin when the flag is off, in which case no metrics are
    // written.
    if (!isActive()) {
      return;
    }

    // Clear stale calls before reporting.
    Stream stream = Collection$_EL.stream(this.callStates.values()).filter(new SwitchPredicate(5)).map(new SwitchFunction(2));

    int initToken = (Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
    // Collecting into a list first means removals happen only after the stream over callStates has
    // finished; each element is a Call, which the cast below relies on.
    List list = (ImmutableList) stream.collect(ImmutableListCollector.COLLECTOR);
    int size = list.size();
    for (int i2 = 0; i2 < size; ++i2) {
      Call call = (Call) list.get(i2);
      ((LogApi) ((LogApi) logger.atLevel()).withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOttPlugin", "clearStaleCalls",
          444, "RelayMetricsApCollectorOttPlugin.java")).logWith("OTT : Removing stale call: %s", call);
      // Stale calls take the normal removal path, so they may update counters and request a
      // collection like any other removal.
      handleCallRemoved(call);
    }

    long elapsedMillis = nowMillis();

    // Splits an ongoing active period at the report. E.g. mark 10_000 and now 25_000 add 15_000 ms
    // and move the mark to 25_000, so the next report counts only later time.
    if (this.activeSinceMillis > 0) {
      this.activeDurationMillis += elapsedMillis - this.activeSinceMillis;
      this.activeSinceMillis = elapsedMillis;
    }

    // An interval with no ended calls and no active time writes nothing, but its counters are
    // still cleared.
    if (this.endedCallCount <= 0 && this.activeDurationMillis <= 0) {
      resetCounters();
      return;
    }

    // Each field below follows the same steps: make the message mutable, OR the field's bit into
    // bitField0, then store the value.
    MessageBuilder timingInfoBuilder = TimingInfo.DEFAULT_INSTANCE.newBuilder();

    int endedCalls = this.endedCallCount;
    if (!timingInfoBuilder.message.isMutable()) {
      timingInfoBuilder.ensureMutable();
    }

    TimingInfo timingInfo = (TimingInfo) timingInfoBuilder.message;
    timingInfo.bitField0 |= 2;
    timingInfo.endedCallCount = endedCalls;

    int videoCalls = this.videoCallCount;
    if (!timingInfoBuilder.message.isMutable()) {
      timingInfoBuilder.ensureMutable();
    }
    timingInfo = (TimingInfo) timingInfoBuilder.message;
    timingInfo.bitField0 |= 4;
    timingInfo.videoCallCount = videoCalls;

    int unansweredCalls = this.unansweredCallCount;
    if (!timingInfoBuilder.message.isMutable()) {
      timingInfoBuilder.ensureMutable();
    }
    timingInfo = (TimingInfo) timingInfoBuilder.message;
    timingInfo.bitField0 |= 8;
    timingInfo.unansweredCallCount = unansweredCalls;

    // Clamps the long total into int range, e.g. 3_000_000_000 ms becomes 2_147_483_647.
    int activeDuration = Ints.saturatedCast(this.activeDurationMillis);
    if (!timingInfoBuilder.message.isMutable()) {
      timingInfoBuilder.ensureMutable();
    }
    timingInfo = (TimingInfo) timingInfoBuilder.message;
    timingInfo.bitField0 |= 0x10;
    timingInfo.activeDurationMillis = activeDuration;

    int inactiveErrors = this.inactiveErrorCount;
    if (!timingInfoBuilder.message.isMutable()) {
      timingInfoBuilder.ensureMutable();
    }
    timingInfo = (TimingInfo) timingInfoBuilder.message;
    timingInfo.bitField0 |= 0x20;
    timingInfo.inactiveErrorCount = inactiveErrors;

    int activeErrors = this.activeErrorCount;
    if (!timingInfoBuilder.message.isMutable()) {
      timingInfoBuilder.ensureMutable();
    }
    timingInfo = (TimingInfo) timingInfoBuilder.message;
    timingInfo.bitField0 |= 0x40;
    timingInfo.activeErrorCount = activeErrors;

    CallDisconnectCode disconnectCode = this.disconnectCode;
    if (!timingInfoBuilder.message.isMutable()) {
      timingInfoBuilder.ensureMutable();
    }
    timingInfo = (TimingInfo) timingInfoBuilder.message;
    // Enum values are stored by their number field.
    timingInfo.disconnectCode = disconnectCode.number;
    timingInfo.bitField0 |= 0x80;

    CallDisconnectReason disconnectReason = this.disconnectReason;
    if (!timingInfoBuilder.message.isMutable()) {
      timingInfoBuilder.ensureMutable();
    }
    timingInfo = (TimingInfo) timingInfoBuilder.message;
    timingInfo.disconnectReason = disconnectReason.number;
    timingInfo.bitField0 |= 0x100;

    OttCallType callType = this.callType;
    if (!timingInfoBuilder.message.isMutable()) {
      timingInfoBuilder.ensureMutable();
    }
    timingInfo = (TimingInfo) timingInfoBuilder.message;
    timingInfo.callType = callType.number;
    timingInfo.bitField0 |= 0x200;

    TimingInfo timingInfoFinal = (TimingInfo) timingInfoBuilder.build();
    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    PerfStats perfStats = (PerfStats) builder.message;
    DataCallStatsProtoDefaultInstance enumConverter = PerfStats.ENUM_CONVERTER;
    perfStats.networkInfo = timingInfoFinal;
    perfStats.sessionCount |= 1;

    // Clearing after writing makes each report cover only the time since the previous fillMetrics.
    resetCounters();
  }

  /**
   * A managed call gets its carrier id checked below. A missing account handle, TelephonyManager
   * or per-subscription manager, or a different id, all give MANAGED.
   */
  public final OttCallType classifyCall(Call.Details details) {
    if (isOtherCall(details)) {
      return OttCallType.OTT_CALL_TYPE_OTHER;
    }
    if (isManagedCall(details)) {
      if (details.getAccountHandle() != null) {
        Object obj = this.context.getSystemService(TelephonyManager.class);
        if (obj != null) {
          // Resolves the account handle to a subscription and reads that subscription's SIM
          // carrier id.
          int subId = ((TelephonyManager) obj).getSubscriptionId(details.getAccountHandle());
          TelephonyManager createForSubscriptionId = ((TelephonyManager) obj).createForSubscriptionId(subId);
          if (createForSubscriptionId != null) {
            int carrierId = createForSubscriptionId.getSimCarrierId();
            // SIM carrier id that marks a Fi call.
            if (carrierId == 1989) {
              return OttCallType.OTT_CALL_TYPE_FI;
            }
          }
        }
        return OttCallType.OTT_CALL_TYPE_MANAGED;
      }
      return OttCallType.OTT_CALL_TYPE_MANAGED;
    }
    return OttCallType.OTT_CALL_TYPE_UNKNOWN;
  }

  /**
   * Prefers the id derived from details. With null details it scans callStates for the entry
   * holding this exact Call object (reference equality) and returns its key, or null if untracked;
   * the scan is linear in tracked calls.
   */
  public final String findCallId(Call call, Call.Details details) {
    if (details != null) {
      return callIdFrom(details);
    }
    ((LogApi) ((LogApi) logger.atLevel()).withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOttPlugin", "findCallId",
        422, "RelayMetricsApCollectorOttPlugin.java")).logWith("OTT : Call.Details is null for call: %s", call);
    Iterator it = this.callStates.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      Call tracked = ((SessionSnapshot) entry.getValue()).call;
      if (tracked == call) {
        return (String) entry.getKey();
      }
    }
    return null;
  }

  public final void handleCallRemoved(Call call) {
    SessionSnapshot snapshot;
    Call.Details details;
    String id;
    boolean isOther;
    boolean isOtt;
    OttCallType currentType;
    int code;
    String reason;
    CallDisconnectCode disconnectCode;
    CallDisconnectReason disconnectReason;
    // The callback is detached before the isActive check, so a removed call stops invoking it
    // whatever the plugin's state.
    call.unregisterCallback(this.callback);

    if (!isActive()) {
      return;
    }

    ((LogApi) ((LogApi) logger.atLevel()).withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOttPlugin", "handleCallRemoved",
        261, "RelayMetricsApCollectorOttPlugin.java")).logWith("OTT : Call removed: %s", call);

    details = call.getDetails();
    id = findCallId(call, details);
    if (id != null) {
      // Removing by id both fetches the snapshot and stops tracking; a call with no id or no entry
      // is ignored.
      snapshot = (SessionSnapshot) this.callStates.remove(id);
    } else {
      snapshot = null;
    }
    if (snapshot == null) {
      return;
    }

    boolean wasActive = snapshot.wasActive;
    isOther = false;
    // A managed call that never became active is counted even when its snapshot is not marked OTT;
    // this needs non-null details.
    if (!wasActive && details != null && isManagedCall(details)) {
      isOther = true;
    }

    isOtt = snapshot.isOtt;
    // Calls that are neither OTT snapshots nor never-active managed calls leave every counter
    // untouched, though their entry is already gone.
    if (!isOtt && !isOther) {
      return;
    }

    // OTT snapshots keep their recorded type, while other counted calls are classified from their
    // current details.
    currentType = isOtt ? snapshot.callType : (details != null ? classifyCall(details) : snapshot.callType);
    this.callType = currentType;

    this.endedCallCount++;

    boolean isVideo = snapshot.isVideo ? true : false;
    if (isVideo) {
      this.videoCallCount++;
    }

    // An answer time of 0 is treated as a call that was never answered.
    if (snapshot.answerTimeMillis == 0) {
      this.unansweredCallCount++;
    }

    // Without details or a disconnect cause, the code stays 0 and maps to UNKNOWN below.
    reason = "";
    code = 0;
    if (details != null && details.getDisconnectCause() != null) {
      DisconnectCause cause = details.getDisconnectCause();
      code = cause.getCode();
      reason = cause.getReason();
    }

    // Platform DisconnectCause codes 1 to 12 map to the enum of the same name; 0 and any other
    // value give UNKNOWN.
    switch (code) {
      case 1:
        disconnectCode = CallDisconnectCode.CALL_SERVICE_DISCONNECT_CODE_ERROR;
        break;
      case 2:
        disconnectCode = CallDisconnectCode.CALL_SERVICE_DISCONNECT_CODE_LOCAL;
        break;
      case 3:
        disconnectCode = CallDisconnectCode.CALL_SERVICE_DISCONNECT_CODE_REMOTE;
        break;
      case 4:
        disconnectCode = CallDisconnectCode.CALL_SERVICE_DISCONNECT_CODE_CANCELED;
        break;
      case 5:
        disconnectCode = CallDisconnectCode.CALL_SERVICE_DISCONNECT_CODE_MISSED;
        break;
      case 6:
        disconnectCode = CallDisconnectCode.CALL_SERVICE_DISCONNECT_CODE_REJECTED;
        break;
      case 7:
        disconnectCode = CallDisconnectCode.CALL_SERVICE_DISCONNECT_CODE_BUSY;
        break;
      case 8:
        disconnectCode = CallDisconnectCode.CALL_SERVICE_DISCONNECT_CODE_RESTRICTED;
        break;
      case 9:
        disconnectCode = CallDisconnectCode.CALL_SERVICE_DISCONNECT_CODE_OTHER;
        break;
      case 10:
        disconnectCode = CallDisconnectCode.CALL_SERVICE_DISCONNECT_CODE_CONNECTION_MANAGER_NOT_SUPPORTED;
        break;
      case 11:
        disconnectCode = CallDisconnectCode.CALL_SERVICE_DISCONNECT_CODE_ANSWERED_ELSEWHERE;
        break;
      case 12:
        disconnectCode = CallDisconnectCode.CALL_SERVICE_DISCONNECT_CODE_CALL_PULLED;
        break;
      default:
        disconnectCode = CallDisconnectCode.CALL_SERVICE_DISCONNECT_CODE_UNKNOWN;
        break;
    }

    // Only four reason strings are recognised; null and anything else give UNKNOWN.
    if (reason == null) {
      disconnectReason = CallDisconnectReason.CALL_SERVICE_DISCONNECT_REASON_UNKNOWN;
    } else {
      switch (reason) {
        case "REASON_WIFI_ON_BUT_WFC_OFF":
          disconnectReason = CallDisconnectReason.CALL_SERVICE_DISCONNECT_REASON_WIFI_ON_BUT_WFC_OFF;
          break;
        case "EMULATING_SINGLE_CALL":
          disconnectReason = CallDisconnectReason.CALL_SERVICE_DISCONNECT_REASON_EMULATING_SINGLE_CALL;
          break;
        case "REASON_EMERGENCY_CALL_PLACED":
          disconnectReason = CallDisconnectReason.CALL_SERVICE_DISCONNECT_REASON_EMERGENCY_CALL_PLACED;
          break;
        case "REASON_IMS_ACCESS_BLOCKED":
          disconnectReason = CallDisconnectReason.CALL_SERVICE_DISCONNECT_REASON_IMS_ACCESS_BLOCKED;
          break;
        default:
          disconnectReason = CallDisconnectReason.CALL_SERVICE_DISCONNECT_REASON_UNKNOWN;
          break;
      }
    }

    // Only ERROR and CONNECTION_MANAGER_NOT_SUPPORTED count as errors, split by whether the call
    // had been active. They overwrite the stored code and reason, so a report keeps the latest
    // error; other disconnects leave both as they were.
    if (disconnectCode == CallDisconnectCode.CALL_SERVICE_DISCONNECT_CODE_ERROR ||
        disconnectCode == CallDisconnectCode.CALL_SERVICE_DISCONNECT_CODE_CONNECTION_MANAGER_NOT_SUPPORTED) {
      if (wasActive) {
        this.activeErrorCount++;
      } else {
        this.inactiveErrorCount++;
      }
      this.disconnectCode = disconnectCode;
      this.disconnectReason = disconnectReason;
    }

    // If no remaining snapshot passes this check while a period is open, the period closes. E.g.
    // mark 40_000 and now 52_000 add 12_000 ms and set the mark to 0.
    boolean anyActive = Collection$_EL.stream(this.callStates.values()).anyMatch(new SwitchPredicate(4));
    if (!anyActive && this.activeSinceMillis > 0) {
      long now = nowMillis();
      this.activeDurationMillis += now - this.activeSinceMillis;
      this.activeSinceMillis = 0;
    }

    // With the reporting flag on, a collection is requested whenever a counted removal leaves no
    // snapshot passing hasOttCalls.
    if (FeatureFlags.isOttReportingEnabled() && !hasOttCalls()) {
      RelayMetricsTrigger trigger = this.requester;
      NetworkStateReason reasonEnum = NetworkStateReason.REASON_OTT_CALL_ENDED;
      trigger.submitCollection(reasonEnum);
    }

    ((LogApi) ((LogApi) logger.atLevel()).withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOttPlugin",
        "handleCallRemoved", 329, "RelayMetricsApCollectorOttPlugin.java"))
        .logWithArgs("OTT : Call removed: disconnectCode=%d, disconnectReason=%s, ottDisconnectCode=%s, ottDisconnectReason=%s",
            code, reason, disconnectCode, disconnectReason);

    ((LogApi) ((LogApi) logger.atLevel()).withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOttPlugin",
        "handleCallRemoved", 333, "RelayMetricsApCollectorOttPlugin.java"))
        .logWithArgs("OTT : ottCallType=%s, wasActive=%s, isVideo=%s, isOtt=%s", currentType, wasActive, isVideo, true);
  }

  public final boolean hasOttCalls() {
    return Collection$_EL.stream(this.callStates.values()).anyMatch(new SwitchPredicate(3));
  }

  /**
   * A disabled flag is noticed here: the call unregisters the plugin as a side effect and returns
   * false. Otherwise the result is the registration state.
   */
  public final boolean isActive() {
    if (!FeatureFlags.isPluginEnabled()) {
      unregister();
      return false;
    }
    return this.registered;
  }
}
