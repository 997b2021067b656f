/*
 * Stand-in for the text alignment that the bundled dialog copy (AmbientLifecycleObserverKt's
 * HostContent) puts in its TextAttributes, as a number.
 */
package unnamed;

public final class StyleFlag {
    public final int value;

    public StyleFlag(int value) {
        this.value = value;
    }
}
