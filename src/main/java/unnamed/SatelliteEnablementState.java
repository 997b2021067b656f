/*
 * Pairs one inputs value with one outputs value as the enablement state delivered to
 * EnablementStateListener.onStateChanged. Equality and hashing delegate to both parts.
 */
package unnamed;

public final class SatelliteEnablementState {
    public final SatelliteEnablementInputs inputs;
    public final SatelliteEnablementOutputs outputs;

    public SatelliteEnablementState(SatelliteEnablementInputs satelliteEnablementInputs, SatelliteEnablementOutputs satelliteEnablementOutputs) {
        this.inputs = satelliteEnablementInputs;
        this.outputs = satelliteEnablementOutputs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SatelliteEnablementState) {
            SatelliteEnablementState state = (SatelliteEnablementState) obj;
            // Two states are equal only when both inputs and outputs are equal; a null inputs or
            // outputs field would throw NullPointerException here.
            if (this.inputs.equals(state.inputs) && this.outputs.equals(state.outputs)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the inputs hash by XOR with 1000003 and multiplication by 1000003, then XORs in
        // the outputs hash, so swapping the parts changes the result.
        return this.outputs.hashCode() ^ ((this.inputs.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        SatelliteEnablementOutputs satelliteEnablementOutputs = this.outputs;
        return "SatelliteEnablementState{inputs=" + this.inputs + ", outputs=" + satelliteEnablementOutputs + "}";
    }

    /**
     * throw null raises NullPointerException, so this constructor can never produce an instance.
     */
    public SatelliteEnablementState() {
        throw null;
    }
}
