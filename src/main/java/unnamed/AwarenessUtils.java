/*
 * Static helpers for two concerns: locating views and building Compose machinery for them, and
 * recording out-of-service state for awareness logging. The view helpers walk parent chains using
 * view tags, bind a Recomposer to a view's attach state and lifecycle, and run geometry and
 * semantics lookups. The logging helpers keep comma-separated long timelines and an out-of-service
 * flag in the one SharedPreferences file named by SHARED_PREFS. They also read counters from
 * AwarenessInfoStore and build DeviceStatus messages that LoggingUtil sends. saveTimelineSnapshot
 * seeds each timeline key with a single value, which appendTimelineEvent later extends and
 * loadTimeline parses back.
 */
package unnamed;

import com.google.android.apps.scone.R;
import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Looper;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.time.Instant;
import java.util.Optional;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidViewsHandler;
import androidx.compose.ui.platform.ScrollObservationScope;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.KotlinNothingValueException;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.PausableMonotonicFrameClock;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.MotionDurationScale;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;

public final class AwarenessUtils {
    /**
     * Keys inside the SHARED_PREFS file: saveTimelineSnapshot overwrites all five timeline keys in
     * one edit, and CURRENTLY_OOS holds the boolean read by isCurrentlyOos.
     */
    private static final String BATTERY_ALARM = "battery_timeline";
    private static final String CURRENTLY_OOS = "currently_oos";
    private static final String DURATION = "duration_timeline";
    private static final String MOBILITY_ALARM = "mobility_timeline";
    private static final String SCREEN_ALARM = "screen_timeline";
    private static final String SHARED_PREFS = "scone_oos_timeline";
    private static final String THERMAL_ALARM = "thermal_timeline";

    public AwarenessUtils() {
    }

    /**
     * The int argument is not used, so this builds the same stateless object as the no-argument
     * constructor.
     */
    public AwarenessUtils(int i) {
    }

    public static final void setFrameRate(View this_setFrameRate, float frameRate) {
        this_setFrameRate.setRequestedFrameRate(frameRate);
    }

    /**
     * A detached view is returned as is. Otherwise the method walks up the parents counting steps,
     * and stops at the first of three events: reaching the tag distance, finding a view with a
     * live owner tag, or passing the topmost view.
     */
    public static final View findNearestTaggedView(View view) {
        if (!view.isAttachedToWindow()) {
            return view;
        }
        // Nearer of the two tags' distances. It is Integer.MAX_VALUE when neither tag is present,
        // so only the owner tag or the top of the tree can end the walk.
        final int minDistanceToClosestCommonAncestor = Math.min(findTagDistance(view, R.id.__nearest_view_aware_ancestor_tag), findTagDistance(view, R.id.__nearest_view_aware_ancestor_tag_key));
        View previousView = view;
        View nextViewInHierarchy = null;
        View view2 = previousView;
        int i = 0;
        for (View view3 = view; view3 != null; view3 = nextViewInHierarchy) {
            // At the tag distance, the ancestor there is returned if its own parent is a
            // ViewGroup, else the view one step below it; at distance 0 both choices are the
            // starting view.
            if (i == minDistanceToClosestCommonAncestor) {
                if (view3.getParent() instanceof ViewGroup) {
                    return view3;
                }
                return previousView;
            } else if (getOwnerFromTag(view3) != null) {
                return view3;
            } else {
                i++;
                ViewParent parent = view3.getParent();
                nextViewInHierarchy = parent instanceof View ? (View) parent : null;
                view2 = previousView;
                previousView = view3;
            }
        }
        // Reached only after passing the topmost view, with view2 trailing two steps behind. For
        // view -> A -> root the loop ends with view2 = A, the root's direct child, and a view with
        // no parent view returns itself.
        return view2;
    }

    /**
     * Reads the owner tag as a WeakReference. It returns null when the tag is absent, has another
     * type, or its referent has been collected; a referent that is not a ViewOwner fails the cast.
     */
    public static final ViewOwner getOwnerFromTag(View view) {
        WeakReference weakReference;
        Object tag = view.getTag(R.id.__nearest_view_aware_owner);
        Object obj = null;
        if (tag instanceof WeakReference) {
            weakReference = (WeakReference) tag;
        } else {
            weakReference = null;
        }
        if (weakReference != null) {
            obj = (ViewOwner) weakReference.get();
        }
        return (ViewOwner) obj;
    }

    /**
     * A thread without a Looper gets null from myLooper and so reports false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Builds a Recomposer whose context combines the thread's UI dispatcher, a paused frame clock
     * and a motion duration scale, then hands it to the view's attach listener and lifecycle
     * observer. Callers must be on the main thread or on a thread that has an AndroidUiDispatcher.
     * The view or an ancestor must also provide a ViewTreeLifecycleOwner.
     */
    public static final Recomposer createViewComposer(final View view) {
        AndroidUiDispatcher.Companion policy = AndroidUiDispatcher.Companion;
        CoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        emptyContext.get(ContinuationInterceptor.Key);
        CoroutineContext n;
        if (isMainThread()) {
            n = policy.getMain();
        } else {
            n = policy.getCurrentThread();
            if (n == null) {
                throw new IllegalStateException("no AndroidUiDispatcher for this thread");
            }
        }
        n = n.plus(emptyContext);
        PausableMonotonicFrameClock coroutineContextWrapper;
        MonotonicFrameClock element = (MonotonicFrameClock) n.get(MonotonicFrameClock.Key);
        // The wrapper's latch is closed, under its lock, before the composition is built on this
        // context: frames wait until the lifecycle starts.
        if (element != null) {
            coroutineContextWrapper = new PausableMonotonicFrameClock(element);
            coroutineContextWrapper.pause();
        } else {
            coroutineContextWrapper = null;
        }
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        MotionDurationScale compositionContext = (MotionDurationScale) n.get(MotionDurationScale.Key);
        // When the context has no scale, a ViewTreeComposer built from the application context
        // supplies one, and objectRef, later given to the lifecycle observer, holds that instance.
        // objectRef stays empty when the context already had a scale.
        if (compositionContext == null) {
            compositionContext = new ViewTreeComposer(view.getContext().getApplicationContext());
            objectRef.element = compositionContext;
        }
        // CoroutineContext.plus replaces an element with the same key, so the paused wrapper takes
        // the original clock's place and the Recomposer sees only the wrapper.
        CoroutineContext plus = n.plus(coroutineContextWrapper != null ? coroutineContextWrapper : emptyContext).plus(compositionContext);
        final Recomposer viewComposition = new Recomposer(plus);
        viewComposition.pauseCompositionFrameClock();
        CoroutineScope n2 = CoroutineScopeKt.CoroutineScope(plus);
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(view);
        Lifecycle lifecycle = lifecycleOwner != null ? lifecycleOwner.getLifecycle() : null;
        // The lifecycle is checked before any listener or observer is registered, so a missing
        // owner leaves the view without either.
        if (lifecycle == null) {
            Objects.toString(view);
            InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("ViewTreeLifecycleOwner not found from ".concat(String.valueOf(view)));
            throw new KotlinNothingValueException();
        }
        view.addOnAttachStateChangeListener(new OnAttachListener(view, viewComposition, 0));
        // The observer receives the scope, the clock wrapper (null when the context had no frame
        // clock), the recomposer and objectRef. This method registers it but does not start
        // recomposition itself.
        lifecycle.addObserver(new ComposerLifecycleObserver(n2, coroutineContextWrapper, viewComposition, objectRef, 0));
        return viewComposition;
    }

    // The two radii are packed as float bits into the high and low halves of one long.
    public static final boolean isPointInsideEllipse(float f, float f2, long oval, float f3, float f4) {
        // Tests (dx/rx)^2 + (dy/ry)^2 <= 1, with rx from the high half and ry from the low half,
        // boundary included. Example: radii 2 and 1 centred at (0,0): point (1, 0.5) gives 0.25 +
        // 0.25 = 0.5, inside; (2, 1) gives 2, outside. A zero radius yields Infinity or NaN, and
        // both compare as outside.
        int valueLength2 = (int) (oval >> 32);
        float valueLength2Float = Float.intBitsToFloat(valueLength2);
        int valueLength = (int) (oval & 0xffffffffL);
        float valueLength1 = Float.intBitsToFloat(valueLength);
        float gX = f - f3;
        float gY = f2 - f4;
        float evaluate = (gX * gX) / (valueLength2Float * valueLength2Float);
        float evaluate1 = (gY * gY) / (valueLength1 * valueLength1);
        return evaluate + evaluate1 <= 1.0f;
    }

    /**
     * Linear scan of the handler's LayoutNode-to-holder map. It returns the holder of the first
     * node, in map iteration order, whose semantics id equals i, or null when none does.
     */
    public static final View findViewByIdKey(AndroidViewsHandler registry, int i) {
        Object obj = null;
        for (Object item : registry.getLayoutNodeToHolder().entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (((LayoutNode) entry.getKey()).getSemanticsId() == i) {
                obj = entry;
                break;
            }
        }
        if (obj != null) {
            return (AndroidViewHolder) ((Map.Entry) obj).getValue();
        }
        return null;
    }

    /**
     * Linear search by semantics node id: the first match wins, and null means no entry, including
     * for an empty list.
     */
    public static final ScrollObservationScope findEntryById(List list, int id) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (((ScrollObservationScope) list.get(i)).getSemanticsNodeId() == id) {
                return (ScrollObservationScope) list.get(i);
            }
        }
        return null;
    }

    /**
     * The GetTextLayoutResult action appends results to the list it is given and returns whether
     * it succeeded. The first appended layout is returned; null comes back when the configuration
     * lacks the action or the action returns false. The action must append at least one entry
     * whenever it returns true, or get(0) throws.
     */
    public static final TextLayoutResult findFirstMatch(SemanticsConfiguration viewScope) {
        List matchRuleScope = new ArrayList();
        AccessibilityAction matchRule = (AccessibilityAction) SemanticsConfigurationKt.getOrNull(viewScope, SemanticsActions.INSTANCE.getGetTextLayoutResult());
        if (matchRule != null && ((Boolean) ((Function1) matchRule.getAction()).invoke(matchRuleScope)).booleanValue()) {
            return (TextLayoutResult) matchRuleScope.get(0);
        }
        return null;
    }

    public static final boolean intersectsPoint(ApnSettingsHelper apnSettingsHelper, float f, float f2) {
        // Checks whether the given path overlaps a 0.01-wide square centred on the point. For
        // example, (10, 20) gives a square of about left 9.995, top 19.995, right 10.005, bottom
        // 20.005.
        FloatRect rect = new FloatRect(f - 0.005f, f2 - 0.005f, f + 0.005f, f2 + 0.005f);
        ApnSettingsHelper scoped = new ApnSettingsHelper(null, null);
        float left = rect.left_;
        float top = rect.top_;
        float right = rect.right_;
        float fBottom = rect.bottom_;
        // NaN coordinates are passed to Checks.reject before any path is built.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(fBottom)) {
            Checks.reject("Invalid rectangle, make sure no value is NaN");
        }
        // The holder's RectF is created lazily before it is filled with the square's bounds and
        // added to its path.
        if (scoped.apnType == null) {
            scoped.apnType = new RectF();
        }
        RectF rectF = (RectF) scoped.apnType;
        rectF.left = left;
        rectF.top = top;
        rectF.right = right;
        rectF.bottom = fBottom;
        ((Path) scoped.resource).addRect((RectF) scoped.apnType, Path.Direction.CCW);
        // Path.op writes the intersection of the caller's path and the square into this fresh
        // holder's path; the caller's path is only read.
        ApnSettingsHelper intersection = new ApnSettingsHelper(null, null);
        ((Path) intersection.resource).op((Path) apnSettingsHelper.resource, (Path) scoped.resource, Path.Op.INTERSECT);
        boolean zIsEmpty = ((Path) intersection.resource).isEmpty();
        // Emptiness is captured before the two temporary holders are reset; the caller's holder is
        // not touched.
        intersection.reset2();
        scoped.reset2();
        return !zIsEmpty;
    }

    /**
     * A null manager and a SecurityException, thrown when the app lacks the permission
     * getServiceState needs, both yield null. isOutOfService treats that null as not out of
     * service.
     */
    public static ServiceState getServiceStateSafely(TelephonyManager telephonyManager) {
        if (telephonyManager == null) {
            return null;
        }
        try {
            return telephonyManager.getServiceState();
        } catch (SecurityException unused) {
            return null;
        }
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, and a missing key reads as the empty string.
     */
    static String getTimelineString(Context context, String str) {
        return context.getSharedPreferences(SHARED_PREFS, 0).getString(str, "");
    }

    /**
     * Parses a timeline of comma-separated longs. Example: a snapshot stores 3,
     * appendTimelineEvent with 5 makes it 3,5, and this returns [3, 5]. An empty or missing value
     * returns an empty list.
     */
    public static final List loadTimeline(Context context, String str) {
        String timelineString = getTimelineString(context, str);
        if (timelineString.isEmpty()) {
            return Collections.emptyList();
        }
        Iterable iterableSplit = StringSplitter.on(",").split(timelineString);
        int i = ImmutableLists.emptySize;
        ImmutableListBuilder immutableListBuilder = new ImmutableListBuilder();
        // Parts for which FutureUtils2.parseLong returns null are logged at debug level and
        // skipped, so one bad entry does not drop the rest. A key first written by
        // appendTimelineEvent starts with a comma, so its empty first part also goes through this
        // check.
        for (String next : (Iterable<String>) iterableSplit) {
            Long l = FutureUtils2.parseLong(next);
            if (l == null) {
                Log.d("SconeAwareness", ErrorLogger.formatMessage(next, "TimelineEvent ", " formatted incorrectly."));
            } else {
                immutableListBuilder.add(l);
            }
        }
        return immutableListBuilder.build();
    }

    /**
     * Reads the current string, appends a comma and l, and writes the whole string back. For
     * example, 3 with l = 5 becomes 3,5, and an absent key becomes ,5.
     */
    public static void appendTimelineEvent(Context context, String str, long l) {
        context.getSharedPreferences(SHARED_PREFS, 0).edit().putString(str, getTimelineString(context, str) + "," + l).apply();
    }

    /**
     * Overwrites every timeline key with one current value rather than appending. The values are
     * the mobility info, the battery and screen counters, the thermal setting from a new
     * ThermalStatsReporter, and the current epoch milliseconds under the duration key. All five
     * are applied in a single edit.
     */
    public static void saveTimelineSnapshot(Context context) {
        context.getSharedPreferences(SHARED_PREFS, 0).edit()
                .putString(MOBILITY_ALARM, Integer.toString(AwarenessInfoStore.getInfo(context, "scone_info_mobility", 0)))
                .putString(BATTERY_ALARM, Integer.toString(getBatteryCount(context)))
                .putString(THERMAL_ALARM, Integer.toString(new ThermalStatsReporter(context, null).getThermalSetting()))
                .putString(SCREEN_ALARM, Integer.toString(getScreenCount(context)))
                .putString(DURATION, Long.toString(Instant.now().toEpochMilli())).apply();
    }

    public static void setCurrentlyOos(Context context, boolean z) {
        context.getSharedPreferences(SHARED_PREFS, 0).edit().putBoolean(CURRENTLY_OOS, z).apply();
    }

    /**
     * State 1 is ServiceState.STATE_OUT_OF_SERVICE. In-service, emergency-only and power-off
     * states, and an unavailable ServiceState, all return false.
     */
    public static boolean isOutOfService(TelephonyManager telephonyManager) {
        ServiceState serviceStateSafely = getServiceStateSafely(telephonyManager);
        if (serviceStateSafely == null) {
            return false;
        }
        return serviceStateSafely.getState() == 1;
    }

    /**
     * Defaults to false until setCurrentlyOos has stored a value.
     */
    public static boolean isCurrentlyOos(Context context) {
        return context.getSharedPreferences(SHARED_PREFS, 0).getBoolean(CURRENTLY_OOS, false);
    }

    /**
     * Returns the factors whose field differs between the two states, in the fixed order mobility,
     * battery, thermal, screen; for example, differing battery and screen give [BATTERY, SCREEN].
     * An empty currentState yields an empty list whatever newState holds. An empty newState is
     * compared as a freshly constructed ParcelableRecordSix.
     */
    public static List getChangedFactors(Optional newState, Optional currentState) {
        int i = ImmutableLists.emptySize;
        ImmutableListBuilder builder = new ImmutableListBuilder();
        if (currentState.isEmpty()) {
            return Collections.emptyList();
        }
        Object current = currentState.get();
        ParcelableRecordSix parcelableRecordSixOrElse = (ParcelableRecordSix) newState.orElse(new ParcelableRecordSix());
        ParcelableRecordSix parcelableRecordSix = (ParcelableRecordSix) current;
        if (parcelableRecordSix.mobility != parcelableRecordSixOrElse.mobility) {
            builder.add(ThrottleSource.MOBILITY);
        }
        if (parcelableRecordSix.battery != parcelableRecordSixOrElse.battery) {
            builder.add(ThrottleSource.BATTERY);
        }
        if (parcelableRecordSix.thermal != parcelableRecordSixOrElse.thermal) {
            builder.add(ThrottleSource.THERMAL);
        }
        if (parcelableRecordSix.screen != parcelableRecordSixOrElse.screen) {
            builder.add(ThrottleSource.SCREEN);
        }
        return builder.build();
    }

    /**
     * Builds a SystemSnapshot from the start info, the list entries and the end info, wraps it in
     * a DeviceStatus and sends it through LoggingUtil. The end info is added only when
     * versionInfoTo is non-null. Each field write follows ensureMutable on its builder and is
     * paired with its own bit in that message's flags.
     */
    public static void logTimelineEvent(Context context, VersionInfo versionInfoFrom, List list, VersionInfo versionInfoTo) {
        ProtoBuilder n = SystemSnapshot.DEFAULT_INSTANCE.newBuilder();
        if (!n.message.isMutable()) {
            n.ensureMutable();
        }
        ProtoMessage snapshotMessage = n.message;
        SystemSnapshot snapshot = (SystemSnapshot) snapshotMessage;
        // getClass acts as a null check: a null versionInfoFrom throws NullPointerException here,
        // before anything is sent.
        versionInfoFrom.getClass();
        snapshot.startInfo = versionInfoFrom;
        snapshot.flags |= 1;
        if (!snapshotMessage.isMutable()) {
            n.ensureMutable();
        }
        SystemSnapshot withEntries = (SystemSnapshot) n.message;
        low entries = withEntries.entries;
        // An unmodifiable entries list is replaced by a mutable copy before the caller's list is
        // appended to it.
        if (!entries.isModifiable()) {
            withEntries.entries = ProtoMessage.mutableCopy(entries);
        }
        CollectionAdder.addAll(list, withEntries.entries);
        if (versionInfoTo != null) {
            if (!n.message.isMutable()) {
                n.ensureMutable();
            }
            SystemSnapshot withEnd = (SystemSnapshot) n.message;
            withEnd.endInfo = versionInfoTo;
            withEnd.flags |= 2;
        }
        ProtoBuilder builderNewBuilder = DeviceStatus.DEFAULT_INSTANCE.newBuilder();
        if (!builderNewBuilder.message.isMutable()) {
            builderNewBuilder.ensureMutable();
        }
        ProtoMessage statusMessage = builderNewBuilder.message;
        DeviceStatus status = (DeviceStatus) statusMessage;
        // Each of the three log methods sets a different sampleCount: 1 for sessions, 2 for
        // out-of-service events, 3 for timelines.
        status.sampleCount = 3;
        status.flags |= 1;
        if (!statusMessage.isMutable()) {
            builderNewBuilder.ensureMutable();
        }
        DeviceStatus withSnapshot = (DeviceStatus) builderNewBuilder.message;
        SystemSnapshot systemSnapshot = (SystemSnapshot) n.build();
        systemSnapshot.getClass();
        withSnapshot.thermalInfo = systemSnapshot;
        withSnapshot.flags |= 8;
        LoggingUtil.sendLog(context, LoggingUtil.buildLogIntent((DeviceStatus) builderNewBuilder.build()));
    }

    /**
     * Sends a DeviceStatus with sampleCount 2 carrying a CpuStats built from the arguments. Its
     * pid is fixed at 1, isForeground comes from z, priority is status - 1, and samples hold each
     * source's number in list order. Example: status 3 gives priority 2.
     */
    public static void logOosEvent(Context context, List list, boolean z, int status) {
        ProtoBuilder builderNewBuilder = DeviceStatus.DEFAULT_INSTANCE.newBuilder();
        if (!builderNewBuilder.message.isMutable()) {
            builderNewBuilder.ensureMutable();
        }
        DeviceStatus deviceStatus = (DeviceStatus) builderNewBuilder.message;
        deviceStatus.sampleCount = 2;
        deviceStatus.flags |= 1;
        ProtoBuilder builder2 = CpuStats.DEFAULT_INSTANCE.newBuilder();
        if (!builder2.message.isMutable()) {
            builder2.ensureMutable();
        }
        ProtoMessage pidMessage = builder2.message;
        CpuStats pidStats = (CpuStats) pidMessage;
        pidStats.pid = 1;
        pidStats.flags = 1 | pidStats.flags;
        if (!pidMessage.isMutable()) {
            builder2.ensureMutable();
        }
        ProtoMessage foregroundMessage = builder2.message;
        CpuStats foregroundStats = (CpuStats) foregroundMessage;
        foregroundStats.flags |= 4;
        foregroundStats.isForeground = z;
        if (!foregroundMessage.isMutable()) {
            builder2.ensureMutable();
        }
        ProtoMessage priorityMessage = builder2.message;
        CpuStats priorityStats = (CpuStats) priorityMessage;
        // Unlike logSessionEvent, status 0 is not skipped here and stores priority -1.
        priorityStats.priority = status - 1;
        priorityStats.flags |= 8;
        if (!priorityMessage.isMutable()) {
            builder2.ensureMutable();
        }
        CpuStats sampleStats = (CpuStats) builder2.message;
        IntListField samples = sampleStats.samples;
        // The samples list is replaced by a modifiable copy before adding, as with the entries
        // list in logTimelineEvent.
        if (!samples.isModifiable()) {
            sampleStats.samples = ProtoMessage.mutableIntCopy(samples);
        }
        for (ThrottleSource source : (List<ThrottleSource>) list) {
            sampleStats.samples.addInt(source.number);
        }
        CpuStats cpuStats = (CpuStats) builder2.build();
        if (!builderNewBuilder.message.isMutable()) {
            builderNewBuilder.ensureMutable();
        }
        DeviceStatus withCpu = (DeviceStatus) builderNewBuilder.message;
        cpuStats.getClass();
        withCpu.cpuInfo = cpuStats;
        withCpu.flags |= 4;
        LoggingUtil.sendLog(context, LoggingUtil.buildLogIntent((DeviceStatus) builderNewBuilder.build()));
    }

    /**
     * Sends a DeviceStatus with sampleCount 1 carrying a MemoryInfo with pid 3 and isForeground
     * from z. Priority is set to status - 1 only when status is nonzero: status 0 leaves priority
     * and its flag bit 4 unset, while status 1 stores 0.
     */
    public static void logSessionEvent(Context context, boolean z, int status) {
        ProtoBuilder builderNewBuilder2 = MemoryInfo.DEFAULT_INSTANCE.newBuilder();
        if (!builderNewBuilder2.message.isMutable()) {
            builderNewBuilder2.ensureMutable();
        }
        ProtoMessage pidMessage = builderNewBuilder2.message;
        MemoryInfo pidInfo = (MemoryInfo) pidMessage;
        pidInfo.pid = 3;
        pidInfo.flags |= 1;
        if (!pidMessage.isMutable()) {
            builderNewBuilder2.ensureMutable();
        }
        ProtoMessage foregroundMessage = builderNewBuilder2.message;
        MemoryInfo foregroundInfo = (MemoryInfo) foregroundMessage;
        foregroundInfo.flags |= 2;
        foregroundInfo.isForeground = z;
        if (status != 0) {
            if (!foregroundMessage.isMutable()) {
                builderNewBuilder2.ensureMutable();
            }
            MemoryInfo priorityInfo = (MemoryInfo) builderNewBuilder2.message;
            priorityInfo.priority = status - 1;
            priorityInfo.flags |= 4;
        }
        ProtoBuilder builderNewBuilder = DeviceStatus.DEFAULT_INSTANCE.newBuilder();
        if (!builderNewBuilder.message.isMutable()) {
            builderNewBuilder.ensureMutable();
        }
        DeviceStatus deviceStatus = (DeviceStatus) builderNewBuilder.message;
        deviceStatus.sampleCount = 1;
        deviceStatus.flags |= 1;
        MemoryInfo memoryInfo = (MemoryInfo) builderNewBuilder2.build();
        if (!builderNewBuilder.message.isMutable()) {
            builderNewBuilder.ensureMutable();
        }
        DeviceStatus withMemory = (DeviceStatus) builderNewBuilder.message;
        memoryInfo.getClass();
        withMemory.memoryInfo = memoryInfo;
        withMemory.flags |= 2;
        LoggingUtil.sendLog(context, LoggingUtil.buildLogIntent((DeviceStatus) builderNewBuilder.build()));
    }

    /**
     * Both counters are read from AwarenessInfoStore and default to 0 when nothing is stored.
     */
    public static int getBatteryCount(Context context) {
        return AwarenessInfoStore.getInfo(context, "scone_info_battery", 0);
    }

    public static int getScreenCount(Context context) {
        return AwarenessInfoStore.getInfo(context, "scone_info_screen", 0);
    }

    /**
     * Zeroes only the screen and battery counters; the mobility value that saveTimelineSnapshot
     * reads is left unchanged.
     */
    public static void resetCounters(Context context) {
        AwarenessInfoStore.putInfo(context, "scone_info_screen", 0);
        AwarenessInfoStore.putInfo(context, "scone_info_battery", 0);
    }

    /**
     * Walks up from view and returns the distance of the farthest ancestor in the first run
     * carrying tag i with a value equal, by ArrayEquality.areEqual, to the nearest one. Untagged
     * views inside the run do not end it; the first differing tag does. Example: X at 0, none at
     * 1, X at 2, Y at 3 gives 2. Integer.MAX_VALUE means no view up the chain has the tag.
     */
    private static final int findTagDistance(View view, int i) {
        int i2 = 0;
        int i3 = Integer.MAX_VALUE;
        Object obj = null;
        while (view != null) {
            Object tag = view.getTag(i);
            if (tag != null) {
                if (obj == null) {
                    i3 = i2;
                    obj = tag;
                } else {
                    if (!ArrayEquality.areEqual(tag, obj)) {
                        return i3;
                    }
                    i3 = i2;
                }
            }
            i2++;
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return i3;
    }
}
