/*
 * Immutable pair of an access technology code and the seconds spent on it, compared and hashed by
 * value.
 */
package unnamed;

public final class RatDurationInfo {
   private final int durationSec;
   private final int rat;

   public RatDurationInfo() {
      throw null;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (o instanceof RatDurationInfo) {
         RatDurationInfo other = (RatDurationInfo) o;
         if (rat == other.rat && durationSec == other.durationSec) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int hash = (rat ^ 0xf4243) * 1000003;
      return durationSec ^ hash;
   }

   @Override
   public final String toString() {
      return "RatDurationInfo{rat=" + rat + ", durationSec=" + durationSec + "}";
   }

   /**
    * rat comes first here though durationSec is declared first; hashCode and toString also lead
    * with rat, e.g. new RatDurationInfo(2, 30) prints rat=2, durationSec=30.
    */
   public RatDurationInfo(int rat, int durationSec) {
      this.rat = rat;
      this.durationSec = durationSec;
   }

}
