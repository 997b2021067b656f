/*
 * Holds per-device LE audio data in a map keyed by BluetoothDevice, which the intent handlers fill
 * with group ids. It reports bond events as a stats atom and logs the map's contents.
 * reportBondReported builds a BondReported message through its builder and then reads the fields
 * back. It maps the numbers to enums, with unknown fallbacks, logs them, and writes the atom
 * through StatsAtomWriter.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Monitor for handling Bluetooth LEA stats.
 */
public final class LeaUnicastStatsMonitor {
  public static final LoggerFactory logger =
      LoggerFactory.forClassName("com/google/android/apps/scone/bluetooth/BluetoothLeaUnicastStatsMonitor");
  /**
   * Second name for the same logger instance.
   */
  public static final LoggerFactory LOGGER = logger;
  public final Executor executor;
  /**
   * Raw map from BluetoothDevice to DeviceStats. It is a plain HashMap, so any access from more
   * than one thread must be ordered by the callers.
   */
  public final Map deviceInfoMap;
  public final DeviceIdResolver statsSink;

  public LeaUnicastStatsMonitor(
      Executor executor,
      DeviceIdResolver statsSink) {
    this.executor = executor;
    this.deviceInfoMap = new HashMap();
    this.statsSink = statsSink;
  }

  /**
   * Builds the message, reads it back, logs it and writes atom 211604. Latency is always reported
   * as 0.
   */
  public static final void reportBondReported(DeviceId deviceId, int deviceClass,
                                         BondState state,
                                         BondFailureReason reason) {
    MessageBuilder builder = BondReported.DEFAULT_INSTANCE.createBuilder();
    // Before each field write the builder is made mutable, and the instance is fetched again,
    // because copyOnWrite can swap builder.instance for a copy.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    BondReported message = (BondReported) builder.instance;
    message.remoteDeviceId = deviceId.number;
    // Each field write also sets its presence bit: 1 is device id, 4 is class, 8 is state, 0x10 is
    // reason, and 0x20 is latency.
    message.bitField0 |= 1;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    message = (BondReported) builder.instance;
    message.bitField0 |= 4;
    message.remoteDeviceClass = deviceClass;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    message = (BondReported) builder.instance;
    message.state = state.number;
    message.bitField0 |= 8;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    message = (BondReported) builder.instance;
    message.reason = reason.number;
    message.bitField0 |= 0x10;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    message = (BondReported) builder.instance;
    message.bitField0 |= 0x20;
    message.latencyMs = 0L;
    BondReported bondReported = (BondReported) builder.build();

    // forNumber yields null for numbers outside the enum, so each field falls back to its UNKNOWN
    // constant before logging and writing.
    DeviceId reportedDeviceId = DeviceId.forNumber(bondReported.remoteDeviceId);
    if (reportedDeviceId == null) {
      reportedDeviceId = DeviceId.DEVICE_ID_UNKNOWN;
    }
    BondState reportedState = BondState.forNumber(bondReported.state);
    if (reportedState == null) {
      reportedState = BondState.BOND_STATE_UNKNOWN;
    }
    BondFailureReason reportedReason = BondFailureReason.forNumber(bondReported.reason);
    if (reportedReason == null) {
      reportedReason = BondFailureReason.BOND_FAILURE_UNKNOWN;
    }
    logger.atInfo()
        .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaUnicastStatsMonitor",
            "writePixelBluetoothLeaCsipBondReported", 489, "BluetoothLeaUnicastStatsMonitor.java")
        .log(
            "writePixelBluetoothLeaCsipBondReported: \n " +
                "remote_device_id: %s \n " +
                "remote_device_class: %d \n " +
                "state: %s \n " +
                "reason: %s \n " +
                "latency_ms: %d",
            reportedDeviceId,
            bondReported.remoteDeviceClass,
            reportedState,
            reportedReason,
            bondReported.latencyMs);

    // Zero means an unrecognized value; fall back to the first one.
    int deviceType = SupportUtils.convertIndexToCodeSeven(bondReported.deviceType);
    if (deviceType == 0) {
      deviceType = 1;
    }
    // 211604 identifies the reported event.
    StatsAtomWriter.writeAtom(211604, reportedDeviceId.number, deviceType - 1, bondReported.remoteDeviceClass,
        reportedState.number, reportedReason.number, bondReported.latencyMs);
  }


  /**
   * Maps Android bond constants to BondState, with BOND_BONDED reported as a bond success.
   */
  public final BondState toBondState(int state) {
    switch (state) {
      case BluetoothDevice.BOND_BONDING:
        return BondState.BOND_STATE_BONDING;
      case BluetoothDevice.BOND_BONDED:
        return BondState.BOND_STATE_BOND_SUCCESS;
      case BluetoothDevice.BOND_NONE:
        return BondState.BOND_STATE_NONE;
      default:
        // Treat all other states as unknown.
        return BondState.BOND_STATE_UNKNOWN;
    }
  }

  /**
   * Logs every map entry between two separator lines, one line per field under the labels shown.
   * An empty map logs only the separators, and entries come out in HashMap order.
   */
  public final void dumpDeviceInfo() {
    logger.atInfo()
        .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaUnicastStatsMonitor",
            "dumpLeaDeviceInfoMap", 538, "BluetoothLeaUnicastStatsMonitor.java")
        .log("----------------------------------------------------------------");
    for (Map.Entry entry: (Set<Map.Entry>) deviceInfoMap.entrySet()) {
      BluetoothDevice device = (BluetoothDevice) entry.getKey();
      DeviceStats info = (DeviceStats) entry.getValue();
      logger.atInfo()
          .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaUnicastStatsMonitor",
              "dumpLeaDeviceInfoMap", 542, "BluetoothLeaUnicastStatsMonitor.java")
          .log("Device: %s", device);
      logger.atInfo()
          .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaUnicastStatsMonitor",
              "dumpLeaDeviceInfoMap", 543, "BluetoothLeaUnicastStatsMonitor.java")
          .log("  Group ID: %d", info.groupId);
      logger.atInfo()
          .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaUnicastStatsMonitor",
              "dumpLeaDeviceInfoMap", 544, "BluetoothLeaUnicastStatsMonitor.java")
          .log("  Device ID: %s", info.deviceId);
      logger.atInfo()
          .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaUnicastStatsMonitor",
              "dumpLeaDeviceInfoMap", 545, "BluetoothLeaUnicastStatsMonitor.java")
          .log("  Bond State: %s", info.bondState);
      logger.atInfo()
          .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaUnicastStatsMonitor",
              "dumpLeaDeviceInfoMap", 546, "BluetoothLeaUnicastStatsMonitor.java")
          .log( "  LEA Connection State: %d", info.errorCount);
      logger.atInfo()
          .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaUnicastStatsMonitor",
              "dumpLeaDeviceInfoMap", 547, "BluetoothLeaUnicastStatsMonitor.java")
          .log("  LEA Connection Pre State: %d", info.attemptCount);
      logger.atInfo()
          .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaUnicastStatsMonitor",
              "dumpLeaDeviceInfoMap", 548, "BluetoothLeaUnicastStatsMonitor.java")
          .log("  Classic Connection State: %d", info.successCount);
      logger.atInfo()
          .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaUnicastStatsMonitor",
              "dumpLeaDeviceInfoMap", 549, "BluetoothLeaUnicastStatsMonitor.java")
          .log("  Classic Connection Pre State: %d", info.timeoutCount);
    }
    logger.atInfo()
        .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaUnicastStatsMonitor",
            "dumpLeaDeviceInfoMap", 551, "BluetoothLeaUnicastStatsMonitor.java")
        .log("----------------------------------------------------------------");
  }
}
