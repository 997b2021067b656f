package unnamed;

/**
 * Binder base of the insight service (IInsightService): the service hands it out from onBind, and
 * a client in the same process gets it back through queryLocalInterface with this descriptor.
 */
public abstract class InsightServiceStub extends RemoteInterfaceStub implements InsightServiceApi {
    public static final String DESCRIPTOR =
        "com.google.android.apps.scone.connectivitymonitor.connectivityhealth.insights.aidl.IInsightService";

    protected InsightServiceStub() {
        super(DESCRIPTOR);
    }

    /** Generates the report for a serialized request and answers through the listener. */
    public abstract void getConnectivityHealthReport(byte[] request, InsightResultListener listener);

    /** Answers a serialized feature request with the serialized availability. */
    public abstract byte[] checkFeatureAvailability(byte[] request);
}
