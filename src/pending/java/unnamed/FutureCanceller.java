package unnamed;

public final class FutureCanceller implements nlh {
    private final int classId;
    final Object target;

    public FutureCanceller(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th;
        // classId picks the branch and fixes the type target must have; a mismatch throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                // The Throwable is ignored. The store is disconnected only if the holder is
                // filled.
                Throwable e = (Throwable) obj;
                GeofenceStore store = (GeofenceStore) ((nmm) this.target).a;
                if (store != null) {
                    store.disconnect();
                }
                return nic.a;
            case 1:
                th = (Throwable) obj;
                ((kwe) this.target).cancel(false);
                return nic.a;
            case 2:
                Throwable th2 = (Throwable) obj;
                njv continuation = (njv) this.target;
                nic unit = nic.a;
                // Resumes the waiting continuation with unit whatever the cause, so it never sees
                // the failure.
                continuation.p(unit);
                return unit;
            // Unknown ids behave like id 1.
            default:
                th = (Throwable) obj;
                ((kwe) this.target).cancel(false);
                return nic.a;
        }
    }
}
