package unnamed;

/** The PIXELCARE log source, where the PixelCare logs go. */
public final class PixelCareExtension extends LogSourceConfig {
    public PixelCareExtension() {
        super("PIXELCARE");
    }
}
