/*
 * Writes one broadcast-start record when run on the monitor's executor. It marks the start a
 * success when the raw status is in LOCAL_REASON_CODES, and collects device ids from the unicast
 * monitor's deviceInfoMap. It then builds a BluetoothLeaBroadcastStartReported message, logs its
 * decoded fields and writes it as StatsLog atom 211607. The constructor sets the fields once, and
 * run only reads them.
 */
package unnamed;

import android.util.StatsEvent;
import android.util.StatsLog;

import j$.util.Collection$_EL;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class BluetoothLeaBroadcastStartReporter implements Runnable {
    public final BluetoothLeBroadcastCallback callback;
    public final int broadcastId;
    /**
     * Raw platform reason code from onBroadcastStarted. It decides the status, while reason holds
     * its translation.
     */
    public final int broadcastStatus;
    public final LeaBroadcastReason reason;

    public BluetoothLeaBroadcastStartReporter(BluetoothLeBroadcastCallback bluetoothLeBroadcastCallback, int broadcastId, int broadcastStatus, LeaBroadcastReason leaBroadcastReason) {
        this.callback = bluetoothLeBroadcastCallback;
        this.broadcastId = broadcastId;
        this.broadcastStatus = broadcastStatus;
        this.reason = leaBroadcastReason;
    }

    @Override
    public final void run() {
        int status = this.broadcastStatus;
        LeaStatus leaStatus;
        // Example: a status of 16 gives LEA_STATUS_SUCCESS, while 1201, or any code outside the
        // set, gives LEA_STATUS_FAIL.
        if (BluetoothLeaBroadcastStatsMonitor.LOCAL_REASON_CODES.contains(Integer.valueOf(status))) {
            leaStatus = LeaStatus.LEA_STATUS_SUCCESS;
        } else {
            leaStatus = LeaStatus.LEA_STATUS_FAIL;
        }
        BluetoothLeBroadcastCallback bluetoothLeBroadcastCallback = this.callback;
        // Holds group ids already listed, so that a second device of the same group is skipped.
        Set seenGroupIds = new HashSet();
        ImmutableListBuilder immutableListBuilder = new ImmutableListBuilder();
        // Lists devices whose errorCount is 2, at most one per groupId. An id of -1 is never
        // recorded, so every such device lists individually. For example, two devices in group 5
        // plus two with -1 yield three ids. Order follows the map's iteration order.
        for (DeviceStats deviceStats : (Collection<DeviceStats>) bluetoothLeBroadcastCallback.monitor.reporter.deviceInfoMap.values()) {
            // A device that fails the errorCount test is skipped without recording its group, so a
            // later member of that group can still be listed.
            if (deviceStats.errorCount == 2 && !seenGroupIds.contains(Integer.valueOf(deviceStats.groupId))) {
                immutableListBuilder.add(deviceStats.deviceId);
                int groupId = deviceStats.groupId;
                if (groupId != -1) {
                    seenGroupIds.add(Integer.valueOf(groupId));
                }
                ((LogBuilder) BluetoothLeaBroadcastStatsMonitor.LOGGER.atInfo().at("com/google/android/apps/scone/bluetooth/BluetoothLeaBroadcastStatsMonitor", "getConnectedLeaDeviceIds", 130, "BluetoothLeaBroadcastStatsMonitor.java")).log("Connected lea device:, GroupId: %d, DeviceId: %s", deviceStats.groupId, deviceStats.deviceId);
            }
        }
        com.google.common.collect.ImmutableList connectedDeviceIds = immutableListBuilder.build();
        // Each field is set the same way: copy the message on write if it is not mutable, assign
        // through newBuilder.message, and set a presence bit (1 for broadcastId, 2 for status, 4
        // for reason). The repeated id list has no bit.
        MessageBuilder newBuilder = BluetoothLeaBroadcastStartReported.DEFAULT_INSTANCE.newBuilder();
        if (!newBuilder.message.isMutable()) {
            newBuilder.copyOnWrite();
        }
        BluetoothLeaBroadcastStartReported startReported = (BluetoothLeaBroadcastStartReported) newBuilder.message;
        IntList intList = startReported.remoteDeviceIds;
        // The repeated field must be swapped for a mutable copy before addInt.
        if (!intList.isMutable()) {
            startReported.remoteDeviceIds = ProtoMessage.mutableCopy(intList);
        }
        Iterator iterator = connectedDeviceIds.listIterator();
        while (iterator.hasNext()) {
            DeviceId deviceId = (DeviceId) iterator.next();
            startReported.remoteDeviceIds.addInt(deviceId.code);
        }
        if (!newBuilder.message.isMutable()) {
            newBuilder.copyOnWrite();
        }
        startReported = (BluetoothLeaBroadcastStartReported) newBuilder.message;
        startReported.bitField0_ |= 1;
        startReported.broadcastId = this.broadcastId;
        if (!newBuilder.message.isMutable()) {
            newBuilder.copyOnWrite();
        }
        startReported = (BluetoothLeaBroadcastStartReported) newBuilder.message;
        startReported.status = leaStatus.code;
        startReported.bitField0_ |= 2;
        if (!newBuilder.message.isMutable()) {
            newBuilder.copyOnWrite();
        }
        LeaBroadcastReason leaBroadcastReason = this.reason;
        startReported = (BluetoothLeaBroadcastStartReported) newBuilder.message;
        startReported.reason = leaBroadcastReason.code;
        startReported.bitField0_ |= 4;
        BluetoothLeaBroadcastStartReported message = (BluetoothLeaBroadcastStartReported) newBuilder.build();
        LogBuilder logBuilder = (LogBuilder) BluetoothLeaBroadcastStatsMonitor.LOGGER.atInfo().at("com/google/android/apps/scone/bluetooth/BluetoothLeaBroadcastStatsMonitor", "writePixelBluetoothLeaBroadcastStartReported", 151, "BluetoothLeaBroadcastStatsMonitor.java");
        // The ids are decoded from the built message for the log line here, and decoded again
        // below for the stats array.
        DeviceIdList deviceIdList = new DeviceIdList(message.remoteDeviceIds, new EnumConverter(4));
        LeaStatus loggedStatus = LeaStatus.forNumber(message.status);
        if (loggedStatus == null) {
            loggedStatus = LeaStatus.LEA_STATUS_UNKNOWN;
        }
        LeaBroadcastReason loggedReason = LeaBroadcastReason.forNumber(message.reason);
        if (loggedReason == null) {
            loggedReason = LeaBroadcastReason.LEA_BROADCAST_REASON_UNKNOWN;
        }
        logBuilder.log("writePixelBluetoothLeaBroadcastStartReported: \n remote_device_id: %s \n broadcast_id: %s \n status: %s \n reason: %s", deviceIdList, message.broadcastId, loggedStatus, loggedReason);
        int[] array = Collection$_EL.stream(new DeviceIdList(message.remoteDeviceIds, new EnumConverter(4))).mapToInt(new IntRelay(10)).toArray();
        int statsBroadcastId = message.broadcastId;
        LeaStatus statsStatus = LeaStatus.forNumber(message.status);
        if (statsStatus == null) {
            statsStatus = LeaStatus.LEA_STATUS_UNKNOWN;
        }
        LeaBroadcastReason statsReason = LeaBroadcastReason.forNumber(message.reason);
        if (statsReason == null) {
            statsReason = LeaBroadcastReason.LEA_BROADCAST_REASON_UNKNOWN;
        }
        long timestamp = message.timestamp;
        StatsEvent.Builder builder = StatsEvent.newBuilder();
        // Writes follow the atom's field order: device id array, broadcast id, status, reason,
        // timestamp. Reordering them shifts the fields.
        builder.setAtomId(211607);
        // A null array is replaced by an empty one, so writeIntArray always receives an array.
        if (array == null) {
            array = new int[0];
        }
        int reasonCode = statsReason.code;
        int statusCode = statsStatus.code;
        builder.writeIntArray(array);
        builder.writeInt(statsBroadcastId);
        builder.writeInt(statusCode);
        builder.writeInt(reasonCode);
        builder.writeLong(timestamp);
        builder.usePooledBuffer();
        StatsLog.write(builder.build());
    }
}
