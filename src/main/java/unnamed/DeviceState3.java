/*
 * Holds a set of device status values as public fields, mostly single bytes plus a few ints, one
 * long and a per-camera byte array, and carries them across Android Parcels. writeToParcel and the
 * Parcel constructor walk the fields in one fixed order, so the two must change together. toString
 * renders the same fields for logging, showing camera entries only up to cameraCount. The
 * no-argument constructor gives every field a starting value before callers fill them in.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DeviceState3 implements Parcelable {
    private static final String TAG = "DeviceState";

    /**
     * Placeholder text that toString prints for camera slots at or past cameraCount.
     */
    private static final String ZERO = "-";

    /**
     * Number of leading cameraStates entries that count; writeToParcel sends exactly that many
     * bytes, so it must not exceed cameraStates.length.
     */
    public int cameraCount;
    public int wifiBand;
    public int wifiApBand;
    public long appClassInfo;
    public byte usbState;
    public byte wifiState;
    public byte wifiApState;
    public byte earpieceState;
    public byte bluetoothState;
    public byte wirelessChargingState;
    public byte screenState;
    public byte motionState;
    public byte bluetoothTetheringState;
    public byte voiceState;
    public byte wifi24gState;
    public byte radioState;
    public byte bluetoothConnectedState;
    public byte bluetoothMediaState;
    public byte wifiCallState;
    public byte mmWaveState;
    public byte cellBackhaulState;
    public byte hallSensorState;
    public byte dozeStatus;
    public byte wifiCapSensorStatus;
    public byte cellCapSensorStatus;
    public byte besideHeadHandStatus;
    public byte speakerStatus;
    public byte protectiveCaseStatus;
    /**
     * Null whenever cameraCount is 0 after either constructor; when read from a parcel, its length
     * always equals cameraCount.
     */
    public byte[] cameraStates;

    /**
     * Nineteen byte states start at -1. dozeStatus, the two cap-sensor statuses,
     * besideHeadHandStatus and protectiveCaseStatus start at 0, as do the count, the bands and
     * appClassInfo.
     */
    public DeviceState3() {
        usbState = -1;
        wifiState = -1;
        wifiApState = -1;
        earpieceState = -1;
        bluetoothState = -1;
        wirelessChargingState = -1;
        screenState = -1;
        motionState = -1;
        bluetoothTetheringState = -1;
        voiceState = -1;
        wifi24gState = -1;
        radioState = -1;
        bluetoothConnectedState = -1;
        bluetoothMediaState = -1;
        wifiCallState = -1;
        mmWaveState = -1;
        cellBackhaulState = -1;
        hallSensorState = -1;
        dozeStatus = 0;
        wifiCapSensorStatus = 0;
        cellCapSensorStatus = 0;
        besideHeadHandStatus = 0;
        speakerStatus = -1;
        protectiveCaseStatus = 0;
        cameraCount = 0;
        wifiBand = 0;
        wifiApBand = 0;
        cameraStates = null;
        appClassInfo = 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Returns the stored byte for a camera below cameraCount, otherwise the dash; with cameraCount
     * 2, ids 0 and 1 show their values and ids 2 and 3 show the dash.
     */
    private String getCameraStateString(int cameraId) {
        return cameraCount > cameraId ? Byte.valueOf(cameraStates[cameraId]).toString() : ZERO;
    }

    @Override
    public final String toString() {
        // Only camera ids 0 to 3 are printed, so entries past the fourth never appear here.
        return TAG + ": Usb:" + usbState + ", Wifi: " + wifiState + ", Wifi AP: "
                + wifiApState + ", Earpiece: " + earpieceState + ", Bluetooth: " + bluetoothState + ", Wireless charging: "
                + wirelessChargingState + ", Screen: " + screenState
                + ", Camera: " + getCameraStateString(0) + ", " + getCameraStateString(1) + ", " + getCameraStateString(2) + ", " + getCameraStateString(3)
                + ", Motion: " + motionState + ", Bluetooth tethering: " + bluetoothTetheringState + ", Voice: "
                + voiceState + ", Wifi 2.4G: " + wifi24gState + ", Radio: "
                + radioState + ", Bluetooth connected: " + bluetoothConnectedState + ", Bluetooth media: " + bluetoothMediaState
                + ", Wifi Band: " + wifiBand + ", Wifi AP Band: " + wifiApBand + ", Wifi call: " + wifiCallState + ", mmWave: " + mmWaveState
                + ", mCellBackhaul: " + cellBackhaulState +
                ", mHallSensor: " + hallSensorState + ", mDozeStatus: " + dozeStatus + ", mAppClassInfo: " + appClassInfo +
                ", mWifiCapSensorStatus: " + wifiCapSensorStatus + ", mCellCapSensorStatus: " + cellCapSensorStatus +
                ", mBesideHeadHandStatus: " + besideHeadHandStatus + ", mSpeakerStatus: " + speakerStatus +
                ", mProtectiveCaseStatus: " + protectiveCaseStatus;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format; the Parcel constructor reads the same sequence,
        // so any added field must go at the same position in both.
        dest.writeByte(usbState);
        dest.writeByte(wifiState);
        dest.writeByte(wifiApState);
        dest.writeByte(earpieceState);
        dest.writeByte(bluetoothState);
        dest.writeByte(wirelessChargingState);
        dest.writeByte(screenState);
        // The count goes first so the reader can check it against the array length that follows.
        dest.writeInt(cameraCount);
        dest.writeByteArray(cameraStates, 0, cameraCount);
        dest.writeByte(motionState);
        dest.writeByte(bluetoothTetheringState);
        dest.writeByte(voiceState);
        dest.writeByte(wifi24gState);
        dest.writeByte(radioState);
        dest.writeByte(bluetoothConnectedState);
        dest.writeByte(bluetoothMediaState);
        dest.writeInt(wifiBand);
        dest.writeInt(wifiApBand);
        dest.writeByte(wifiCallState);
        dest.writeByte(mmWaveState);
        dest.writeByte(cellBackhaulState);
        dest.writeByte(hallSensorState);
        dest.writeByte(dozeStatus);
        // appClassInfo is the only long, written between byte fields; reading it with a different
        // width would misalign every later field.
        dest.writeLong(appClassInfo);

        dest.writeByte(wifiCapSensorStatus);
        dest.writeByte(cellCapSensorStatus);

        dest.writeByte(besideHeadHandStatus);

        dest.writeByte(speakerStatus);
        dest.writeByte(protectiveCaseStatus);

    }

    public DeviceState3(Parcel in) {
        usbState = in.readByte();
        wifiState = in.readByte();
        wifiApState = in.readByte();
        earpieceState = in.readByte();
        bluetoothState = in.readByte();
        wirelessChargingState = in.readByte();
        screenState = in.readByte();
        int v = in.readInt();
        cameraCount = v;
        // With a zero count, cameraStates stays null and the written array slot is consumed.
        if (v == 0) {
            in.createByteArray();
            cameraStates = null;
        } else {
            // A non-zero count needs an array of exactly that length; for example, count 2 with a
            // 3-byte array, or with a null array, throws RuntimeException.
            byte[] states = in.createByteArray();
            if (states == null || states.length != v) {
                throw new RuntimeException("bad array lengths");
            }
            this.cameraStates = states;
        }
        this.motionState = in.readByte();
        this.bluetoothTetheringState = in.readByte();
        this.voiceState = in.readByte();
        this.wifi24gState = in.readByte();
        this.radioState = in.readByte();
        this.bluetoothConnectedState = in.readByte();
        this.bluetoothMediaState = in.readByte();
        this.wifiBand = in.readInt();
        this.wifiApBand = in.readInt();
        this.wifiCallState = in.readByte();
        this.mmWaveState = in.readByte();
        this.cellBackhaulState = in.readByte();
        this.hallSensorState = in.readByte();
        this.dozeStatus = in.readByte();
        this.appClassInfo = in.readLong();

        this.wifiCapSensorStatus = in.readByte();
        this.cellCapSensorStatus = in.readByte();

        this.besideHeadHandStatus = in.readByte();

        this.speakerStatus = in.readByte();
        this.protectiveCaseStatus = in.readByte();
    }

    /**
     * Android looks up this static CREATOR field when unparceling this type.
     */
    public static final Creator CREATOR = new ParcelableCreator(18);
}
