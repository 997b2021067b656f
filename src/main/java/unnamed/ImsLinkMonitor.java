package unnamed;

/**
 * The older controller's service state tracker, written from the older service's teardown: only
 * its radio config client, which the service disconnects and drops. Nothing here builds one.
 */
public final class ImsLinkMonitor {
    public GrilManager radioConfigClient;
}
