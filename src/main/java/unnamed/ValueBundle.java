/*
 * Immutable value holding a code, two objects and a flag. The second constructor stores two
 * strings under a fixed code, and its first argument goes into second.
 */
package unnamed;

public final class ValueBundle {
    public final int code;
    public final Object first;
    public final Object second;
    public final boolean enabled;

    public ValueBundle(int code, ComponentRef first, ServiceRef second, boolean enabled) {
        this.code = code;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    public ValueBundle(String second, String first, boolean enabled) {
        this.second = second;
        this.first = first;
        this.code = 0x1081;
        this.enabled = enabled;
    }
}
