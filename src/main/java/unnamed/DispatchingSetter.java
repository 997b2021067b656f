/*
 * Defers one remote call until a bound service and its callback are known. The constructor fixes
 * the request message and a case index, and invoke later picks the service method from that index.
 * It passes the result of messageBuilder.j() to that method together with the callback. The same
 * message object is used on every invoke.
 */
package unnamed;

import android.os.RemoteException;

public final class DispatchingSetter implements ServiceCall {
    /**
     * Chooses the service method at invoke time and is fixed for the life of the object.
     */
    private final int caseIndex;
    public final lol messageBuilder;

    /**
     * The message comes first and the index second, so new DispatchingSetter(m, 7) later calls
     * setDataConnectionUiSettings.
     */
    public DispatchingSetter(lol messageLite, int i) {
        this.caseIndex = i;
        this.messageBuilder = messageLite;
    }

    /**
     * The first argument is the bound service and the second is the callback that receives the
     * reply. Each call re-runs messageBuilder.j() on the stored message.
     */
    @Override
    public final void invoke(Object obj, Object obj2) throws RemoteException {
        // Cases 0 to 5 target ICallHealthService and cases 6 to 8 IDataHealthService.
        // Every other index, including negatives, calls subscribeLastValidatedApn. A service or callback
        // of the wrong type throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                ((ICallHealthService) obj).getCallSetupStats(this.messageBuilder.j(), (CallSetupStatsCallback) obj2);
                return;
            case 1:
                ((ICallHealthService) obj).getCallFailureStats(this.messageBuilder.j(), (CallFailureStatsCallback) obj2);
                return;
            case 2:
                ((ICallHealthService) obj).getLastCallStats(this.messageBuilder.j(), (LastCallStatsCallback) obj2);
                return;
            case 3:
                ((ICallHealthService) obj).getCallAudioStats(this.messageBuilder.j(), (CallAudioStatsCallback) obj2);
                return;
            case 4:
                ((ICallHealthService) obj).getVoiceServiceConfiguration(this.messageBuilder.j(), (VoiceServiceConfigCallback) obj2);
                return;
            case 5:
                ((ICallHealthService) obj).getCurrentVoiceStatus(this.messageBuilder.j(), (CurrentVoiceStatusCallback) obj2);
                return;
            case 6:
                ((IDataHealthService) obj).subscribeCurrentInternetConnectionStatus(this.messageBuilder.j(), (CurrentInternetConnectionStatusCallback) obj2);
                return;
            case 7:
                ((IDataHealthService) obj).setDataConnectionUiSettings(this.messageBuilder.j(), (DataConnectionUiSettingsCallback) obj2);
                return;
            case 8:
                ((IDataHealthService) obj).subscribeOverallDataStatusReport(this.messageBuilder.j(), (IOverallDataStatusReportCallback) obj2);
                return;
            default:
                ((IDataHealthService) obj).subscribeLastValidatedApn(this.messageBuilder.j(), (ILastValidatedApnCallback) obj2);
                return;
        }
    }
}
