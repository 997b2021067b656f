/*
 * SwitchingReason variant that carries a single TcpSocketInfo value.
 */
package unnamed;

public final class ScoringReason implements SwitchingReason {

    public final TcpSocketInfo scoring;

    public ScoringReason(TcpSocketInfo scoring) {
        this.scoring = scoring;
    }
}
