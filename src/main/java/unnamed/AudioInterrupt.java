/*
 * Immutable pair of an interrupt cause and its duration in milliseconds, compared and hashed by
 * value.
 */
package unnamed;

public final class AudioInterrupt {
   private final int cause;
   private final int durationMs;

   public AudioInterrupt() {
      throw null;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (o instanceof AudioInterrupt) {
         AudioInterrupt other = (AudioInterrupt) o;
         if (durationMs == other.durationMs && cause == other.cause) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int hash = (durationMs ^ 0xf4243) * 1000003;
      return cause ^ hash;
   }

   @Override
   public final String toString() {
      return "AudioInterrupt{durationMs=" + durationMs + ", cause=" + cause + "}";
   }

   /**
    * Arguments come duration first, then cause, the reverse of field order; for example new
    * AudioInterrupt(100, 2) equals another (100, 2) but not (2, 100).
    */
   public AudioInterrupt(int durationMs, int cause) {
      this.durationMs = durationMs;
      this.cause = cause;
   }

}
