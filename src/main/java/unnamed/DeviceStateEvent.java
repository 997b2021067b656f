/*
 * Holds one snapshot of device status in final fields: mostly byte codes, plus two int bands, a
 * Wi-Fi frequency, a regulatory domain string and a list of camera codes. builder() returns a
 * StatusBuilder with a value preset for each setter. toProto copies most fields into a new
 * DeviceState3 for the radio. equals and hashCode both work on the same ordered array of values,
 * so they stay consistent, and toString prints every field with a label.
 */
package unnamed;

import com.google.common.primitives.Bytes;
import java.util.Arrays;
import java.util.List;

/**
 * Immutable device state built by StatusBuilder: the statuses of DeviceState2 plus the GPS and
 * cell data activity statuses. The camera list is held by reference.
 */
public final class DeviceStateEvent {
  /**
   * Status fields are raw byte codes. builder() presets most of them to -1, and doze,
   * beside-head-hand, protective case and cell data activity to 0.
   */
  public final byte usbStatus;
  public final byte wifiSettingStatus;
  public final byte wifiStatus;
  public final byte wifiApStatus;
  public final byte earpieceStatus;
  public final byte speakerStatus;
  public final byte bluetoothStatus;
  public final byte wirelessChargingStatus;
  public final byte screenStatus;
  /**
   * Raw list of camera codes. toProto needs it non-null with non-null Number elements, and
   * changing the list later changes this event's equals and hashCode.
   */
  public final List cameraStatus;
  public final byte motionStatus;
  public final byte bluetoothTetheringStatus;
  public final byte voiceStatus;
  public final byte wifi24GStatus;
  public final byte radioStatus;
  public final byte bluetoothConnectedStatus;
  public final byte bluetoothMediaStatus;
  /**
   * Both bands are plain ints, and builder() presets them to 0.
   */
  public final int wifiBand;
  public final int wifiApBand;
  public final byte wifiCallStatus;
  public final byte mmWaveStatus;
  public final byte cellBackhaul;
  public final byte hallSensor;
  public final byte dozeStatus;
  public final byte wifiCapSensorStatus;
  public final byte cellCapSensorStatus;
  public final byte besideHeadHandStatus;
  public final byte protectiveCaseStatus;
  public final byte gpsStatus;
  public final byte cellDataActivityStatus;
  /**
   * Preset to an empty string by builder(). It takes part in equals, hashCode and toString but is
   * not copied by toProto.
   */
  public final String regulatoryDomain;
  /**
   * Preset to -1 by builder(). Like the regulatory domain, it is left out of toProto.
   */
  public final int wifiFreqMhz;

  /**
   * Stores each argument as given, with no checks. A null camera list or regulatory domain is
   * accepted here, but a null list makes toProto throw later.
   */
  public DeviceStateEvent(byte usbStatus, byte wifiSettingStatus, byte wifiStatus,
      byte wifiApStatus, byte earpieceStatus, byte speakerStatus, byte bluetoothStatus,
      byte wirelessChargingStatus, byte screenStatus, List cameraStatus, byte motionStatus,
      byte bluetoothTetheringStatus, byte voiceStatus, byte wifi24GStatus, byte radioStatus,
      byte bluetoothConnectedStatus, byte bluetoothMediaStatus, int wifiBand, int wifiApBand,
      byte wifiCallStatus, byte mmWaveStatus, byte cellBackhaul, byte hallSensor, byte dozeStatus,
      byte wifiCapSensorStatus, byte cellCapSensorStatus, byte besideHeadHandStatus,
      byte protectiveCaseStatus, byte gpsStatus, byte cellDataActivityStatus,
      String regulatoryDomain, int wifiFreqMhz) {
    this.usbStatus = usbStatus;
    this.wifiSettingStatus = wifiSettingStatus;
    this.wifiStatus = wifiStatus;
    this.wifiApStatus = wifiApStatus;
    this.earpieceStatus = earpieceStatus;
    this.speakerStatus = speakerStatus;
    this.bluetoothStatus = bluetoothStatus;
    this.wirelessChargingStatus = wirelessChargingStatus;
    this.screenStatus = screenStatus;
    this.cameraStatus = cameraStatus;
    this.motionStatus = motionStatus;
    this.bluetoothTetheringStatus = bluetoothTetheringStatus;
    this.voiceStatus = voiceStatus;
    this.wifi24GStatus = wifi24GStatus;
    this.radioStatus = radioStatus;
    this.bluetoothConnectedStatus = bluetoothConnectedStatus;
    this.bluetoothMediaStatus = bluetoothMediaStatus;
    this.wifiBand = wifiBand;
    this.wifiApBand = wifiApBand;
    this.wifiCallStatus = wifiCallStatus;
    this.mmWaveStatus = mmWaveStatus;
    this.cellBackhaul = cellBackhaul;
    this.hallSensor = hallSensor;
    this.dozeStatus = dozeStatus;
    this.wifiCapSensorStatus = wifiCapSensorStatus;
    this.cellCapSensorStatus = cellCapSensorStatus;
    this.besideHeadHandStatus = besideHeadHandStatus;
    this.protectiveCaseStatus = protectiveCaseStatus;
    this.gpsStatus = gpsStatus;
    this.cellDataActivityStatus = cellDataActivityStatus;
    this.regulatoryDomain = regulatoryDomain;
    this.wifiFreqMhz = wifiFreqMhz;
  }

  /**
   * Returns a builder with every field preset as DeviceState2.newBuilder presets it; GPS starts
   * at -1 and cell data activity at 0.
   */
  public static StatusBuilder builder() {
    // Starts from a new StatusBuilder and calls a setter for each value before returning it, so
    // callers only need to override the values they care about.
    StatusBuilder builder = new StatusBuilder();
    builder.setUsbTethered((byte) -1);
    builder.setWifiSettingState((byte) -1);
    builder.setWifiConnected((byte) -1);
    builder.setSoftApEnabled((byte) -1);
    builder.setHeadsetActive((byte) -1);
    builder.setHandsFreeActive((byte) -1);
    builder.setBluetoothEnabled((byte) -1);
    builder.setWirelessChargingState((byte) -1);
    builder.setScreenState((byte) -1);
    // Arrays.asList gives a fixed-size list holding the single code -1. A list like this becomes
    // cameraCount 1 and cameraStates {-1} in toProto.
    builder.setCameraStates(Arrays.asList((byte) -1));
    builder.setMotionState((byte) -1);
    builder.setBandState((byte) -1);
    builder.setInCall((byte) -1);
    builder.setSharedBandActive((byte) -1);
    builder.setRadioPowerOn((byte) -1);
    builder.setBluetoothConnected((byte) -1);
    builder.setBluetoothAudio((byte) -1);
    builder.setWifiBand(0);
    builder.setSoftApBands(0);
    builder.setWifiStateActive((byte) -1);
    builder.setMmWaveState((byte) -1);
    builder.setApOnly((byte) -1);
    builder.setHallState((byte) -1);
    builder.setDozeState((byte) 0);
    builder.setBesideHeadHandState((byte) 0);
    // Order matters here. The setters below run after this call, so their values win over anything
    // applyDefaults sets for the same values, while the setters above run before it.
    builder.applyDefaults();
    builder.setRegulatoryDomain("");
    builder.setWifiFrequency(-1);
    builder.setWifiCapSensorState((byte) -1);
    builder.setCellCapState((byte) -1);
    builder.setProtectiveCaseState((byte) 0);
    builder.setGpsState((byte) -1);
    builder.setCellDataActivity((byte) 0);
    return builder;
  }

  /**
   * Copies the fields into the form sent to the radio, as DeviceState2.toProto does; the Wi-Fi
   * setting, GPS, cell data activity, regulatory domain and frequency have no place there.
   */
  public final DeviceState3 toProto() {
    // Builds a new DeviceState3 on each call. Values copy one to one, except the camera list,
    // which becomes a count and an array.
    DeviceState3 deviceState = new DeviceState3();
    deviceState.usbState = usbStatus;
    deviceState.wifiState = wifiStatus;
    deviceState.wifiApState = wifiApStatus;
    deviceState.earpieceState = earpieceStatus;
    deviceState.speakerStatus = speakerStatus;
    deviceState.bluetoothState = bluetoothStatus;
    deviceState.wirelessChargingState = wirelessChargingStatus;
    deviceState.screenState = screenStatus;
    // The count and the array come from the same list, so they always agree. A null list throws
    // NullPointerException here.
    deviceState.cameraCount = cameraStatus.size();
    // Bytes.toArray copies each element into a new byte array through Number.byteValue, so later
    // changes to the list do not reach the proto; a null element throws.
    deviceState.cameraStates = Bytes.toArray(cameraStatus);
    deviceState.motionState = motionStatus;
    deviceState.bluetoothTetheringState = bluetoothTetheringStatus;
    deviceState.voiceState = voiceStatus;
    deviceState.wifi24gState = wifi24GStatus;
    deviceState.radioState = radioStatus;
    deviceState.bluetoothConnectedState = bluetoothConnectedStatus;
    deviceState.bluetoothMediaState = bluetoothMediaStatus;
    deviceState.wifiBand = wifiBand;
    deviceState.wifiApBand = wifiApBand;
    deviceState.wifiCallState = wifiCallStatus;
    deviceState.mmWaveState = mmWaveStatus;
    deviceState.cellBackhaulState = cellBackhaul;
    deviceState.hallSensorState = hallSensor;
    deviceState.dozeStatus = dozeStatus;
    deviceState.besideHeadHandStatus = besideHeadHandStatus;
    // Always zero, because this class holds no value to send in this field.
    deviceState.appClassInfo = 0L;
    deviceState.wifiCapSensorStatus = wifiCapSensorStatus;
    deviceState.cellCapSensorStatus = cellCapSensorStatus;
    deviceState.protectiveCaseStatus = protectiveCaseStatus;
    return deviceState;
  }

  /**
   * Boxes every field once, in declaration order. equals and hashCode both use this array, so a
   * new field must be added here or both methods will ignore it.
   */
  private Object[] values() {
    return new Object[] {usbStatus, wifiSettingStatus, wifiStatus, wifiApStatus, earpieceStatus,
        speakerStatus, bluetoothStatus, wirelessChargingStatus, screenStatus, cameraStatus,
        motionStatus, bluetoothTetheringStatus, voiceStatus, wifi24GStatus, radioStatus,
        bluetoothConnectedStatus, bluetoothMediaStatus, wifiBand, wifiApBand, wifiCallStatus,
        mmWaveStatus, cellBackhaul, hallSensor, dozeStatus, wifiCapSensorStatus,
        cellCapSensorStatus, besideHeadHandStatus, protectiveCaseStatus, gpsStatus,
        cellDataActivityStatus, regulatoryDomain, wifiFreqMhz};
  }

  /** Compares every field; camera lists match when they hold equal elements in order. */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false.
    if (!(other instanceof DeviceStateEvent)) {
      return false;
    }
    // Arrays.equals compares element by element with equals. Bytes and ints match by value, the
    // camera lists match through List.equals, and a null regulatory domain matches only null.
    // Example: two events that differ only in wifiFreqMhz, 2412 against 5180, are unequal because
    // that value is the last element of the array.
    return Arrays.equals(values(), ((DeviceStateEvent) other).values());
  }

  /**
   * Hashes the same array that equals compares, so equal events get equal hashes. A null element
   * counts as 0.
   */
  @Override
  public final int hashCode() {
    return Arrays.hashCode(values());
  }

  @Override
  public final String toString() {
    // Labels every field, but not in declaration order: the regulatory domain and frequency come
    // before the capacitive sensors, and the speaker comes near the end. The camera list prints
    // through its own toString.
    return "DeviceState: Usb:" + usbStatus + ", Wifi Setting: " + wifiSettingStatus
        + ", Wifi: " + wifiStatus + ", Wifi AP: " + wifiApStatus + ", Earpiece: " + earpieceStatus
        + ", Bluetooth: " + bluetoothStatus + ", Wireless charging: " + wirelessChargingStatus
        + ", Screen: " + screenStatus + ", Camera: " + cameraStatus + ", Motion: " + motionStatus
        + ", Bluetooth tethering: " + bluetoothTetheringStatus + ", Voice: " + voiceStatus
        + ", Wifi 2.4G: " + wifi24GStatus + ", Radio: " + radioStatus
        + ", Bluetooth connected: " + bluetoothConnectedStatus
        + ", Bluetooth media: " + bluetoothMediaStatus + ", Wifi Band: " + wifiBand
        + ", Wifi AP Band: " + wifiApBand + ", Wifi call: " + wifiCallStatus
        + ", mmWave: " + mmWaveStatus + ", Cell backhaul: " + cellBackhaul
        + ", Hall sensor: " + hallSensor + ", Doze: " + dozeStatus
        + ", Regulatory domain: " + regulatoryDomain + ", Wifi freq: " + wifiFreqMhz
        + ", Wifi Cap sensor: " + wifiCapSensorStatus + ", Cell Cap sensor: " + cellCapSensorStatus
        + ", Beside Head Hand : " + besideHeadHandStatus + ", Speaker: " + speakerStatus
        + ", Protective Case: " + protectiveCaseStatus + ", GPS: " + gpsStatus
        + ", Cell data activity: " + cellDataActivityStatus;
  }
}
