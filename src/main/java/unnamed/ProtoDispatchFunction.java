/*
 * Packs 21 one-argument conversions into a single Function class, and an int fixed at construction
 * chooses which one runs. apply switches on that int. Some branches copy fields between config
 * records, builder-made messages and map entries. Some pick out a key, version, id or membership
 * result. The rest fill a ThermalStatsReporter with int fields under a fixed atom id and return
 * the built stats event. The instance holds only the kind, and each call reads just its argument
 * and static fields. andThen and compose give the standard chained functions for every kind.
 */
package unnamed;

import android.util.Pair;

import java.time.Duration;
import java.util.concurrent.ConcurrentHashMap;
import j$.util.function.Function$_CC;

import java.util.Map;
import java.util.function.Function;

/**
 * apply casts its argument without checks, so a caller must pair each kind with the input type
 * that kind expects. A mismatch throws ClassCastException at the branch's first cast.
 */
public final class ProtoDispatchFunction implements Function {
    /**
     * Chooses the apply branch. It is final and set once, so an instance always does the same
     * conversion. Values outside 0 to 19 are not rejected; they all select the default branch.
     */
    private final int kind;

    /**
     * Stores the kind without checking it. For example, new ProtoDispatchFunction(25) is accepted
     * and behaves like any other out-of-range kind, so it expects a ThroughputSummaryRecord.
     */
    public ProtoDispatchFunction(int i) {
        this.kind = i;
    }

    /**
     * The result type depends on the kind: a message, a record key, a String, a Boolean, a map or
     * a stats event. Callers must know which kind they hold. A null argument gets through the
     * casts: kind 13 then returns null and kind 14 still returns a new map, while branches that
     * read a field of the argument throw NullPointerException.
     */
    @Override
    public final Object apply(Object obj) {
        // Each case casts obj to its own type and returns, and none falls through. A new kind
        // needs its own case before default; otherwise it gets the ThroughputSummaryRecord branch.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 behave the same: both pass obj straight to ValueConverters.convert
                // and return its result.
                return ValueConverters.convert(obj);
            case 1:
                // The argument is cast to DataUpdateRecord. A null record throws
                // NullPointerException when its version is read.
                DataUpdateRecord durationHolder = (DataUpdateRecord) obj;
                Duration duration = ParisUpdateHandler.CONFIG_TIMEOUT;
                // The result is the record's PARIS version string.
                return durationHolder.parisVersion.toString();
            case 2:
                // Same call as kind 0, so swapping these two kinds changes no result.
                return ValueConverters.convert(obj);
            case 3:
                // Copies a ConfigItem into a new ProtoConfig: subscriptionId goes to version,
                // configKey to name_ and configValue to label_.
                ConfigItem configEntry = (ConfigItem) obj;
                // Each call starts a new builder from DEFAULT_INSTANCE, so calls never share a
                // message. Kinds 4 and 9 do the same.
                ProtoBuilder createBuilder = ProtoConfig.DEFAULT_INSTANCE.newBuilder();
                int i = configEntry.subscriptionId;
                // Every field write is guarded by this isMutable check, so ensureMutable runs
                // before the builder's message is changed. The message is then read from the
                // builder again rather than kept in a local across writes. A new field set here
                // needs the same guard and re-read.
                if (!createBuilder.message.isMutable()) {
                    createBuilder.ensureMutable();
                }
                ProtoConfig protoConfig = (ProtoConfig) createBuilder.message;
                protoConfig.version = i;
                String str = configEntry.configKey;
                if (!createBuilder.message.isMutable()) {
                    createBuilder.ensureMutable();
                }
                ProtoConfig protoConfig2 = (ProtoConfig) createBuilder.message;
                protoConfig2.name_ = str;
                String str2 = configEntry.configValue;
                if (!createBuilder.message.isMutable()) {
                    createBuilder.ensureMutable();
                }
                ((ProtoConfig) createBuilder.message).label_ = str2;
                // build returns the finished message, and the cast narrows it to ProtoConfig for
                // the caller.
                return (ProtoConfig) createBuilder.build();
            case 4:
                // Works in the opposite direction to kind 5: a ParisRecordKey becomes a
                // VendorConfigProto holding its name, its value and its type's legacy config
                // action number.
                ParisRecordKey parisRecordKey = (ParisRecordKey) obj;
                ProtoBuilder createBuilder2 = VendorConfigProto.DEFAULT_INSTANCE.newBuilder();
                String str3 = parisRecordKey.name;
                if (!createBuilder2.message.isMutable()) {
                    createBuilder2.ensureMutable();
                }
                VendorConfigProto vendorConfigProto = (VendorConfigProto) createBuilder2.message;
                // getClass() serves as a null check here and again for the value below. A null
                // name or value throws NullPointerException before that field is stored in the
                // builder's message.
                str3.getClass();
                vendorConfigProto.name = str3;
                String str4 = parisRecordKey.value;
                if (!createBuilder2.message.isMutable()) {
                    createBuilder2.ensureMutable();
                }
                VendorConfigProto vendorConfigProto2 = (VendorConfigProto) createBuilder2.message;
                str4.getClass();
                vendorConfigProto2.value = str4;
                // The type is reduced to an int action number. A null type throws
                // NullPointerException after name and value are already set, and no message is
                // returned.
                int number = parisRecordKey.type.getLegacyConfigAction();
                if (!createBuilder2.message.isMutable()) {
                    createBuilder2.ensureMutable();
                }
                ((VendorConfigProto) createBuilder2.message).type = number;
                return (VendorConfigProto) createBuilder2.build();
            case 5:
                // Maps a VendorConfigProto back to a ParisRecordKey: name becomes the cause name,
                // value the label, and the int type is wrapped in a LegacyConfigActionValue as the
                // endpoint. Kinds 7, 11 and 12 build the same kind of key from other inputs.
                VendorConfigProto vendorConfigProto3 = (VendorConfigProto) obj;
                DisconnectInfoBuilder createDefault = ParisRecordKey.builder();
                createDefault.setCauseName(vendorConfigProto3.name);
                createDefault.setLabel(vendorConfigProto3.value);
                int i2 = vendorConfigProto3.type;
                int i3 = ConfigActionBase.DEFAULT_ACTION;
                createDefault.setEndpoint(new LegacyConfigActionValue(i2));
                // buildEndpointConfig turns the three builder settings into the result. All four
                // key-building kinds end with this call.
                return createDefault.buildEndpointConfig();
            case 6:
                // Returns the overlay's id (its timestamp). A null argument throws
                // NullPointerException.
                return ((Detail) obj).timestamp_;
            case 7:
                // Expects a String key and a Pair value holding a String first and an Integer
                // second. For an entry "k" mapped to Pair("v", 3), the key gets cause name "k",
                // label "v" and action value 3.
                Map.Entry entry = (Map.Entry) obj;
                Duration duration2 = ExperimentOverlayUtil.timeout;
                DisconnectInfoBuilder createDefault2 = ParisRecordKey.builder();
                createDefault2.setCauseName((String) entry.getKey());
                createDefault2.setLabel((String) ((Pair) entry.getValue()).first);
                // Unboxing throws NullPointerException if second is null, and a second that is not
                // an Integer throws ClassCastException.
                int intValue = ((Integer) ((Pair) entry.getValue()).second).intValue();
                int i4 = ConfigActionBase.DEFAULT_ACTION;
                createDefault2.setEndpoint(new LegacyConfigActionValue(intValue));
                return createDefault2.buildEndpointConfig();
            case 8:
                // Returns only the entry's key. A key that is not a String throws
                // ClassCastException, and a null key comes back as null.
                return (String) ((Map.Entry) obj).getKey();
            case 9:
                // Rebuilds the entry's Notice value as a fresh Notice and ignores the entry key.
                // The source Notice is only read, never changed.
                Map.Entry entry2 = (Map.Entry) obj;
                Logger6 logger6 = ParisDeltaUtil.logger;
                ProtoBuilder createBuilder3 = Notice.DEFAULT_INSTANCE.newBuilder();
                // The copy crosses over: the new message's title comes from the source body, and
                // its body from the source title. Only the code is copied straight across.
                String str5 = ((Notice) entry2.getValue()).body_;
                if (!createBuilder3.message.isMutable()) {
                    createBuilder3.ensureMutable();
                }
                Notice pair2 = (Notice) createBuilder3.message;
                // getClass() is used as a null check here. A null body or title throws
                // NullPointerException before the builder is changed.
                str5.getClass();
                pair2.title_ = str5;
                String str6 = ((Notice) entry2.getValue()).title_;
                if (!createBuilder3.message.isMutable()) {
                    createBuilder3.ensureMutable();
                }
                Notice pair22 = (Notice) createBuilder3.message;
                str6.getClass();
                pair22.body_ = str6;
                int i5 = ((Notice) entry2.getValue()).code_;
                if (!createBuilder3.message.isMutable()) {
                    createBuilder3.ensureMutable();
                }
                ((Notice) createBuilder3.message).code_ = i5;
                // build gives the new message, which holds the crossed title and body and the same
                // code.
                return (Notice) createBuilder3.build();
            case 10:
                // Tests whether ParisDeltaUtil.parisVersionKey contains the record's name. The
                // boolean is boxed to Boolean as the Function result.
                String str7 = ((ParisRecordKey) obj).name;
                return ParisDeltaUtil.parisVersionKey.contains(str7);
            case 11:
                ModemConfigEntryProto holder4 = (ModemConfigEntryProto) obj;
                Logger6 logger62 = ParisDeltaUtil.logger;
                // b is the first byte of action only when bit 2 of bitField is set and
                // action is not empty; otherwise it is 0. For example, bitField 3 with an
                // empty action gives 0. The byte is signed, so a first byte of 0xFF reaches
                // LegacyConfigActionValue as -1.
                byte b = (holder4.bitField & 2) != 0 ? holder4.action.size() > 0 ? holder4.action.m() : (byte) 0 : (byte) 0;
                ((LogRecord) ((LogRecord) ParisDeltaUtil.logger.atLogLevel()).withSource("com/google/android/apps/scone/modem/paris/data/utils/ModemConfigUtil", "convertVendorConfigDataItemToModemConfigItem", 322, "ModemConfigUtil.java")).logFormat("Vendor Config Data Item: key=%s, value=%s", holder4.key, holder4.valueCase == 2 ? (String) holder4.value : "");
                // The key is built with the same three builder calls as kinds 5, 7 and 12.
                DisconnectInfoBuilder createDefault3 = ParisRecordKey.builder();
                createDefault3.setCauseName(holder4.key);
                // The label is value only when valueCase is 2; any other case gives "". The
                // log line above uses the same rule, so change both together.
                createDefault3.setLabel(holder4.valueCase == 2 ? (String) holder4.value : "");
                int i6 = ConfigActionBase.DEFAULT_ACTION;
                createDefault3.setEndpoint(new LegacyConfigActionValue(b));
                return createDefault3.buildEndpointConfig();
            case 12:
                // Like kind 7, except the value is a Notice; the entry key again becomes the cause
                // name.
                Map.Entry entry3 = (Map.Entry) obj;
                Logger6 logger63 = ParisDeltaUtil.logger;
                DisconnectInfoBuilder createDefault4 = ParisRecordKey.builder();
                createDefault4.setCauseName((String) entry3.getKey());
                createDefault4.setLabel(((Notice) entry3.getValue()).body_);
                // Here the value must be a Notice. Its body becomes the label, and its int code
                // is passed to LegacyConfigActionValue.
                int i7 = ((Notice) entry3.getValue()).code_;
                int i8 = ConfigActionBase.DEFAULT_ACTION;
                createDefault4.setEndpoint(new LegacyConfigActionValue(i7));
                return createDefault4.buildEndpointConfig();
            case 13:
                // Identity for strings: the cast checks the type, and the argument is returned
                // unchanged, with null returned as null.
                String str8 = (String) obj;
                Logger6 logger64 = ParisDeltaUtil.logger;
                return str8;
            case 14:
                // The Integer argument is only cast, never read. Each call returns a new empty
                // ConcurrentHashMap, so no two calls share a map. An argument that is not an
                // Integer still throws ClassCastException.
                Integer num = (Integer) obj;
                Logger6 logger65 = NetworkManagerImpl.logger;
                return new ConcurrentHashMap();
            case 15:
                Config2 config2 = (Config2) obj;
                // Builds one stats event. setAtomId comes first, then each writeIntField call adds
                // the next field, so the event's field order is the order of these calls.
                // Inserting or moving one call shifts every later field. Kinds 16 to 19 and the
                // default branch follow the same pattern, each with its own atom id and field
                // list.
                ThermalStatsReporter thermalStatsReporter = new ThermalStatsReporter();
                thermalStatsReporter.setAtomId(150121);
                thermalStatsReporter.writeIntField(config2.value1);
                thermalStatsReporter.writeIntField(config2.value2);
                thermalStatsReporter.writeIntField(config2.value3);
                // An unknown technologyNumber makes forNumber return null, so
                // BAND_INVALID_NUMBER's number is written instead, while a known number is written
                // as that enum's number. The RAT field below uses the same fallback with
                // RAT_INVALID_NUMBER.
                RadioBand forNumber = RadioBand.forNumber(config2.technologyNumber);
                if (forNumber == null) {
                    forNumber = RadioBand.BAND_INVALID_NUMBER;
                }
                thermalStatsReporter.writeIntField(forNumber.number);
                RatType2 forNumber2 = RatType2.forNumber(config2.ratTypeNumber);
                if (forNumber2 == null) {
                    forNumber2 = RatType2.RAT_INVALID_NUMBER;
                }
                thermalStatsReporter.writeIntField(forNumber2.number);
                // value4 to value15 follow the two enum fields, which gives 17 int fields after
                // the atom id.
                thermalStatsReporter.writeIntField(config2.value4);
                thermalStatsReporter.writeIntField(config2.value5);
                thermalStatsReporter.writeIntField(config2.value6);
                thermalStatsReporter.writeIntField(config2.value7);
                thermalStatsReporter.writeIntField(config2.value8);
                thermalStatsReporter.writeIntField(config2.value9);
                thermalStatsReporter.writeIntField(config2.value10);
                thermalStatsReporter.writeIntField(config2.value11);
                thermalStatsReporter.writeIntField(config2.value12);
                thermalStatsReporter.writeIntField(config2.value13);
                thermalStatsReporter.writeIntField(config2.value14);
                thermalStatsReporter.writeIntField(config2.value15);
                // Returns the event built from the atom id and the fields written above. A fresh
                // reporter on each call keeps events from different calls apart.
                return thermalStatsReporter.buildStatsEvent();
            case 16:
                // Writes 23 int fields, fieldC through fieldY, in letter order after the atom id.
                // None is checked or mapped.
                TargetRecord targetRecord = (TargetRecord) obj;
                ThermalStatsReporter thermalStatsReporter2 = new ThermalStatsReporter();
                thermalStatsReporter2.setAtomId(150110);
                thermalStatsReporter2.writeIntField(targetRecord.fieldC);
                thermalStatsReporter2.writeIntField(targetRecord.fieldD);
                thermalStatsReporter2.writeIntField(targetRecord.fieldE);
                thermalStatsReporter2.writeIntField(targetRecord.fieldF);
                thermalStatsReporter2.writeIntField(targetRecord.fieldG);
                thermalStatsReporter2.writeIntField(targetRecord.fieldH);
                thermalStatsReporter2.writeIntField(targetRecord.fieldI);
                thermalStatsReporter2.writeIntField(targetRecord.fieldJ);
                thermalStatsReporter2.writeIntField(targetRecord.fieldK);
                thermalStatsReporter2.writeIntField(targetRecord.fieldL);
                thermalStatsReporter2.writeIntField(targetRecord.fieldM);
                thermalStatsReporter2.writeIntField(targetRecord.fieldN);
                thermalStatsReporter2.writeIntField(targetRecord.fieldO);
                thermalStatsReporter2.writeIntField(targetRecord.fieldP);
                thermalStatsReporter2.writeIntField(targetRecord.fieldQ);
                thermalStatsReporter2.writeIntField(targetRecord.fieldR);
                thermalStatsReporter2.writeIntField(targetRecord.fieldS);
                thermalStatsReporter2.writeIntField(targetRecord.fieldT);
                thermalStatsReporter2.writeIntField(targetRecord.fieldU);
                thermalStatsReporter2.writeIntField(targetRecord.fieldV);
                thermalStatsReporter2.writeIntField(targetRecord.fieldW);
                thermalStatsReporter2.writeIntField(targetRecord.fieldX);
                thermalStatsReporter2.writeIntField(targetRecord.fieldY);
                return thermalStatsReporter2.buildStatsEvent();
            case 17:
                // Writes three plain fields, then seven enum fields with fallback, then 23 plain
                // fields.
                TargetMessage targetMessage = (TargetMessage) obj;
                ThermalStatsReporter thermalStatsReporter3 = new ThermalStatsReporter();
                thermalStatsReporter3.setAtomId(150102);
                thermalStatsReporter3.writeIntField(targetMessage.valueD);
                thermalStatsReporter3.writeIntField(targetMessage.valueE);
                thermalStatsReporter3.writeIntField(targetMessage.valueF);
                // Each enum field below follows the same rule: an unknown number is replaced by
                // that enum's INVALID, NONE or UNKNOWN constant before its number is written.
                // tputA and tputB both use BoPadThroughput.
                FoldState2 forNumber3 = FoldState2.forNumber(targetMessage.foldState);
                if (forNumber3 == null) {
                    forNumber3 = FoldState2.FOLD_INVALID;
                }
                thermalStatsReporter3.writeIntField(forNumber3.number);
                KindMapping forNumber4 = KindMapping.forNumber(targetMessage.dualSimMode);
                if (forNumber4 == null) {
                    forNumber4 = KindMapping.DSDS_NONE;
                }
                thermalStatsReporter3.writeIntField(forNumber4.number);
                BoPadEffectiveness forNumber5 = BoPadEffectiveness.forNumber(targetMessage.padEffectiveness);
                if (forNumber5 == null) {
                    forNumber5 = BoPadEffectiveness.BO_PAD_EFFECTIVENESS_UNKNOWN;
                }
                thermalStatsReporter3.writeIntField(forNumber5.number);
                BoPadPrimaryPath forNumber6 = BoPadPrimaryPath.forNumber(targetMessage.primaryPath);
                if (forNumber6 == null) {
                    forNumber6 = BoPadPrimaryPath.BO_PAD_PRIMARY_PATH_UNKNOWN;
                }
                thermalStatsReporter3.writeIntField(forNumber6.number);
                BoPadUlSplitThreshold forNumber7 = BoPadUlSplitThreshold.forNumber(targetMessage.ulSplitThresholdIndex);
                if (forNumber7 == null) {
                    forNumber7 = BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_UNKNOWN;
                }
                thermalStatsReporter3.writeIntField(forNumber7.number);
                BoPadThroughput forNumber8 = BoPadThroughput.forNumber(targetMessage.throughputIndex);
                if (forNumber8 == null) {
                    forNumber8 = BoPadThroughput.BO_PAD_TPUT_UNKNOWN;
                }
                thermalStatsReporter3.writeIntField(forNumber8.number);
                BoPadThroughput forNumber9 = BoPadThroughput.forNumber(targetMessage.altThroughputIndex);
                if (forNumber9 == null) {
                    forNumber9 = BoPadThroughput.BO_PAD_TPUT_UNKNOWN;
                }
                thermalStatsReporter3.writeIntField(forNumber9.number);
                thermalStatsReporter3.writeIntField(targetMessage.valueN);
                thermalStatsReporter3.writeIntField(targetMessage.valueO);
                thermalStatsReporter3.writeIntField(targetMessage.valueP);
                thermalStatsReporter3.writeIntField(targetMessage.valueQ);
                thermalStatsReporter3.writeIntField(targetMessage.valueR);
                thermalStatsReporter3.writeIntField(targetMessage.valueS);
                thermalStatsReporter3.writeIntField(targetMessage.valueT);
                thermalStatsReporter3.writeIntField(targetMessage.valueU);
                thermalStatsReporter3.writeIntField(targetMessage.valueV);
                thermalStatsReporter3.writeIntField(targetMessage.valueW);
                thermalStatsReporter3.writeIntField(targetMessage.valueX);
                thermalStatsReporter3.writeIntField(targetMessage.valueY);
                thermalStatsReporter3.writeIntField(targetMessage.valueZ);
                // valueA, valueB and valueC are written after valueZ, not first. The call order,
                // not the letters, sets their place in the event.
                thermalStatsReporter3.writeIntField(targetMessage.valueA);
                thermalStatsReporter3.writeIntField(targetMessage.valueB);
                thermalStatsReporter3.writeIntField(targetMessage.valueC);
                thermalStatsReporter3.writeIntField(targetMessage.valueDUpper);
                thermalStatsReporter3.writeIntField(targetMessage.valueEUpper);
                thermalStatsReporter3.writeIntField(targetMessage.valueFUpper);
                thermalStatsReporter3.writeIntField(targetMessage.valueG);
                thermalStatsReporter3.writeIntField(targetMessage.valueH);
                thermalStatsReporter3.writeIntField(targetMessage.valueI);
                thermalStatsReporter3.writeIntField(targetMessage.valueJ);
                return thermalStatsReporter3.buildStatsEvent();
            case 18:
                // Writes three plain fields, then a KindMapping field and a RAT field with
                // fallback, then the remaining plain fields in the order listed.
                ModemMetricsRecord dsdsStatsProto = (ModemMetricsRecord) obj;
                ThermalStatsReporter thermalStatsReporter4 = new ThermalStatsReporter();
                thermalStatsReporter4.setAtomId(150116);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldD);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldE);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldF);
                // An unknown fieldG is written as DSDS_NONE's number and an unknown fieldH as
                // RAT_INVALID_NUMBER's number, the same fallbacks used in kinds 17 and 15.
                KindMapping forNumber10 = KindMapping.forNumber(dsdsStatsProto.fieldG);
                if (forNumber10 == null) {
                    forNumber10 = KindMapping.DSDS_NONE;
                }
                thermalStatsReporter4.writeIntField(forNumber10.number);
                RatType2 forNumber11 = RatType2.forNumber(dsdsStatsProto.fieldH);
                if (forNumber11 == null) {
                    forNumber11 = RatType2.RAT_INVALID_NUMBER;
                }
                thermalStatsReporter4.writeIntField(forNumber11.number);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldI);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldJ);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldK);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldL);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldM);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldN);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldO);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldP);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldQ);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldR);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldS);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldT);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldU);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldV);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldW);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldX);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldY);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldZ);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldAA);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldBB);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldCC);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldDD);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldEE);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldFF);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldGG);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldHH);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldII);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldJJ);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldKK);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldLL);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldMM);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldNN);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldOO);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldPP);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldQQ);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldRR);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldSS);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldTT);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldUU);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldVV);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldWW);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldXX);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldYY);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldZZ);
                // fieldAa to fieldAj come after fieldZZ, and this order must stay as listed for
                // the event's fields to line up.
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldAa);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldAb);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldAc);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldAd);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldAe);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldAf);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldAg);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldAh);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldAi);
                thermalStatsReporter4.writeIntField(dsdsStatsProto.fieldAj);
                return thermalStatsReporter4.buildStatsEvent();
            case 19:
                // Writes value1 through value27 in order after the atom id, with no enum mapping.
                TargetMessage2 targetMessage2 = (TargetMessage2) obj;
                ThermalStatsReporter thermalStatsReporter5 = new ThermalStatsReporter();
                thermalStatsReporter5.setAtomId(150122);
                thermalStatsReporter5.writeIntField(targetMessage2.value1);
                thermalStatsReporter5.writeIntField(targetMessage2.value2);
                thermalStatsReporter5.writeIntField(targetMessage2.value3);
                thermalStatsReporter5.writeIntField(targetMessage2.value4);
                thermalStatsReporter5.writeIntField(targetMessage2.value5);
                thermalStatsReporter5.writeIntField(targetMessage2.value6);
                thermalStatsReporter5.writeIntField(targetMessage2.value7);
                thermalStatsReporter5.writeIntField(targetMessage2.value8);
                thermalStatsReporter5.writeIntField(targetMessage2.value9);
                thermalStatsReporter5.writeIntField(targetMessage2.value10);
                thermalStatsReporter5.writeIntField(targetMessage2.value11);
                thermalStatsReporter5.writeIntField(targetMessage2.value12);
                thermalStatsReporter5.writeIntField(targetMessage2.value13);
                thermalStatsReporter5.writeIntField(targetMessage2.value14);
                thermalStatsReporter5.writeIntField(targetMessage2.value15);
                thermalStatsReporter5.writeIntField(targetMessage2.value16);
                thermalStatsReporter5.writeIntField(targetMessage2.value17);
                thermalStatsReporter5.writeIntField(targetMessage2.value18);
                thermalStatsReporter5.writeIntField(targetMessage2.value19);
                thermalStatsReporter5.writeIntField(targetMessage2.value20);
                thermalStatsReporter5.writeIntField(targetMessage2.value21);
                thermalStatsReporter5.writeIntField(targetMessage2.value22);
                thermalStatsReporter5.writeIntField(targetMessage2.value23);
                thermalStatsReporter5.writeIntField(targetMessage2.value24);
                thermalStatsReporter5.writeIntField(targetMessage2.value25);
                thermalStatsReporter5.writeIntField(targetMessage2.value26);
                thermalStatsReporter5.writeIntField(targetMessage2.value27);
                return thermalStatsReporter5.buildStatsEvent();
            default:
                // Every kind not in 0 to 19, negative ones included, ends up here and must be
                // given a ThroughputSummaryRecord.
                ThroughputSummaryRecord callStatsProto = (ThroughputSummaryRecord) obj;
                // Writes ten int fields without checks, in the order shown from intervalMillis to
                // maxMbps.
                ThermalStatsReporter thermalStatsReporter6 = new ThermalStatsReporter();
                thermalStatsReporter6.setAtomId(150126);
                thermalStatsReporter6.writeIntField(callStatsProto.intervalMillis);
                thermalStatsReporter6.writeIntField(callStatsProto.greatestRtt);
                thermalStatsReporter6.writeIntField(callStatsProto.packetLossPercent);
                thermalStatsReporter6.writeIntField(callStatsProto.avgRtt);
                thermalStatsReporter6.writeIntField(callStatsProto.jitter);
                thermalStatsReporter6.writeIntField(callStatsProto.retransmissions);
                thermalStatsReporter6.writeIntField(callStatsProto.connectionAttempts);
                thermalStatsReporter6.writeIntField(callStatsProto.connectionFailures);
                thermalStatsReporter6.writeIntField(callStatsProto.avgMbps);
                thermalStatsReporter6.writeIntField(callStatsProto.maxMbps);
                return thermalStatsReporter6.buildStatsEvent();
        }
    }

    /**
     * Every branch makes the same call, so the kind has no effect here. The returned Function
     * applies this apply first and passes its result to function.
     */
    @Override
    public final Function andThen(Function function) {
        // Because default gives the same result as every listed kind, adding a kind to apply needs
        // no change here.
        switch (this.kind) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            case 2:
                return Function$_CC.$default$andThen(this, function);
            case 3:
                return Function$_CC.$default$andThen(this, function);
            case 4:
                return Function$_CC.$default$andThen(this, function);
            case 5:
                return Function$_CC.$default$andThen(this, function);
            case 6:
                return Function$_CC.$default$andThen(this, function);
            case 7:
                return Function$_CC.$default$andThen(this, function);
            case 8:
                return Function$_CC.$default$andThen(this, function);
            case 9:
                return Function$_CC.$default$andThen(this, function);
            case 10:
                return Function$_CC.$default$andThen(this, function);
            case 11:
                return Function$_CC.$default$andThen(this, function);
            case 12:
                return Function$_CC.$default$andThen(this, function);
            case 13:
                return Function$_CC.$default$andThen(this, function);
            case 14:
                return Function$_CC.$default$andThen(this, function);
            case 15:
                return Function$_CC.$default$andThen(this, function);
            case 16:
                return Function$_CC.$default$andThen(this, function);
            case 17:
                return Function$_CC.$default$andThen(this, function);
            case 18:
                return Function$_CC.$default$andThen(this, function);
            case 19:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    /**
     * As in andThen, every branch is the same. The returned Function runs function first and feeds
     * its result into this apply, so function's output must be the input type this kind expects.
     */
    public final Function compose(Function function) {
        switch (this.kind) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            case 2:
                return Function$_CC.$default$compose(this, function);
            case 3:
                return Function$_CC.$default$compose(this, function);
            case 4:
                return Function$_CC.$default$compose(this, function);
            case 5:
                return Function$_CC.$default$compose(this, function);
            case 6:
                return Function$_CC.$default$compose(this, function);
            case 7:
                return Function$_CC.$default$compose(this, function);
            case 8:
                return Function$_CC.$default$compose(this, function);
            case 9:
                return Function$_CC.$default$compose(this, function);
            case 10:
                return Function$_CC.$default$compose(this, function);
            case 11:
                return Function$_CC.$default$compose(this, function);
            case 12:
                return Function$_CC.$default$compose(this, function);
            case 13:
                return Function$_CC.$default$compose(this, function);
            case 14:
                return Function$_CC.$default$compose(this, function);
            case 15:
                return Function$_CC.$default$compose(this, function);
            case 16:
                return Function$_CC.$default$compose(this, function);
            case 17:
                return Function$_CC.$default$compose(this, function);
            case 18:
                return Function$_CC.$default$compose(this, function);
            case 19:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
