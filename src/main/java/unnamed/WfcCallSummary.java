package unnamed;

/**
 * What the Wi-Fi calling examiner learns about the SSID with the most failed calls: the SSID, how
 * many recent VoWiFi calls were made on it, and the share of them that failed, in percent.
 */
public final class WfcCallSummary {
    public String ssid;
    public int callCount;
    public int failurePercentage;
}
