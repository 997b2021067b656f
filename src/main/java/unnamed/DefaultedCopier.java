/*
 * Copies cell identity and signal fields from a CellSnapshot into a CarrierStatsProto, one field
 * per presence bit. apply first writes the stored subscriptionId under proto bit 1. It then tests
 * the source's bitField0_ at bit 4 and at every bit from 65536 up to the sign bit, copying each
 * field marked present and setting the matching proto bit. The result comes from j() on the
 * builder. andThen and compose delegate to the Function$_CC defaults.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Builds a CarrierStatsProto from a CellSnapshot stack and always stamps the subscriptionId given
 * at construction. Each call starts from a new builder, so the only state carried between calls is
 * that id.
 */
final class DefaultedCopier implements Function {
    /**
     * Set once by the constructor and written on every call before any source bit is read. A
     * source with none of the tested bits set therefore yields a result in which this id is the
     * only field apply writes.
     */
    private final int subscriptionId;

    /**
     * Any int is accepted, including zero and negative values; nothing here checks it.
     */
    public DefaultedCopier(int subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    @Override
    public final Function andThen(Function function) {
        // Returns a function that runs apply and passes the resulting proto on to function.
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        int subscriptionId = this.subscriptionId;
        // Any argument other than a CellSnapshot fails here with ClassCastException.
        CellSnapshot carrierStatsSource = (CellSnapshot) obj;
        // The builder comes from p() on the default instance. The subscriptionId write goes
        // through the same m() step as every later field, because it writes into b.
        log carrierStatsProtoBuilder = CarrierStatsProto.DEFAULT_INSTANCE.p();
        if (!carrierStatsProtoBuilder.b.G()) {
            carrierStatsProtoBuilder.m();
        }
        // messageLite holds b as read after that step. The first presence check below reuses it,
        // and it still matches b there because nothing in between calls m().
        lol messageLite = carrierStatsProtoBuilder.b;
        CarrierStatsProto carrierStatsProto = (CarrierStatsProto) messageLite;
        carrierStatsProto.bitField0 |= 1;
        carrierStatsProto.subscriptionId = subscriptionId;
        // Source bit 4 holds subIndex, which is stored as cbrsSubId under proto bit 2. Source bits
        // 1, 2 and 8 through 32768 are never tested, so any fields behind them are not copied.
        if ((carrierStatsSource.bitField0_ & 4) != 0) {
            int cbrsSubId = carrierStatsSource.subIndex;
            if (!messageLite.G()) {
                carrierStatsProtoBuilder.m();
            }
            CarrierStatsProto proto = (CarrierStatsProto) carrierStatsProtoBuilder.b;
            proto.bitField0 |= 2;
            proto.cbrsSubId = cbrsSubId;
        }
        // From here on, each source bit 2^k, for k from 16 to 31, maps to proto bit 2^(k-14). So
        // 65536 goes to 4, and Integer.MIN_VALUE goes to 131072. Example: a bitField0_ of 65536 |
        // 131072 = 196608 copies carrierId and mcc, and the bits this call sets are 1 | 4 | 8 =
        // 13.
        if ((carrierStatsSource.bitField0_ & 65536) != 0) {
            int carrierId = carrierStatsSource.carrierId;
            if (!carrierStatsProtoBuilder.b.G()) {
                carrierStatsProtoBuilder.m();
            }
            CarrierStatsProto proto = (CarrierStatsProto) carrierStatsProtoBuilder.b;
            proto.bitField0 |= 4;
            proto.carrierId = carrierId;
        }
        if ((carrierStatsSource.bitField0_ & 131072) != 0) {
            int mcc = carrierStatsSource.mcc;
            if (!carrierStatsProtoBuilder.b.G()) {
                carrierStatsProtoBuilder.m();
            }
            CarrierStatsProto proto = (CarrierStatsProto) carrierStatsProtoBuilder.b;
            proto.bitField0 |= 8;
            proto.mcc = mcc;
        }
        if ((carrierStatsSource.bitField0_ & 262144) != 0) {
            int mnc = carrierStatsSource.mnc;
            if (!carrierStatsProtoBuilder.b.G()) {
                carrierStatsProtoBuilder.m();
            }
            CarrierStatsProto proto = (CarrierStatsProto) carrierStatsProtoBuilder.b;
            proto.bitField0 |= 16;
            proto.mnc = mnc;
        }
        if ((carrierStatsSource.bitField0_ & 524288) != 0) {
            int rssi = carrierStatsSource.rssi;
            if (!carrierStatsProtoBuilder.b.G()) {
                carrierStatsProtoBuilder.m();
            }
            CarrierStatsProto proto = (CarrierStatsProto) carrierStatsProtoBuilder.b;
            proto.bitField0 |= 32;
            proto.rssi = rssi;
        }
        if ((carrierStatsSource.bitField0_ & 1048576) != 0) {
            int lac = carrierStatsSource.lac;
            if (!carrierStatsProtoBuilder.b.G()) {
                carrierStatsProtoBuilder.m();
            }
            CarrierStatsProto proto = (CarrierStatsProto) carrierStatsProtoBuilder.b;
            proto.bitField0 |= 64;
            proto.lac = lac;
        }
        if ((carrierStatsSource.bitField0_ & 2097152) != 0) {
            int cid = carrierStatsSource.cid;
            if (!carrierStatsProtoBuilder.b.G()) {
                carrierStatsProtoBuilder.m();
            }
            CarrierStatsProto proto = (CarrierStatsProto) carrierStatsProtoBuilder.b;
            proto.bitField0 |= 128;
            proto.cid = cid;
        }
        if ((carrierStatsSource.bitField0_ & 4194304) != 0) {
            int psc = carrierStatsSource.psc;
            if (!carrierStatsProtoBuilder.b.G()) {
                carrierStatsProtoBuilder.m();
            }
            CarrierStatsProto proto = (CarrierStatsProto) carrierStatsProtoBuilder.b;
            proto.bitField0 |= 256;
            proto.psc = psc;
        }
        if ((carrierStatsSource.bitField0_ & 8388608) != 0) {
            int bandId = carrierStatsSource.bandId;
            if (!carrierStatsProtoBuilder.b.G()) {
                carrierStatsProtoBuilder.m();
            }
            CarrierStatsProto proto = (CarrierStatsProto) carrierStatsProtoBuilder.b;
            proto.bitField0 |= 512;
            proto.bandId = bandId;
        }
        if ((carrierStatsSource.bitField0_ & 16777216) != 0) {
            int earfcn = carrierStatsSource.earfcn;
            if (!carrierStatsProtoBuilder.b.G()) {
                carrierStatsProtoBuilder.m();
            }
            CarrierStatsProto proto = (CarrierStatsProto) carrierStatsProtoBuilder.b;
            proto.bitField0 |= 1024;
            proto.earfcn = earfcn;
        }
        if ((carrierStatsSource.bitField0_ & 33554432) != 0) {
            int pci = carrierStatsSource.pci;
            if (!carrierStatsProtoBuilder.b.G()) {
                carrierStatsProtoBuilder.m();
            }
            CarrierStatsProto proto = (CarrierStatsProto) carrierStatsProtoBuilder.b;
            proto.bitField0 |= 2048;
            proto.pci = pci;
        }
        if ((carrierStatsSource.bitField0_ & 67108864) != 0) {
            int dbm = carrierStatsSource.dbm;
            if (!carrierStatsProtoBuilder.b.G()) {
                carrierStatsProtoBuilder.m();
            }
            CarrierStatsProto proto = (CarrierStatsProto) carrierStatsProtoBuilder.b;
            proto.bitField0 |= 4096;
            proto.dbm = dbm;
        }
        if ((carrierStatsSource.bitField0_ & 134217728) != 0) {
            int asu = carrierStatsSource.asu;
            if (!carrierStatsProtoBuilder.b.G()) {
                carrierStatsProtoBuilder.m();
            }
            CarrierStatsProto proto = (CarrierStatsProto) carrierStatsProtoBuilder.b;
            proto.bitField0 |= 8192;
            proto.asu = asu;
        }
        if ((carrierStatsSource.bitField0_ & 268435456) != 0) {
            int snr = carrierStatsSource.snr;
            if (!carrierStatsProtoBuilder.b.G()) {
                carrierStatsProtoBuilder.m();
            }
            CarrierStatsProto proto = (CarrierStatsProto) carrierStatsProtoBuilder.b;
            proto.bitField0 |= 16384;
            proto.snr = snr;
        }
        if ((carrierStatsSource.bitField0_ & 536870912) != 0) {
            int rsrq = carrierStatsSource.rsrq;
            if (!carrierStatsProtoBuilder.b.G()) {
                carrierStatsProtoBuilder.m();
            }
            CarrierStatsProto proto = (CarrierStatsProto) carrierStatsProtoBuilder.b;
            proto.bitField0 |= 32768;
            proto.rsrq = rsrq;
        }
        if ((carrierStatsSource.bitField0_ & 1073741824) != 0) {
            int rsrp = carrierStatsSource.rsrp;
            if (!carrierStatsProtoBuilder.b.G()) {
                carrierStatsProtoBuilder.m();
            }
            CarrierStatsProto proto = (CarrierStatsProto) carrierStatsProtoBuilder.b;
            // Written as 65536 | bitField0 rather than |=, with the same effect.
            proto.bitField0 = 65536 | proto.bitField0;
            proto.rsrp = rsrp;
        }
        // Integer.MIN_VALUE is the sign bit, so timingAdvance is copied exactly when bitField0_ is
        // negative.
        if ((carrierStatsSource.bitField0_ & Integer.MIN_VALUE) != 0) {
            int timingAdvance = carrierStatsSource.timingAdvance;
            if (!carrierStatsProtoBuilder.b.G()) {
                carrierStatsProtoBuilder.m();
            }
            CarrierStatsProto proto = (CarrierStatsProto) carrierStatsProtoBuilder.b;
            proto.bitField0 |= 131072;
            proto.timingAdvance = timingAdvance;
        }
        // Presence bits are only ever set, never cleared, and each field is written at most once
        // per call.
        return (CarrierStatsProto) carrierStatsProtoBuilder.j();
    }

    /**
     * Feeds the output of function into apply, which then requires that output to be a
     * CellSnapshot.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
