/*
 * Maps a CellSettingsSource to a CellChannelInfo message. kind and version, fixed when the mapper
 * is constructed, are always written; radioTech and metrics A to J are copied only when their bits
 * in source.presenceA are set. The builder is local to each apply call, and the mapper's own
 * fields are final, so apply never changes the instance and it can be reused. Each copied value
 * gets its own presence bit, checked for mutability before every write.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

// Copies the fields present in a CellSettingsSource into a new CellChannelInfo message.
public final class ResourceRequestLiteMapper implements Function {

    /**
     * Set once by the two-argument constructor, so every message from one instance carries the
     * same kind and version.
     */
    private final int kind;
    private final int version;

    public ResourceRequestLiteMapper() {
        throw null;
    }

    public ResourceRequestLiteMapper(int kind, int version) {
        this.kind = kind;
        this.version = version;
    }

    /**
     * andThen and compose delegate to the library's default implementations, so the mapper chains
     * like any Function around apply.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        // The cast throws ClassCastException for any argument that is not a CellSettingsSource.
        CellSettingsSource source = (CellSettingsSource) o;
        MessageBuilder builder = CellChannelInfo.DEFAULT_INSTANCE.newBuilder();
        // kind and version are written with presence bits 1 and 2 unconditionally. Even a source
        // with no bits set yields a message with these two fields present.
        if (builder.message.isMutable() == false) {
            builder.makeMutable();
        }
        ((CellChannelInfo) builder.message).presence |= 1;
        ((CellChannelInfo) builder.message).kind = kind;
        if (builder.message.isMutable() == false) {
            builder.makeMutable();
        }
        ((CellChannelInfo) builder.message).presence |= 2;
        ((CellChannelInfo) builder.message).version = version;
        // When RatType.fromNumber returns null, RatType.UNRECOGNIZED is passed instead, so
        // ratConverter never receives null. The resulting ratCode is stored under presence bit 4.
        if ((source.presenceA & 1) != 0) {
            Function ratMapper = AtomConverters.ratConverter;
            RatType technology = RatType.fromNumber(source.radioTech);
            RatType2 radioAccessTech = (RatType2) ratMapper.apply(technology == null ? RatType.UNRECOGNIZED : technology);
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((CellChannelInfo) builder.message).ratCode = radioAccessTech.ratCode;
            ((CellChannelInfo) builder.message).presence |= 4;
        }
        // Source bits 2 to 1024 map to presence bits 8 to 4096, each shifted left by two: metricA
        // uses 2 << 2 = 8 and metricJ uses 1024 << 2 = 4096. Example: presenceA = 0x0A copies
        // metricA and metricC and adds 8 | 32 = 40 to presence.
        if ((source.presenceA & 2) != 0) {
            // Metrics are copied as raw ints, with no conversion step, so the message holds
            // exactly the source value.
            int int0 = source.metricA;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((CellChannelInfo) builder.message).presence |= 8;
            ((CellChannelInfo) builder.message).metricA = int0;
        }
        if ((source.presenceA & 4) != 0) {
            int int1 = source.metricB;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((CellChannelInfo) builder.message).presence |= 16;
            ((CellChannelInfo) builder.message).metricB = int1;
        }
        if ((source.presenceA & 8) != 0) {
            int int2 = source.metricC;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((CellChannelInfo) builder.message).presence |= 32;
            ((CellChannelInfo) builder.message).metricC = int2;
        }
        if ((source.presenceA & 16) != 0) {
            int int3 = source.metricD;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((CellChannelInfo) builder.message).presence |= 64;
            ((CellChannelInfo) builder.message).metricD = int3;
        }
        if ((source.presenceA & 32) != 0) {
            int int4 = source.metricE;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((CellChannelInfo) builder.message).presence |= 128;
            ((CellChannelInfo) builder.message).metricE = int4;
        }
        if ((source.presenceA & 64) != 0) {
            int int5 = source.metricF;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((CellChannelInfo) builder.message).presence |= 256;
            ((CellChannelInfo) builder.message).metricF = int5;
        }
        if ((source.presenceA & 128) != 0) {
            int int6 = source.metricG;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((CellChannelInfo) builder.message).presence |= 512;
            ((CellChannelInfo) builder.message).metricG = int6;
        }
        if ((source.presenceA & 256) != 0) {
            int int7 = source.metricH;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((CellChannelInfo) builder.message).presence |= 1024;
            ((CellChannelInfo) builder.message).metricH = int7;
        }
        if ((source.presenceA & 512) != 0) {
            int int8 = source.metricI;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((CellChannelInfo) builder.message).presence |= 2048;
            ((CellChannelInfo) builder.message).metricI = int8;
        }
        if ((source.presenceA & 1024) != 0) {
            int int9 = source.metricJ;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((CellChannelInfo) builder.message).presence |= 4096;
            ((CellChannelInfo) builder.message).metricJ = int9;
        }
        // Only presenceA bits 1..1024 and radioTech are read. No presenceB field and no list is
        // copied into CellChannelInfo.
        return (CellChannelInfo) builder.build();
    }

    /**
     * compose wraps apply with the library's default composition, running the given function
     * first.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
