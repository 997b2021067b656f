package unnamed;

/**
 * Where a fix comes from, known by a number: FixStatus2 prints it, TimedFix keeps it.
 */
public interface FixSource {
   int getId();
}
