package unnamed;

final class OutputStateContinuation extends kqb {
    
	final SatelliteClient owner;
	Object result;
    int label;
    
    public OutputStateContinuation(SatelliteClient owner, kpn completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object bw(Object result) {
        this.result = result;
        // Setting the sign bit tells stopTransmissionUpdates2 that this is a resumption carrying
        // the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.stopTransmissionUpdates2(this);
    }
}
