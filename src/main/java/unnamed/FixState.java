package unnamed;

/**
 * Where a fix stands: whether it is fixed and whether it is still being acquired. FixSnapshot
 * reads both; TimedFix applies a fix to one.
 */
public final class FixState {
   public final boolean fixed;
   public final boolean acquiring;

   public FixState(boolean fixed, boolean acquiring) {
      this.fixed = fixed;
      this.acquiring = acquiring;
   }
}
