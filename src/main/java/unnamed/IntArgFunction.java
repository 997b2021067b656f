/*
 * Packs many one-argument functions into one class: kind selects the branch and value is the int
 * each branch uses. Some branches build an object from value alone, some read a carrier config or
 * rewrite a config key, some map a cell snapshot into a lazy stream of converted records, and the
 * rest put a copy of a message through its builder with one int field set to value. andThen and
 * compose take the same default path for every kind.
 */
package unnamed;

import android.telephony.CarrierConfigManager;

import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;
import java.util.stream.Stream;

import java.util.Map;
import java.util.function.Function;

public final class IntArgFunction implements Function {
    /**
     * The int each branch uses: subscription id, field value, or converter argument, depending on
     * kind.
     */
    public final int value;
    /**
     * Fixed at construction; any kind outside 0 to 19 takes the PdcpStats branch.
     */
    private final int kind;

    public IntArgFunction(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final java.util.function.Function andThen(java.util.function.Function after) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                return Function$_CC.$default$andThen(this, after);
            default:
                return Function$_CC.$default$andThen(this, after);
        }
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                // The Integer input is only cast and then ignored; each call returns a new
                // AnalyzeRequest built from value.
                Integer subId = (Integer) input;
                kko logger = AppTrafficMonitor.logger;
                return new AnalyzeRequest(this.value, (byte[]) null);
            case 1:
                // value is used as the subscription id for the platform carrier config lookup.
                return ((CarrierConfigManager) input).getConfigForSubId(this.value);
            case 2:
                Map.Entry entry = (Map.Entry) input;
                // The entry's String key and the wrapped value go into ConfigItem together with
                // value.
                return ConfigItem.create(this.value, (String) entry.getKey(), ((ConfigValue) entry.getValue()).value);
            case 3:
                ParisRecordKey key = (ParisRecordKey) input;
                String name = key.name;
                // Keys pass through unchanged except when both the name matches and value is 1.
                // Example: with value 0 the key comes back as given; with value 1 a new key named
                // with the _DS suffix is built that keeps the original label and type.
                if (!name.equals("OEM_GCONFIG_PARIS_VERSION") || this.value != 1) {
                    return key;
                }
                DisconnectInfoBuilder builder = ParisRecordKey.builder();
                builder.setCauseName("OEM_GCONFIG_PARIS_VERSION_DS");
                builder.setLabel(key.value);
                builder.setEndpoint(key.type);
                return builder.buildEndpointConfig();
            case 4:
                lol message = (LargeRecord) input;
                log builder2 = (log) message.a(5, null);
                builder2.o(message);
                if (!builder2.b.G()) {
                    builder2.m();
                }
                int i = this.value;
                LargeRecord record = (LargeRecord) builder2.b;
                // Bit 0 of hasBits is set together with fieldc. The other builder branches below
                // pair their field with the same bit.
                record.hasBits |= 1;
                record.fieldc = i;
                return (LargeRecord) builder2.j();
            case 5:
                CellSnapshot input5 = (CellSnapshot) input;
                Stream stream = Collection$_EL.stream(input5.cells);
                int timestamp = input5.timestamp;
                // Returns an unconsumed Stream; nothing is converted until a terminal operation
                // runs. Each cell is converted with value and the snapshot timestamp, and
                // SwitchPredicate kind 10 then filters the results.
                return stream.map(new PartOneConverter(this.value, timestamp)).filter(new SwitchPredicate(10));
            case 6:
                CellSnapshot input6 = (CellSnapshot) input;
                int timestamp2 = input6.timestamp;
                CellInfoMapper mapper = new CellInfoMapper(this.value, timestamp2);
                CellInfoRequest request = input6.request;
                // A missing request is replaced by the default instance, so the mapper never
                // receives null.
                if (request == null) {
                    request = CellInfoRequest.DEFAULT_INSTANCE;
                }
                return mapper.toBatchRecord(request);
            case 7:
                CellSnapshot input7 = (CellSnapshot) input;
                Stream stream2 = Collection$_EL.stream(input7.cells);
                int timestamp3 = input7.timestamp;
                // Unlike kinds 5, 8 and 12, the converted cells are not filtered.
                return stream2.map(new PartFourConverter(this.value, timestamp3));
            case 8:
                CellSnapshot input8 = (CellSnapshot) input;
                Stream stream3 = Collection$_EL.stream(input8.cells);
                int timestamp4 = input8.timestamp;
                // Same shape as kind 5, with PartTwoConverter and SwitchPredicate kind 15.
                return stream3.map(new PartTwoConverter(this.value, timestamp4)).filter(new SwitchPredicate(15));
            case 9:
                // Kinds 9 and 10 call the same flattening with value.
                return RelayMetricsAtomConverter.flattenMetrics((CellSnapshot) input, this.value);
            case 10:
                return RelayMetricsAtomConverter.flattenMetrics((CellSnapshot) input, this.value);
            case 11:
                PdnSample input11 = (PdnSample) input;
                log builder3 = (log) input11.a(5, null);
                builder3.o(input11);
                if (!builder3.b.G()) {
                    builder3.m();
                }
                int i2 = this.value;
                PdnSample pdnSample = (PdnSample) builder3.b;
                // The builder branches differ only in message type and field: 11 apn_, 13 fieldC,
                // 14 coverageLevel_, 15 metric0, 16 height_, 17 bytesDown_, 18 objId_, 19 fieldC,
                // and any other kind PdcpStats bytesDown_.
                pdnSample.bitField0_ |= 1;
                pdnSample.apn_ = i2;
                return (PdnSample) builder3.j();
            case 12:
                CellSnapshot input12 = (CellSnapshot) input;
                Stream stream4 = Collection$_EL.stream(input12.cells);
                int timestamp5 = input12.timestamp;
                // Same shape as kind 5, with PartThreeConverter and SwitchPredicate kind 12.
                return stream4.map(new PartThreeConverter(this.value, timestamp5)).filter(new SwitchPredicate(12));
            case 13:
                log message2 = (log) ((DetailRecord) input).a(5, null);
                message2.o((DetailRecord) input);
                if (!message2.b.G()) {
                    message2.m();
                }
                int i3 = this.value;
                DetailRecord detailRecord = (DetailRecord) message2.b;
                detailRecord.bitField0_ |= 1;
                detailRecord.fieldC = i3;
                return (DetailRecord) message2.j();
            case 14:
                CoverageStats input14 = (CoverageStats) input;
                log builder4 = (log) input14.a(5, null);
                builder4.o(input14);
                if (!builder4.b.G()) {
                    builder4.m();
                }
                int i4 = this.value;
                CoverageStats coverageStats = (CoverageStats) builder4.b;
                coverageStats.bitField0_ |= 1;
                coverageStats.coverageLevel_ = i4;
                return (CoverageStats) builder4.j();
            case 15:
                SignalStats input15 = (SignalStats) input;
                log builder5 = (log) input15.a(5, null);
                builder5.o(input15);
                if (!builder5.b.G()) {
                    builder5.m();
                }
                int i5 = this.value;
                SignalStats signalStats = (SignalStats) builder5.b;
                signalStats.bitField0 |= 1;
                signalStats.metric0 = i5;
                return (SignalStats) builder5.j();
            case 16:
                log builder6 = (log) ((ScaledSizeProto) input).a(5, null);
                builder6.o((ScaledSizeProto) input);
                if (!builder6.b.G()) {
                    builder6.m();
                }
                int i6 = this.value;
                ScaledSizeProto scaledSizeProto = (ScaledSizeProto) builder6.b;
                scaledSizeProto.bitField0_ |= 1;
                scaledSizeProto.height_ = i6;
                return (ScaledSizeProto) builder6.j();
            case 17:
                log builder7 = (log) ((MacStats) input).a(5, null);
                builder7.o((MacStats) input);
                if (!builder7.b.G()) {
                    builder7.m();
                }
                int i7 = this.value;
                MacStats macStats = (MacStats) builder7.b;
                macStats.bitField0_ |= 1;
                macStats.bytesDown_ = i7;
                return (MacStats) builder7.j();
            case 18:
                log builder8 = (log) ((DataStallStats) input).a(5, null);
                builder8.o((DataStallStats) input);
                if (!builder8.b.G()) {
                    builder8.m();
                }
                int i8 = this.value;
                DataStallStats dataStallStats = (DataStallStats) builder8.b;
                dataStallStats.bitField0_ |= 1;
                dataStallStats.objId_ = i8;
                return (DataStallStats) builder8.j();
            case 19:
                log builder9 = (log) ((TimedRecord) input).a(5, null);
                builder9.o((TimedRecord) input);
                if (!builder9.b.G()) {
                    builder9.m();
                }
                int i9 = this.value;
                TimedRecord timedRecord = (TimedRecord) builder9.b;
                timedRecord.bitField0_ |= 1;
                timedRecord.fieldC = i9;
                return (TimedRecord) builder9.j();
            default:
                // Any kind above 19 lands here, so its input must be a PdcpStats or the cast
                // throws ClassCastException.
                log builder10 = (log) ((PdcpStats) input).a(5, null);
                builder10.o((PdcpStats) input);
                if (!builder10.b.G()) {
                    builder10.m();
                }
                int i10 = this.value;
                PdcpStats pdcpStats = (PdcpStats) builder10.b;
                pdcpStats.bitField0_ |= 1;
                pdcpStats.bytesDown_ = i10;
                return (PdcpStats) builder10.j();
        }
    }

    public final java.util.function.Function compose(java.util.function.Function before) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                // Every kind gets the standard composition with before applied first.
                return Function$_CC.$default$compose(this, before);
            default:
                return Function$_CC.$default$compose(this, before);
        }
    }
}
