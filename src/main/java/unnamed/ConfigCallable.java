/*
 * Rebuilds the owner's activityInfo PointingCommand from a float array and a scale, stores the
 * result back on the owner and returns it. It copies the current command into a builder, builds a
 * new AntennaOrientation from the four array values, attaches that orientation, and then sets
 * threshold from scale before building. Because it runs as a Callable, the new command also
 * reaches whoever submitted it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    public final PointingInfoUpdater owner;
    public final float[] values;
    public final float scale;

    public ConfigCallable(PointingInfoUpdater owner, float[] values, float scale) {
        super();
        this.owner = owner;
        this.values = values;
        this.scale = scale;
    }

    @Override
    public final Object call() {
        PointingInfoUpdater updater = this.owner;
        lol pc = updater.activityInfo;
        // a(5, null) yields an empty builder; merging the current command into it keeps every
        // field this method does not set.
        MessageBuilder pcBuilder = (MessageBuilder) pc.a(5, null);
        ((MessageBuilder) pcBuilder).mergeFromInstance(pc);

        MessageBuilder orientBuilder = (MessageBuilder) AntennaOrientation.DEFAULT_INSTANCE.p();
        float[] vals = this.values;
        // values needs at least four entries, and index 1 goes to roll, 2 to pitch, 3 to azimuth
        // and 0 to elevation. For example, {10, 1, 2, 3} gives elevation 10, roll 1, pitch 2 and
        // azimuth 3.
        float value = vals[1];
        // Each field write checks G() first and calls ensureMutable when it is false; every later
        // write repeats the same check.
        if (!orientBuilder.message.G()) {
            orientBuilder.ensureMutable();
        }
        lol target = orientBuilder.message;
        ((AntennaOrientation) target).roll = value;

        value = vals[2];
        if (!orientBuilder.message.G()) {
            orientBuilder.ensureMutable();
        }
        target = orientBuilder.message;
        ((AntennaOrientation) target).pitch = value;

        value = vals[3];
        if (!orientBuilder.message.G()) {
            orientBuilder.ensureMutable();
        }
        target = orientBuilder.message;
        ((AntennaOrientation) target).azimuth = value;

        value = vals[0];
        if (!orientBuilder.message.G()) {
            orientBuilder.ensureMutable();
        }
        target = orientBuilder.message;
        ((AntennaOrientation) target).elevation = value;

        if (!((MessageBuilder) pcBuilder).message.G()) {
            ((MessageBuilder) pcBuilder).ensureMutable();
        }
        PointingCommand pcDef = (PointingCommand) ((MessageBuilder) pcBuilder).message;
        lol built = orientBuilder.build();
        PointingCommand defPc = PointingCommand.DEFAULT_INSTANCE;
        // getClass() raises NullPointerException here if build returned null, before the command
        // is touched.
        built.getClass();
        // Sets bit 0 of frameCount together with beamOrientation and leaves the other bits as they
        // are.
        pcDef.frameCount = 1 | pcDef.frameCount;
        pcDef.beamOrientation = (AntennaOrientation) built;

        if (!((MessageBuilder) pcBuilder).message.G()) {
            ((MessageBuilder) pcBuilder).ensureMutable();
        }
        PointingCommand pcDef2 = (PointingCommand) ((MessageBuilder) pcBuilder).message;
        pcDef2.threshold = this.scale;

        pc = (PointingCommand) ((MessageBuilder) pcBuilder).build();
        // Storing the command on the owner before returning means later readers of activityInfo
        // see this version.
        updater.activityInfo = (PointingCommand) pc;
        return (PointingCommand) pc;
    }
}
