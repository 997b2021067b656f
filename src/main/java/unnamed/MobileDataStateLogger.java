/*
 * Logs the user's mobile data setting as it was captured when the runnable was built, without
 * re-reading it at run time.
 */
package unnamed;

public final class MobileDataStateLogger implements Runnable {
    public final boolean dataEnabled;

    public MobileDataStateLogger(boolean z) {
        this.dataEnabled = z;
    }

    @Override
    public final void run() {
        CbrsUtils.logDebug("SconeCbrsNetworkManager", "mobileDataEnabled : " + this.dataEnabled);
    }
}
