package unnamed;

public enum ServiceState2 implements CodedEnum {
    UNKNOWN_SERVICE_STATE(0),
    IN_SERVICE(1),
    OUT_OF_SERVICE(2),
    EMERGENCY_ONLY(3),
    POWER_OFF(4);

    public final int number;

    ServiceState2(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
