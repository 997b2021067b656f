/*
 * Immutable pairing of a fix source with an int status, printed from the source's id and
 * ErrorLogger.toStatusName of the status.
 */
package unnamed;

public final class FixStatus2 {

   public final FixSource fixSource;
   public final int status;


   public FixStatus2(FixSource fixSource, int status) {
      this.fixSource = fixSource;
      this.status = status;
   }

   @Override
   public final String toString() {
      // A null fixSource makes this throw, because getId is called without a check.
      return String.format("FixStatus(%s, %s)", Integer.valueOf(this.fixSource.getId()), Integer.valueOf(ErrorLogger.toStatusName(this.status)));
   }
}
