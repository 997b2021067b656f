package unnamed;

import java.util.function.Supplier;

/** Supplies the one value it was made with: the request of a call with a single request. */
public final class ConstantSupplier implements Supplier {
    private final Object value;

    public ConstantSupplier(Object value, char[] unused) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
