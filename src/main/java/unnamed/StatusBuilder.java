/*
 * Assembles a DeviceStateEvent from byte and int statuses plus a camera list and a regulatory
 * domain string, and records in the flags bitmask which primitive values were given. The copying
 * constructor takes every value from an existing event and marks every bit. The no-argument
 * constructor starts with nothing marked. Each setter overwrites its value and ORs in its bit, and
 * no call clears a bit. build() returns the event only when all 31 bits are set and both
 * references are non-null; otherwise it throws an IllegalStateException naming each missing
 * property.
 */
package unnamed;

import java.util.List;

public final class StatusBuilder {
  private byte usbStatus;
  private byte wifiSettingStatus;
  private byte wifiStatus;
  private byte wifiApStatus;
  private byte earpieceStatus;
  private byte speakerStatus;
  private byte bluetoothStatus;
  private byte wirelessChargingStatus;
  private byte screenStatus;
  /**
   * Raw List with no flag bit; presence is judged by null alone.
   */
  private List cameraStatus;
  private byte motionStatus;
  private byte bluetoothTetheringStatus;
  private byte voiceStatus;
  private byte wifi24GStatus;
  private byte radioStatus;
  private byte bluetoothConnectedStatus;
  private byte bluetoothMediaStatus;
  private int wifiBand;
  private int wifiApBand;
  private byte wifiCallStatus;
  private byte mmWaveStatus;
  private byte cellBackhaul;
  private byte hallSensor;
  private byte dozeStatus;
  private byte wifiCapSensorStatus;
  private byte cellCapSensorStatus;
  private byte besideHeadHandStatus;
  private byte protectiveCaseStatus;
  private byte gpsStatus;
  private byte cellDataActivityStatus;
  /**
   * Like cameraStatus, tracked by null rather than by a bit.
   */
  private String regulatoryDomain;
  private int wifiFreqMhz;
  // One bit per primitive property that has been set
  private int flags;

  /**
   * Copies every field as given and sets flags to Integer.MAX_VALUE, bits 0 through 30, marking
   * all 31 tracked properties as set. A copy therefore builds unchanged when its camera list and
   * domain are non-null.
   */
  public StatusBuilder(DeviceStateEvent event) {
    this.usbStatus = event.usbStatus;
    this.wifiSettingStatus = event.wifiSettingStatus;
    this.wifiStatus = event.wifiStatus;
    this.wifiApStatus = event.wifiApStatus;
    this.earpieceStatus = event.earpieceStatus;
    this.speakerStatus = event.speakerStatus;
    this.bluetoothStatus = event.bluetoothStatus;
    this.wirelessChargingStatus = event.wirelessChargingStatus;
    this.screenStatus = event.screenStatus;
    this.cameraStatus = event.cameraStatus;
    this.motionStatus = event.motionStatus;
    this.bluetoothTetheringStatus = event.bluetoothTetheringStatus;
    this.voiceStatus = event.voiceStatus;
    this.wifi24GStatus = event.wifi24GStatus;
    this.radioStatus = event.radioStatus;
    this.bluetoothConnectedStatus = event.bluetoothConnectedStatus;
    this.bluetoothMediaStatus = event.bluetoothMediaStatus;
    this.wifiBand = event.wifiBand;
    this.wifiApBand = event.wifiApBand;
    this.wifiCallStatus = event.wifiCallStatus;
    this.mmWaveStatus = event.mmWaveStatus;
    this.cellBackhaul = event.cellBackhaul;
    this.hallSensor = event.hallSensor;
    this.dozeStatus = event.dozeStatus;
    this.wifiCapSensorStatus = event.wifiCapSensorStatus;
    this.cellCapSensorStatus = event.cellCapSensorStatus;
    this.besideHeadHandStatus = event.besideHeadHandStatus;
    this.protectiveCaseStatus = event.protectiveCaseStatus;
    this.gpsStatus = event.gpsStatus;
    this.cellDataActivityStatus = event.cellDataActivityStatus;
    this.regulatoryDomain = event.regulatoryDomain;
    this.wifiFreqMhz = event.wifiFreqMhz;
    this.flags = Integer.MAX_VALUE;
  }

  /**
   * Backs wifiApStatus, which build() reports by that name when bit 8 is absent.
   */
  public final void setSoftApEnabled(byte value) {
    this.wifiApStatus = value;
    flags |= 8;
  }

  /**
   * wifiBand and wifiApBand are separate properties with separate bits; this one does not satisfy
   * setSoftApBands.
   */
  public final void setWifiBand(int value) {
    this.wifiBand = value;
    flags |= 0x10000;
  }

  /**
   * Backs wifiCallStatus, which build() reports by that name when this setter is never called.
   */
  public final void setWifiStateActive(byte value) {
    this.wifiCallStatus = value;
    flags |= 0x40000;
  }

  public final void setWifiCapSensorState(byte value) {
    this.wifiCapSensorStatus = value;
    flags |= 0x800000;
  }

  public final void setWifiFrequency(int value) {
    this.wifiFreqMhz = value;
    flags |= 0x40000000;
  }

  public final void setWifiSettingState(byte value) {
    this.wifiSettingStatus = value;
    flags |= 2;
  }

  public final void setWifiConnected(byte value) {
    this.wifiStatus = value;
    flags |= 4;
  }

  public final void setWirelessChargingState(byte value) {
    this.wirelessChargingStatus = value;
    flags |= 0x80;
  }

  public final DeviceStateEvent build() {
    // Fast path: every bit set plus a non-null camera list and domain returns the event; any gap
    // falls through to the message below, which always ends in a throw.
    if (flags == Integer.MAX_VALUE) {
      List cameraStatus = this.cameraStatus;
      if (cameraStatus != null) {
        String regulatoryDomain = this.regulatoryDomain;
        if (regulatoryDomain != null) {
          return new DeviceStateEvent(usbStatus, wifiSettingStatus, wifiStatus, wifiApStatus,
              earpieceStatus, speakerStatus, bluetoothStatus, wirelessChargingStatus, screenStatus,
              cameraStatus, motionStatus, bluetoothTetheringStatus, voiceStatus, wifi24GStatus,
              radioStatus, bluetoothConnectedStatus, bluetoothMediaStatus, wifiBand, wifiApBand,
              wifiCallStatus, mmWaveStatus, cellBackhaul, hallSensor, dozeStatus,
              wifiCapSensorStatus, cellCapSensorStatus, besideHeadHandStatus, protectiveCaseStatus,
              gpsStatus, cellDataActivityStatus, regulatoryDomain, wifiFreqMhz);
        }
      }
    }
    // Names are appended in field order, each after a space. Example: with every setter called
    // except setGpsState, flags is 0x77FFFFFF and the message reads "Missing required properties:
    // gpsStatus".
    StringBuilder missing = new StringBuilder();
    if ((flags & 1) == 0) {
      missing.append(" usbStatus");
    }
    if ((flags & 2) == 0) {
      missing.append(" wifiSettingStatus");
    }
    if ((flags & 4) == 0) {
      missing.append(" wifiStatus");
    }
    if ((flags & 8) == 0) {
      missing.append(" wifiApStatus");
    }
    if ((flags & 0x10) == 0) {
      missing.append(" earpieceStatus");
    }
    if ((flags & 0x20) == 0) {
      missing.append(" speakerStatus");
    }
    if ((flags & 0x40) == 0) {
      missing.append(" bluetoothStatus");
    }
    if ((flags & 0x80) == 0) {
      missing.append(" wirelessChargingStatus");
    }
    if ((flags & 0x100) == 0) {
      missing.append(" screenStatus");
    }
    // Checked by null and listed between screenStatus and motionStatus. Example: all bits set but
    // a null camera list gives "Missing required properties: cameraStatus".
    if (this.cameraStatus == null) {
      missing.append(" cameraStatus");
    }
    if ((flags & 0x200) == 0) {
      missing.append(" motionStatus");
    }
    if ((flags & 0x400) == 0) {
      missing.append(" bluetoothTetheringStatus");
    }
    if ((flags & 0x800) == 0) {
      missing.append(" voiceStatus");
    }
    if ((flags & 0x1000) == 0) {
      missing.append(" wifi24GStatus");
    }
    if ((flags & 0x2000) == 0) {
      missing.append(" radioStatus");
    }
    if ((flags & 0x4000) == 0) {
      missing.append(" bluetoothConnectedStatus");
    }
    if ((flags & 0x8000) == 0) {
      missing.append(" bluetoothMediaStatus");
    }
    if ((flags & 0x10000) == 0) {
      missing.append(" wifiBand");
    }
    if ((flags & 0x20000) == 0) {
      missing.append(" wifiApBand");
    }
    if ((flags & 0x40000) == 0) {
      missing.append(" wifiCallStatus");
    }
    if ((flags & 0x80000) == 0) {
      missing.append(" mmWaveStatus");
    }
    if ((flags & 0x100000) == 0) {
      missing.append(" cellBackhaul");
    }
    if ((flags & 0x200000) == 0) {
      missing.append(" hallSensor");
    }
    if ((flags & 0x400000) == 0) {
      missing.append(" dozeStatus");
    }
    if ((flags & 0x800000) == 0) {
      missing.append(" wifiCapSensorStatus");
    }
    if ((flags & 0x1000000) == 0) {
      missing.append(" cellCapSensorStatus");
    }
    if ((flags & 0x2000000) == 0) {
      missing.append(" besideHeadHandStatus");
    }
    if ((flags & 0x4000000) == 0) {
      missing.append(" protectiveCaseStatus");
    }
    if ((flags & 0x8000000) == 0) {
      missing.append(" gpsStatus");
    }
    if ((flags & 0x10000000) == 0) {
      missing.append(" cellDataActivityStatus");
    }
    // Only applyDefaults or the copying constructor sets this bit.
    if ((flags & 0x20000000) == 0) {
      missing.append(" appClassInfo");
    }
    // Checked by null like cameraStatus, so a copy of an event with a null domain fails here even
    // though every bit is set.
    if (this.regulatoryDomain == null) {
      missing.append(" regulatoryDomain");
    }
    if ((flags & 0x40000000) == 0) {
      missing.append(" wifiFreqMhz");
    }
    // From the no-argument constructor with nothing set, the message lists all 33 names: 31 bit
    // properties plus cameraStatus and regulatoryDomain.
    throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
  }

  /**
   * Stores no value; it only marks the appClassInfo bit and leaves every other bit and field as it
   * was.
   */
  public final void applyDefaults() {
    flags |= 0x20000000;
  }

  public final void setBesideHeadHandState(byte value) {
    this.besideHeadHandStatus = value;
    flags |= 0x2000000;
  }

  public final void setBluetoothConnected(byte value) {
    this.bluetoothConnectedStatus = value;
    flags |= 0x4000;
  }

  public final void setBluetoothAudio(byte value) {
    this.bluetoothMediaStatus = value;
    flags |= 0x8000;
  }

  public final void setBluetoothEnabled(byte value) {
    this.bluetoothStatus = value;
    flags |= 0x40;
  }

  /**
   * Backs bluetoothTetheringStatus, bit 0x400.
   */
  public final void setBandState(byte value) {
    this.bluetoothTetheringStatus = value;
    flags |= 0x400;
  }

  /**
   * Sets no bit in flags, so any non-null list is enough for build().
   */
  public final void setCameraStates(List cameraStatus) {
    if (cameraStatus == null) {
      throw new NullPointerException("Null cameraStatus");
    }
    this.cameraStatus = cameraStatus;
  }

  /**
   * Backs cellBackhaul, bit 0x100000.
   */
  public final void setApOnly(byte value) {
    this.cellBackhaul = value;
    flags |= 0x100000;
  }

  public final void setCellCapState(byte value) {
    this.cellCapSensorStatus = value;
    flags |= 0x1000000;
  }

  public final void setCellDataActivity(byte value) {
    this.cellDataActivityStatus = value;
    flags |= 0x10000000;
  }

  public final void setDozeState(byte value) {
    this.dozeStatus = value;
    flags |= 0x400000;
  }

  /**
   * Backs earpieceStatus, bit 0x10.
   */
  public final void setHeadsetActive(byte value) {
    this.earpieceStatus = value;
    flags |= 0x10;
  }

  public final void setGpsState(byte value) {
    this.gpsStatus = value;
    flags |= 0x8000000;
  }

  public final void setHallState(byte value) {
    this.hallSensor = value;
    flags |= 0x200000;
  }

  public final void setMmWaveState(byte value) {
    this.mmWaveStatus = value;
    flags |= 0x80000;
  }

  public final void setMotionState(byte value) {
    this.motionStatus = value;
    flags |= 0x200;
  }

  public final void setProtectiveCaseState(byte value) {
    this.protectiveCaseStatus = value;
    flags |= 0x4000000;
  }

  public final void setRadioPowerOn(byte value) {
    this.radioStatus = value;
    flags |= 0x2000;
  }

  /**
   * Same rule as setCameraStates: null is rejected, and a null copied from an event still fails
   * build().
   */
  public final void setRegulatoryDomain(String regulatoryDomain) {
    if (regulatoryDomain == null) {
      throw new NullPointerException("Null regulatoryDomain");
    }
    this.regulatoryDomain = regulatoryDomain;
  }

  public final void setScreenState(byte value) {
    this.screenStatus = value;
    flags |= 0x100;
  }

  /**
   * Backs speakerStatus, bit 0x20.
   */
  public final void setHandsFreeActive(byte value) {
    this.speakerStatus = value;
    flags |= 0x20;
  }

  /**
   * Backs usbStatus, bit 1, the lowest bit in flags.
   */
  public final void setUsbTethered(byte value) {
    this.usbStatus = value;
    flags |= 1;
  }

  /**
   * Backs voiceStatus, bit 0x800.
   */
  public final void setInCall(byte value) {
    this.voiceStatus = value;
    flags |= 0x800;
  }

  /**
   * Backs wifi24GStatus, bit 0x1000.
   */
  public final void setSharedBandActive(byte value) {
    this.wifi24GStatus = value;
    flags |= 0x1000;
  }

  /**
   * Backs wifiApBand, bit 0x20000, separate from setWifiBand.
   */
  public final void setSoftApBands(int value) {
    this.wifiApBand = value;
    flags |= 0x20000;
  }

  /**
   * Starts with flags 0 and null references, so build() throws unless every setter has been
   * called, including applyDefaults, setCameraStates and setRegulatoryDomain.
   */
  public StatusBuilder() {}
}
