package unnamed;

final class TelephonyCallbackRegistration extends nkn implements nll {
    final MobileDataTracker telephony;
    final MobileDataCallback callback;

    public TelephonyCallbackRegistration(MobileDataTracker telephony, MobileDataCallback callback, njv continuation) {
        super(2, continuation);
        this.telephony = telephony;
        this.callback = callback;
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        // Each call builds a fresh instance through c before running it.
        njv create = c((npp) obj, (njv) obj2);
        nic unit = nic.a;
        return ((TelephonyCallbackRegistration) create).b(unit);
    }

    @Override
    public final Object b(Object obj) {
        msp.w(obj);
        // The callback runs on the tracker's executor. Registration completes without suspending.
        this.telephony.getTelephonyManager().registerTelephonyCallback(this.telephony.executor, this.callback);
        return nic.a;
    }

    @Override
    public final njv c(Object obj, njv continuation) {
        return new TelephonyCallbackRegistration(this.telephony, this.callback, continuation);
    }
}
