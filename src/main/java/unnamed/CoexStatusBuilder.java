/*
 * Collects the thirty values passed to DeviceState2 and builds one only once every value is
 * present. Each primitive setter stores its value and ORs its own bit into initFlags, so presence
 * is tracked apart from the value, and a zero or repeated value still counts as set. The camera
 * list and regulatory domain are tracked by being non-null instead. build() returns a new
 * DeviceState2 when all 29 bits are set and both references are non-null; otherwise it throws an
 * IllegalStateException naming each missing property. The copying constructor starts from an
 * existing state with every bit already set.
 */
package unnamed;

import java.util.List;

public final class CoexStatusBuilder {
    private byte besideHeadHandStatus;
    private byte bluetoothConnectedStatus;
    private byte bluetoothMediaStatus;
    private byte bluetoothStatus;
    private byte bluetoothTetheringStatus;
    /**
     * Required like the flagged properties, but its presence is shown by being non-null, so it has
     * no bit in initFlags.
     */
    private List cameraList;
    private byte cellBackhaul;
    private byte cellCapSensorStatus;
    private byte dozeStatus;
    private byte earpieceStatus;
    private byte hallSensor;
    /**
     * One bit per required property, from bit 0 (usbStatus) to bit 28 (wifiFreqMhz). Bit 27
     * belongs to appClassInfo, which has no field. Setters only ever add bits, so nothing here can
     * mark a property as unset again.
     */
    private int initFlags;
    private byte mmWaveStatus;
    private byte motionStatus;
    private byte protectiveCaseStatus;
    private byte radioStatus;
    /**
     * Tracked by null like cameraList; setRegulatoryDomain rejects null, so once set it stays set.
     */
    private String regulatoryDomain;
    private byte screenStatus;
    private byte speakerStatus;
    private byte usbStatus;
    private byte voiceStatus;
    private byte wifi24GStatus;
    private int wifiApBand;
    private byte wifiApStatus;
    private int wifiBand;
    private byte wifiCallStatus;
    private byte wifiCapSensorStatus;
    private int wifiFreqMhz;
    private byte wifiSettingStatus;
    private byte wifiStatus;
    private byte wirelessChargingStatus;

    /**
     * Same pattern as every primitive setter: store the value, then set this property's bit (bit
     * 18 here). Calling it again overwrites the value and leaves the bit set.
     */
    public final void setWifiCallStatus(byte b) {
        this.wifiCallStatus = b;
        this.initFlags |= 262144;
    }

    public final void setWifiCapSensorStatus(byte b) {
        this.wifiCapSensorStatus = b;
        this.initFlags |= 8388608;
    }

    /**
     * Sets bit 28, the highest of the 29 bits checked by build().
     */
    public final void setWifiFreqMhz(int i) {
        this.wifiFreqMhz = i;
        this.initFlags |= 268435456;
    }

    public final void setWifiSettingStatus(byte b) {
        this.wifiSettingStatus = b;
        this.initFlags |= 2;
    }

    public final void setWifiStatus(byte b) {
        this.wifiStatus = b;
        this.initFlags |= 4;
    }

    public final void setWirelessChargingStatus(byte b) {
        this.wirelessChargingStatus = b;
        this.initFlags |= 128;
    }

    /**
     * Succeeds only when nothing is missing. On failure the builder is left unchanged, so a caller
     * can set the named properties and call again.
     */
    public final DeviceState2 build() {
        String str;
        // 536870911 means all 29 flag bits are set
        if (this.initFlags == 536870911) {
            List list = this.cameraList;
            // All bits set is not enough: the two reference properties carry no bit and must also
            // be non-null here.
            if (list != null && (str = this.regulatoryDomain) != null) {
                // Arguments are positional, so their order must match the DeviceState2
                // constructor: the camera list comes right after screenStatus and the regulatory
                // domain just before wifiFreqMhz.
                return new DeviceState2(this.usbStatus, this.wifiSettingStatus, this.wifiStatus, this.wifiApStatus, this.earpieceStatus, this.speakerStatus, this.bluetoothStatus, this.wirelessChargingStatus, this.screenStatus, list, this.motionStatus, this.bluetoothTetheringStatus, this.voiceStatus, this.wifi24GStatus, this.radioStatus, this.bluetoothConnectedStatus, this.bluetoothMediaStatus, this.wifiBand, this.wifiApBand, this.wifiCallStatus, this.mmWaveStatus, this.cellBackhaul, this.hallSensor, this.dozeStatus, this.wifiCapSensorStatus, this.cellCapSensorStatus, this.besideHeadHandStatus, this.protectiveCaseStatus, str, this.wifiFreqMhz);
            }
        }
        // Each check below appends a space and a name, in the same order as the constructor
        // arguments. For example, with only usbStatus and the camera list unset, the message reads
        // "Missing required properties: usbStatus cameraStatus".
        StringBuilder sb = new StringBuilder();
        if ((this.initFlags & 1) == 0) {
            sb.append(" usbStatus");
        }
        if ((this.initFlags & 2) == 0) {
            sb.append(" wifiSettingStatus");
        }
        if ((this.initFlags & 4) == 0) {
            sb.append(" wifiStatus");
        }
        if ((this.initFlags & 8) == 0) {
            sb.append(" wifiApStatus");
        }
        if ((this.initFlags & 16) == 0) {
            sb.append(" earpieceStatus");
        }
        if ((this.initFlags & 32) == 0) {
            sb.append(" speakerStatus");
        }
        if ((this.initFlags & 64) == 0) {
            sb.append(" bluetoothStatus");
        }
        if ((this.initFlags & 128) == 0) {
            sb.append(" wirelessChargingStatus");
        }
        if ((this.initFlags & 256) == 0) {
            sb.append(" screenStatus");
        }
        // Reported under the setter's name, cameraStatus, rather than the field name.
        if (this.cameraList == null) {
            sb.append(" cameraStatus");
        }
        if ((this.initFlags & 512) == 0) {
            sb.append(" motionStatus");
        }
        if ((this.initFlags & 1024) == 0) {
            sb.append(" bluetoothTetheringStatus");
        }
        if ((this.initFlags & 2048) == 0) {
            sb.append(" voiceStatus");
        }
        if ((this.initFlags & 4096) == 0) {
            sb.append(" wifi24GStatus");
        }
        if ((this.initFlags & 8192) == 0) {
            sb.append(" radioStatus");
        }
        if ((this.initFlags & 16384) == 0) {
            sb.append(" bluetoothConnectedStatus");
        }
        if ((this.initFlags & 32768) == 0) {
            sb.append(" bluetoothMediaStatus");
        }
        if ((this.initFlags & 65536) == 0) {
            sb.append(" wifiBand");
        }
        if ((this.initFlags & 131072) == 0) {
            sb.append(" wifiApBand");
        }
        if ((this.initFlags & 262144) == 0) {
            sb.append(" wifiCallStatus");
        }
        if ((this.initFlags & 524288) == 0) {
            sb.append(" mmWaveStatus");
        }
        if ((this.initFlags & 1048576) == 0) {
            sb.append(" cellBackhaul");
        }
        if ((this.initFlags & 2097152) == 0) {
            sb.append(" hallSensor");
        }
        if ((this.initFlags & 4194304) == 0) {
            sb.append(" dozeStatus");
        }
        if ((this.initFlags & 8388608) == 0) {
            sb.append(" wifiCapSensorStatus");
        }
        if ((this.initFlags & 16777216) == 0) {
            sb.append(" cellCapSensorStatus");
        }
        if ((this.initFlags & 33554432) == 0) {
            sb.append(" besideHeadHandStatus");
        }
        if ((this.initFlags & 67108864) == 0) {
            sb.append(" protectiveCaseStatus");
        }
        if ((this.initFlags & 134217728) == 0) {
            // Bit 27 is set only by setAppClassInfo, so forgetting that call alone makes build()
            // fail.
            sb.append(" appClassInfo");
        }
        if (this.regulatoryDomain == null) {
            sb.append(" regulatoryDomain");
        }
        if ((this.initFlags & 268435456) == 0) {
            sb.append(" wifiFreqMhz");
        }
        // The message lists every missing property at once, not just the first one found.
        throw new IllegalStateException("Missing required properties:" + sb);
    }

    /**
     * Only marks bit 27. It takes no argument and stores nothing, and no value for it reaches
     * DeviceState2.
     */
    public final void setAppClassInfo() {
        this.initFlags |= 134217728;
    }

    public final void setBesideHeadHandStatus(byte b) {
        this.besideHeadHandStatus = b;
        this.initFlags |= 33554432;
    }

    public final void setBluetoothConnectedStatus(byte b) {
        this.bluetoothConnectedStatus = b;
        this.initFlags |= 16384;
    }

    public final void setBluetoothMediaStatus(byte b) {
        this.bluetoothMediaStatus = b;
        this.initFlags |= 32768;
    }

    public final void setBluetoothStatus(byte b) {
        this.bluetoothStatus = b;
        this.initFlags |= 64;
    }

    public final void setBluetoothTetheringStatus(byte b) {
        this.bluetoothTetheringStatus = b;
        this.initFlags |= 1024;
    }

    /**
     * Leaves initFlags alone; a null list throws NullPointerException and keeps any earlier list.
     */
    public final void setCameraStatus(List list) {
        if (list != null) {
            this.cameraList = list;
            return;
        }
        throw new NullPointerException("Null cameraStatus");
    }

    public final void setCellBackhaul(byte b) {
        this.cellBackhaul = b;
        this.initFlags |= 1048576;
    }

    public final void setCellCapSensorStatus(byte b) {
        this.cellCapSensorStatus = b;
        this.initFlags |= 16777216;
    }

    public final void setDozeStatus(byte b) {
        this.dozeStatus = b;
        this.initFlags |= 4194304;
    }

    public final void setEarpieceStatus(byte b) {
        this.earpieceStatus = b;
        this.initFlags |= 16;
    }

    public final void setHallSensor(byte b) {
        this.hallSensor = b;
        this.initFlags |= 2097152;
    }

    public final void setMmWaveStatus(byte b) {
        this.mmWaveStatus = b;
        this.initFlags |= 524288;
    }

    public final void setMotionStatus(byte b) {
        this.motionStatus = b;
        this.initFlags |= 512;
    }

    public final void setProtectiveCaseStatus(byte b) {
        this.protectiveCaseStatus = b;
        this.initFlags |= 67108864;
    }

    public final void setRadioStatus(byte b) {
        this.radioStatus = b;
        this.initFlags |= 8192;
    }

    /**
     * Like setCameraStatus, this sets no bit; null throws and keeps the previous value.
     */
    public final void setRegulatoryDomain(String str) {
        if (str != null) {
            this.regulatoryDomain = str;
            return;
        }
        throw new NullPointerException("Null regulatoryDomain");
    }

    public final void setScreenStatus(byte b) {
        this.screenStatus = b;
        this.initFlags |= 256;
    }

    public final void setSpeakerStatus(byte b) {
        this.speakerStatus = b;
        this.initFlags |= 32;
    }

    public final void setUsbStatus(byte b) {
        this.usbStatus = b;
        this.initFlags |= 1;
    }

    public final void setVoiceStatus(byte b) {
        this.voiceStatus = b;
        this.initFlags |= 2048;
    }

    public final void setWifi24GStatus(byte b) {
        this.wifi24GStatus = b;
        this.initFlags |= 4096;
    }

    public final void setWifiApBand(int i) {
        this.wifiApBand = i;
        this.initFlags |= 131072;
    }

    public final void setWifiApStatus(byte b) {
        this.wifiApStatus = b;
        this.initFlags |= 8;
    }

    public final void setWifiBand(int i) {
        this.wifiBand = i;
        this.initFlags |= 65536;
    }

    /**
     * Starts with initFlags at zero and both references null, so build() fails until every setter
     * has been called.
     */
    public CoexStatusBuilder() {
    }

    /**
     * Copies each value from an existing state so it can be changed and rebuilt. The camera list
     * and regulatory domain are taken as they are, so if either is null, build() still fails and
     * names it.
     */
    public CoexStatusBuilder(DeviceState2 deviceState2) {
        this.usbStatus = deviceState2.usb;
        this.wifiSettingStatus = deviceState2.wifiSetting;
        this.wifiStatus = deviceState2.wifi;
        this.wifiApStatus = deviceState2.wifiAp;
        this.earpieceStatus = deviceState2.earpiece;
        this.speakerStatus = deviceState2.speaker;
        this.bluetoothStatus = deviceState2.bluetooth;
        this.wirelessChargingStatus = deviceState2.wirelessCharging;
        this.screenStatus = deviceState2.screen;
        this.cameraList = deviceState2.cameraStates;
        this.motionStatus = deviceState2.motion;
        this.bluetoothTetheringStatus = deviceState2.bluetoothTethering;
        this.voiceStatus = deviceState2.voice;
        this.wifi24GStatus = deviceState2.wifi24G;
        this.radioStatus = deviceState2.radio;
        this.bluetoothConnectedStatus = deviceState2.bluetoothConnected;
        this.bluetoothMediaStatus = deviceState2.bluetoothMedia;
        this.wifiBand = deviceState2.wifiBand;
        this.wifiApBand = deviceState2.wifiApBand;
        this.wifiCallStatus = deviceState2.wifiCall;
        this.mmWaveStatus = deviceState2.mmWave;
        this.cellBackhaul = deviceState2.cellBackhaul;
        this.hallSensor = deviceState2.hallSensor;
        this.dozeStatus = deviceState2.doze;
        this.wifiCapSensorStatus = deviceState2.wifiCapSensor;
        this.cellCapSensorStatus = deviceState2.cellCapSensor;
        this.besideHeadHandStatus = deviceState2.besideHeadHand;
        this.protectiveCaseStatus = deviceState2.protectiveCase;
        this.regulatoryDomain = deviceState2.regulatoryDomain;
        this.wifiFreqMhz = deviceState2.wifiFreq;
        // Marks all 29 bits, including appClassInfo, which has no stored value to copy.
        this.initFlags = 536870911;
    }
}
