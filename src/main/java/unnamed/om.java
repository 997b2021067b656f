package unnamed;

/**
 * The value a WrappedState built with four markers wraps, made with a null argument; WrappedState's
 * flush calls d on it under its own lock. Nothing in the first commit shows what d writes out, so
 * it throws, as the generated code does for bodies it does not know.
 */
public final class om {
    final Object a;

    public om(Object a) {
        this.a = a;
    }

    public final void d() {
        throw new UnsupportedOperationException("om.d: no body is known");
    }
}
