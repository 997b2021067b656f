/*
 * Builds one SatellitePointingActivityInfo snapshot from the server's current ModemStatus and
 * sends it to the RPC responder. run first updates the elapsed-time records on the shared
 * SatellitePointingInfoUpdater, then writes back a copy of the status with band_ and roaming_
 * reset, while the response is built from the status read before that reset. Coded fields become
 * CompassAccuracy, PointingState2 and SignalStrength3 values, map fields are copied across, and
 * the bounds become a PointingVector.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.Map;

public final class PointingStatusTask implements Runnable {
    public final SatellitePointingServer server;
    public final RpcStreamObserver responder;

    public PointingStatusTask(SatellitePointingServer server, RpcStreamObserver responder) {
        this.server = server;
        this.responder = responder;
    }

    @Override
    public final void run() {
        SatellitePointingInfoUpdater updater = this.server.pointingStateHolder;
        // These calls run before stateRecord is read, so any change they make to it is part of the
        // snapshot.
        updater.recordModemElapsed();
        updater.recordPointingElapsed();
        // stateRecord keeps pointing at the message read here; the reset copy stored in
        // updater.stateRecord below does not change it, so the response still carries the old
        // band_ and roaming_.
        ModemStatus stateRecord = updater.stateRecord;
        jcr builder1 = (jcr)stateRecord.a(5, null);
        builder1.o(stateRecord);
        if (!builder1.b.C()) {
            builder1.m();
        }

        ModemStatus modem = (ModemStatus)builder1.b;
        ModemStatus defaultInstance = ModemStatus.defaultInstance;
        modem.band_ = 0;
        if (!builder1.b.C()) {
            builder1.m();
        }

        ((ModemStatus)builder1.b).roaming_ = false;
        // The next run therefore sees band_ as 0 and roaming_ as false unless they are set again
        // in between.
        updater.stateRecord = (ModemStatus)builder1.j();
        jcr infoBuilder =
            SatellitePointingActivityInfo.defaultInstance.p();
        // A code of 3, 4 or 5 gives i of 1, 2 or 3 and so LOW, MEDIUM or HIGH; a code of 0 is
        // first raised to 1, giving -1 and UNKNOWN, as does any other code.
        int i = SupportUtils.convertIndexToCodeReversedTwo(stateRecord.lac_);
        CompassAccuracy compassAccuracy;
        if (i == 0) {
            i = 1;
        }

        i -= 2;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    compassAccuracy = CompassAccuracy.COMPASS_ACCURACY_UNKNOWN;
                } else {
                    compassAccuracy = CompassAccuracy.COMPASS_ACCURACY_HIGH;
                }
            } else {
                compassAccuracy = CompassAccuracy.COMPASS_ACCURACY_MEDIUM;
            }
        } else {
            compassAccuracy = CompassAccuracy.COMPASS_ACCURACY_LOW;
        }

        if (!infoBuilder.b.C()) {
            infoBuilder.m();
        }

        ((SatellitePointingActivityInfo)infoBuilder.b).antennaCount_ =
            compassAccuracy.a();
        // Same shift by two as for lac_: codes 3, 4 and 5 give OUTSIDE, OVERLAPPING and CENTERED,
        // everything else UNKNOWN.
        int i2 = SupportUtils.convertIndexToCodeReversedTwo(stateRecord.mcc_);
        if (i2 == 0) {
            i2 = 1;
        }

        i2 -= 2;
        PointingState2 pointingState;
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 != 3) {
                    pointingState = PointingState2.POINTING_STATE_UNKNOWN;
                } else {
                    pointingState = PointingState2.POINTING_STATE_CENTERED;
                }
            } else {
                pointingState = PointingState2.POINTING_STATE_OVERLAPPING;
            }
        } else {
            pointingState = PointingState2.POINTING_STATE_OUTSIDE;
        }

        if (!infoBuilder.b.C()) {
            infoBuilder.m();
        }

        ((SatellitePointingActivityInfo)infoBuilder.b).signalCount_ =
            pointingState.a();
        // putAll copies the entries into the builder's own map, so the response does not share a
        // map with stateRecord.
        Map map = DesugarCollections.unmodifiableMap(stateRecord.imsi_);
        if (!infoBuilder.b.C()) {
            infoBuilder.m();
        }

        ((SatellitePointingActivityInfo)infoBuilder.b).getPrimaryInfo()
            .putAll(map);
        FloatRect bounds = stateRecord.bounds_;
        // An unset bounds_ reads as the default FloatRect, so a vector is built and set on every
        // run.
        if (bounds == null) {
            bounds = FloatRect.defaultInstance;
        }

        jcr colorBuilder = PointingVector.DEFAULT_INSTANCE.p();
        float left = bounds.left_;
        if (!colorBuilder.b.C()) {
            colorBuilder.m();
        }

        lol color1 = colorBuilder.b;
        ((PointingVector)color1).x1_ = left;
        float top = bounds.top_;
        if (!color1.C()) {
            colorBuilder.m();
        }

        color1 = colorBuilder.b;
        ((PointingVector)color1).y1_ = top;
        float right = bounds.right_;
        if (!color1.C()) {
            colorBuilder.m();
        }

        color1 = colorBuilder.b;
        ((PointingVector)color1).x2_ = right;
        float bottom = bounds.bottom_;
        if (!color1.C()) {
            colorBuilder.m();
        }

        ((PointingVector)colorBuilder.b).y2_ = bottom;
        PointingVector color = (PointingVector)colorBuilder.j();
        if (!infoBuilder.b.C()) {
            infoBuilder.m();
        }

        color1 = infoBuilder.b;
        SatellitePointingActivityInfo infoMsg = (SatellitePointingActivityInfo)color1;
        // Explicit null check: a null vector throws NullPointerException here and is never stored.
        color.getClass();
        infoMsg.pointingVector_ = color;
        // Bit 0 of bitField0 marks pointingVector_ as set, together with the assignment above.
        infoMsg.bitField0 |= 1;
        // Like channel_ below, a code of 0 is raised to 1, which toSignalStrength turns into
        // SIGNAL_STRENGTH_NONE.
        int rssiCode = ParcelCodec.toPointingStateNumber(stateRecord.rssi_);
        if (rssiCode == 0) {
            rssiCode = 1;
        }

        SignalStrength3 signal1 =
            SatellitePointingServer.toSignalStrength(rssiCode);
        if (!color1.C()) {
            infoBuilder.m();
        }

        ((SatellitePointingActivityInfo)infoBuilder.b).statusCode_ =
            signal1.a();
        Map map1 =
            DesugarCollections.unmodifiableMap(stateRecord.operator_);
        if (!infoBuilder.b.C()) {
            infoBuilder.m();
        }

        ((SatellitePointingActivityInfo)infoBuilder.b).getSecondaryInfo()
            .putAll(map1);
        // retryCount_ takes band_ from the pre-reset snapshot, not the 0 just written back to the
        // updater.
        int i3 = stateRecord.band_;
        if (!infoBuilder.b.C()) {
            infoBuilder.m();
        }

        lol current = infoBuilder.b;
        ((SatellitePointingActivityInfo)current).retryCount_ = i3;
        int channelCode = ParcelCodec.toPointingStateNumber(stateRecord.channel_);
        if (channelCode == 0) {
            channelCode = 1;
        }

        SignalStrength3 signal2 =
            SatellitePointingServer.toSignalStrength(channelCode);
        if (!current.C()) {
            infoBuilder.m();
        }

        ((SatellitePointingActivityInfo)infoBuilder.b).timeoutSeconds_ =
            signal2.a();
        map1 = DesugarCollections.unmodifiableMap(stateRecord.imei_);
        if (!infoBuilder.b.C()) {
            infoBuilder.m();
        }

        ((SatellitePointingActivityInfo)infoBuilder.b).getSatelliteInfo()
            .putAll(map1);
        boolean roaming = stateRecord.roaming_;
        if (!infoBuilder.b.C()) {
            infoBuilder.m();
        }

        ((SatellitePointingActivityInfo)infoBuilder.b).enabled_ = roaming;
        map1 = DesugarCollections.unmodifiableMap(stateRecord.meid_);
        if (!infoBuilder.b.C()) {
            infoBuilder.m();
        }

        ((SatellitePointingActivityInfo)infoBuilder.b).getRouterInfo()
            .putAll(map1);
        map1 = DesugarCollections.unmodifiableMap(stateRecord.iccid_);
        if (!infoBuilder.b.C()) {
            infoBuilder.m();
        }

        ((SatellitePointingActivityInfo)infoBuilder.b).getDeviceInfo()
            .putAll(map1);
        float quality = stateRecord.quality_;
        if (!infoBuilder.b.C()) {
            infoBuilder.m();
        }

        RpcStreamObserver responder = this.responder;
        ((SatellitePointingActivityInfo)infoBuilder.b).threshold_ = quality;
        // One message per run is passed to responder.c, followed by responder.a.
        responder.c((SatellitePointingActivityInfo)infoBuilder.j());
        responder.a();
    }
}
