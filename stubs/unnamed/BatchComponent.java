/*
 * Stand-in for the base of the event-batching parts of the bundled connectivity-quality client
 * (BatchSelector extends it and keeps its one shared instance, made on first use, as its
 * manager). BatchSelector calls no member of it; its constructors keep what they are given.
 */
package unnamed;

public class BatchComponent {
    public static volatile BatchComponent instance;
    public final Object owner;
    public final int kind;

    public BatchComponent(Object owner) {
        this.owner = owner;
        this.kind = 0;
    }

    public BatchComponent(int kind) {
        this.owner = null;
        this.kind = kind;
    }
}
