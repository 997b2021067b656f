/*
 * Retry policy with no wait between tries, up to 120 tries; toString shows only the try count.
 */
package unnamed;

public final class NoDelay extends NoDelayPolicy {
    @Override
    public String toString() {
        ToStringHelper results = new ToStringHelper("noDelay");
        results.addInt("tries", maxTries);
        return results.toString();
    }
}
