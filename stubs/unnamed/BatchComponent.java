/*
 * Stand-in for the base of the event-batching parts of the bundled connectivity-quality client
 * (BatchSelector extends it and keeps its one shared instance, made on first use, as its
 * manager). BatchSelector calls no member of it and reads nothing it is made with.
 */
package unnamed;

public class BatchComponent {
    public static volatile BatchComponent instance;

    public BatchComponent(Object owner) {
    }

    public BatchComponent(int kind) {
    }
}
