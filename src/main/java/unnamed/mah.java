package unnamed;

/**
 * What ActivityBase keeps, beside the retained component, across a configuration change: the
 * component its manager's second holder (mar.c) gives. Nothing shows its members.
 */
public interface mah {
}
