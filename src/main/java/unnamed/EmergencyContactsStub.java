package unnamed;

/** The future stub of the emergency contacts service. */
public final class EmergencyContactsStub extends nge {

    public EmergencyContactsStub(mlc channel, mlb callOptions) {
        super(channel, callOptions);
    }

    @Override
    public final ngg a(mlc channel, mlb callOptions) {
        return new EmergencyContactsStub(channel, callOptions);
    }
}
