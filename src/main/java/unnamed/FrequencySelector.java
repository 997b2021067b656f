package unnamed;

/**
 * Picks frequencies for a peripheral device subsystem; FrequencySelectorFactory makes one per
 * subsystem and callers cast it to the selector kind they need.
 */
public interface FrequencySelector {
}
