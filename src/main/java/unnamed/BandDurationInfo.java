/*
 * Immutable pair of a band and the seconds spent on it, compared and hashed by value.
 */
package unnamed;

public final class BandDurationInfo {
   private final int band;
   private final int durationSec;

   public BandDurationInfo() {
      throw null;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (o instanceof BandDurationInfo) {
         BandDurationInfo other = (BandDurationInfo) o;
         if (band == other.band && durationSec == other.durationSec) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // The first field is XORed with a seed and multiplied by 1000003 before the second is XORed
      // in, so the mix is not symmetric in the two fields and their order matters to the result.
      int hash = (band ^ 0xf4243) * 1000003;
      return durationSec ^ hash;
   }

   @Override
   public final String toString() {
      return "BandDurationInfo{band=" + band + ", durationSec=" + durationSec + "}";
   }

   public BandDurationInfo(int band, int durationSec) {
      this.band = band;
      this.durationSec = durationSec;
   }

}
