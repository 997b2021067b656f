package unnamed;

/** The builder of {@link jwq}; see {@link mod}. */
public final class jwn extends mod {

    jwn() {}

    @Override
    public jwq a() {
        return new jwq(buildDescriptor());
    }
}
