/*
 * Immutable pair of a signal level and the seconds spent at it, compared and hashed by value.
 */
package unnamed;

public final class SignalDurationInfo {
   private final int durationSec;
   private final int level;

   public SignalDurationInfo() {
      throw null;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (o instanceof SignalDurationInfo) {
         SignalDurationInfo other = (SignalDurationInfo) o;
         if (level == other.level && durationSec == other.durationSec) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int hash = (level ^ 0xf4243) * 1000003;
      return durationSec ^ hash;
   }

   @Override
   public final String toString() {
      return "SignalDurationInfo{level=" + level + ", durationSec=" + durationSec + "}";
   }

   /**
    * level comes first, the reverse of field declaration; equals, hashCode and toString also lead
    * with level, e.g. (3, 45) prints level=3, durationSec=45.
    */
   public SignalDurationInfo(int level, int durationSec) {
      this.level = level;
      this.durationSec = durationSec;
   }

}
