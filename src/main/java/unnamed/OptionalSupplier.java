package unnamed;

import java.util.Optional;

/**
 * The binding of an optional value that is bound, as java.util's Optional: PresentOptionalBinding's kind 1, under the
 * name the services of another version hold it by. Each call asks the wrapped provider again.
 */
public final class OptionalSupplier extends PresentOptionalBinding {
    public OptionalSupplier(jni provider) {
        super(provider, 1);
    }

    @Override
    public Optional get() {
        return (Optional) super.get();
    }

    @Override
    public Optional create() {
        return get();
    }
}
