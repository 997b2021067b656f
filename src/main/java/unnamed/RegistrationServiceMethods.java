package unnamed;

/** The method descriptors of the registration service, each built once when first used. */
public final class RegistrationServiceMethods {
    public static volatile mog startRegistrationMethod;

    private RegistrationServiceMethods() {}
}
