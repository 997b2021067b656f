/*
 * Builds a bond-loss proto from a device id, the Bluetooth device class, a failure-reason ordinal
 * and a loss type. It logs the proto at severe level through BondlossStatsMonitor.LOGGER, then
 * writes the same values to statsd as one atom. Each enum is read back from the built proto, and
 * an unrecognised number falls back to that enum's unknown value.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.util.StatsEvent;
import android.util.StatsLog;

public final class BondlossStatsWriter implements java.lang.Runnable {
    public final DeviceId deviceId;
    public final  BluetoothDevice device;
    /**
     * An ordinal into BondFailureReason.values(), not the reason's number; an out-of-range value
     * throws ArrayIndexOutOfBoundsException in run.
     */
    public final int reasonIndex;
    public final  BondLossType bondlossType;

    public BondlossStatsWriter(DeviceId deviceId, BluetoothDevice device, int index, BondLossType bondlossType) {
        super();
        this.deviceId = deviceId;
        this.device = device;
        this.reasonIndex = index;
        this.bondlossType = bondlossType;
    }

    @Override public final void run() {
        int deviceClass = this.device.getBluetoothClass().getDeviceClass();
        BondFailureReason reason = BondFailureReason.values()[this.reasonIndex];
        MessageBuilder builder = BondlossReportedProto.defaultInstance.newBuilder();
        // Each field write first makes the builder copy its instance if that instance is not
        // mutable, so the cast to the message must come after the copy.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        BondlossReportedProto message = (BondlossReportedProto) builder.instance;
        message.remoteDeviceId = this.deviceId.number;
        // Presence bits: 1 device id, 4 device class, 8 reason, 0x10 loss type; no bit is set for
        // remoteDeviceType, which run never assigns.
        message.bitField |= 1;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        message = (BondlossReportedProto) builder.instance;
        message.bitField |= 4;
        message.remoteDeviceClass = deviceClass;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        message = (BondlossReportedProto) builder.instance;
        message.failureReason = reason.number;
        message.bitField |= 8;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        message = (BondlossReportedProto) builder.instance;
        message.bondlossType = this.bondlossType.number;
        message.bitField |= 0x10;
        BondlossReportedProto proto = (BondlossReportedProto)builder.build();

        kkm logApi = BondlossStatsMonitor.LOGGER.atSevere().withSource("com/google/android/apps/scone/bluetooth/BondlossStatsMonitor", "writePixelBluetoothBondLossReported", 63, "BondlossStatsMonitor.java");
        String msg = "writePixelBluetoothBondLossReported: \n remote_device_id: %s \n remote_device_class: %d \n reason: %s \n bondloss_type: %s";
        // forNumber returns null for a number with no constant, hence the fallback after each
        // lookup.
        DeviceId loggedDeviceId = DeviceId.forNumber(proto.remoteDeviceId);
        if (loggedDeviceId == null) {
            loggedDeviceId = DeviceId.DEVICE_ID_UNKNOWN;
        }
        Integer loggedDeviceClass = proto.remoteDeviceClass;
        BondFailureReason loggedReason = BondFailureReason.forNumber(proto.failureReason);
        if (loggedReason == null) {
            loggedReason = BondFailureReason.BOND_FAILURE_UNKNOWN;
        }
        BondLossType loggedType = BondLossType.forNumber(proto.bondlossType);
        if (loggedType == null) {
            loggedType = BondLossType.BONDLOSS_TYPE_UNKNOWN;
        }
        logApi.log(msg, loggedDeviceId, loggedDeviceClass, loggedReason, loggedType);

        DeviceId statsDeviceId = DeviceId.forNumber(proto.remoteDeviceId);
        if (statsDeviceId == null) {
            statsDeviceId = DeviceId.DEVICE_ID_UNKNOWN;
        }
        // An unset device type is reported as the first value
        int deviceType = 1;
        int parsedDeviceType = SupportUtils.convertIndexToCodeSeven(proto.remoteDeviceType);
        if (parsedDeviceType != 0) {
            deviceType = parsedDeviceType;
        }
        int statsDeviceClass = proto.remoteDeviceClass;
        BondFailureReason statsReason = BondFailureReason.forNumber(proto.failureReason);
        if (statsReason == null) {
            statsReason = BondFailureReason.BOND_FAILURE_UNKNOWN;
        }
        BondLossType statsType = BondLossType.forNumber(proto.bondlossType);
        if (statsType == null) {
            statsType = BondLossType.BONDLOSS_TYPE_UNKNOWN;
        }

        // Writes the bond loss atom to statsd
        StatsEvent.Builder eventBuilder = StatsEvent.newBuilder();
        // Fields are written in atom field order (device id, device type, device class, reason,
        // loss type), and statsd reads them by position.
        eventBuilder.setAtomId(211603);
        eventBuilder.writeInt(statsDeviceId.number);
        eventBuilder.writeInt(deviceType - 1);
        eventBuilder.writeInt(statsDeviceClass);
        eventBuilder.writeInt(statsReason.number);
        eventBuilder.writeInt(statsType.number);
        eventBuilder.usePooledBuffer();
        StatsLog.write(eventBuilder.build());
    }
}
