package unnamed;

/**
 * Binds one message to one of ten service calls, chosen by caseIndex. The invoke arguments are
 * cast to the types that case expects.
 */
public final class DispatchingSetter implements ServiceCall {
    private final int caseIndex;
    public final lol messageBuilder;

    public DispatchingSetter(lol messageLite, int i) {
        this.caseIndex = i;
        this.messageBuilder = messageLite;
    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        // Cases 0 to 5 target CallHealthServiceApi and cases 6 to 8 IDataHealthService.
        // Every other index, including negatives, calls subscribeLastValidatedApn. A service or callback
        // of the wrong type throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                ((CallHealthServiceApi) obj).requestWindow(this.messageBuilder.j(), (WindowCallback) obj2);
                return;
            case 1:
                ((CallHealthServiceApi) obj).requestRange(this.messageBuilder.j(), (RangeCallback) obj2);
                return;
            case 2:
                ((CallHealthServiceApi) obj).requestTime(this.messageBuilder.j(), (TimeCallback) obj2);
                return;
            case 3:
                ((CallHealthServiceApi) obj).requestInterval(this.messageBuilder.j(), (IntervalCallback) obj2);
                return;
            case 4:
                ((CallHealthServiceApi) obj).requestCode(this.messageBuilder.j(), (CodeCallback) obj2);
                return;
            case 5:
                ((CallHealthServiceApi) obj).requestCount(this.messageBuilder.j(), (CountCallback) obj2);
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
