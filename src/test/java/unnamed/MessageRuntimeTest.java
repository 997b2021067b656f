/*
 * Checks the runtime rules of the generated messages, worked through builders typed as log. A
 * message already built keeps its contents while its builder goes on being written. A merge keeps
 * set fields and merges nested messages field by field, with presence bits combined. Bytes parse
 * back into an equal frozen message, and truncated or failing input throws. Extension payloads
 * survive a round trip, each under its own descriptor.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.JUnit4;

/** The builder, merge and wire rules of the message runtime, through the satellite config messages. */
@RunWith(JUnit4.class)
public final class MessageRuntimeTest {

    /**
     * Returns the builder, not a built message, with version and signal strength set. Callers can
     * add it as a segment or keep writing to it.
     */
    private static log config(int version, float signalStrength) {
        log builder = SatelliteConfig.DEFAULT_INSTANCE.o();
        SatelliteConfig.setVersion((SatelliteConfig) builder.b, version);
        log metrics = SignalMetrics.DEFAULT_INSTANCE.o();
        SignalMetrics.setSignalStrength((SignalMetrics) metrics.b, signalStrength);
        SatelliteConfig.setQualityMetrics((SatelliteConfig) builder.b, (SignalMetrics) metrics.j());
        return builder;
    }

    @Test
    public void builtMessageStaysAsBuiltWhileItsBuildersGoOn() {
        log list = SatelliteConfigList.DEFAULT_INSTANCE.o();
        log config = config(3, 1.5f);
        list.addSegment(config);
        SatelliteConfigList first = (SatelliteConfigList) list.j();

        // Both builders hold frozen messages now: the next writes must land on copies.
        if (!config.b.G()) {
            config.m();
        }
        // This write happens after first was built. The assertions below show that first still
        // holds version 3.
        SatelliteConfig.setVersion((SatelliteConfig) config.b, 4);
        // Adding the same builder again appends a second entry rather than replacing the first.
        list.addSegment(config);
        SatelliteConfigList second = (SatelliteConfigList) list.j();

        assertFalse(first.isMutable());
        assertEquals(1, first.configs.size());
        assertEquals(3, ((SatelliteConfig) first.configs.get(0)).version);
        assertEquals(2, second.configs.size());
        assertEquals(4, ((SatelliteConfig) second.configs.get(1)).version);
        // The default instances stay empty and at version 0, so none of these writes reached them.
        assertEquals(0, SatelliteConfigList.DEFAULT_INSTANCE.configs.size());
        assertEquals(0, SatelliteConfig.DEFAULT_INSTANCE.version);
    }

    @Test
    public void mergeKeepsSetFieldsAndMergesSubMessages() {
        // base has version 3 and a signal strength of 1.5. other sets the mode and a noise level
        // of 0.5.
        SatelliteConfig base = (SatelliteConfig) config(3, 1.5f).j();
        log other = SatelliteConfig.DEFAULT_INSTANCE.o();
        SatelliteConfig.setDefaultMode((SatelliteConfig) other.b);
        log noise = SignalMetrics.DEFAULT_INSTANCE.o();
        SignalMetrics.setNoiseLevel((SignalMetrics) noise.b, 0.5f);
        SatelliteConfig.setQualityMetrics((SatelliteConfig) other.b, (SignalMetrics) noise.j());

        log merged = base.p();
        merged.mergeFromInstance((SatelliteConfig) other.j());
        SatelliteConfig result = (SatelliteConfig) merged.j();

        assertEquals(3, result.version);
        assertEquals(1, result.mode);
        // The three top-level presence bits are the union of what base and other each set. The
        // nested 1 | 4 below is likewise the strength bit joined with the noise bit.
        assertEquals(1 | 2 | 4, result.bitField);
        assertEquals(1.5f, result.qualityMetrics.signalStrength, 0f);
        assertEquals(0.5f, result.qualityMetrics.noiseLevel, 0f);
        assertEquals(1 | 4, result.qualityMetrics.bitField);
        // The merged-from message is left as it was.
        assertEquals(0f, base.qualityMetrics.noiseLevel, 0f);

        // Merging the default instance changes nothing and keeps the frozen message.
        merged.mergeFromInstance(SatelliteConfig.DEFAULT_INSTANCE);
        // A no-op merge leaves the builder holding the very object built before it.
        assertSame(result, merged.b);
    }

    @Test
    public void mergeAddsPresenceBitsKeptUnderOtherNames() {
        // FlagsProto keeps its presence bits in a field named bits. Bit 1 goes with enabled and
        // bit 2 with locked, and merging gives both bits and both values.
        log enabled = FlagsProto.defaultInstance.o();
        ((FlagsProto) enabled.b).bits |= 1;
        ((FlagsProto) enabled.b).enabled = true;
        log locked = FlagsProto.defaultInstance.o();
        ((FlagsProto) locked.b).bits |= 2;
        ((FlagsProto) locked.b).locked = true;

        enabled.mergeFromInstance((FlagsProto) locked.j());
        FlagsProto result = (FlagsProto) enabled.j();

        assertEquals(1 | 2, result.bits);
        assertEquals(true, result.enabled && result.locked);
    }

    @Test
    public void bytesReadBackIntoAnEqualFrozenMessage() throws Exception {
        log list = SatelliteConfigList.DEFAULT_INSTANCE.o();
        list.addSegment(config(3, 1.5f));
        list.addSegment(config(4, -2f));
        SatelliteConfigList message = (SatelliteConfigList) list.j();

        byte[] bytes = message.toByteArray();
        // Two configs, the second with a negative strength of -2, are serialized and read back
        // through this parser.
        loh parser = (loh) SatelliteConfigList.DEFAULT_INSTANCE.a(7, null);
        SatelliteConfigList parsed = (SatelliteConfigList) parser.parseFrom(bytes);

        assertEquals(message, parsed);
        assertEquals(message.hashCode(), parsed.hashCode());
        assertFalse(parsed.isMutable());
        assertEquals(-2f, ((SatelliteConfig) parsed.configs.get(1)).qualityMetrics.signalStrength, 0f);
        // Serializing the parsed copy gives the same bytes again.
        assertArrayEquals(bytes, parsed.toByteArray());
        // Dropping the last byte makes parseFrom throw lpc. A stream whose read fails makes
        // parseFrom throw an IOException.
        assertThrows(lpc.class, () -> parser.parseFrom(java.util.Arrays.copyOf(bytes, bytes.length - 1)));
        java.io.InputStream failing = new java.io.InputStream() {
            @Override
            public int read() throws java.io.IOException {
                throw new java.io.IOException("read failed");
            }
        };
        assertThrows(java.io.IOException.class, () -> parser.parseFrom(failing));
    }

    @Test
    public void extensionFieldsTravelWithTheirMessage() throws Exception {
        // The nested detail is written directly, together with presence bit 2, before the session
        // is set as an extension on TelephonyMetrics.
        log config = SessionConfig.DEFAULT_INSTANCE.o();
        ((SessionConfig) config.b).bitField |= 2;
        ((SessionConfig) config.b).detail = (CallMetricsInfo2) CallMetricsInfo2.DEFAULT_INSTANCE.o().j();
        SessionConfig session = (SessionConfig) config.j();
        log metrics = TelephonyMetrics.DEFAULT_INSTANCE.o();
        ((TelephonyMetrics) metrics.b).eventCount = 7;
        metrics.setExtension(SessionConfig.DESCRIPTOR, session);
        TelephonyMetrics message = (TelephonyMetrics) metrics.j();

        TelephonyMetrics parsed = (TelephonyMetrics) ProtoMessage.parseFrom(TelephonyMetrics.DEFAULT_INSTANCE, message.toByteArray());

        assertEquals(message, parsed);
        assertEquals(session, parsed.getExtension(SessionConfig.DESCRIPTOR));
        // An extension that was never set reads back as SessionConfig's default instance.
        assertSame(SessionConfig.DEFAULT_INSTANCE, TelephonyMetrics.DEFAULT_INSTANCE.getExtension(SessionConfig.DESCRIPTOR));
        // The same descriptor on a SatelliteConfig builder is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> SatelliteConfig.DEFAULT_INSTANCE.o().setExtension(SessionConfig.DESCRIPTOR, session));
    }

    @Test
    public void eventPayloadsReadBackUnderTheirOwnExtensions() throws Exception {
        log session = SessionMessage.DEFAULT_INSTANCE.o();
        ((SessionMessage) session.b).name_ = "drop";
        log attributes = CallAttributesProto.DEFAULT_INSTANCE.o();
        ((CallAttributesProto) attributes.b).networkType = 13;
        log event = TelephonyMetrics.DEFAULT_INSTANCE.o();
        // Two payloads go onto one event, each under its own extension descriptor.
        event.setExtension(SessionMessage.messageExtension, session.j());
        event.setExtension(CallAttributesProto.extension, attributes.j());

        TelephonyMetrics parsed = (TelephonyMetrics) ProtoMessage.parseFrom(TelephonyMetrics.DEFAULT_INSTANCE, ((TelephonyMetrics) event.j()).toByteArray());

        // Each payload keeps its own number, so neither overwrites the other on the way back.
        assertEquals("drop", ((SessionMessage) parsed.getExtension(SessionMessage.messageExtension)).name_);
        assertEquals(13, ((CallAttributesProto) parsed.getExtension(CallAttributesProto.extension)).networkType);
        // A third extension, never set, reads back as the ToggleState default instance.
        assertSame(ToggleState.DEFAULT_INSTANCE, parsed.getExtension(ToggleState.EXTENSION));
    }
}
