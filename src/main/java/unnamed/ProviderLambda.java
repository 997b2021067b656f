package unnamed;

import android.telephony.TelephonyManager;
import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer whose value is picked by kind; owner is the object the kind reads. Kind 9 gives
 * the TelephonyManager of a CellularDiagnosticRecommendationMetricsHandler's context.
 */
public final class ProviderLambda implements Function0 {
    private final Object owner;
    private final int kind;

    public ProviderLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                return ((CellularDiagnosticRecommendationMetricsHandler) this.owner).context
                        .getSystemService(TelephonyManager.class);
            default:
                throw null;
        }
    }
}
