/*
 * Three recovery levels numbered 0 to 2. The enum offers no lookup by number, so ValueChecker code
 * 3 maps numbers to these constants itself.
 */
package unnamed;

public enum RecoveryLevel implements CodedEnum {
    NONE(0),
    WIFI_PLANE_RECOVERY(1),
    FULL_RECOVERY(2);

    public final int value;

    RecoveryLevel(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
