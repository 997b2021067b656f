/*
 * Pairs a satellite component with activity bindings, both fixed at construction; the fragment and
 * dispatcher stay null until assigned.
 */
package unnamed;

public final class ComponentHolder {
    public final SatelliteComponent component;
    public androidx.fragment.app.Fragment handle;
    public Sentinel dispatcher;
    public final ActivityBindings config;

    public ComponentHolder(SatelliteComponent component, ActivityBindings config) {
        this.component = component;
        this.config = config;
    }
}
