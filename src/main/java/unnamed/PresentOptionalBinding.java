package unnamed;

import com.google.common.base.Optional;

/**
 * The binding of an optional value that is bound: each call asks the wrapped provider for the
 * value and gives it present, kind 0 as Guava's Optional, kind 1 as java.util's. The absent
 * values are AbsentOptionalBindings's.
 */
public class PresentOptionalBinding implements jnd {
    private final jni provider;
    private final int kind;

    public PresentOptionalBinding(jni provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    /** The same binding; the last argument only tells this constructor apart. */
    public PresentOptionalBinding(jni provider, int kind, Object unused) {
        this(provider, kind);
    }

    @Override
    public Object get() {
        Object value = provider.b();
        if (kind == 0) {
            return Optional.of(value);
        }
        return java.util.Optional.of(value);
    }
}
