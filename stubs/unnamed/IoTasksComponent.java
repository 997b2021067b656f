/*
 * Stand-in for the library component of the maker (no registry serves it) that the graph builds
 * in cry kind 5 from a ComponentBuilder; the first commit calls it ComponentProvider there, the
 * name its graph factory dpc had. Its readers in the graph (dmc) show no member of it, so it has
 * none.
 */
package unnamed;

public final class IoTasksComponent {
    public IoTasksComponent(ComponentBuilder builder) {
    }
}
