/*
 * Stand-in for one measured network request (its sizes, timings, URL, method, protocol and
 * latency) of the Primes performance library
 * (com.google.android.libraries.performance.primes.metrics.network), a library of the maker that
 * no registry serves. Written from the copied network-metric steps of SwitchingAsyncTask, which
 * read only the members below; nothing in the app creates one.
 */
package unnamed;

/** One measured network request (not NetworkSample, the throughput sample message). */
public final class NetworkRequestSample {
    public int responseSize;
    public int requestSize;
    public long totalBytes;
    public long downloadBytes;
    public int errorCount;
    public int timingValue;
    public String targetUrl;
    public String httpMethod;
    public String protocol;
    public NetworkLatency latency;
}
