package unnamed;

import android.net.Network;

import java.util.function.Function;

/**
 * The fallbacks of the generate_204 check (GoogleGenerate204Checker.validate): kind 6 answers a
 * check that timed out, kind 7 any other failure of it. Either way the check counts as failed and
 * completes as the request listener's failed checks do (Generate204Listener): with an
 * EmptyValidationOutcome, after a warning that names the network.
 */
public final class NetworkFailureHandler implements Function<Throwable, ValidationOutcome> {
    private final Network network;
    private final int kind;

    public NetworkFailureHandler(Network network, int kind) {
        this.network = network;
        this.kind = kind;
    }

    @Override
    public ValidationOutcome apply(Throwable failure) {
        Generate204Checker.LOG_KEY.atWarning().withTag(LogLevel2.tag, "InsGoogleGenerate204Checker")
                .withCause(failure)
                .log(kind == 6 ? "Connectivity check timed out for network: %s"
                        : "Connectivity check failed for network: %s", network);
        return new EmptyValidationOutcome(0);
    }
}
