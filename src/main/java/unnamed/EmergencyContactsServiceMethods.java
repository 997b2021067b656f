package unnamed;

/** The method descriptors of the emergency contacts service, each built once when first used. */
public final class EmergencyContactsServiceMethods {
    public static volatile GrpcMethodDescriptor listEmergencyContactsMethod;

    private EmergencyContactsServiceMethods() {}
}
