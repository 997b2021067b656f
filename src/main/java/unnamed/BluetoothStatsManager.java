/*
 * Tracks Bluetooth connection, bond and profile activity for statistics. The constructor fills
 * intentReceivers, mapping each intent action to the DeviceIntentHandler that processes it, and
 * adds every action to one shared intentFilter. Profile connection-state actions all map to the
 * single profileReceiver, and their profile id is kept in profileStates. Handlers reach back into
 * this object for per-device monitors from getDeviceMonitor, which creates one monitor per address
 * on first use, and for the bond-loss and LE unicast monitors. The LE audio broadcast proxy is
 * opened and closed through a started flag, a feature flag and a privileged-permission check, and
 * updateState records the adapter state with a monotonic timestamp.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothLeBroadcast;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class BluetoothStatsManager {
    public static final Logger4 LOGGER = Logger4.create("com/google/android/apps/scone/bluetooth/BluetoothStatsManager");
    public static final Logger4 logger = LOGGER;
    public final BluetoothLeaBroadcastStatsMonitor leaBroadcastMonitor;
    /**
     * Maps a device address string to its BluetoothDeviceMonitor; entries are only added, by
     * getDeviceMonitor.
     */
    public final Map deviceMonitors;
    public final Context context;
    public final ScheduledExecutorService scheduledExecutor;
    public final DeviceIdResolver privilegeChecker;
    public final BondlossStatsMonitor companionInfo;
    public final LeaUnicastStatsMonitor leaUnicastMonitor;
    public final BluetoothAdapter bluetoothAdapter;
    /**
     * Maps an intent action to its handler; registering an action again overwrites the earlier
     * handler in this map.
     */
    public final Map intentReceivers;
    public final IntentFilter intentFilter;
    /**
     * Null until the first updateState call, then the System.nanoTime value of the latest call;
     * only the difference between two such values has meaning.
     */
    public Long lastUpdateNanos;
    /**
     * Maps a profile action to the BluetoothProfile id registered for it; the shared
     * profileReceiver is stored under every one of these actions in intentReceivers.
     */
    public final Map profileStates;
    public final ProfileStateReceiver profileReceiver;
    /** Registered for Bluetooth quality reports when the flag is on and the permission held. */
    public final QualityReportCallback qualityReportCallback = new QualityReportCallback();
    /**
     * True from the moment openLeaBroadcastMonitor requests the broadcast proxy until
     * closeLeaBroadcastMonitor closes it.
     */
    private boolean leaBroadcastStarted;
    /**
     * Starts as STATE_OFF and is overwritten only by updateState.
     */
    public Integer state;
    /**
     * openLeaBroadcastMonitor goes ahead only while this is null, and closeLeaBroadcastMonitor
     * passes it to closeProfileProxy.
     */
    public BluetoothLeBroadcast bluetoothLeBroadcast;
    public BroadcastReceiver broadcastReceiver;

    /**
     * Every field is assigned before the registration calls, because registerReceiver and
     * registerProfileState write into intentReceivers, profileStates and intentFilter and store
     * profileReceiver; moving a registration above those assignments would throw
     * NullPointerException.
     */
    public BluetoothStatsManager(Context context, ScheduledExecutorService scheduledExecutor, DeviceIdResolver privilegeChecker, BluetoothAdapter bluetoothAdapter, BondlossStatsMonitor companionInfo, BluetoothLeaBroadcastStatsMonitor bluetoothDeviceMonitors, LeaUnicastStatsMonitor leaUnicastMonitor) {
        this.leaBroadcastStarted = false;
        this.state = BluetoothAdapter.STATE_OFF;
        this.context = context;
        this.scheduledExecutor = scheduledExecutor;
        this.privilegeChecker = privilegeChecker;
        this.companionInfo = companionInfo;
        this.leaBroadcastMonitor = bluetoothDeviceMonitors;
        this.leaUnicastMonitor = leaUnicastMonitor;
        this.bluetoothAdapter = bluetoothAdapter;
        this.intentFilter = new IntentFilter();
        this.intentReceivers = new HashMap();
        this.deviceMonitors = new HashMap();
        this.profileStates = new HashMap();
        this.profileReceiver = new ProfileStateReceiver(this);
        // Five actions use BluetoothIntentHandler, each built with this manager and its own int,
        // and bond changes use BondStateChangedHandler.
        this.registerReceiver(BluetoothAdapter.ACTION_STATE_CHANGED, new BluetoothIntentHandler(this, 2));
        this.registerReceiver(BluetoothDevice.ACTION_BOND_STATE_CHANGED, new BondStateChangedHandler(this));
        this.registerReceiver(BluetoothDevice.ACTION_ACL_CONNECTED, new BluetoothIntentHandler(this, 1));
        this.registerReceiver(BluetoothDevice.ACTION_ACL_DISCONNECTED, new BluetoothIntentHandler(this, 0));
        this.registerReceiver("android.bluetooth.action.CSIS_DEVICE_AVAILABLE", new BluetoothIntentHandler(this, 3));
        this.registerReceiver("android.bluetooth.action.CSIS_SET_MEMBER_AVAILABLE", new BluetoothIntentHandler(this, 4));
        // The ints are BluetoothProfile ids: 1 HEADSET, 16 HEADSET_CLIENT, 2 A2DP, 6 PBAP, 4
        // HID_HOST and 22 LE_AUDIO.
        this.registerProfileState("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED", 1);
        this.registerProfileState("android.bluetooth.headsetclient.profile.action.CONNECTION_STATE_CHANGED", 16);
        this.registerProfileState("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED", 2);
        this.registerProfileState("android.bluetooth.pbap.profile.action.CONNECTION_STATE_CHANGED", 6);
        this.registerProfileState("android.bluetooth.input.profile.action.CONNECTION_STATE_CHANGED", 4);
        this.registerProfileState("android.bluetooth.action.LE_AUDIO_CONNECTION_STATE_CHANGED", 22);
    }

    /**
     * Monitors are keyed by address, so two BluetoothDevice objects with the same address share
     * one monitor; the startMonitoring line is logged only when a monitor is created, and later
     * calls return the stored one.
     */
    public final BluetoothDeviceMonitor getDeviceMonitor(BluetoothDevice device) {
        String address = device.getAddress();
        if (!this.deviceMonitors.containsKey(address)) {
            BluetoothDeviceMonitor deviceMonitor = new BluetoothDeviceMonitor(device, this.scheduledExecutor, this.privilegeChecker);
            BluetoothDeviceMonitor.LOGGER.atDefaultLevel().withInjectedLogSite("com/google/android/apps/scone/bluetooth/BluetoothDeviceMonitor", "startMonitoring", 161, "BluetoothDeviceMonitor.java").log("startMonitoring");
            this.deviceMonitors.put(address, deviceMonitor);
            return deviceMonitor;
        }
        return (BluetoothDeviceMonitor) this.deviceMonitors.get(address);
    }

    final void registerReceiver(String action, DeviceIntentHandler handler) {
        this.intentReceivers.put(action, handler);
        this.intentFilter.addAction(action);
    }

    /**
     * Every profile action shares the one profileReceiver, and the action's profile id is kept
     * separately in profileStates.
     */
    final void registerProfileState(String action, int profile) {
        ProfileStateReceiver receiver = this.profileReceiver;
        this.intentReceivers.put(action, receiver);
        this.profileStates.put(action, profile);
        this.intentFilter.addAction(action);
    }

    public final void closeLeaBroadcastMonitor() {
        LOGGER.atDefaultLevel().withInjectedLogSite("com/google/android/apps/scone/bluetooth/BluetoothStatsManager", "closeLeaBroadcastStatsMonitor", 193, "BluetoothStatsManager.java").log("closeLeaBroadcastStatsMonitor");
        // Closing goes ahead when the started flag is set, or otherwise when a proxy is held, the
        // flag is on and the privileged permission is granted. For example, started false with a
        // held proxy but no permission only logs the four inputs.
        if (!this.leaBroadcastStarted && (this.bluetoothLeBroadcast == null || !FeatureFlags.enableLeaBroadcastStatsMonitor() || !this.privilegeChecker.hasBluetoothPrivilegedPermission())) {
            LOGGER.atDefaultLevel().withInjectedLogSite("com/google/android/apps/scone/bluetooth/BluetoothStatsManager", "closeLeaBroadcastStatsMonitor", 201, "BluetoothStatsManager.java").log("leaBroadcastMonitorStarted(%s)/bluetoothLeBroadcast(%s)/enableLeaBroadcastStatsMonitor(%s)/privilege granted(%s)", leaBroadcastStarted, bluetoothLeBroadcast == null ? "null" : "not null", FeatureFlags.enableLeaBroadcastStatsMonitor(), this.privilegeChecker.hasBluetoothPrivilegedPermission());
        } else {
            // Profile 26 is the LE audio broadcast profile.
            this.bluetoothAdapter.closeProfileProxy(26, this.bluetoothLeBroadcast);
            // Only the started flag is reset here; bluetoothLeBroadcast keeps its value, and
            // openLeaBroadcastMonitor proceeds only while that field is null.
            this.leaBroadcastStarted = false;
        }
    }

    public final void openLeaBroadcastMonitor() {
        LOGGER.atDefaultLevel().withInjectedLogSite("com/google/android/apps/scone/bluetooth/BluetoothStatsManager", "openLeaBroadcastStatsMonitor", 171, "BluetoothStatsManager.java").log("openLeaBroadcastStatsMonitor");
        // All four must hold to open: not started, no proxy yet, the LE broadcast stats flag on
        // and the privileged permission granted; if any one fails, the call only logs the four
        // values.
        if (this.leaBroadcastStarted || this.bluetoothLeBroadcast != null || !FeatureFlags.enableLeaBroadcastStatsMonitor() || !this.privilegeChecker.hasBluetoothPrivilegedPermission()) {
            LOGGER.atDefaultLevel().withInjectedLogSite("com/google/android/apps/scone/bluetooth/BluetoothStatsManager", "openLeaBroadcastStatsMonitor", 182, "BluetoothStatsManager.java").log("leaBroadcastMonitorStarted(%s)/bluetoothLeBroadcast(%s)/enableLeaBroadcastStatsMonitor(%s)/privilege granted(%s)", leaBroadcastStarted, bluetoothLeBroadcast == null ? "null" : "not null", FeatureFlags.enableLeaBroadcastStatsMonitor(), this.privilegeChecker.hasBluetoothPrivilegedPermission());
        } else {
            // getProfileProxy hands over the proxy later through BroadcastProfileListener, so the
            // flag is set as soon as the request is made, and the check above refuses a second
            // call made before that callback.
            this.bluetoothAdapter.getProfileProxy(this.context, new BroadcastProfileListener(this), 26);
            this.leaBroadcastStarted = true;
        }
    }

    /**
     * Stores the given adapter state and stamps lastUpdateNanos with the current monotonic time in
     * the same call.
     */
    public final void updateState(int state) {
        this.state = state;
        this.lastUpdateNanos = System.nanoTime();
    }
}
