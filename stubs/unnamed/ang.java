/*
 * Stand-in for the position value of the bundled Compose copy under the shrunk name ang (see apb):
 * ActionLambda only passes it on. Which Compose class this is is not shown.
 */
package unnamed;

public final class ang {
    private ang() {
    }
}
