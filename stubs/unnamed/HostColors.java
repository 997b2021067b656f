/*
 * Stand-in for the colours class of the bundled wear dialog copy (AmbientLifecycleObserverKt's
 * StyledHost and HostContent): the container, content and accent colours they read.
 */
package unnamed;

public final class HostColors {
    public final long containerColor;
    public final long contentColor;
    public final long accentColor;

    public HostColors(long containerColor, long contentColor, long accentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.accentColor = accentColor;
    }
}
