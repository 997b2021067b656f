/*
 * Immutable value pairing an ImmutableList history with SpeedStats; equality, hashing and text all
 * derive from both fields.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.Objects;

public final class HistoryStats extends ValueBase {
   public final ImmutableList history;

   public final SpeedStats stats;

   public HistoryStats(ImmutableList history, SpeedStats stats) {
      super((char[])null);
      this.history = history;
      this.stats = stats;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof HistoryStats) {
         HistoryStats that = (HistoryStats)other;
         // Objects.equals treats two null fields as equal, so two instances with both fields null
         // are equal and share one hash.
         return Objects.equals(this.history, that.history) && Objects.equals(this.stats, that.stats);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.history, this.stats);
   }

   @Override
   public final String toString() {
      Object[] values = new Object[]{this.history, this.stats};
      // Names and values are walked in parallel; for history [a] and stats s the result is
      // evy[history=[a], stats=s], using the fixed prefix evy rather than the class name.
      String[] names = "history;stats".split(";");
      StringBuilder builder = new StringBuilder("evy[");
      int index = 0;

      while (true) {
         int length = names.length;
         if (index >= length) {
            return builder.append("]").toString();
         }

         builder.append(names[index]);
         builder.append("=");
         builder.append(values[index]);
         // The separator is skipped after the last pair, so no trailing comma appears.
         if (index != length - 1) {
            builder.append(", ");
         }

         ++index;
      }
   }
}
