package unnamed;

/**
 * A flag under the name the modem flags hold theirs by; b gives its current value.
 */
public interface Flag extends Flag2 {
    Object b();
}
