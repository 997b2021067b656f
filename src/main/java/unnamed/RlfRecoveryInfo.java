/*
 * Immutable record of a recovery attempt count, a success count and an immutable int array of
 * success latencies, with value-based equals, hashCode and toString. The counts are stored as
 * given, independent of the array length.
 */
package unnamed;

import com.google.common.primitives.ImmutableIntArray;

public final class RlfRecoveryInfo {
   private final int numOfRlfRecoverySuccess;
   public final ImmutableIntArray rlfRecoverySuccessLatency;
   public final int numOfRlfRecovery;

   public RlfRecoveryInfo() {
      throw null;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (o instanceof RlfRecoveryInfo) {
         RlfRecoveryInfo other = (RlfRecoveryInfo) o;
         // Counts compare by value, and the latency array through ImmutableIntArray's own equals.
         if (numOfRlfRecovery == other.numOfRlfRecovery && numOfRlfRecoverySuccess == other.numOfRlfRecoverySuccess
               && rlfRecoverySuccessLatency.equals(other.rlfRecoverySuccessLatency)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Evaluates as ((numOfRlfRecovery ^ seed) * 1000003 ^ numOfRlfRecoverySuccess) * 1000003 ^
      // the array hash; ImmutableIntArray hashes by content, matching the equals used above.
      return (numOfRlfRecoverySuccess ^ (numOfRlfRecovery ^ 0xf4243) * 1000003) * 1000003
            ^ rlfRecoverySuccessLatency.hashCode();
   }

   @Override
   public final String toString() {
      String latencies = rlfRecoverySuccessLatency.toString();
      // The array is printed under the label rlfRecoverySuccessLatencyMs, which matches the
      // constructor parameter rather than the field name.
      return "RlfRecoveryInfo{numOfRlfRecovery=" + numOfRlfRecovery + ", numOfRlfRecoverySuccess="
            + numOfRlfRecoverySuccess + ", rlfRecoverySuccessLatencyMs=" + latencies + "}";
   }

   public RlfRecoveryInfo(int numOfRlfRecovery, int numOfRlfRecoverySuccess, ImmutableIntArray rlfRecoverySuccessLatencyMs) {
      this.numOfRlfRecovery = numOfRlfRecovery;
      this.numOfRlfRecoverySuccess = numOfRlfRecoverySuccess;
      this.rlfRecoverySuccessLatency = rlfRecoverySuccessLatencyMs;
   }

}
