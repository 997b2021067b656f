/*
 * Holds one rule row: eight condition fields (head through cellActive) and sixteen power values in
 * four groups of BDR, EDR, BLE and HR, for SC0, SC1, DC0 and DC1. Instances are normally made by
 * calling builder() and then build() on the builder it returns. builder() presets every condition
 * to 2 and every power to -1. As a RuleMatcher, matches() compares only the eight condition fields
 * against another instance, and a 2 on the receiver's side accepts any value. equals and hashCode
 * cover all 24 fields, while asList exposes only the sixteen power values in a fixed order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.ImmutableList;

/**
 * Immutable: every field is final and is assigned only in the 24-argument constructor.
 */
public final class BluetoothSarConfigParams implements RuleMatcher {
    /**
     * The eight condition fields. When built by BluetoothSarConfigParamsBuilder.buildRule they
     * hold 0 (off), 1 (on) or 2 (any or absent), but the constructor itself accepts any int.
     */
    private final int head;
    private final int btHotSpot;
    private final int wifi5g;
    private final int hotspotVoice;
    private final int cell;
    private final int imu;
    private final int hall;
    private final int cellActive;
    /**
     * Power values, public and read directly by callers. buildRule stores -1 for any key absent
     * from its input, so -1 cannot be told apart from an explicit value of -1.
     */
    public final int bluetoothBDRPowerSC0;
    public final int bluetoothEDRPowerSC0;
    public final int bluetoothBLEPowerSC0;
    public final int bluetoothHRPowerSC0;
    public final int bluetoothBDRPowerSC1;
    public final int bluetoothEDRPowerSC1;
    public final int bluetoothBLEPowerSC1;
    public final int bluetoothHRPowerSC1;
    public final int bluetoothBDRPowerDC0;
    public final int bluetoothEDRPowerDC0;
    public final int bluetoothBLEPowerDC0;
    public final int bluetoothHRPowerDC0;
    public final int bluetoothBDRPowerDC1;
    public final int bluetoothEDRPowerDC1;
    public final int bluetoothBLEPowerDC1;
    public final int bluetoothHRPowerDC1;

    /**
     * Takes all 24 values by position, in field order. Adjacent parameters share the int type, so
     * a swapped pair still compiles; the builder's named setters avoid that.
     */
    public BluetoothSarConfigParams(int head, int btHotSpot, int wifi5g, int hotspotVoice,
                                    int cell, int imu, int hall, int cellActive, int bluetoothBDRPowerSC0,
                                    int bluetoothEDRPowerSC0, int bluetoothBLEPowerSC0, int bluetoothHRPowerSC0,
                                    int bluetoothBDRPowerSC1, int bluetoothEDRPowerSC1, int bluetoothBLEPowerSC1,
                                    int bluetoothHRPowerSC1, int bluetoothBDRPowerDC0, int bluetoothEDRPowerDC0,
                                    int bluetoothBLEPowerDC0, int bluetoothHRPowerDC0, int bluetoothBDRPowerDC1,
                                    int bluetoothEDRPowerDC1, int bluetoothBLEPowerDC1, int bluetoothHRPowerDC1) {
        this.head = head;
        this.btHotSpot = btHotSpot;
        this.wifi5g = wifi5g;
        this.hotspotVoice = hotspotVoice;
        this.cell = cell;
        this.imu = imu;
        this.hall = hall;
        this.cellActive = cellActive;
        this.bluetoothBDRPowerSC0 = bluetoothBDRPowerSC0;
        this.bluetoothEDRPowerSC0 = bluetoothEDRPowerSC0;
        this.bluetoothBLEPowerSC0 = bluetoothBLEPowerSC0;
        this.bluetoothHRPowerSC0 = bluetoothHRPowerSC0;
        this.bluetoothBDRPowerSC1 = bluetoothBDRPowerSC1;
        this.bluetoothEDRPowerSC1 = bluetoothEDRPowerSC1;
        this.bluetoothBLEPowerSC1 = bluetoothBLEPowerSC1;
        this.bluetoothHRPowerSC1 = bluetoothHRPowerSC1;
        this.bluetoothBDRPowerDC0 = bluetoothBDRPowerDC0;
        this.bluetoothEDRPowerDC0 = bluetoothEDRPowerDC0;
        this.bluetoothBLEPowerDC0 = bluetoothBLEPowerDC0;
        this.bluetoothHRPowerDC0 = bluetoothHRPowerDC0;
        this.bluetoothBDRPowerDC1 = bluetoothBDRPowerDC1;
        this.bluetoothEDRPowerDC1 = bluetoothEDRPowerDC1;
        this.bluetoothBLEPowerDC1 = bluetoothBLEPowerDC1;
        this.bluetoothHRPowerDC1 = bluetoothHRPowerDC1;
    }

    /**
     * Calls every setter once, so all 24 flag bits of the returned builder are already set and
     * build() succeeds even if the caller changes nothing. With no changes, the result has every
     * condition matching anything and every power at -1. Callers override only the fields they
     * need.
     */
    public static BluetoothSarConfigParamsBuilder builder() {
        BluetoothSarConfigParamsBuilder builder = new BluetoothSarConfigParamsBuilder();
        builder.setHead(2);
        builder.setBtHotSpot(2);
        builder.setWifi5g(2);
        builder.setHotspotVoice(2);
        builder.setCell(2);
        builder.setImu(2);
        builder.setHall(2);
        builder.setCellActive(2);
        builder.setBluetoothBDRPowerSC0(-1);
        builder.setBluetoothEDRPowerSC0(-1);
        builder.setBluetoothBLEPowerSC0(-1);
        builder.setBluetoothHRPowerSC0(-1);
        builder.setBluetoothBDRPowerSC1(-1);
        builder.setBluetoothEDRPowerSC1(-1);
        builder.setBluetoothBLEPowerSC1(-1);
        builder.setBluetoothHRPowerSC1(-1);
        builder.setBluetoothBDRPowerDC0(-1);
        builder.setBluetoothEDRPowerDC0(-1);
        builder.setBluetoothBLEPowerDC0(-1);
        builder.setBluetoothHRPowerDC0(-1);
        builder.setBluetoothBDRPowerDC1(-1);
        builder.setBluetoothEDRPowerDC1(-1);
        builder.setBluetoothBLEPowerDC1(-1);
        builder.setBluetoothHRPowerDC1(-1);
        return builder;
    }

    // 2 ("any") on this side matches every value
    private static boolean matchesOrWildcard(int item1, int item2) {
        if (item1 == 2) {
            return true;
        }
        // Otherwise exact equality: (1, 0) is false and (0, 0) is true. (0, 2) is also false,
        // because a 2 on the right-hand side is not a wildcard.
        return item1 == item2;
    }

    /**
     * Returns a new mutable ArrayList of the sixteen power values: SC0, SC1, DC0 and DC1 in turn,
     * each as BDR, EDR, BLE, HR. Index 0 is bluetoothBDRPowerSC0 and index 15 is
     * bluetoothHRPowerDC1, and the condition fields are not included.
     */
    public final List asList() {
        // ImmutableList.of takes twelve elements plus a varargs array, so the last four values go
        // through the Integer array. Copying into an ArrayList lets callers change the list
        // without touching this object.
        return new ArrayList<>(ImmutableList.of(this.bluetoothBDRPowerSC0,
                this.bluetoothEDRPowerSC0,
                this.bluetoothBLEPowerSC0,
                this.bluetoothHRPowerSC0,
                this.bluetoothBDRPowerSC1,
                this.bluetoothEDRPowerSC1,
                this.bluetoothBLEPowerSC1,
                this.bluetoothHRPowerSC1,
                this.bluetoothBDRPowerDC0,
                this.bluetoothEDRPowerDC0,
                this.bluetoothBLEPowerDC0,
                this.bluetoothHRPowerDC0,
                new Integer[]{this.bluetoothBDRPowerDC1,
                        this.bluetoothEDRPowerDC1,
                        this.bluetoothBLEPowerDC1,
                        this.bluetoothHRPowerDC1}));
    }

    /**
     * Pattern test with this object as the pattern: each of the eight condition fields must be 2
     * here or equal the other's value, and power fields are ignored. A null or
     * non-BluetoothSarConfigParams argument returns false. Example: a rule with head=1 and all
     * other conditions 2 matches a state with head=1 and cell=0, but not one with head=0. The test
     * is not symmetric, so rule.matches(state) and state.matches(rule) can differ.
     */
    @Override
    public final boolean matches(Object object) {
        if (!(object instanceof BluetoothSarConfigParams)) {
            return false;
        }
        return matchesOrWildcard(head, ((BluetoothSarConfigParams) object).head) &&
                matchesOrWildcard(btHotSpot, ((BluetoothSarConfigParams) object).btHotSpot) &&
                matchesOrWildcard(wifi5g, ((BluetoothSarConfigParams) object).wifi5g) &&
                matchesOrWildcard(hotspotVoice, ((BluetoothSarConfigParams) object).hotspotVoice) &&
                matchesOrWildcard(cell, ((BluetoothSarConfigParams) object).cell) &&
                matchesOrWildcard(imu, ((BluetoothSarConfigParams) object).imu) &&
                matchesOrWildcard(hall, ((BluetoothSarConfigParams) object).hall) &&
                matchesOrWildcard(cellActive, ((BluetoothSarConfigParams) object).cellActive);
    }

    /**
     * Exact comparison of all 24 fields with no wildcard handling. Two rules that match the same
     * states are still unequal if any field differs, including a power value.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BluetoothSarConfigParams)) {
            return false;
        }
        return head == ((BluetoothSarConfigParams) other).head &&
                btHotSpot == ((BluetoothSarConfigParams) other).btHotSpot &&
                wifi5g == ((BluetoothSarConfigParams) other).wifi5g &&
                hotspotVoice == ((BluetoothSarConfigParams) other).hotspotVoice &&
                cell == ((BluetoothSarConfigParams) other).cell &&
                imu == ((BluetoothSarConfigParams) other).imu &&
                hall == ((BluetoothSarConfigParams) other).hall &&
                cellActive == ((BluetoothSarConfigParams) other).cellActive &&
                bluetoothBDRPowerSC0 == ((BluetoothSarConfigParams) other).bluetoothBDRPowerSC0 &&
                bluetoothEDRPowerSC0 == ((BluetoothSarConfigParams) other).bluetoothEDRPowerSC0 &&
                bluetoothBLEPowerSC0 == ((BluetoothSarConfigParams) other).bluetoothBLEPowerSC0 &&
                bluetoothHRPowerSC0 == ((BluetoothSarConfigParams) other).bluetoothHRPowerSC0 &&
                bluetoothBDRPowerSC1 == ((BluetoothSarConfigParams) other).bluetoothBDRPowerSC1 &&
                bluetoothEDRPowerSC1 == ((BluetoothSarConfigParams) other).bluetoothEDRPowerSC1 &&
                bluetoothBLEPowerSC1 == ((BluetoothSarConfigParams) other).bluetoothBLEPowerSC1 &&
                bluetoothHRPowerSC1 == ((BluetoothSarConfigParams) other).bluetoothHRPowerSC1 &&
                bluetoothBDRPowerDC0 == ((BluetoothSarConfigParams) other).bluetoothBDRPowerDC0 &&
                bluetoothEDRPowerDC0 == ((BluetoothSarConfigParams) other).bluetoothEDRPowerDC0 &&
                bluetoothBLEPowerDC0 == ((BluetoothSarConfigParams) other).bluetoothBLEPowerDC0 &&
                bluetoothHRPowerDC0 == ((BluetoothSarConfigParams) other).bluetoothHRPowerDC0 &&
                bluetoothBDRPowerDC1 == ((BluetoothSarConfigParams) other).bluetoothBDRPowerDC1 &&
                bluetoothEDRPowerDC1 == ((BluetoothSarConfigParams) other).bluetoothEDRPowerDC1 &&
                bluetoothBLEPowerDC1 == ((BluetoothSarConfigParams) other).bluetoothBLEPowerDC1 &&
                bluetoothHRPowerDC1 == ((BluetoothSarConfigParams) other).bluetoothHRPowerDC1;
    }

    /**
     * Folds all 24 fields in the same order as equals: each step XORs in the next field and
     * multiplies by 1000003, letting int overflow wrap, and the last field is only XORed. Equal
     * objects therefore hash equally. For head = 2 the seed is 2 ^ 1000003 = 1000001, and its
     * first product already exceeds the int range.
     */
    @Override
    public final int hashCode() {
        int hash = (head ^ 1000003) * 1000003;
        hash = (hash ^ btHotSpot) * 1000003;
        hash = (hash ^ wifi5g) * 1000003;
        hash = (hash ^ hotspotVoice) * 1000003;
        hash = (hash ^ cell) * 1000003;
        hash = (hash ^ imu) * 1000003;
        hash = (hash ^ hall) * 1000003;
        hash = (hash ^ cellActive) * 1000003;
        hash = (hash ^ bluetoothBDRPowerSC0) * 1000003;
        hash = (hash ^ bluetoothEDRPowerSC0) * 1000003;
        hash = (hash ^ bluetoothBLEPowerSC0) * 1000003;
        hash = (hash ^ bluetoothHRPowerSC0) * 1000003;
        hash = (hash ^ bluetoothBDRPowerSC1) * 1000003;
        hash = (hash ^ bluetoothEDRPowerSC1) * 1000003;
        hash = (hash ^ bluetoothBLEPowerSC1) * 1000003;
        hash = (hash ^ bluetoothHRPowerSC1) * 1000003;
        hash = (hash ^ bluetoothBDRPowerDC0) * 1000003;
        hash = (hash ^ bluetoothEDRPowerDC0) * 1000003;
        hash = (hash ^ bluetoothBLEPowerDC0) * 1000003;
        hash = (hash ^ bluetoothHRPowerDC0) * 1000003;
        hash = (hash ^ bluetoothBDRPowerDC1) * 1000003;
        hash = (hash ^ bluetoothEDRPowerDC1) * 1000003;
        hash = (hash ^ bluetoothBLEPowerDC1) * 1000003;
        return hash ^ bluetoothHRPowerDC1;
    }

    /**
     * Lists all 24 fields as name=value in declaration order, inside braces after the class name.
     */
    @Override
    public final String toString() {
        return "BluetoothSarConfigParams{head=" + this.head
                + ", btHotSpot=" + this.btHotSpot
                + ", wifi5g=" + this.wifi5g
                + ", hotspotVoice=" + this.hotspotVoice
                + ", cell=" + this.cell
                + ", imu=" + this.imu
                + ", hall=" + this.hall
                + ", cellActive=" + this.cellActive
                + ", bluetoothBDRPowerSC0=" + this.bluetoothBDRPowerSC0
                + ", bluetoothEDRPowerSC0=" + this.bluetoothEDRPowerSC0
                + ", bluetoothBLEPowerSC0=" + this.bluetoothBLEPowerSC0
                + ", bluetoothHRPowerSC0=" + this.bluetoothHRPowerSC0
                + ", bluetoothBDRPowerSC1=" + this.bluetoothBDRPowerSC1
                + ", bluetoothEDRPowerSC1=" + this.bluetoothEDRPowerSC1
                + ", bluetoothBLEPowerSC1=" + this.bluetoothBLEPowerSC1
                + ", bluetoothHRPowerSC1=" + this.bluetoothHRPowerSC1
                + ", bluetoothBDRPowerDC0=" + this.bluetoothBDRPowerDC0
                + ", bluetoothEDRPowerDC0=" + this.bluetoothEDRPowerDC0
                + ", bluetoothBLEPowerDC0=" + this.bluetoothBLEPowerDC0
                + ", bluetoothHRPowerDC0=" + this.bluetoothHRPowerDC0
                + ", bluetoothBDRPowerDC1=" + this.bluetoothBDRPowerDC1
                + ", bluetoothEDRPowerDC1=" + this.bluetoothEDRPowerDC1
                + ", bluetoothBLEPowerDC1=" + this.bluetoothBLEPowerDC1
                + ", bluetoothHRPowerDC1=" + this.bluetoothHRPowerDC1 + "}";
    }

    /**
     * Calling this constructor throws a NullPointerException (throw null), so no instance can be
     * made through it; use builder() or the 24-argument constructor.
     */
    public BluetoothSarConfigParams() {
        throw null;
    }

}
