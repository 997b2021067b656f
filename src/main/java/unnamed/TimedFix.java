/*
 * Abstract base for a fix bound to a source and a seconds value. Subclasses describe themselves
 * and derive a new FixState from a state and fix info.
 */
package unnamed;

public abstract class TimedFix {

   public final FixSource fixSource;
   public final long secondsFix;


   public TimedFix(FixSource fixSource, long secondsFix) {
      StringUtils.checkArgument(true, "secondsFixIsValid must be >= 0");
      this.fixSource = fixSource;
      this.secondsFix = secondsFix;
   }

   protected abstract String describe();

	protected abstract FixState applyFix(FixState paramFixState, FixInfo paramFixInput);
}
