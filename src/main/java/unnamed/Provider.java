/*
 * Supplier-style contract: get takes no arguments and returns an Object.
 */
package unnamed;

public interface Provider {
    Object get();
}
