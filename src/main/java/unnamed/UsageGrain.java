/*
 * Maps usage grains to numbers 0 to 3, plus UNRECOGNIZED at -1. a() and toString() expose a
 * constant's number, and fromNumber or forNumber convert a number back.
 */
package unnamed;

public enum UsageGrain implements lop {
    GRAIN_UNKNOWN(0),
    GRAIN_ONE_DAY(1),
    GRAIN_SEVEN_DAYS(2),
    GRAIN_FOURTEEN_DAYS(3),
    UNRECOGNIZED(-1);

    public final int number;

    private UsageGrain(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }

    /** The call stats requests' granularity lookup: fromNumber under its proto name. */
    public static UsageGrain forNumber(int number) {
        return fromNumber(number);
    }

    public static UsageGrain fromNumber(int number) {
        UsageGrain grain = null;

        switch (number) {
            case 0:
                return GRAIN_UNKNOWN;
            case 1:
                return GRAIN_ONE_DAY;
            case 2:
                return GRAIN_SEVEN_DAYS;
            case 3:
                return GRAIN_FOURTEEN_DAYS;
        }

        // Returned for any number other than 0 to 3. fromNumber(-1) also yields null, not
        // UNRECOGNIZED, because -1 has no case.
        return grain;
    }

}
