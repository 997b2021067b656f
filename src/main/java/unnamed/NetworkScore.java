/*
 * Abstract read-only view of one network's quality, exposing its level, transport, TCP info score
 * and link stat score.
 */
package unnamed;

abstract class NetworkScore {

    public NetworkScore() {
    }

    public abstract QualityLevel getQualityLevel();

    public abstract TransportType2 getTransportType();

    public abstract int getTcpInfoScore();

    public abstract int getLinkStatScore();
}
