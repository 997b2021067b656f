package unnamed;

/**
 * One side of an activity embedding's bounds as a bundle describes it: the whole task (expanded),
 * up to the hinge, a number of pixels or a ratio of the task.
 */
public class EmbeddingDimension {
    public static final EmbeddingDimension EXPANDED = new EmbeddingDimension("expanded");
    public static final EmbeddingDimension HINGE = new EmbeddingDimension("hinge");

    public final String description;

    public EmbeddingDimension(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "Dimension(" + description + ")";
    }
}
