package unnamed;

public final class TypedArrayFactory implements ArrayFactory {
    private final int kind;

    public TypedArrayFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final TimeSource create(ArrayPool pool, ArrayConfig config) {
        switch (this.kind) {
            case 0:
                return new TimeSource(pool, config, (int[]) null);
            case 1:
                return new TimeSource(pool, config, (char[]) null);
            case 2:
                return new TimeSource(pool, config, (float[]) null);
            default:
                return new TimeSource(pool, config, (boolean[]) null);
        }
    }
}
