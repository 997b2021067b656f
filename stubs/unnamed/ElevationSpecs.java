/*
 * Stand-in for Material's elevation animation specs (ElevationDefaults, internal to
 * androidx.compose.material3, so Java can't reach it) as the bundled button copy reads them: the
 * spec toward an interaction's elevation, the spec back from a press, drag or focus, and the spec
 * back from a hover. What each spec is is not shown by the copy; they are only handed on.
 */
package unnamed;

public final class ElevationSpecs {
    public static final AnimSpec incoming = new AnimSpec() {};
    public static final AnimSpec outgoing = new AnimSpec() {};
    public static final AnimSpec hoverOutgoing = new AnimSpec() {};

    private ElevationSpecs() {
    }
}
