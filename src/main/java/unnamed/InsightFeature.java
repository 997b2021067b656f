/*
 * An enum of insight features, each carrying its wire number. UNRECOGNIZED holds -1.
 */
package unnamed;

public enum InsightFeature implements CodedEnum {
    INSIGHT_FEATURE_UNSPECIFIED(0),
    INSIGHT_FEATURE_CONNECTIVITY_INSIGHTS_UI(1),
    UNRECOGNIZED(-1);

    private final int value;

    InsightFeature(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        // getNumber delegates for UNRECOGNIZED instead of returning its stored -1.
        if (this == UNRECOGNIZED) {
            return EnumNumbers.unrecognizedNumber();
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // toString prints the stored value, so UNRECOGNIZED prints "-1".
        return Integer.toString(this.value);
    }
}
