package unnamed;

/**
 * The older graph's binding of the default SatelliteConfigSource. Nothing in the tree shows that
 * source, so asking throws.
 */
public enum DefaultConfigSourceProvider implements jni {
    INSTANCE;

    @Override
    public Object b() {
        throw new UnsupportedOperationException("nothing shows the default SatelliteConfigSource");
    }
}
