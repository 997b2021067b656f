package unnamed;

/**
 * Makes the ODSA request payloads of the speed boost's TS.43 flow, for the entitlement application
 * the flow reads its answers under (xm2001).
 */
public final class ServiceEntitlementPayloadFactory {
    static final String SPEED_BOOST_APP_ID = "xm2001";

    private ServiceEntitlementPayloadFactory() {
    }

    public static ServiceEntitlementPayloadBuilder builder() {
        return new ServiceEntitlementPayloadBuilder(SPEED_BOOST_APP_ID);
    }
}
