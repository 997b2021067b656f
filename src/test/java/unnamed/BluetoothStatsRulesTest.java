/*
 * Starts BluetoothStatsService with its stats flag on and the connect permission granted. It then
 * takes the BluetoothActionReceiver the service registered and feeds it hand-built broadcasts,
 * inspecting the BluetoothStatsManager the receiver holds. The tests cover ACL connects and
 * disconnects per transport, bond-state transitions, and CSIS broadcasts reaching
 * leaUnicastMonitor's device map. All broadcasts use one remote address, so they act on the same
 * entries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import com.google.android.apps.scone.bluetooth.BluetoothStatsService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The Bluetooth stats broadcasts as the running service's receiver routes them to the manager. */
@RunWith(org.robolectric.RobolectricTestRunner.class)
public class BluetoothStatsRulesTest {
    private static final String ADDRESS = "00:11:22:33:44:55";
    private final Application app = RuntimeEnvironment.getApplication();
    private BluetoothActionReceiver receiver;
    private BluetoothStatsManager manager;

    @Before
    public void startService() {
        FlagStore.put("Bluetooth__is_bluetooth_stats_enabled", true);
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        // The service must be created and started so that it registers its receiver with the
        // application.
        Robolectric.buildService(BluetoothStatsService.class).create().startCommand(0, 1);
        // The receiver is taken from the shadow's registered receivers rather than constructed, so
        // it is wired to the running service's own manager.
        receiver = (BluetoothActionReceiver) shadowOf(app).getRegisteredReceivers().stream()
                .map(r -> r.getBroadcastReceiver())
                .filter(r -> r instanceof BluetoothActionReceiver)
                .findFirst().get();
        manager = receiver.manager;
    }

    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    /**
     * Resolves the shared address to a BluetoothDevice through the default adapter; the bond and
     * CSIS broadcasts carry this object.
     */
    private static BluetoothDevice device() {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
    }

    private void acl(String action, int transport) {
        // The device comes as an address string, which the receiver resolves through the adapter.
        receiver.onReceive(app, new Intent(action)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, ADDRESS)
                .putExtra(BluetoothDevice.EXTRA_TRANSPORT, transport));
    }

    @Test
    public void aclConnectMakesOneMonitorPerAddressAndOnlyAClassicDisconnectEndsIt() {
        // A disconnect for an address with no monitor adds no entry.
        acl(BluetoothDevice.ACTION_ACL_DISCONNECTED, 1);
        assertFalse(manager.deviceMonitors.containsKey(ADDRESS));

        // The LE connect (transport 2) creates the monitor and records true; the later classic
        // connect (transport 1) reuses it, keeping the map at one entry.
        acl(BluetoothDevice.ACTION_ACL_CONNECTED, 2);
        BluetoothDeviceMonitor monitor = (BluetoothDeviceMonitor) manager.deviceMonitors.get(ADDRESS);
        assertEquals(Boolean.TRUE, monitor.connectionStates.get(2));
        acl(BluetoothDevice.ACTION_ACL_CONNECTED, 1);
        assertEquals(1, manager.deviceMonitors.size());

        // Disconnecting LE records false but monitoring continues; the classic disconnect that
        // follows is what ends it.
        acl(BluetoothDevice.ACTION_ACL_DISCONNECTED, 2);
        assertEquals(Boolean.FALSE, monitor.connectionStates.get(2));
        assertTrue(monitor.monitoring);
        acl(BluetoothDevice.ACTION_ACL_DISCONNECTED, 1);
        assertFalse(monitor.monitoring);

        // A transport past LE is not recorded.
        acl(BluetoothDevice.ACTION_ACL_CONNECTED, 3);
        assertNull(monitor.connectionStates.get(3));
    }

    /**
     * Sends both the new and the previous bond state, since the flag depends on the transition.
     */
    private void bond(int state, int previous) {
        receiver.onReceive(app, new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device())
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, state)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, previous));
    }

    @Test
    public void onlyAMoveIntoBondedMarksTheDevice() {
        bond(BluetoothDevice.BOND_BONDING, BluetoothDevice.BOND_NONE);
        BluetoothDeviceMonitor monitor = (BluetoothDeviceMonitor) manager.deviceMonitors.get(ADDRESS);
        // Entering bonding creates the monitor without setting the flag; moving from bonding to
        // bonded sets it, and bonded to none clears it again.
        assertFalse(monitor.stateChangeFlag);
        bond(BluetoothDevice.BOND_BONDED, BluetoothDevice.BOND_BONDING);
        assertTrue(monitor.stateChangeFlag);
        bond(BluetoothDevice.BOND_NONE, BluetoothDevice.BOND_BONDED);
        assertFalse(monitor.stateChangeFlag);
    }

    @Test
    public void csisGroupIdIsKeptOnlyWithLeaUnicastStatsOn() {
        Intent available = new Intent("android.bluetooth.action.CSIS_DEVICE_AVAILABLE")
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device())
                .putExtra("android.bluetooth.extra.CSIS_GROUP_ID", 7);
        // With the unicast flag off, the CSIS broadcast is ignored; after turning it on, the same
        // intent stores group 7 for the device.
        receiver.onReceive(app, available);
        assertTrue(manager.leaUnicastMonitor.deviceInfoMap.isEmpty());

        FlagStore.put("Bluetooth__enable_lea_unicast_stats_monitor", true);
        receiver.onReceive(app, available);
        assertEquals(7, ((DeviceStats) manager.leaUnicastMonitor.deviceInfoMap.get(device())).groupId);
        // A set member without a group id extra is kept as -1.
        receiver.onReceive(app, new Intent("android.bluetooth.action.CSIS_SET_MEMBER_AVAILABLE")
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device()));
        // The set-member broadcast for the same device replaces the stored group id rather than
        // keeping 7.
        assertEquals(-1, ((DeviceStats) manager.leaUnicastMonitor.deviceInfoMap.get(device())).groupId);

        // A bond-none ends the device's entry.
        bond(BluetoothDevice.BOND_NONE, BluetoothDevice.BOND_BONDED);
        assertFalse(manager.leaUnicastMonitor.deviceInfoMap.containsKey(device()));
    }
}
