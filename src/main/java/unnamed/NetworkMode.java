/*
 * Two network modes, DEFAULT and PRIVATE, whose values array is passed to nhh.e when the class
 * loads.
 */
package unnamed;

public enum NetworkMode {
    DEFAULT,
    PRIVATE;

    static {
        nhh.e(values());
    }
}
