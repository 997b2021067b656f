/*
 * Tracks one Bluetooth device's ACL state per transport and each profile's connection-state
 * history, and turns each finished profile connection attempt into a log line and a StatsLog atom
 * with id 211601. profileStateChanged appends states to a per-profile StateTracker, decides
 * success or failure on CONNECTED or DISCONNECTED, and queues the history on the executor. There,
 * writePixelBluetoothProfileConnectionAttempted builds a ConnectionSettings message and writes it.
 * aclStateChange keeps connectionStates current, and the write reads its transport 1 entry when it
 * runs. A drop on transport 1 also queues ProfileFailureReportTask for each tracker with a pending
 * future.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.util.ArrayMap;
import android.util.StatsEvent;
import android.util.StatsLog;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import j$.util.Collection$_EL;
import java.util.Optional;

import java.util.Collection;
import java.util.concurrent.ScheduledExecutorService;

public final class BluetoothDeviceMonitor {
    public static final LoggerFactory LOGGER = LoggerFactory.getLogger("com/google/android/apps/scone/bluetooth/BluetoothDeviceMonitor");
    public static final LoggerFactory logger = LOGGER;
    public final BluetoothDevice device;
    /**
     * Maps a profile id to its StateTracker. An entry is created on the first state seen for that
     * profile and then kept, with only its history reset.
     */
    public final ArrayMap profileConnections = new ArrayMap();
    /** The profile trackers under the name stopMonitoring stops them by (the same map). */
    public final ArrayMap profileMonitors = profileConnections;
    /** True from startMonitoring until stopMonitoring, which the ACL drop on the classic transport runs. */
    public boolean monitoring = true;
    /**
     * Maps a transport number (0, 1 or 2) to whether the ACL link on it is up. The constructor
     * fills all three keys, and the write relies on that because it unboxes the transport 1 entry
     * directly.
     */
    public final ArrayMap connectionStates = new ArrayMap();
    /**
     * Copied unchanged into the last field of each record; this class only reads it.
     */
    public boolean stateChangeFlag = false;
    /**
     * Resolved once from the device name at construction, so a later rename does not change the
     * reported id.
     */
    private final DeviceId deviceId;
    /**
     * Device class from KindFunction(0) applied to the BluetoothClass, or 0 when the device
     * reports none.
     */
    private final int deviceClass;
    public final ScheduledExecutorService executor;
    private final DeviceIdResolver deviceIdProvider;

    public BluetoothDeviceMonitor(BluetoothDevice bluetoothDevice, ScheduledExecutorService scheduledExecutorService, DeviceIdResolver deviceIdResolver) {
        this.device = bluetoothDevice;
        this.executor = scheduledExecutorService;
        this.deviceIdProvider = deviceIdResolver;
        this.deviceId = deviceIdResolver.findDeviceId(bluetoothDevice.getName());
        // getBluetoothClass can return null, and the Optional turns that into the 0 default
        // instead of an exception.
        this.deviceClass = ((Integer) Optional.ofNullable(bluetoothDevice.getBluetoothClass()).map(new KindFunction(0)).orElse(0)).intValue();
        this.connectionStates.put(0, false);
        // Only transport 1 starts from the device's live connection state; 0 and 2 start
        // disconnected until aclStateChange reports them.
        this.connectionStates.put(1, Boolean.valueOf(bluetoothDevice.isConnected()));
        this.connectionStates.put(2, false);
        ((LogBuilder) LOGGER.atInfo().at("com/google/android/apps/scone/bluetooth/BluetoothDeviceMonitor", "<init>", 149, "BluetoothDeviceMonitor.java")).log("name: %s, model: %s, addr: %s", bluetoothDevice.getName(), this.deviceId, bluetoothDevice);
    }

    /**
     * Records an ACL connect or disconnect for one transport. Only values above 2 are rejected
     * with a warning, so a negative transport is stored as its own key.
     */
    public final void aclStateChange(boolean connected, int transport) {
        if (transport > 2) {
            ((LogBuilder) LOGGER.atWarning().at("com/google/android/apps/scone/bluetooth/BluetoothDeviceMonitor", "aclStateChange", 178, "BluetoothDeviceMonitor.java")).log("Invalid transport: %d", transport);
        } else {
            // Stored first, so a profile failure written after a transport 1 drop is classed as an
            // ACL disconnect.
            this.connectionStates.put(Integer.valueOf(transport), Boolean.valueOf(connected));
            // Only a disconnect on transport 1 reports attempts in progress; other transports just
            // update the map.
            if (transport == 1 && !connected) {
                for (StateTracker stateTracker : (Collection<StateTracker>) this.profileConnections.values()) {
                    // A tracker without a future has no attempt to report. Each tracker that has
                    // one gets its own task, built with its snapshot at this moment.
                    if (stateTracker.getFuture() != null) {
                        this.executor.execute(new ProfileFailureReportTask(this, stateTracker, stateTracker.snapshot()));
                    }
                }
            }
        }
    }

    /**
     * A profile's connection state changed (the BluetoothProfile states: 0 disconnected, 1
     * connecting, 2 connected, 3 disconnecting). The state joins the profile's attempt history:
     * CONNECTED ends the attempt as a success, DISCONNECTED after a CONNECTING state ends it as a
     * failure, and a DISCONNECTED with no attempt under way only clears the history. An ended
     * attempt is written on the executor from the history taken here.
     */
    public final void profileStateChanged(int profileId, int state) {
        // Trackers are created lazily, so the first state seen for a profile, whatever it is,
        // starts its history.
        StateTracker tracker = (StateTracker) this.profileConnections.get(profileId);
        if (tracker == null) {
            tracker = new StateTracker(profileId);
            this.profileConnections.put(profileId, tracker);
        }
        // Added before the check so the ending state is the last entry, which the write reads as
        // lastState and as the end time.
        tracker.addState(state);
        // CONNECTING, DISCONNECTING and any other value only extend the history.
        if (state != 2 && state != 0) {
            return;
        }
        // The history is read before reset so that the next state starts a new attempt.
        ImmutableList stateList = tracker.snapshot();
        tracker.reset();
        // Example: CONNECTING then DISCONNECTED has a CONNECTING entry and is sent as a failure. A
        // lone DISCONNECTED is dropped. A lone CONNECTED has no CONNECTING entry but is still sent
        // as a success.
        boolean attempted = false;
        for (Object entry : stateList) {
            if (((StateEntry) entry).state == 1) {
                attempted = true;
            }
        }
        if (state == 0 && !attempted) {
            return;
        }
        ActionResult result = state == 2 ? ActionResult.RESULT_SUCCESS : ActionResult.RESULT_FAILURE;
        // connectionStates and stateChangeFlag are read when the task runs, not when it is queued.
        this.executor.execute(() -> writePixelBluetoothProfileConnectionAttempted(profileId, result, stateList));
    }

    /**
     * Builds one ConnectionSettings message from a profile's state history, logs its fields
     * decoded back to enums, and writes the same values as StatsLog atom 211601. Example:
     * CONNECTING at 1,000,000,000 ns then CONNECTED at 1,400,000,000 ns gives result success,
     * state CONNECTED, previous CONNECTING, count 1, reason unknown, and 400 ms for both
     * durations.
     */
    public final void writePixelBluetoothProfileConnectionAttempted(int profileId, ActionResult result, ImmutableList stateList) {
        // Iterables.getLast throws on an empty list, so an empty history is logged and skipped
        // rather than written.
        if (stateList.isEmpty()) {
            ((LogBuilder) LOGGER.atWarning().at("com/google/android/apps/scone/bluetooth/BluetoothDeviceMonitor", "writePixelBluetoothProfileConnectionAttempted", 361, "BluetoothDeviceMonitor.java")).log("stateList is empty");
            return;
        }
        int size = stateList.size();
        StateEntry lastEntry = (StateEntry) Iterables.getLast(stateList);
        int lastState = lastEntry.state;
        long endTimestamp = lastEntry.timestamp;
        // A one-entry history reports DISCONNECTED (0) as its previous state.
        int previousState = size > 1 ? ((StateEntry) stateList.get(size - 2)).state : 0;
        // Only CONNECTING entries count as tries. The first and last of them set the two
        // durations, and their number is the reported count.
        ImmutableList filteredList = (ImmutableList) Collection$_EL.stream(stateList).filter(entry -> ((StateEntry) entry).state == 1).collect(ImmutableListCollector.COLLECTOR);
        int filteredCount = filteredList.size();
        // This is the live value when the task runs, not the value when the attempt ended.
        boolean aclConnected = ((Boolean) this.connectionStates.get(1)).booleanValue();
        ProfileConnectionReason profileConnectionReason = ProfileConnectionReason.PROFILE_CONNECTION_REASON_UNKNOWN;
        ProfileConnectionReason connectionReason;
        if (result == ActionResult.RESULT_FAILURE) {
            // An ACL drop or a timeout ends the attempt now rather than at the last recorded state.
            if (!aclConnected) {
                connectionReason = ProfileConnectionReason.PROFILE_CONNECTION_REASON_ACL_DISCONNECT;
                endTimestamp = System.nanoTime();
            } else if (lastState == 1) {
                connectionReason = ProfileConnectionReason.PROFILE_CONNECTION_REASON_PROFILE_CONNECTION_TIMEOUT;
                endTimestamp = System.nanoTime();
            } else {
                // The ACL is still up and the profile went back to DISCONNECTED, which is an
                // ordinary profile failure.
                connectionReason = ProfileConnectionReason.PROFILE_CONNECTION_REASON_PROFILE_CONNECTION_FAILURE;
            }
        } else {
            // Example: CONNECTING, CONNECTING, CONNECTED succeeds with two tries, so the reason is
            // multiple connections. A single try leaves the reason unknown.
            connectionReason = result == ActionResult.RESULT_SUCCESS && filteredCount > 1 ? ProfileConnectionReason.PROFILE_CONNECTION_REASON_PROFILE_MULTIPLE_CONNECTIONS : profileConnectionReason;
        }
        long timeSinceFirstMs;
        long timeSinceLastMs;
        // Differences are in nanoseconds, since the failure branches take the end from
        // System.nanoTime, so entry timestamps must use that clock. Integer division truncates to
        // whole milliseconds.
        if (!filteredList.isEmpty()) {
            long sinceFirst = endTimestamp - ((StateEntry) filteredList.get(0)).timestamp;
            timeSinceLastMs = (endTimestamp - ((StateEntry) filteredList.get(filteredCount - 1)).timestamp) / 1000000;
            timeSinceFirstMs = sinceFirst / 1000000;
        } else {
            timeSinceLastMs = 0;
            timeSinceFirstMs = 0;
            // A CONNECTED with no CONNECTING before it still counts as one try, with both
            // durations 0. Any other history without CONNECTING reports a count of 0.
            if (stateList.size() == 1 && ((StateEntry) stateList.get(0)).state == 2) {
                filteredCount = 1;
            }
        }
        // Every field below is set the same way: copy the message on write if it is not mutable,
        // assign through newBuilder.message, then set that field's presence bit in bitField0, from
        // 1 for deviceId up to 4096 for stateChangeFlag.
        MessageBuilder newBuilder = ConnectionSettings.DEFAULT_INSTANCE.newBuilder();
        DeviceId deviceId = this.deviceId;
        Profile3 profile3;
        // Profile ids other than 1, 2, 4 and 16 are reported as PROFILE_UNKNOWN.
        switch (profileId) {
            case 1:
                profile3 = Profile3.PROFILE_HEADSET;
                break;
            case 2:
                profile3 = Profile3.PROFILE_A2DP;
                break;
            case 4:
                profile3 = Profile3.PROFILE_HID_HOST;
                break;
            case 16:
                profile3 = Profile3.PROFILE_HEADSET_CLIENT;
                break;
            default:
                profile3 = Profile3.PROFILE_UNKNOWN;
                break;
        }
        ConnectionSettings connectionSettings;
        if (!newBuilder.message.isMutable()) {
            newBuilder.copyOnWrite();
        }
        connectionSettings = (ConnectionSettings) newBuilder.message;
        connectionSettings.deviceId = deviceId.code;
        connectionSettings.bitField0 |= 1;
        if (!newBuilder.message.isMutable()) {
            newBuilder.copyOnWrite();
        }
        connectionSettings = (ConnectionSettings) newBuilder.message;
        // Transport is always set to 0 here; the stats write converts it further down.
        connectionSettings.transport = 0;
        connectionSettings.bitField0 |= 2;
        if (!newBuilder.message.isMutable()) {
            newBuilder.copyOnWrite();
        }
        connectionSettings = (ConnectionSettings) newBuilder.message;
        connectionSettings.bitField0 |= 4;
        connectionSettings.deviceClass = this.deviceClass;
        if (!newBuilder.message.isMutable()) {
            newBuilder.copyOnWrite();
        }
        connectionSettings = (ConnectionSettings) newBuilder.message;
        connectionSettings.profile = profile3.code;
        connectionSettings.bitField0 |= 8;
        if (!newBuilder.message.isMutable()) {
            newBuilder.copyOnWrite();
        }
        connectionSettings = (ConnectionSettings) newBuilder.message;
        connectionSettings.result = result.code;
        connectionSettings.bitField0 |= 16;
        ConnectionState2 lastConnectionState = toConnectionState(lastState);
        if (!newBuilder.message.isMutable()) {
            newBuilder.copyOnWrite();
        }
        connectionSettings = (ConnectionSettings) newBuilder.message;
        connectionSettings.connState1 = lastConnectionState.code;
        connectionSettings.bitField0 |= 32;
        ConnectionState2 previousConnectionState = toConnectionState(previousState);
        if (!newBuilder.message.isMutable()) {
            newBuilder.copyOnWrite();
        }
        connectionSettings = (ConnectionSettings) newBuilder.message;
        connectionSettings.connState2 = previousConnectionState.code;
        connectionSettings.bitField0 |= 64;
        if (!newBuilder.message.isMutable()) {
            newBuilder.copyOnWrite();
        }
        connectionSettings = (ConnectionSettings) newBuilder.message;
        connectionSettings.bitField0 |= 128;
        connectionSettings.timeSinceFirstMs = timeSinceFirstMs;
        if (!newBuilder.message.isMutable()) {
            newBuilder.copyOnWrite();
        }
        connectionSettings = (ConnectionSettings) newBuilder.message;
        connectionSettings.bitField0 |= 256;
        connectionSettings.filteredCount = filteredCount;
        if (!newBuilder.message.isMutable()) {
            newBuilder.copyOnWrite();
        }
        connectionSettings = (ConnectionSettings) newBuilder.message;
        connectionSettings.reason = connectionReason.code;
        connectionSettings.bitField0 |= 512;
        if (!newBuilder.message.isMutable()) {
            newBuilder.copyOnWrite();
        }
        connectionSettings = (ConnectionSettings) newBuilder.message;
        connectionSettings.bitField0 |= 1024;
        connectionSettings.timeSinceLastMs = timeSinceLastMs;
        // Every state in the history, the final one included, is mapped to ConnectionState2 and
        // appended to the repeated entries field.
        Iterable connectionStateList = (Iterable) Collection$_EL.stream(stateList).map(new KindFunction(2)).collect(ImmutableListCollector.COLLECTOR);
        if (!newBuilder.message.isMutable()) {
            newBuilder.copyOnWrite();
        }
        connectionSettings = (ConnectionSettings) newBuilder.message;
        IntList intList = connectionSettings.entries;
        // The repeated field must be replaced by a mutable copy before addInt.
        if (!intList.isMutable()) {
            connectionSettings.entries = ProtoMessage.mutableCopy(intList);
        }
        for (ConnectionState2 connectionState : (Iterable<ConnectionState2>) connectionStateList) {
            connectionSettings.entries.addInt(connectionState.code);
        }
        ConnectionState2 aclConnectionState = aclConnected ? ConnectionState2.CONNECTION_STATE_CONNECTED : ConnectionState2.CONNECTION_STATE_DISCONNECTED;
        if (!newBuilder.message.isMutable()) {
            newBuilder.copyOnWrite();
        }
        connectionSettings = (ConnectionSettings) newBuilder.message;
        connectionSettings.connectedState = aclConnectionState.code;
        connectionSettings.bitField0 |= 2048;
        boolean flag = this.stateChangeFlag;
        if (!newBuilder.message.isMutable()) {
            newBuilder.copyOnWrite();
        }
        connectionSettings = (ConnectionSettings) newBuilder.message;
        connectionSettings.bitField0 |= 4096;
        connectionSettings.stateChangeFlag = flag;
        ConnectionSettings message = (ConnectionSettings) newBuilder.build();
        LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo().at("com/google/android/apps/scone/bluetooth/BluetoothDeviceMonitor", "writePixelBluetoothProfileConnectionAttempted", 445, "BluetoothDeviceMonitor.java");
        // The log decodes each stored code back to its enum and falls back to an UNKNOWN value
        // when forNumber returns null. The reason falls back to PROFILE_CONNECTION_REASON_UNKNOWN.
        DeviceId loggedDeviceId = DeviceId.forNumber(message.deviceId);
        if (loggedDeviceId == null) {
            loggedDeviceId = DeviceId.DEVICE_ID_UNKNOWN;
        }
        Profile3 loggedProfile = Profile3.forNumber(message.profile);
        if (loggedProfile == null) {
            loggedProfile = Profile3.PROFILE_UNKNOWN;
        }
        ActionResult loggedResult = ActionResult.forNumber(message.result);
        if (loggedResult == null) {
            loggedResult = ActionResult.RESULT_UNKNOWN;
        }
        ConnectionState2 loggedLastState = ConnectionState2.forNumber(message.connState1);
        if (loggedLastState == null) {
            loggedLastState = ConnectionState2.CONNECTION_STATE_UNKNOWN;
        }
        ConnectionState2 loggedPreviousState = ConnectionState2.forNumber(message.connState2);
        if (loggedPreviousState == null) {
            loggedPreviousState = ConnectionState2.CONNECTION_STATE_UNKNOWN;
        }
        ProfileConnectionReason loggedReason = ProfileConnectionReason.forNumber(message.reason);
        if (loggedReason == null) {
            loggedReason = profileConnectionReason;
        }
        DeviceIdList deviceIdList = new DeviceIdList(message.entries, ConnectionSettings.DEFAULT_VALUES);
        ConnectionState2 loggedConnectedState = ConnectionState2.forNumber(message.connectedState);
        if (loggedConnectedState == null) {
            loggedConnectedState = ConnectionState2.CONNECTION_STATE_UNKNOWN;
        }
        logBuilder.log("deviceId: %s, deviceClass: %d, profile: %s, result: %s, state: %s, previousState: %s, timeSinceFirstMs: %d, count: %d, reason: %s, timeSinceLastMs: %d, states: %s, aclState: %s, stateChangeFlag: %b",
                loggedDeviceId, message.deviceClass, loggedProfile, loggedResult, loggedLastState, loggedPreviousState, message.timeSinceFirstMs, message.filteredCount, loggedReason, message.timeSinceLastMs, deviceIdList, loggedConnectedState, message.stateChangeFlag);
        // The stats event repeats that decoding on the built message, so the log and the atom
        // carry the same values.
        DeviceId statsDeviceId = DeviceId.forNumber(message.deviceId);
        if (statsDeviceId == null) {
            statsDeviceId = DeviceId.DEVICE_ID_UNKNOWN;
        }
        int transport = SupportUtils.convertIndexToCodeSeven(message.transport);
        // A converted value of 0 is raised to 1, so the written transport - 1 is 0 rather than -1.
        if (transport == 0) {
            transport = 1;
        }
        int statsDeviceClass = message.deviceClass;
        Profile3 statsProfile = Profile3.forNumber(message.profile);
        if (statsProfile == null) {
            statsProfile = Profile3.PROFILE_UNKNOWN;
        }
        ActionResult statsResult = ActionResult.forNumber(message.result);
        if (statsResult == null) {
            statsResult = ActionResult.RESULT_UNKNOWN;
        }
        ConnectionState2 statsLastState = ConnectionState2.forNumber(message.connState1);
        if (statsLastState == null) {
            statsLastState = ConnectionState2.CONNECTION_STATE_UNKNOWN;
        }
        ConnectionState2 statsPreviousState = ConnectionState2.forNumber(message.connState2);
        if (statsPreviousState == null) {
            statsPreviousState = ConnectionState2.CONNECTION_STATE_UNKNOWN;
        }
        long statsTimeSinceFirstMs = message.timeSinceFirstMs;
        int statsFilteredCount = message.filteredCount;
        ProfileConnectionReason statsReason = ProfileConnectionReason.forNumber(message.reason);
        if (statsReason == null) {
            statsReason = profileConnectionReason;
        }
        long statsTimeSinceLastMs = message.timeSinceLastMs;
        int[] array = Collection$_EL.stream(new DeviceIdList(message.entries, ConnectionSettings.DEFAULT_VALUES)).mapToInt(state -> ((ConnectionState2) state).code).toArray();
        ConnectionState2 statsConnectedState = ConnectionState2.forNumber(message.connectedState);
        if (statsConnectedState == null) {
            statsConnectedState = ConnectionState2.CONNECTION_STATE_UNKNOWN;
        }
        boolean statsStateChangeFlag = message.stateChangeFlag;
        StatsEvent.Builder builder = StatsEvent.newBuilder();
        // Values are written in the atom's field order: device id, transport, class, profile,
        // result, last and previous state, time since first, count, reason, time since last, state
        // array, ACL state, flag. Moving one write shifts every later field.
        builder.setAtomId(211601);
        builder.writeInt(statsDeviceId.code);
        builder.writeInt(transport - 1);
        builder.writeInt(statsDeviceClass);
        builder.writeInt(statsProfile.code);
        builder.writeInt(statsResult.code);
        builder.writeInt(statsLastState.code);
        builder.writeInt(statsPreviousState.code);
        builder.writeLong(statsTimeSinceFirstMs);
        builder.writeInt(statsFilteredCount);
        builder.writeInt(statsReason.code);
        builder.writeLong(statsTimeSinceLastMs);
        if (array == null) {
            array = new int[0];
        }
        builder.writeIntArray(array);
        builder.writeInt(statsConnectedState.code);
        builder.writeBoolean(statsStateChangeFlag);
        builder.usePooledBuffer();
        StatsLog.write(builder.build());
    }

    /**
     * Maps profile state ints 0 to 3 to ConnectionState2, and any other value to
     * CONNECTION_STATE_UNKNOWN.
     */
    static final ConnectionState2 toConnectionState(int state) {
        switch (state) {
            case 0:
                return ConnectionState2.CONNECTION_STATE_DISCONNECTED;
            case 1:
                return ConnectionState2.CONNECTION_STATE_CONNECTING;
            case 2:
                return ConnectionState2.CONNECTION_STATE_CONNECTED;
            case 3:
                return ConnectionState2.CONNECTION_STATE_DISCONNECTING;
            default:
                return ConnectionState2.CONNECTION_STATE_UNKNOWN;
        }
    }
}
