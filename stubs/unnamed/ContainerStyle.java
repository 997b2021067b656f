/*
 * Stand-in for the window properties of the bundled wear dialog copy (AmbientLifecycleObserverKt's
 * DismissibleHost and StyledHost), which they only hand on to their host; the copy builds it from
 * one value.
 */
package unnamed;

public final class ContainerStyle {
    public final Object value;

    public ContainerStyle(Object value) {
        this.value = value;
    }
}
