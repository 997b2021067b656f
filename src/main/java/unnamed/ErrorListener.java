package unnamed;

import android.util.Log;

/**
 * The failure side of the tasks whose success side only logs; the kind names the task. 2 is the
 * bond-loss monitor's companion device request, 3 is the
 * tethering-info request, 4 the phenotype re-registration, 5 the phenotype unregistration and 6
 * the registration with subpackage. Each failure is only logged, as its success is; a later flag
 * broadcast tries again.
 */
public final class ErrorListener implements FailureListener {
    private final int kind;

    public ErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (kind) {
            case 2:
                Log.e("BondlossStatsMonitor", "Companion device request failed.", exception);
                return;
            case 3:
                Log.e("WifiPowerOptimiserStatsCollectorTetheringInfo", "Tethering info request failed.", exception);
                return;
            case 4:
                Log.e("SconePhenotypeReceiver", "Phenotype re-registration failed.", exception);
                return;
            case 5:
                Log.e("SconePhenotypeReceiver", "Phenotype unRegister failed.", exception);
                return;
            default:
                Log.e("SconePhenotypeReceiver", "Phenotype registration with subpackage failed.", exception);
                return;
        }
    }
}
