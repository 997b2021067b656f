/*
 * Maps radio access technology kinds to integer codes and back, plus an UNRECOGNIZED constant that
 * holds -1.
 */
package unnamed;

public enum RatType implements CodedEnum
  {
   RAT_UNKNOWN(0),
   RAT_CDMA(1),
   RAT_HDR(2),
   RAT_GSM(3),
   RAT_WCDMA(4),
   RAT_TDSCDMA(5),
   RAT_ETDS(6),
   RAT_LTE(7),
   RAT_NR5G_NSA(8),
   RAT_NR5G(9),
   RAT_NR5G_NRDC(10),
   UNRECOGNIZED(-1);

    private final int number;
    /** The number under the name other callers read. */
    public final int value;

   @Override
   public final int getNumber() {
      // UNRECOGNIZED reports the number from EnumUtil.unrecognizedNumber() rather than its stored
      // -1.
      if (this == UNRECOGNIZED) {
         return EnumUtil.unrecognizedNumber();
      } else {
         return number;
      }
    }

    RatType(int value)
      {
        number = value;
        this.value = value;
      }

   @Override
   public final String toString() {
      return Integer.toString(number);
   }

    /** fromNumber under the name the cellular stats converters call it by. */
    public static RatType forNumber(int num) {
        return fromNumber(num);
    }

    /**
     * Never returns UNRECOGNIZED: -1 and any code above 10 give null.
     */
    public static RatType fromNumber(int num)
      {
        switch (num) {
          case 0: return RAT_UNKNOWN;
          case 1: return RAT_CDMA;
          case 2: return RAT_HDR;
          case 3: return RAT_GSM;
          case 4: return RAT_WCDMA;
          case 5: return RAT_TDSCDMA;
          case 6: return RAT_ETDS;
          case 7: return RAT_LTE;
          case 8: return RAT_NR5G_NSA;
          case 9: return RAT_NR5G;
          case 10: return RAT_NR5G_NRDC;
          default: return null;
        }
      }
    
  }
