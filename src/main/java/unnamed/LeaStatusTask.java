/*
 * Records, when run, that LE audio was enabled or disabled on one device. It fills a
 * CellInfoSettings message through a builder, builds it, and logs the message's fields. It then
 * reads those fields back from the built message, maps unknown codes to the UNKNOWN constants, and
 * writes them as one stats atom. The status always reports success and the latency always reports
 * zero.
 */
package unnamed;

public final class LeaStatusTask implements Runnable {
    public final DeviceId device;
    public final int deviceClass;
    public final int enableCode;

    public LeaStatusTask(DeviceId deviceId, int deviceClass, int enableCode) {
        this.device = deviceId;
        this.deviceClass = deviceClass;
        this.enableCode = enableCode;
    }

    @Override
    public final void run() {
        // Only an enable code of exactly 22 counts as enabled; every other value, zero included,
        // reports disabled.
        LeaState leaState = this.enableCode == 22 ? LeaState.LEA_STATE_ENABLED : LeaState.LEA_STATE_DISABLED;
        LeaStatus leaStatus = LeaStatus.LEA_STATUS_SUCCESS;

        MessageBuilder builder = CellInfoSettings.defaultInstance.createBuilder();
        // Each field write first makes sure the builder holds a mutable instance. The instance is
        // then re-read, because copying replaces it with a new object.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        DeviceId deviceId = this.device;
        CellInfoSettings msg = (CellInfoSettings) builder.instance;
        msg.remoteDeviceId = deviceId.code;
        int fallbackType = 1;
        // Each bit marks one field as set: 1 device id, 4 class, 8 state, 16 status, 32 latency.
        // Bit 2 is never set here, so the remote device type keeps its default.
        msg.bitField |= 1;

        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        int networkType = this.deviceClass;
        msg = (CellInfoSettings) builder.instance;
        msg.bitField |= 4;
        msg.remoteDeviceClass = networkType;

        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        msg = (CellInfoSettings) builder.instance;
        msg.leAudioState = leaState.number;
        msg.bitField |= 8;

        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        msg = (CellInfoSettings) builder.instance;
        msg.status = leaStatus.number;
        msg.bitField |= 16;

        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        msg = (CellInfoSettings) builder.instance;
        msg.bitField |= 32;
        msg.latencyMs = 0L;

        CellInfoSettings proto = (CellInfoSettings) builder.build();

        LogBuilder lb = (LogBuilder) ((LogBuilder) LeaUnicastStatsMonitor.LOGGER.atInfo()).withLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaUnicastStatsMonitor",
                "writePixelBluetoothLeaEnabledDisabledReported", 520, "BluetoothLeaUnicastStatsMonitor.java");
        // forNumber returns null for a code with no constant, so the log falls back to the UNKNOWN
        // values.
        DeviceId loggedDevice = DeviceId.forNumber(proto.remoteDeviceId);
        if (loggedDevice == null) {
            loggedDevice = DeviceId.DEVICE_ID_UNKNOWN;
        }
        Integer loggedClass = proto.remoteDeviceClass;
        LeaState loggedState = LeaState.forNumber(proto.leAudioState);
        if (loggedState == null) {
            loggedState = LeaState.LEA_STATE_UNKNOWN;
        }
        LeaStatus loggedStatus = LeaStatus.forNumber(proto.status);
        lb.logWithFiveArgs("writePixelBluetoothLeaEnabledDisabledReported: \n remote_device_id: %s \n remote_device_class: %d \n le_audio_state: %s \n status: %s \n latency_ms: %d",
                loggedDevice, loggedClass, loggedState, loggedStatus == null ? LeaStatus.LEA_STATUS_UNKNOWN : loggedStatus, proto.latencyMs);

        DeviceId reportedDevice = DeviceId.forNumber(proto.remoteDeviceId);
        if (reportedDevice == null) {
            reportedDevice = DeviceId.DEVICE_ID_UNKNOWN;
        }
        // A converted type of zero falls back to 1. Because the atom receives the type minus one,
        // that fallback is written as 0; for example, conversion 0 gives 1, which is sent as 0.
        int n3 = SupportUtils.convertIndexToCodeSeven(proto.remoteDeviceType);
        if (n3 == 0) {
            n3 = fallbackType;
        }
        int n = proto.remoteDeviceClass;
        LeaState reportedState = LeaState.forNumber(proto.leAudioState);
        if (reportedState == null) {
            reportedState = LeaState.LEA_STATE_UNKNOWN;
        }
        LeaStatus reportedStatus = LeaStatus.forNumber(proto.status);
        if (reportedStatus == null) {
            reportedStatus = LeaStatus.LEA_STATUS_UNKNOWN;
        }
        int eventCode = reportedState.number;
        int code = reportedDevice.code;
        long l5 = proto.latencyMs;
        // The atom fields follow in this order: device code, type, class, state, status, latency.
        StatsAtomWriter.writeAtom(211605, code, n3 - 1, n, eventCode, reportedStatus.number, l5);
    }
}
