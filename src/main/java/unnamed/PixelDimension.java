package unnamed;

/** An embedding bounds dimension of a fixed number of pixels. */
public final class PixelDimension extends EmbeddingDimension {
    public final int value;

    public PixelDimension(int value) {
        super("pixel:" + value);
        this.value = value;
    }
}
