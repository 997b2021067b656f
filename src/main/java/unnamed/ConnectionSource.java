/*
 * Supplies a Database to callers through a single getter.
 */
package unnamed;

public interface ConnectionSource {

    public abstract Database getDatabase();
}
