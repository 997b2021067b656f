package unnamed;

/** The method descriptors of the registration service, each built once when first used. */
public final class RegistrationServiceMethods {
    public static volatile GrpcMethodDescriptor startRegistrationMethod;

    private RegistrationServiceMethods() {}
}
