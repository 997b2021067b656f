/*
 * Rebuilds the owner's stateRecord from a four-float array and a heading, then stores and returns
 * the new record. The call copies the current record into a builder and builds a FloatRect from
 * the array. It attaches that rect as bounds with flag bit 1 set, writes the heading into
 * quality_, and replaces updater.stateRecord with the built result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class OrientationUpdateTask implements Callable {
    public final SatellitePointingInfoUpdater owner;
    public final float[] values;
    public final float heading;

    public OrientationUpdateTask(SatellitePointingInfoUpdater owner, float[] values, float heading) {
        this.owner = owner;
        this.values = values;
        this.heading = heading;
    }

    @Override
    public final Object call() {
        SatellitePointingInfoUpdater updater = owner;

        ModemStatus status = updater.stateRecord;
        MessageBuilder builder = (MessageBuilder) status.dynamicMethod(5, null);
        builder.mergeFrom(status);

        // The array is read out of order: for values {10, 20, 30, 40} the rect gets left 20, top
        // 30, right 40 and bottom 10, so values needs at least four elements.
        MessageBuilder rectBuilder = FloatRect.defaultInstance.newBuilder();
        // makeMutable runs whenever the builder's message reports itself immutable, and it comes
        // before each direct field write.
        if (!rectBuilder.message.isMutable()) {
            rectBuilder.makeMutable();
        }
        ProtoMessage converter1 = rectBuilder.message;
        ((FloatRect) converter1).left_ = values[1];
        if (!converter1.isMutable()) {
            rectBuilder.makeMutable();
        }
        ProtoMessage converter2 = rectBuilder.message;
        ((FloatRect) converter2).top_ = values[2];
        if (!converter2.isMutable()) {
            rectBuilder.makeMutable();
        }
        ProtoMessage converter3 = rectBuilder.message;
        ((FloatRect) converter3).right_ = values[3];
        if (!converter3.isMutable()) {
            rectBuilder.makeMutable();
        }
        ProtoMessage converter4 = rectBuilder.message;
        ((FloatRect) converter4).bottom_ = values[0];
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }

        ModemStatus record = (ModemStatus) builder.message;
        FloatRect params = (FloatRect) rectBuilder.build();

        ModemStatus modemStatus = ModemStatus.defaultInstance;
        params.getClass();
        record.bounds_ = params;
        record.flags |= 1;
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }

        float heading = this.heading;
        ((ModemStatus) builder.message).quality_ = heading;

        ModemStatus qs2 = (ModemStatus) builder.build();
        updater.stateRecord = qs2;
        return qs2;
    }
}
