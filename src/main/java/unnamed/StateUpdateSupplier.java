/*
 * Applies a new satellite location, antenna location and tolerance to the owner's PointingState,
 * informs the pending listeners, and then starts an orientation read whose future it returns. The
 * state is rebuilt twice, each time replacing owner.pointingState with a newly built message. The
 * first pass sets startPosition and targetPosition with their presence bits, and the second sets
 * tolerance. updateMode runs after both passes, so it sees the finished state.
 */
package unnamed;

import j$.lang.Iterable$_EL;

import java.util.Set;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncCallable;

public final class StateUpdateSupplier implements AsyncCallable {
    public final PointingInfoUpdater owner;
    public final GeoPoint satelliteLocation;
    public final GeoPoint antennaLocation;
    public final float alignmentDegrees;

    public StateUpdateSupplier(PointingInfoUpdater owner, GeoPoint satelliteLocation, GeoPoint antennaLocation, float alignmentDegrees) {
        super();
        this.owner = owner;
        this.satelliteLocation = satelliteLocation;
        this.antennaLocation = antennaLocation;
        this.alignmentDegrees = alignmentDegrees;
    }

    @Override
    public final ListenableFuture call() {
        PointingInfoUpdater owner = this.owner;

        // Copy the current state and set its start and target positions.
        PointingState pointingState = owner.pointingState;
        // a(5, null) gives an empty builder, and merging the current state into it carries over
        // every other field and bit.
        MessageBuilder startEndBuilder = (MessageBuilder) pointingState.a(5, null);
        ((MessageBuilder) startEndBuilder).mergeFromInstance(pointingState);
        if (!((MessageBuilder) startEndBuilder).message.G()) {
            ((MessageBuilder) startEndBuilder).ensureMutable();
        }

        // satelliteLocation becomes startPosition, and antennaLocation becomes targetPosition.
        GeoPoint startGeo = this.satelliteLocation;
        PointingState message = (PointingState) ((MessageBuilder) startEndBuilder).message;
        DataCallStatsProtoDefaultInstance verifier = PointingState.ENUM_VERIFIER;
        // A null location raises NullPointerException here, before owner.pointingState is
        // replaced.
        startGeo.getClass();
        message.startPosition = startGeo;
        // Bits 1 and 4 mark these two positions as present; PointingStatusRunnable needs them,
        // along with bits 2 and 8, before it computes a level.
        message.sessionId |= 1;

        if (!((MessageBuilder) startEndBuilder).message.G()) {
            ((MessageBuilder) startEndBuilder).ensureMutable();
        }

        GeoPoint antennaCopy = this.antennaLocation;
        PointingState message2 = (PointingState) ((MessageBuilder) startEndBuilder).message;
        antennaCopy.getClass();
        message2.targetPosition = antennaCopy;
        message2.sessionId |= 4;

        owner.pointingState = (PointingState) startEndBuilder.build();
        Set pendingUpdates = owner.pendingListeners;
        // Pending listeners receive the antenna location through RelayActionConsumer kind 14,
        // after the owner already holds the new state.
        Iterable$_EL.forEach(pendingUpdates, new RelayActionConsumer(antennaCopy, 14));

        // Copy the state again and set its tolerance.
        pointingState = owner.pointingState;
        MessageBuilder toleranceBuilder = (MessageBuilder) pointingState.a(5, null);
        ((MessageBuilder) toleranceBuilder).mergeFromInstance(pointingState);
        if (!toleranceBuilder.message.G()) {
            toleranceBuilder.ensureMutable();
        }

        float scale = this.alignmentDegrees;
        ((PointingState) toleranceBuilder.message).tolerance = scale;
        owner.pointingState = (PointingState) toleranceBuilder.build();
        // The same pendingListeners set receives the tolerance as its signal scale.
        Iterable$_EL.forEach(pendingUpdates, new FloatSetterConsumer(scale));

        owner.updateMode();

        return owner.readOrientationAsync();
    }
}
