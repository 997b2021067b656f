/*
 * Holds one snapshot of many device radio, sensor and accessory states, mostly as signed byte
 * codes. It also holds a camera list, band and frequency ints, and a regulatory-domain string. All
 * fields are final. newBuilder returns a CoexStatusBuilder preset with default values. The long
 * constructor takes each field in the same order that equals and hashCode visit them. toProto
 * copies most fields into a mutable DeviceState3. toString gives a one-line text form for logs.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class DeviceState2 {
    /**
     * These are status codes. newBuilder presets most of them to -1, and presets doze,
     * besideHeadHand and protectiveCase to 0.
     */
    public final byte bluetooth;
    public final byte bluetoothConnected;
    public final byte bluetoothMedia;
    public final byte bluetoothTethering;
    public final byte cellBackhaul;
    public final byte cellCapSensor;
    public final byte doze;
    public final byte earpiece;
    public final byte hallSensor;
    public final byte motion;
    public final byte mmWave;
    public final byte protectiveCase;
    public final byte radio;
    public final byte screen;
    public final byte speaker;
    public final byte usb;
    public final byte voice;
    public final byte wifi;
    public final byte wifi24G;
    public final byte wifiAp;
    public final byte wifiCall;
    public final byte wifiCapSensor;
    public final byte wifiSetting;
    public final byte wirelessCharging;


    public final byte besideHeadHand;
    /**
     * The list is raw. toProto needs each element to be a non-null Number, and toString shows at
     * most the first four elements.
     */
    public final List cameraStates;
    /**
     * newBuilder presets wifiBand and wifiApBand to 0, and wifiFreq to -1.
     */
    public final int wifiApBand;
    public final int wifiBand;
    public final int wifiFreq;
    /**
     * equals and hashCode call methods on this string, so it must be non-null. Two states match
     * when the contents of their strings are equal.
     */
    public final String regulatoryDomain;


    public DeviceState2() {
        throw null;
    }

    /**
     * Calls each setter once with a default. The camera list gets a single -1 entry,
     * setAppClassInfo takes no argument, and the regulatory domain starts as an empty string. A
     * caller then overrides the values it knows.
     */
    public static CoexStatusBuilder newBuilder() {
        CoexStatusBuilder coexStatusBuilder = new CoexStatusBuilder();

        coexStatusBuilder.setUsbStatus((byte) -1);
        coexStatusBuilder.setWifiSettingStatus((byte) -1);
        coexStatusBuilder.setWifiStatus((byte) -1);
        coexStatusBuilder.setWifiApStatus((byte) -1);
        coexStatusBuilder.setEarpieceStatus((byte) -1);
        coexStatusBuilder.setSpeakerStatus((byte) -1);
        coexStatusBuilder.setBluetoothStatus((byte) -1);
        coexStatusBuilder.setWirelessChargingStatus((byte) -1);
        coexStatusBuilder.setScreenStatus((byte) -1);
        coexStatusBuilder.setCameraStatus(Arrays.asList((byte) -1));
        coexStatusBuilder.setMotionStatus((byte) -1);
        coexStatusBuilder.setBluetoothTetheringStatus((byte) -1);
        coexStatusBuilder.setVoiceStatus((byte) -1);
        coexStatusBuilder.setWifi24GStatus((byte) -1);
        coexStatusBuilder.setRadioStatus((byte) -1);
        coexStatusBuilder.setBluetoothConnectedStatus((byte) -1);
        coexStatusBuilder.setBluetoothMediaStatus((byte) -1);
        coexStatusBuilder.setWifiBand(0);
        coexStatusBuilder.setWifiApBand(0);
        coexStatusBuilder.setWifiCallStatus((byte) -1);
        coexStatusBuilder.setMmWaveStatus((byte) -1);
        coexStatusBuilder.setCellBackhaul((byte) -1);
        coexStatusBuilder.setHallSensor((byte) -1);
        coexStatusBuilder.setDozeStatus((byte) 0);
        coexStatusBuilder.setBesideHeadHandStatus((byte) 0);
        coexStatusBuilder.setAppClassInfo();
        coexStatusBuilder.setRegulatoryDomain("");
        coexStatusBuilder.setWifiFreqMhz(-1);
        coexStatusBuilder.setWifiCapSensorStatus((byte) -1);
        coexStatusBuilder.setCellCapSensorStatus((byte) -1);
        coexStatusBuilder.setProtectiveCaseStatus((byte) 0);

        return coexStatusBuilder;
    }

    public final DeviceState3 toProto() {
        DeviceState3 deviceState = new DeviceState3();

        deviceState.usbState = this.usb;
        deviceState.wifiState = this.wifi;
        deviceState.wifiApState = this.wifiAp;
        deviceState.earpieceState = this.earpiece;
        deviceState.speakerStatus = this.speaker;
        deviceState.bluetoothState = this.bluetooth;
        deviceState.wirelessChargingState = this.wirelessCharging;
        deviceState.screenState = this.screen;
        // cameraCount is taken from the list size, so it matches the length of the array on the
        // next line.
        deviceState.cameraCount = this.cameraStates.size();
        // Bytes.toArray narrows each list element with byteValue, so every element must be a
        // non-null Number.
        deviceState.cameraStates = com.google.common.primitives.Bytes.toArray(this.cameraStates);
        deviceState.motionState = this.motion;
        deviceState.bluetoothTetheringState = this.bluetoothTethering;
        deviceState.voiceState = this.voice;
        deviceState.wifi24gState = this.wifi24G;
        deviceState.radioState = this.radio;
        deviceState.bluetoothConnectedState = this.bluetoothConnected;
        deviceState.bluetoothMediaState = this.bluetoothMedia;
        deviceState.wifiBand = this.wifiBand;
        deviceState.wifiApBand = this.wifiApBand;
        deviceState.wifiCallState = this.wifiCall;
        deviceState.mmWaveState = this.mmWave;
        deviceState.cellBackhaulState = this.cellBackhaul;
        deviceState.hallSensorState = this.hallSensor;
        deviceState.dozeStatus = this.doze;
        deviceState.besideHeadHandStatus = this.besideHeadHand;
        // The value here is a fixed zero, which is the same constant that toString prints as "App
        // class info: 0".
        deviceState.appClassInfo = 0L;
        deviceState.wifiCapSensorStatus = this.wifiCapSensor;
        deviceState.cellCapSensorStatus = this.cellCapSensor;
        deviceState.protectiveCaseStatus = this.protectiveCase;

        return deviceState;
    }

    public final boolean equals(Object someObject) {
        if (this == someObject) {
            return true;
        }
        else if (!(someObject instanceof DeviceState2)) {
            return false;
        }
        DeviceState2 deviceState2 = (DeviceState2) someObject;
        // Returns false for null or any non-DeviceState2 argument. All byte and int fields are
        // compared with ==, and the checks are split into nested ifs only for length.
        if (this.usb == deviceState2.usb && this.wifiSetting == deviceState2.wifiSetting && this.wifi == deviceState2.wifi && this.wifiAp == deviceState2.wifiAp && this.earpiece == deviceState2.earpiece && this.speaker == deviceState2.speaker && this.bluetooth == deviceState2.bluetooth && this.wirelessCharging == deviceState2.wirelessCharging && this.screen == deviceState2.screen) {
            // Arrays.equals compares the camera entries in order, using equals on each element. So
            // [1, 2] and [2, 1] differ, but two different List implementations holding the same
            // bytes are equal.
            if (Arrays.equals((Object[]) this.cameraStates.toArray(), (Object[]) deviceState2.cameraStates.toArray()) && this.motion == deviceState2.motion && this.bluetoothTethering == deviceState2.bluetoothTethering && this.voice == deviceState2.voice && this.wifi24G == deviceState2.wifi24G && this.radio == deviceState2.radio && this.bluetoothMedia == deviceState2.bluetoothMedia && this.bluetoothConnected == deviceState2.bluetoothConnected && this.wifiBand == deviceState2.wifiBand && this.wifiApBand == deviceState2.wifiApBand && this.wifiCall == deviceState2.wifiCall && this.mmWave == deviceState2.mmWave && this.cellBackhaul == deviceState2.cellBackhaul && this.hallSensor == deviceState2.hallSensor && this.doze == deviceState2.doze && this.regulatoryDomain.equals((Object) deviceState2.regulatoryDomain) && this.wifiFreq == deviceState2.wifiFreq && this.wifiCapSensor == deviceState2.wifiCapSensor && this.cellCapSensor == deviceState2.cellCapSensor && this.besideHeadHand == deviceState2.besideHeadHand) {
                if (this.protectiveCase == deviceState2.protectiveCase) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Multiplies by 1000003 and XORs in each field, in constructor order. Byte fields are
     * sign-extended first, so usb -1 gives -1 ^ 1000003 = -1000004 at the first step. Products
     * wrap around in int arithmetic. The camera entries use List.hashCode, which depends on
     * element order and values just as equals does, so equal states hash equally.
     */
    public final int hashCode() {
        // the "^ 0" term stands for the app class info, which is always 0
        return ((((((((((((((((((((((((((((((this.usb ^ 1000003) * 1000003 ^ this.wifiSetting) * 1000003 ^ this.wifi) * 1000003 ^ this.wifiAp) * 1000003 ^ this.earpiece) * 1000003 ^ this.speaker) * 1000003 ^ this.bluetooth) * 1000003 ^ this.wirelessCharging) * 1000003 ^ this.screen) * 1000003 ^ this.cameraStates.hashCode()) * 1000003 ^ this.motion) * 1000003 ^ this.bluetoothTethering) * 1000003 ^ this.voice) * 1000003 ^ this.wifi24G) * 1000003 ^ this.radio) * 1000003 ^ this.bluetoothConnected) * 1000003 ^ this.bluetoothMedia) * 1000003 ^ this.wifiBand) * 1000003 ^ this.wifiApBand) * 1000003 ^ this.wifiCall) * 1000003 ^ this.mmWave) * 1000003 ^ this.cellBackhaul) * 1000003 ^ this.hallSensor) * 1000003 ^ this.doze) * 1000003 ^ this.wifiCapSensor) * 1000003 ^ this.cellCapSensor) * 1000003 ^ this.besideHeadHand) * 1000003 ^ this.protectiveCase) * 1000003 ^ 0) * 1000003 ^ this.regulatoryDomain.hashCode()) * 1000003 ^ this.wifiFreq;
    }

    public final String toString() {
        String str;
        String str2;
        String str3;
        DeviceState2 deviceState = this;
        // A byte has no StringBuilder overload, so append widens it to int and prints it as a
        // signed decimal; -1 prints as "-1".
        StringBuilder sb = new StringBuilder("DeviceState: Usb:");
        sb.append(this.usb);
        sb.append(", Wifi Setting: ");
        sb.append(this.wifiSetting);
        sb.append(", Wifi: ");
        sb.append(this.wifi);
        sb.append(", Wifi AP: ");
        sb.append(this.wifiAp);
        sb.append(", Earpiece: ");
        sb.append(this.earpiece);
        sb.append(", Bluetooth: ");
        sb.append(this.bluetooth);
        sb.append(", Wireless charging: ");
        sb.append(this.wirelessCharging);
        sb.append(", Screen: ");
        sb.append(this.screen);
        sb.append(", Camera: ");
        // The camera entries fill four fixed slots, each shown as "-" when the list is too short.
        // For example, [3] prints "3, -, -, -".
        if (this.cameraStates.isEmpty()) {
            str = "-";
        }
        else {
            Object obj = deviceState.cameraStates.get(0);
            str = String.valueOf(obj);
        }
        sb.append(str);
        sb.append(", ");
        // This slot and the next two print index 1, 2 and 3 only when the list is long enough.
        // Entries after index 3 are never printed.
        if (deviceState.cameraStates.size() > 1) {
            Object obj11 = deviceState.cameraStates.get(1);
            str2 = String.valueOf(obj11);
        }
        else {
            str2 = "-";
        }
        sb.append(str2);
        sb.append(", ");
        if (deviceState.cameraStates.size() > 2) {
            Object obj2 = deviceState.cameraStates.get(2);
            str3 = String.valueOf(obj2);
        }
        else {
            str3 = "-";
        }
        sb.append(str3);
        sb.append(", ");
        Object obj3;
        if (deviceState.cameraStates.size() > 3) {
            obj3 = deviceState.cameraStates.get(3);
        }
        else {
            obj3 = "-";
        }
        sb.append(obj3);
        sb.append(", Motion: ");
        sb.append(this.motion);
        sb.append(", Bluetooth tethering: ");
        sb.append(this.bluetoothTethering);
        sb.append(", Voice: ");
        sb.append(this.voice);
        sb.append(", Wifi 2.4G: ");
        sb.append(this.wifi24G);
        sb.append(", Radio: ");
        sb.append(this.radio);
        sb.append(", Bluetooth connected: ");
        sb.append(this.bluetoothConnected);
        sb.append(", Bluetooth media: ");
        sb.append(this.bluetoothMedia);
        sb.append(", Wifi Band: ");
        sb.append(this.wifiBand);
        sb.append(", Wifi AP Band: ");
        sb.append(this.wifiApBand);
        sb.append(", Wifi call: ");
        sb.append(this.wifiCall);
        sb.append(", mmWave: ");
        sb.append(this.mmWave);
        sb.append(", Cell backhaul: ");
        sb.append(this.cellBackhaul);
        sb.append(", Hall sensor: ");
        sb.append(this.hallSensor);
        sb.append(", Doze: ");
        sb.append(this.doze);
        // The app class info is written as a literal 0, matching the constant that toProto writes.
        sb.append(", App class info: 0, Regulatory domain: ");
        sb.append(this.regulatoryDomain);
        sb.append(", Wifi freq: ");
        sb.append(this.wifiFreq);
        sb.append(", Wifi Cap sensor: ");
        sb.append(this.wifiCapSensor);
        sb.append(", Cell Cap sensor: ");
        sb.append(this.cellCapSensor);
        sb.append(", Beside Head Hand : ");
        sb.append(this.besideHeadHand);
        sb.append(", Speaker: ");
        sb.append(this.speaker);
        sb.append(", Protective Case: ");
        sb.append(this.protectiveCase);

        return sb.toString();
    }

    /**
     * Most parameters are bytes in a long row, so two swapped arguments still compile without
     * error. Keep the order in step with equals and hashCode.
     */
    public DeviceState2(final byte usb, final byte wifiSetting, final byte wifi, final byte wifiAp, final byte earpiece, final byte speaker, final byte bluetooth, final byte wirelessCharging, final byte screen, final List cameraStates, final byte motion, final byte bluetoothTethering, final byte voice, final byte wifi24G, final byte radio, final byte bluetoothConnected, final byte bluetoothMedia, final int wifiBand, final int wifiApBand, final byte wifiCall, final byte mmWave, final byte cellBackhaul, final byte hallSensor, final byte doze, final byte wifiCapSensor, final byte cellCapSensor, final byte besideHeadHand, final byte protectiveCase, final String regulatoryDomain, final int wifiFreq) {
        this.usb = usb;
        this.wifiSetting = wifiSetting;
        this.wifi = wifi;
        this.wifiAp = wifiAp;
        this.earpiece = earpiece;
        this.speaker = speaker;
        this.bluetooth = bluetooth;
        this.wirelessCharging = wirelessCharging;
        this.screen = screen;
        // The list is kept by reference. If the caller later changes it, equals, hashCode,
        // toString and toProto all see the change.
        this.cameraStates = cameraStates;
        this.motion = motion;
        this.bluetoothTethering = bluetoothTethering;
        this.voice = voice;
        this.wifi24G = wifi24G;
        this.radio = radio;
        this.bluetoothConnected = bluetoothConnected;
        this.bluetoothMedia = bluetoothMedia;
        this.wifiBand = wifiBand;
        this.wifiApBand = wifiApBand;
        this.wifiCall = wifiCall;
        this.mmWave = mmWave;
        this.cellBackhaul = cellBackhaul;
        this.hallSensor = hallSensor;
        this.doze = doze;
        this.wifiCapSensor = wifiCapSensor;
        this.cellCapSensor = cellCapSensor;
        this.besideHeadHand = besideHeadHand;
        this.protectiveCase = protectiveCase;
        this.regulatoryDomain = regulatoryDomain;
        this.wifiFreq = wifiFreq;
    }
}
