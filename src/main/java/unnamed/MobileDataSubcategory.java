/*
 * Enumerates the mobile data insight subcategories with the numbers 0 to 4, plus UNRECOGNIZED,
 * which stores -1.
 */
package unnamed;

public enum MobileDataSubcategory implements CodedEnum {
    MOBILE_DATA_INSIGHT_SUBCATEGORY_UNSPECIFIED(0),
    MOBILE_DATA_INSIGHT_SUBCATEGORY_ALL(1),
    MOBILE_DATA_INSIGHT_SUBCATEGORY_NO_CONNECTION(2),
    MOBILE_DATA_INSIGHT_SUBCATEGORY_NO_INTERNET_ACCESS(3),
    MOBILE_DATA_INSIGHT_SUBCATEGORY_SLOW_DATA_SPEED(4),
    UNRECOGNIZED(-1);
    
    private final int number;

    MobileDataSubcategory(int number) {
        this.number = number;
    }

    @Override // unnamed.CodedEnum
    public final int getNumber() {
        // UNRECOGNIZED stores -1 but reports EnumUtil.unrecognizedNumber() here. toString below
        // still prints the stored value, giving "-1".
        if (this == UNRECOGNIZED) {
            return EnumUtil.unrecognizedNumber();
        }
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
