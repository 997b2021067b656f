/*
 * Stores a new secondary and modem position in the owner's PointingInfo, notifies listeners and
 * returns the owner's next scheduled update. Each change copies the current message into a
 * builder, writes fields, builds, and replaces updater.pointingInfo, so later steps see the
 * earlier ones. After the positions, it optionally writes the heading, then calls
 * updatePointingState before scheduleStateUpdate and returns that future.
 */
package unnamed;

import j$.lang.Iterable$_EL;

import java.util.Set;

public final class PointingUpdateTask implements com.google.common.util.concurrent.AsyncCallable {
    public final SatellitePointingInfoUpdater owner;
    public final LatLng azimuth;
    public final LatLng elevation;

    public final float zoom;

    public PointingUpdateTask(SatellitePointingInfoUpdater owner, LatLng azimuth, LatLng elevation, float zoom) {
        this.owner       = owner;
        this.azimuth   = azimuth;
        this.elevation = elevation;
        this.zoom      = zoom;
    }

    @Override
    public final com.google.common.util.concurrent.ListenableFuture call() {
        SatellitePointingInfoUpdater updater = owner;

        PointingInfo qs = updater.pointingInfo;
        MessageBuilder builder = (MessageBuilder) qs.dynamicMethod(5, null);
        builder.mergeFrom(qs);

        LatLng secondary = azimuth;

        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        PointingInfo status = (PointingInfo) builder.message;
        FieldInfo2 fieldInfo = PointingInfo.converter;
        // getClass throws NullPointerException on a null azimuth before anything is stored; the
        // same holds for elevation below.
        secondary.getClass();
        status.secondary = secondary;
        // Bit 1 marks secondary as set and bit 4 below marks modem; the notifier needs both among
        // its four required bits.
        status.flags |= 1;

        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        LatLng modem = elevation;
        PointingInfo status1 = (PointingInfo) builder.message;
        modem.getClass();
        status1.modem = modem;
        status1.flags |= 4;

        PointingInfo qs1 = (PointingInfo) builder.build();
        updater.pointingInfo = qs1;

        Set listeners = updater.listeners;
        Iterable$_EL.forEach(listeners, new PointingStateUpdate(modem, 7));

        // With the refresh flag on, the heading is written onto the already stored message, and
        // zoom goes to each listener through FloatConsumer's call to setHeading.
        if (PerfstatsFlags.getFlagValues().isPointingStateRefreshEnabled()) {
            PointingInfo qs4 = updater.pointingInfo;
            MessageBuilder builder4 = (MessageBuilder) qs4.dynamicMethod(5, null);
            builder4.mergeFrom(qs4);
            if (!builder4.message.isMutable()) {
                builder4.makeMutable();
            }
            float zoom = this.zoom;
            PointingInfo status7 = (PointingInfo) builder4.message;
            status7.heading = zoom;
            PointingInfo qs5 = (PointingInfo) builder4.build();
            updater.pointingInfo = qs5;

            Iterable$_EL.forEach(listeners, new FloatConsumer(zoom));
        }

        updater.updatePointingState();
        return updater.scheduleStateUpdate();
    }
}
