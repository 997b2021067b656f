package unnamed;

/** An embedding bounds dimension that is a share of the task's size. */
public final class RatioDimension extends EmbeddingDimension {
    public final float value;

    public RatioDimension(float value) {
        super("ratio:" + value);
        this.value = value;
    }
}
