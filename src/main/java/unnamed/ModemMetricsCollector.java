/*
 * Registers a statsd pull callback for each modem atom id that the radio reports as supported,
 * that appears in allowedAtomIds, and that has an entry in the static modem-to-statsd bimap. Each
 * registered statsd id is recorded so it can be cleared later. The same bimap lets
 * ModemAtomsCallback filter pulled tags and invert them back to modem ids. registerAtomCallbacks
 * runs once until unregisterAtomCallbacks resets the started flag. The radio, executor, connected
 * flag and converter held here are shared with every callback instance.
 */
package unnamed;

import android.app.StatsManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;

public final class ModemMetricsCollector {
    public static final Logger6 LOG = Logger6.getLogger("com/google/android/apps/scone/perfstats/ModemMetricsCollector");
    public static final Logger6 LOGGER = LOG;
    /**
     * Keys are modem atom ids and values are statsd ids. Lookups by key happen at registration,
     * and lookups by value happen on every pull.
     */
    public static final ImmutableBiMap statsAtomIds;
    /**
     * This list must be set before registerAtomCallbacks meets a non-empty supported list, since
     * contains is called on it for every supported id.
     */
    public ImmutableList allowedAtomIds;
    public final ConnectionListener gripListener;
    public final GrilListeners listeners;
    public final RadioEventListener stateListener;
    /**
     * Holds statsd ids, not modem ids, in registration order; these are exactly the ids that
     * unregisterAtomCallbacks later clears.
     */
    final ArrayList registeredAtomIds;
    public final GrilManager radio;
    public final Executor executor;
    /**
     * Starts false. Each pull reads it to decide whether to query the radio or to queue a
     * reconnect task.
     */
    public final AtomicBoolean connected;
    /**
     * Wraps the system StatsManager in its service field, which is cast back to StatsManager to
     * set and clear pull callbacks.
     */
    private final ThermalStatsReporter statsManager;
    /**
     * Prevents double registration. It is set before the supported list is queried, so a failed
     * query still counts as started until unregisterAtomCallbacks runs.
     */
    boolean started;
    public final ModemMetricsConverterLogger converter;
    public boolean debugEnabled;

    /**
     * Nothing is registered here. The radio and the StatsManager wrapper are built from the given
     * context, and the executor is later used both for pull callbacks and for queued reconnect
     * work.
     */
    public ModemMetricsCollector(Context context, Executor executor) {
        this.gripListener = new CallbackDispatcher(this, 8);
        this.listeners = new GrilListeners();
        this.stateListener = new RadioStateDispatcher(this, 4);
        this.registeredAtomIds = new ArrayList();
        this.connected = new AtomicBoolean(false);
        this.started = false;
        this.converter = new ModemMetricsConverterLogger(new SupplierByType(11));
        this.debugEnabled = false;
        this.executor = executor;
        this.radio = new GrilManager(context);
        this.statsManager = new ThermalStatsReporter((StatsManager) context.getSystemService(StatsManager.class), null);
    }

    public final void registerAtomCallbacks() {
        if (!this.started) {
            this.started = true;
            GrilManager gril = this.radio;
            ImmutableList supported;
            if (!gril.isRadioAvailable()) {
                ((LogRecord) ((LogRecord) LOG.atLevel()).withSource("com/google/android/apps/scone/perfstats/ModemMetricsCollector",
                        "getSupportedAtomList", 262, "ModemMetricsCollector.java")).log("GRIL radio unavailable");
                supported = CountedList.EMPTY;
            } else {
                // Modem id 1 is requested with false as the second argument, and its reply is
                // parsed as the list of supported modem atom ids; a null reply means no atoms are
                // registered.
                byte[] out = gril.getStatsAtomData(1, false);
                if (out == null) {
                    ((LogRecord) ((LogRecord) LOG.atLevel()).withSource("com/google/android/apps/scone/perfstats/ModemMetricsCollector",
                            "getSupportedAtomList", 269, "ModemMetricsCollector.java")).log("No atom supported");
                    supported = CountedList.EMPTY;
                } else {
                    try {
                        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                        // A parse failure or a missing required field ends in the catch below,
                        // which yields an empty list, so no callback is registered.
                        lol parsed = GeneratedMessageLite.parsePartialFrom(PerfStatsMessage.DEFAULT_INSTANCE, out, 0, out.length, registry);
                        GeneratedMessageLite.checkMessageInitialized(parsed);
                        PerfStatsMessage msg = (PerfStatsMessage) parsed;
                        supported = ImmutableList.copyOf(msg.fieldsList);
                    } catch (InvalidProtocolBufferException ex) {
                        ErrorLogger.logError(LOG.getTag(), "Failed to parse StatsatomControl", "com/google/android/apps/scone/perfstats/ModemMetricsCollector",
                                "getSupportedAtomList", '\u0116', "ModemMetricsCollector.java", ex);
                        supported = CountedList.EMPTY;
                    }
                }
            }
            // For example, with supported [15, 2] and 15 in allowedAtomIds, 15 registers statsd id
            // 150101. If 2 is allowed, it is logged as not a modem metrics atom id; otherwise it
            // is logged as not allowed.
            if (!supported.isEmpty()) {
                int size = supported.size();
                int k = 0;
                while (k < size) {
                    Integer atomId = (Integer) supported.get(k);
                    int modemId = atomId;
                    if (!this.allowedAtomIds.contains(atomId)) {
                        ((LogRecord) ((LogRecord) LOG.atLevel())
                                .withSource("com/google/android/apps/scone/perfstats/ModemMetricsCollector", "registerAtomCallback", 217, "ModemMetricsCollector.java"))
                                .logFormatted("Not allowed atom: %d", modemId);
                    } else {
                        ImmutableBiMap allowed = statsAtomIds;
                        if (!allowed.containsKey(atomId)) {
                            ((LogRecord) ((LogRecord) LOG.atLevel())
                                    .withSource("com/google/android/apps/scone/perfstats/ModemMetricsCollector", "registerAtomCallback", 227, "ModemMetricsCollector.java"))
                                    .logFormatted("Not a Modem metrics atom id: %d", modemId);
                        } else {
                            // containsKey passed just above, so this get is never null.
                            int statsId = ((Integer) allowed.get(atomId)).intValue();
                            ((LogRecord) ((LogRecord) LOG.atLevel())
                                    .withSource("com/google/android/apps/scone/perfstats/ModemMetricsCollector", "registerAtomCallback", 223, "ModemMetricsCollector.java"))
                                    .logFormatted("Registering pull callback for atom: %d", statsId);
                            ThermalStatsReporter sr = this.statsManager;
                            Executor ex = this.executor;
                            ModemAtomsCallback cb = new ModemAtomsCallback(this);
                            StatsManager.PullAtomMetadata meta = new StatsManager.PullAtomMetadata.Builder().build();
                            ((StatsManager) sr.service).setPullAtomCallback(statsId, meta, ex, cb);
                            this.registeredAtomIds.add(statsId);
                        }
                    }
                    k += 1;
                }
            }
        }
    }

    /**
     * Queues a GRIL reconnect on the executor (DispatchRunnable5 kind 6, reconnectGrilIfRunning),
     * as a pull does when it finds GRIL disconnected.
     */
    public final void registerAsync() {
        this.executor.execute(new DispatchRunnable5(this, 6));
    }

    /**
     * Clears every recorded statsd id, then empties the record and resets started, so a later
     * registerAtomCallbacks queries the radio again.
     */
    public final void unregisterAtomCallbacks() {
        int k = 0;
        int size = this.registeredAtomIds.size();
        while (k < size) {
            int atomId = ((Integer) this.registeredAtomIds.get(k)).intValue();
            ((LogRecord) ((LogRecord) LOG.atLevel())
                    .withSource("com/google/android/apps/scone/perfstats/ModemMetricsCollector", "unregisterAtomCallback", 234, "ModemMetricsCollector.java"))
                    .logFormatted("Unregistering pull callback for atom: %d", atomId);
            ((StatsManager) this.statsManager.service).clearPullAtomCallback(atomId);
            k += 1;
        }
        this.registeredAtomIds.clear();
        this.started = false;
    }

    static {
        // Modem atom id -> statsd atom id
        ImmutableBiMap.Builder builder = ImmutableBiMap.builder();
        // ImmutableBiMap rejects duplicate keys and duplicate values when build is called. Each
        // statsd id must therefore map back to exactly one modem id, which is what the pull path
        // relies on.
        builder.put(3, 150001);
        builder.put(4, 150002);
        builder.put(5, 150003);
        builder.put(6, 150004);
        builder.put(7, 150005);
        builder.put(10, 150100);
        builder.put(15, 150101);
        builder.put(21, 150102);
        builder.put(25, 150103);
        builder.put(26, 150104);
        builder.put(29, 150105);
        // The modem ids are not in statsd order, for example 28 to 150106 and 27 to 150107, so
        // neither id can be computed from the other; every translation goes through this map.
        builder.put(28, 150106);
        builder.put(27, 150107);
        builder.put(30, 150108);
        builder.put(11, 150109);
        builder.put(12, 150110);
        builder.put(13, 150111);
        builder.put(14, 150112);
        builder.put(18, 150113);
        builder.put(19, 150114);
        builder.put(20, 150115);
        builder.put(22, 150116);
        builder.put(23, 150117);
        builder.put(32, 150118);
        builder.put(33, 150119);
        builder.put(36, 150120);
        builder.put(16, 150121);
        builder.put(17, 150122);
        builder.put(24, 150123);
        builder.put(31, 150124);
        builder.put(34, 150125);
        builder.put(35, 150126);
        builder.put(37, 150127);
        builder.put(38, 150128);
        // 39 maps to 150133 and 41 to 150131, which the pull switch tests first. 40 maps to
        // 150130, which has no case there and yields no events.
        builder.put(39, 150133);
        builder.put(40, 150130);
        builder.put(41, 150131);
        statsAtomIds = builder.build();
    }
}
