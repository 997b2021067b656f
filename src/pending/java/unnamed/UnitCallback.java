package unnamed;

public final class UnitCallback implements ntu {
    public static final UnitCallback INSTANCE;

    static {
        INSTANCE = new UnitCallback();
    }

    @Override
    public final Object a(Object value, njv completion) {
        return nic.a;
    }
}
