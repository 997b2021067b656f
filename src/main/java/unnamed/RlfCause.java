/*
 * Maps RLF causes to integer codes, with an UNRECOGNIZED constant that holds -1.
 */
package unnamed;

public enum RlfCause implements CodedEnum
  {
   RLF_CAUSE_UNSPECIFIED(0),
   RLF_CAUSE_T310_EXPIRED(1),
   RLF_CAUSE_T312_EXPIRED(2),
   RLF_CAUSE_RACH_FAILURE(3),
   RLF_CAUSE_RLC_MAX_RETRANSMIT(4),
   UNRECOGNIZED(-1);

    private final int number;

   @Override
   public final int getNumber() {
      if (this == UNRECOGNIZED) {
         return EnumUtil.unrecognizedNumber();
      } else {
         return number;
      }
    }

    RlfCause(int value)
      {
        number = value;
      }

   @Override
   public final String toString() {
      return Integer.toString(number);
   }
  

    /**
     * Searches values() in order, UNRECOGNIZED included, so fromValue(-1) returns UNRECOGNIZED,
     * unlike RatType.fromNumber. An unknown code returns null.
     */
    public static RlfCause fromValue(int number) {
        for (RlfCause value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
