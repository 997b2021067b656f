/*
 * Signal quality levels, each with an int value from -1 to 4, and a map back from value to level.
 */
package unnamed;

import java.util.HashMap;

public enum SignalLevel2
{

    UNKNOWN(-1), POOR(0), BELOW_AVERAGE(1), AVERAGE(2), GOOD(3), EXCELLENT(4);

    public static final HashMap valueToLevel = new HashMap<>();
    public final int value;

    /**
     * Filled once at class load. Lookups for values outside -1..4 return null.
     */
    static
    {
        SignalLevel2 arraysignallevel2[] = values();
        for (SignalLevel2 signallevel2 : arraysignallevel2)
        {
            valueToLevel.put(signallevel2.value, signallevel2);
        }
    }

    SignalLevel2(int value)
    {
        this.value = value;
    }
}
