/*
 * Maps power rail kinds to fixed integer codes and back; codes 9 and 11 have no constant.
 */
package unnamed;

public enum RailType implements CodedEnum
  {
   RAIL_UNKNOWN(0),
   RAIL_BATTERY(1),
   RAIL_MODEM(2),
   RAIL_RFFE(3),
   RAIL_MMWAVE(4),
   RAIL_WLAN_BT(5),
   RAIL_CPU_BIG(6),
   RAIL_CPU_MID(7),
   RAIL_CPU_LITTLE(8),
   RAIL_DISPLAY(10),
   RAIL_AOC(12),
   RAIL_GNSS(13);

    public final int number;
    /** The number under the name other callers read. */
    public final int value;

   @Override
   public final int getNumber() {
      return number;
   }

    /**
     * Both fields get the same code, so number and value always agree.
     */
    RailType(int value)
      {
        number = value;
        this.value = value;
      }

    /**
     * Returns null for any code without a constant, such as 9, 11 or a negative number.
     */
    public static RailType fromNumber(int num)
      {
        switch (num) {
          case 0: return RAIL_UNKNOWN;
          case 1: return RAIL_BATTERY;
          case 2: return RAIL_MODEM;
          case 3: return RAIL_RFFE;
          case 4: return RAIL_MMWAVE;
          case 5: return RAIL_WLAN_BT;
          case 6: return RAIL_CPU_BIG;
          case 7: return RAIL_CPU_MID;
          case 8: return RAIL_CPU_LITTLE;
          case 10: return RAIL_DISPLAY;
          case 12: return RAIL_AOC;
          case 13: return RAIL_GNSS;
          default: return null;
        }
      }

    /**
     * Prints the code rather than the name, so RAIL_DISPLAY prints as "10".
     */
    @Override
    public final String toString() {
      return Integer.toString(number);
    }
  }
