package unnamed;

import android.telephony.TelephonyManager;
import com.google.android.apps.scone.connectivitymonitor.diagnostic.service.DiagnosticService;
import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer whose value is picked by kind; owner is the object the kind reads. Kind 9 gives
 * the TelephonyManager of a CellularDiagnosticRecommendationMetricsHandler's context, kind 10 the
 * binder of a DiagnosticService.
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
            case 10:
                // The diagnostic service's binder, made on its first bind.
                return new DiagnosticServiceStub((DiagnosticService) this.owner);
            default:
                throw null;
        }
    }
}
