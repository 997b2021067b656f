package unnamed;

final class InputStateContinuation extends kqb {
    
	final SatelliteClient owner;
    Object result;
    int label;
    SatelliteTransmissionCallback frame;

    public InputStateContinuation(SatelliteClient owner, kpn completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object bw(Object result) {
    	this.result = result;
        // Setting the sign bit tells startTransmissionUpdates2 that this is a resumption carrying
        // the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.startTransmissionUpdates2(this);
    }
}
