/*
 * Stand-in for the Compose scope that the bundled Compose copy's lambda kind 0 (ActionLambda)
 * receives under the shrunk name apb: m() gives the part whose position (b()) and second value (a)
 * the lambda hands to its holder's logger. Which Compose class this is is not shown, so nothing
 * makes one and m() throws.
 */
package unnamed;

public abstract class apb {
    public Part m() {
        throw new UnsupportedOperationException("apb.m");
    }

    /** The part m() gives: its position and its second value. */
    public abstract static class Part {
        public Object a;

        public abstract ang b();
    }
}
