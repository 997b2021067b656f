/*
 * Stand-in for a Play services client singleton under its shrunk name (read as hhk.a by the step
 * that finishes an API availability check; most likely the API availability checker); no registry
 * serves it. Its one caller only reads the instance, so it has no other member.
 */
package unnamed;

public final class hhk {
    public static final hhk a = new hhk();

    private hhk() {
    }
}
