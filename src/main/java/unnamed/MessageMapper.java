/*
 * A single Function whose behaviour is fixed once, by the integer kind given to the constructor.
 * apply switches on that kind to run one of twenty-one conversions on its argument. Kinds 0 to 4
 * work on config data: a membership test against ModemConfigDeltas.VERSION_KEYS, rebuilding a
 * Notice, turning a RequestMessage2 or a Map.Entry into a ParisConfigKey, and passing a String
 * through. Kinds 5 to 19, and every other value, each cast the argument to one proto type, open a
 * fresh Scheduler2, set a fixed atom id, write that proto's values in a fixed order and return
 * build(). The instance holds no state besides the final kind, and andThen and compose behave the
 * same for every kind.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.Map;
import java.util.function.Function;

// Converts modem config entries and encodes modem metrics protos as stats atoms, chosen by kind.
public final class MessageMapper implements Function {

    /**
     * Chooses the branch in all three switches. It is set once in the constructor and never
     * changed, so an instance always performs the same conversion. Values 0 to 19 have their own
     * apply branches. Any other int, negative ones included, falls to the default CacheEntryProto
     * encoding.
     */
    private final int kind;

    /**
     * No range check is made here. An unexpected i is accepted silently and only shows up when
     * apply runs the default branch, where an argument that is not a CacheEntryProto throws
     * ClassCastException at the cast.
     */
    public MessageMapper(int i) {
        this.kind = i;
    }

    /**
     * Every branch, default included, returns the same Function$_CC.$default$andThen(this,
     * function) call, so kind has no effect on composition. The helper supplies Function's default
     * andThen behaviour: the result runs this mapper's apply, then passes its output to function.
     * A new kind needs no change here, because default already covers it.
     */
    @Override
    public final Function andThen(Function function) {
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
     * The argument type is fixed by kind and checked only by the cast at the top of each branch. A
     * mismatched argument therefore throws ClassCastException before anything is built or written.
     * Return types differ by kind: a Boolean for 0, a Notice for 1, a ParisConfigKey for 2 and 3,
     * the same String for 4, and the Scheduler2 build result for the rest. A caller has to know
     * which kind it holds before using the result.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // contains gives a boolean that is boxed to Boolean, because apply returns Object.
                // The result is true only when the key's parisVersion is one of VERSION_KEYS. A
                // null obj fails on the field read with NullPointerException.
                return ModemConfigDeltas.VERSION_KEYS.contains(((ParisConfigKey) obj).parisVersion);
            case 1:
                // Expects a Map.Entry whose value is a Notice; the entry's key is never read in
                // this branch. A new builder is started from Notice.DEFAULT_INSTANCE and filled
                // one field at a time from the entry's value. The entry's value is only read,
                // never written, so the map passed in is left unchanged.
                Map.Entry entry = (Map.Entry) obj;
                hyo logger = ModemConfigDeltas.LOG_TAG_CONFIG;
                MessageBuilder builder = Notice.DEFAULT_INSTANCE.createBuilder();
                String body = ((Notice) entry.getValue()).body_;
                // The mutability check runs before every direct field write, not just the first
                // one. After the check, builder.instance is read again rather than cached, so each
                // write goes to whatever instance the builder holds once it is mutable. Dropping a
                // check would let a write reach an instance the builder has not prepared.
                if (!builder.instance.isMutable()) {
                    builder.ensureMutable();
                }
                Notice notice = (Notice) builder.instance;
                // Calling getClass() on the string throws NullPointerException when the source
                // field is null. This stops the branch before a null can be stored in the new
                // Notice.
                body.getClass();
                notice.title_ = body;
                String title = ((Notice) entry.getValue()).title_;
                if (!builder.instance.isMutable()) {
                    builder.ensureMutable();
                }
                Notice updatedNotice = (Notice) builder.instance;
                title.getClass();
                updatedNotice.body_ = title;
                // code_ is a primitive int, so it needs no null guard before it is copied. The
                // mutability check still runs because a write follows.
                int code = ((Notice) entry.getValue()).code_;
                if (!builder.instance.isMutable()) {
                    builder.ensureMutable();
                }
                ((Notice) builder.instance).code_ = code;
                // build() returns the finished message, which is cast back to Notice. The result
                // is a separate object from the Notice held in the entry.
                return (Notice) builder.build();
            case 2:
                // Converts one RequestMessage2 into a ParisConfigKey. The token becomes
                // parisVersion, the payload becomes identity when count marks it as a String, and
                // the first data byte becomes the action when the flags allow it.
                RequestMessage2 requestMessage2 = (RequestMessage2) obj;
                hyo itemLogger = ModemConfigDeltas.LOG_TAG_CONFIG;
                // actionByte stays 0 unless the flag bit with mask 2 is set and data holds at
                // least one byte. Example: flags 6 (binary 110) with data [5, 9] gives 5. Flags 5
                // (binary 101) gives 0 whatever data holds. Flags 2 with empty data also gives 0.
                byte actionByte = 0;
                if ((requestMessage2.flags & 2) != 0) {
                    // Checking the size first means byteAt(0) is only called when a first byte
                    // exists. Only that first byte is used; any later bytes in data are ignored.
                    if (requestMessage2.data.size() > 0) {
                        actionByte = requestMessage2.data.byteAt(0);
                    }
                }
                ((LogBuilder) ((LogBuilder) ModemConfigDeltas.LOG_TAG_CONFIG.logEntry()).withLogSite("com/google/android/apps/scone/modem/paris/data/utils/ModemConfigUtil", "convertVendorConfigDataItemToModemConfigItem", 322, "ModemConfigUtil.java")).log("Vendor Config Data Item: key=%s, value=%s", requestMessage2.token, requestMessage2.count == 2 ? (String) requestMessage2.payload : "");
                ParisConfigKeyBuilder parisConfigKey = ParisConfigKey.newRegistry();
                String agentId = requestMessage2.token;
                parisConfigKey.setParisVersion(agentId);
                // count 2 is the only case that reads payload. Example: count 2 with payload "on"
                // sets identity "on", while count 0 or 3 sets an empty identity whatever payload
                // holds. Keep this test in step with the log line above, or the log will show a
                // different value from the one stored.
                String str = requestMessage2.count == 2 ? (String) requestMessage2.payload : "";
                parisConfigKey.setIdentity(str);
                int noneAction = ConfigActionBase.NONE;
                // The action is always set. When the flag test or the size test failed, the
                // wrapper receives 0 rather than being skipped, so every key built here carries an
                // action.
                parisConfigKey.setEntry(new LegacyConfigActionWrapper(actionByte));
                return parisConfigKey.build();
            case 3:
                // Same target type as kind 2, but fed from a Map.Entry of String key to Notice.
                // The key becomes parisVersion, the Notice's body_ becomes identity and its code_
                // becomes the action. A key that is not a String, or a value that is not a Notice,
                // throws ClassCastException.
                Map.Entry configEntry = (Map.Entry) obj;
                hyo entryLogger = ModemConfigDeltas.LOG_TAG_CONFIG;
                ParisConfigKeyBuilder entryKeyBuilder = ParisConfigKey.newRegistry();
                entryKeyBuilder.setParisVersion((String) configEntry.getKey());
                entryKeyBuilder.setIdentity(((Notice) configEntry.getValue()).body_);
                int entryCode = ((Notice) configEntry.getValue()).code_;
                int entryNoneAction = ConfigActionBase.NONE;
                // code_ goes into the same LegacyConfigActionWrapper that kind 2 builds from a
                // byte. Keys built by either branch therefore carry their action in the same form.
                entryKeyBuilder.setEntry(new LegacyConfigActionWrapper(entryCode));
                return entryKeyBuilder.build();
            case 4:
                // Passes the argument through unchanged. The cast still throws ClassCastException
                // for a non-String argument. A null obj casts without error and comes back as
                // null.
                String key = (String) obj;
                hyo keyLogger = ModemConfigDeltas.LOG_TAG_CONFIG;
                return key;
            case 5:
                // Writes 17 values under atom id 150121. Positions 1 to 3 are atomField1 to
                // atomField3, positions 4 and 5 are band and rat resolved through their enums, and
                // positions 6 to 17 are atomField6 to atomField17.
                PageCacheProto pageCacheProto = (PageCacheProto) obj;
                // The (char[]) null cast fixes which constructor overload the null argument binds
                // to. Each apply call starts a new Scheduler2, so values from one call never mix
                // with another's.
                Scheduler2 pageCacheScheduler = new Scheduler2((char[]) null);
                pageCacheScheduler.setAtomId(150121);
                // write takes no field index, so only the order of calls tells the values apart.
                // Inserting, removing or moving one write shifts every later value by one
                // position.
                pageCacheScheduler.write(pageCacheProto.atomField1);
                pageCacheScheduler.write(pageCacheProto.atomField2);
                pageCacheScheduler.write(pageCacheProto.atomField3);
                // RadioBand.fromBandNumber returns null for a band number it does not map, and
                // BAND_INVALID_NUMBER is used instead. Example: a band number with no RadioBand
                // constant writes BAND_INVALID_NUMBER.bandNumber, so the fourth position is still
                // filled and bandNumber is never read from null.
                RadioBand pageCacheBand = RadioBand.fromBandNumber(pageCacheProto.band);
                if (pageCacheBand == null) {
                    pageCacheBand = RadioBand.BAND_INVALID_NUMBER;
                }
                pageCacheScheduler.write(pageCacheBand.bandNumber);
                // Same fallback for the rat value. An unrecognised rat writes
                // RAT_INVALID_NUMBER.ratCode in the fifth position, and atomField6 still lands
                // sixth.
                RatType2 pageCacheRat = RatType2.fromValue(pageCacheProto.rat);
                if (pageCacheRat == null) {
                    pageCacheRat = RatType2.RAT_INVALID_NUMBER;
                }
                pageCacheScheduler.write(pageCacheRat.ratCode);
                pageCacheScheduler.write(pageCacheProto.atomField6);
                pageCacheScheduler.write(pageCacheProto.atomField7);
                pageCacheScheduler.write(pageCacheProto.atomField8);
                pageCacheScheduler.write(pageCacheProto.atomField9);
                pageCacheScheduler.write(pageCacheProto.atomField10);
                pageCacheScheduler.write(pageCacheProto.atomField11);
                pageCacheScheduler.write(pageCacheProto.atomField12);
                pageCacheScheduler.write(pageCacheProto.atomField13);
                pageCacheScheduler.write(pageCacheProto.atomField14);
                pageCacheScheduler.write(pageCacheProto.atomField15);
                pageCacheScheduler.write(pageCacheProto.atomField16);
                pageCacheScheduler.write(pageCacheProto.atomField17);
                // build() is called once, after the last write. Its result is returned as is, and
                // the local scheduler is not used again.
                return pageCacheScheduler.build();
            case 6:
                // Writes 23 values under atom id 150110, atomField1 to atomField23 in order, with
                // no enum lookups. Each value goes out exactly as stored, and field number n is
                // the n-th value written.
                TargetSmallConfig targetSmallConfig = (TargetSmallConfig) obj;
                Scheduler2 targetSmallConfigScheduler = new Scheduler2((char[]) null);
                targetSmallConfigScheduler.setAtomId(150110);
                targetSmallConfigScheduler.write(targetSmallConfig.atomField1);
                targetSmallConfigScheduler.write(targetSmallConfig.atomField2);
                targetSmallConfigScheduler.write(targetSmallConfig.atomField3);
                targetSmallConfigScheduler.write(targetSmallConfig.atomField4);
                targetSmallConfigScheduler.write(targetSmallConfig.atomField5);
                targetSmallConfigScheduler.write(targetSmallConfig.atomField6);
                targetSmallConfigScheduler.write(targetSmallConfig.atomField7);
                targetSmallConfigScheduler.write(targetSmallConfig.atomField8);
                targetSmallConfigScheduler.write(targetSmallConfig.atomField9);
                targetSmallConfigScheduler.write(targetSmallConfig.atomField10);
                targetSmallConfigScheduler.write(targetSmallConfig.atomField11);
                targetSmallConfigScheduler.write(targetSmallConfig.atomField12);
                targetSmallConfigScheduler.write(targetSmallConfig.atomField13);
                targetSmallConfigScheduler.write(targetSmallConfig.atomField14);
                targetSmallConfigScheduler.write(targetSmallConfig.atomField15);
                targetSmallConfigScheduler.write(targetSmallConfig.atomField16);
                targetSmallConfigScheduler.write(targetSmallConfig.atomField17);
                targetSmallConfigScheduler.write(targetSmallConfig.atomField18);
                targetSmallConfigScheduler.write(targetSmallConfig.atomField19);
                targetSmallConfigScheduler.write(targetSmallConfig.atomField20);
                targetSmallConfigScheduler.write(targetSmallConfig.atomField21);
                targetSmallConfigScheduler.write(targetSmallConfig.atomField22);
                targetSmallConfigScheduler.write(targetSmallConfig.atomField23);
                return targetSmallConfigScheduler.build();
            case 7:
                // Writes 33 values under atom id 150102. Positions 4 to 10 are enum-mapped:
                // FoldState2, DualSimMode, BoPadEffectiveness, BoPadPrimaryPath,
                // BoPadUlSplitThreshold, then BoPadThroughput twice. Each is replaced by its
                // unknown, invalid or none constant when the raw value is not recognised.
                // Positions 1 to 3 and 11 to 33 copy atomField values directly.
                BoPadStatsProto boPadStatsProto = (BoPadStatsProto) obj;
                Scheduler2 boPadStatsScheduler = new Scheduler2((char[]) null);
                boPadStatsScheduler.setAtomId(150102);
                boPadStatsScheduler.write(boPadStatsProto.atomField1);
                boPadStatsScheduler.write(boPadStatsProto.atomField2);
                boPadStatsScheduler.write(boPadStatsProto.atomField3);
                // FoldState2.fromValue returns null for a value it does not map, and
                // FOLD_INVALID's value is written instead. The lookup order matches the field
                // order, so this is always the fourth value.
                FoldState2 boPadFoldState = FoldState2.fromValue(boPadStatsProto.foldState);
                if (boPadFoldState == null) {
                    boPadFoldState = FoldState2.FOLD_INVALID;
                }
                boPadStatsScheduler.write(boPadFoldState.value);
                // An unrecognised dsdsMode becomes DSDS_NONE. Note that the fallback here is a
                // none constant rather than an invalid one, unlike the fold-state slot.
                DualSimMode boPadDsdsMode = DualSimMode.fromValue(boPadStatsProto.dsdsMode);
                if (boPadDsdsMode == null) {
                    boPadDsdsMode = DualSimMode.DSDS_NONE;
                }
                boPadStatsScheduler.write(boPadDsdsMode.value);
                // Effectiveness and primary path use fromCode and their .code field, while fold
                // state, dsds mode and split threshold use fromValue and .value. The pattern is
                // the same throughout: look up, replace null with the enum's unknown constant,
                // write its number.
                BoPadEffectiveness boPadEffectiveness = BoPadEffectiveness.fromCode(boPadStatsProto.padEffectiveness);
                if (boPadEffectiveness == null) {
                    boPadEffectiveness = BoPadEffectiveness.BO_PAD_EFFECTIVENESS_UNKNOWN;
                }
                boPadStatsScheduler.write(boPadEffectiveness.code);
                BoPadPrimaryPath boPadPrimaryPath = BoPadPrimaryPath.fromCode(boPadStatsProto.primaryPath);
                if (boPadPrimaryPath == null) {
                    boPadPrimaryPath = BoPadPrimaryPath.BO_PAD_PRIMARY_PATH_UNKNOWN;
                }
                boPadStatsScheduler.write(boPadPrimaryPath.code);
                // The uplink split threshold lookup is the seventh value. An unknown raw value
                // writes BO_PAD_UL_SPLIT_THLD_UNKNOWN.value.
                BoPadUlSplitThreshold boPadUlSplitThreshold = BoPadUlSplitThreshold.fromValue(boPadStatsProto.ulSplitThreshold);
                if (boPadUlSplitThreshold == null) {
                    boPadUlSplitThreshold = BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_UNKNOWN;
                }
                boPadStatsScheduler.write(boPadUlSplitThreshold.value);
                // firstThroughput and secondThroughput share BoPadThroughput and the
                // BO_PAD_TPUT_UNKNOWN fallback, but each is resolved separately. Example: a
                // recognised first code and an unrecognised second code write the first code's own
                // number at position 9 and BO_PAD_TPUT_UNKNOWN.code at position 10.
                BoPadThroughput boPadFirstThroughput = BoPadThroughput.fromCode(boPadStatsProto.firstThroughput);
                if (boPadFirstThroughput == null) {
                    boPadFirstThroughput = BoPadThroughput.BO_PAD_TPUT_UNKNOWN;
                }
                boPadStatsScheduler.write(boPadFirstThroughput.code);
                BoPadThroughput boPadSecondThroughput = BoPadThroughput.fromCode(boPadStatsProto.secondThroughput);
                if (boPadSecondThroughput == null) {
                    boPadSecondThroughput = BoPadThroughput.BO_PAD_TPUT_UNKNOWN;
                }
                boPadStatsScheduler.write(boPadSecondThroughput.code);
                // The remaining 23 writes copy atomField11 to atomField33 directly, so from here
                // on the field number equals the write position.
                boPadStatsScheduler.write(boPadStatsProto.atomField11);
                boPadStatsScheduler.write(boPadStatsProto.atomField12);
                boPadStatsScheduler.write(boPadStatsProto.atomField13);
                boPadStatsScheduler.write(boPadStatsProto.atomField14);
                boPadStatsScheduler.write(boPadStatsProto.atomField15);
                boPadStatsScheduler.write(boPadStatsProto.atomField16);
                boPadStatsScheduler.write(boPadStatsProto.atomField17);
                boPadStatsScheduler.write(boPadStatsProto.atomField18);
                boPadStatsScheduler.write(boPadStatsProto.atomField19);
                boPadStatsScheduler.write(boPadStatsProto.atomField20);
                boPadStatsScheduler.write(boPadStatsProto.atomField21);
                boPadStatsScheduler.write(boPadStatsProto.atomField22);
                boPadStatsScheduler.write(boPadStatsProto.atomField23);
                boPadStatsScheduler.write(boPadStatsProto.atomField24);
                boPadStatsScheduler.write(boPadStatsProto.atomField25);
                boPadStatsScheduler.write(boPadStatsProto.atomField26);
                boPadStatsScheduler.write(boPadStatsProto.atomField27);
                boPadStatsScheduler.write(boPadStatsProto.atomField28);
                boPadStatsScheduler.write(boPadStatsProto.atomField29);
                boPadStatsScheduler.write(boPadStatsProto.atomField30);
                boPadStatsScheduler.write(boPadStatsProto.atomField31);
                boPadStatsScheduler.write(boPadStatsProto.atomField32);
                boPadStatsScheduler.write(boPadStatsProto.atomField33);
                return boPadStatsScheduler.build();
            case 8:
                // Writes 59 values under atom id 150116. field1 to field3 come first. Then dsds
                // and rat are resolved through DualSimMode and RatType2 as positions 4 and 5. Then
                // field6 to field59 follow, so a plain field's number always equals its position.
                DsdsStatsProto exportedRecord = (DsdsStatsProto) obj;
                Scheduler2 exportedRecordScheduler = new Scheduler2((char[]) null);
                exportedRecordScheduler.setAtomId(150116);
                exportedRecordScheduler.write(exportedRecord.field1);
                exportedRecordScheduler.write(exportedRecord.field2);
                exportedRecordScheduler.write(exportedRecord.field3);
                // A dsds value DualSimMode does not map writes DSDS_NONE.value. The next block
                // applies RAT_INVALID_NUMBER the same way to rat.
                DualSimMode exportedDsdsMode = DualSimMode.fromValue(exportedRecord.dsds);
                if (exportedDsdsMode == null) {
                    exportedDsdsMode = DualSimMode.DSDS_NONE;
                }
                exportedRecordScheduler.write(exportedDsdsMode.value);
                RatType2 exportedRat = RatType2.fromValue(exportedRecord.rat);
                if (exportedRat == null) {
                    exportedRat = RatType2.RAT_INVALID_NUMBER;
                }
                exportedRecordScheduler.write(exportedRat.ratCode);
                // From here each write copies one field verbatim. Example: field30 is the 30th
                // value written and field59 the last.
                exportedRecordScheduler.write(exportedRecord.field6);
                exportedRecordScheduler.write(exportedRecord.field7);
                exportedRecordScheduler.write(exportedRecord.field8);
                exportedRecordScheduler.write(exportedRecord.field9);
                exportedRecordScheduler.write(exportedRecord.field10);
                exportedRecordScheduler.write(exportedRecord.field11);
                exportedRecordScheduler.write(exportedRecord.field12);
                exportedRecordScheduler.write(exportedRecord.field13);
                exportedRecordScheduler.write(exportedRecord.field14);
                exportedRecordScheduler.write(exportedRecord.field15);
                exportedRecordScheduler.write(exportedRecord.field16);
                exportedRecordScheduler.write(exportedRecord.field17);
                exportedRecordScheduler.write(exportedRecord.field18);
                exportedRecordScheduler.write(exportedRecord.field19);
                exportedRecordScheduler.write(exportedRecord.field20);
                exportedRecordScheduler.write(exportedRecord.field21);
                exportedRecordScheduler.write(exportedRecord.field22);
                exportedRecordScheduler.write(exportedRecord.field23);
                exportedRecordScheduler.write(exportedRecord.field24);
                exportedRecordScheduler.write(exportedRecord.field25);
                exportedRecordScheduler.write(exportedRecord.field26);
                exportedRecordScheduler.write(exportedRecord.field27);
                exportedRecordScheduler.write(exportedRecord.field28);
                exportedRecordScheduler.write(exportedRecord.field29);
                exportedRecordScheduler.write(exportedRecord.field30);
                exportedRecordScheduler.write(exportedRecord.field31);
                exportedRecordScheduler.write(exportedRecord.field32);
                exportedRecordScheduler.write(exportedRecord.field33);
                exportedRecordScheduler.write(exportedRecord.field34);
                exportedRecordScheduler.write(exportedRecord.field35);
                exportedRecordScheduler.write(exportedRecord.field36);
                exportedRecordScheduler.write(exportedRecord.field37);
                exportedRecordScheduler.write(exportedRecord.field38);
                exportedRecordScheduler.write(exportedRecord.field39);
                exportedRecordScheduler.write(exportedRecord.field40);
                exportedRecordScheduler.write(exportedRecord.field41);
                exportedRecordScheduler.write(exportedRecord.field42);
                exportedRecordScheduler.write(exportedRecord.field43);
                exportedRecordScheduler.write(exportedRecord.field44);
                exportedRecordScheduler.write(exportedRecord.field45);
                exportedRecordScheduler.write(exportedRecord.field46);
                exportedRecordScheduler.write(exportedRecord.field47);
                exportedRecordScheduler.write(exportedRecord.field48);
                exportedRecordScheduler.write(exportedRecord.field49);
                exportedRecordScheduler.write(exportedRecord.field50);
                exportedRecordScheduler.write(exportedRecord.field51);
                exportedRecordScheduler.write(exportedRecord.field52);
                exportedRecordScheduler.write(exportedRecord.field53);
                exportedRecordScheduler.write(exportedRecord.field54);
                exportedRecordScheduler.write(exportedRecord.field55);
                exportedRecordScheduler.write(exportedRecord.field56);
                exportedRecordScheduler.write(exportedRecord.field57);
                exportedRecordScheduler.write(exportedRecord.field58);
                exportedRecordScheduler.write(exportedRecord.field59);
                return exportedRecordScheduler.build();
            case 9:
                // Writes 27 values under atom id 150122, atomField1 to atomField27 in order, with
                // no enum lookups. Adding a field to TargetSummary has no effect on the output
                // unless a write is added in the matching position.
                TargetSummary targetSummary = (TargetSummary) obj;
                Scheduler2 targetSummaryScheduler = new Scheduler2((char[]) null);
                targetSummaryScheduler.setAtomId(150122);
                targetSummaryScheduler.write(targetSummary.atomField1);
                targetSummaryScheduler.write(targetSummary.atomField2);
                targetSummaryScheduler.write(targetSummary.atomField3);
                targetSummaryScheduler.write(targetSummary.atomField4);
                targetSummaryScheduler.write(targetSummary.atomField5);
                targetSummaryScheduler.write(targetSummary.atomField6);
                targetSummaryScheduler.write(targetSummary.atomField7);
                targetSummaryScheduler.write(targetSummary.atomField8);
                targetSummaryScheduler.write(targetSummary.atomField9);
                targetSummaryScheduler.write(targetSummary.atomField10);
                targetSummaryScheduler.write(targetSummary.atomField11);
                targetSummaryScheduler.write(targetSummary.atomField12);
                targetSummaryScheduler.write(targetSummary.atomField13);
                targetSummaryScheduler.write(targetSummary.atomField14);
                targetSummaryScheduler.write(targetSummary.atomField15);
                targetSummaryScheduler.write(targetSummary.atomField16);
                targetSummaryScheduler.write(targetSummary.atomField17);
                targetSummaryScheduler.write(targetSummary.atomField18);
                targetSummaryScheduler.write(targetSummary.atomField19);
                targetSummaryScheduler.write(targetSummary.atomField20);
                targetSummaryScheduler.write(targetSummary.atomField21);
                targetSummaryScheduler.write(targetSummary.atomField22);
                targetSummaryScheduler.write(targetSummary.atomField23);
                targetSummaryScheduler.write(targetSummary.atomField24);
                targetSummaryScheduler.write(targetSummary.atomField25);
                targetSummaryScheduler.write(targetSummary.atomField26);
                targetSummaryScheduler.write(targetSummary.atomField27);
                return targetSummaryScheduler.build();
            case 10:
                // Writes 10 values under atom id 150126, atomField1 to atomField10 copied directly
                // in order.
                ChannelMetricsProto channelMetricsProto = (ChannelMetricsProto) obj;
                Scheduler2 channelMetricsScheduler = new Scheduler2((char[]) null);
                channelMetricsScheduler.setAtomId(150126);
                channelMetricsScheduler.write(channelMetricsProto.atomField1);
                channelMetricsScheduler.write(channelMetricsProto.atomField2);
                channelMetricsScheduler.write(channelMetricsProto.atomField3);
                channelMetricsScheduler.write(channelMetricsProto.atomField4);
                channelMetricsScheduler.write(channelMetricsProto.atomField5);
                channelMetricsScheduler.write(channelMetricsProto.atomField6);
                channelMetricsScheduler.write(channelMetricsProto.atomField7);
                channelMetricsScheduler.write(channelMetricsProto.atomField8);
                channelMetricsScheduler.write(channelMetricsProto.atomField9);
                channelMetricsScheduler.write(channelMetricsProto.atomField10);
                return channelMetricsScheduler.build();
            case 11:
                // Writes 78 values under atom id 150123, atomField1 to atomField78 in order with
                // no enum lookups. This is the longest sequence in apply, and every position n
                // holds atomFieldn, so a skipped line would shift everything after it.
                TargetRecord2 targetRecord2 = (TargetRecord2) obj;
                Scheduler2 targetRecord2Scheduler = new Scheduler2((char[]) null);
                targetRecord2Scheduler.setAtomId(150123);
                targetRecord2Scheduler.write(targetRecord2.atomField1);
                targetRecord2Scheduler.write(targetRecord2.atomField2);
                targetRecord2Scheduler.write(targetRecord2.atomField3);
                targetRecord2Scheduler.write(targetRecord2.atomField4);
                targetRecord2Scheduler.write(targetRecord2.atomField5);
                targetRecord2Scheduler.write(targetRecord2.atomField6);
                targetRecord2Scheduler.write(targetRecord2.atomField7);
                targetRecord2Scheduler.write(targetRecord2.atomField8);
                targetRecord2Scheduler.write(targetRecord2.atomField9);
                targetRecord2Scheduler.write(targetRecord2.atomField10);
                targetRecord2Scheduler.write(targetRecord2.atomField11);
                targetRecord2Scheduler.write(targetRecord2.atomField12);
                targetRecord2Scheduler.write(targetRecord2.atomField13);
                targetRecord2Scheduler.write(targetRecord2.atomField14);
                targetRecord2Scheduler.write(targetRecord2.atomField15);
                targetRecord2Scheduler.write(targetRecord2.atomField16);
                targetRecord2Scheduler.write(targetRecord2.atomField17);
                targetRecord2Scheduler.write(targetRecord2.atomField18);
                targetRecord2Scheduler.write(targetRecord2.atomField19);
                targetRecord2Scheduler.write(targetRecord2.atomField20);
                targetRecord2Scheduler.write(targetRecord2.atomField21);
                targetRecord2Scheduler.write(targetRecord2.atomField22);
                targetRecord2Scheduler.write(targetRecord2.atomField23);
                targetRecord2Scheduler.write(targetRecord2.atomField24);
                targetRecord2Scheduler.write(targetRecord2.atomField25);
                targetRecord2Scheduler.write(targetRecord2.atomField26);
                targetRecord2Scheduler.write(targetRecord2.atomField27);
                targetRecord2Scheduler.write(targetRecord2.atomField28);
                targetRecord2Scheduler.write(targetRecord2.atomField29);
                targetRecord2Scheduler.write(targetRecord2.atomField30);
                targetRecord2Scheduler.write(targetRecord2.atomField31);
                targetRecord2Scheduler.write(targetRecord2.atomField32);
                targetRecord2Scheduler.write(targetRecord2.atomField33);
                targetRecord2Scheduler.write(targetRecord2.atomField34);
                targetRecord2Scheduler.write(targetRecord2.atomField35);
                targetRecord2Scheduler.write(targetRecord2.atomField36);
                targetRecord2Scheduler.write(targetRecord2.atomField37);
                targetRecord2Scheduler.write(targetRecord2.atomField38);
                targetRecord2Scheduler.write(targetRecord2.atomField39);
                targetRecord2Scheduler.write(targetRecord2.atomField40);
                targetRecord2Scheduler.write(targetRecord2.atomField41);
                targetRecord2Scheduler.write(targetRecord2.atomField42);
                targetRecord2Scheduler.write(targetRecord2.atomField43);
                targetRecord2Scheduler.write(targetRecord2.atomField44);
                targetRecord2Scheduler.write(targetRecord2.atomField45);
                targetRecord2Scheduler.write(targetRecord2.atomField46);
                targetRecord2Scheduler.write(targetRecord2.atomField47);
                targetRecord2Scheduler.write(targetRecord2.atomField48);
                targetRecord2Scheduler.write(targetRecord2.atomField49);
                targetRecord2Scheduler.write(targetRecord2.atomField50);
                targetRecord2Scheduler.write(targetRecord2.atomField51);
                targetRecord2Scheduler.write(targetRecord2.atomField52);
                targetRecord2Scheduler.write(targetRecord2.atomField53);
                targetRecord2Scheduler.write(targetRecord2.atomField54);
                targetRecord2Scheduler.write(targetRecord2.atomField55);
                targetRecord2Scheduler.write(targetRecord2.atomField56);
                targetRecord2Scheduler.write(targetRecord2.atomField57);
                targetRecord2Scheduler.write(targetRecord2.atomField58);
                targetRecord2Scheduler.write(targetRecord2.atomField59);
                targetRecord2Scheduler.write(targetRecord2.atomField60);
                targetRecord2Scheduler.write(targetRecord2.atomField61);
                targetRecord2Scheduler.write(targetRecord2.atomField62);
                targetRecord2Scheduler.write(targetRecord2.atomField63);
                targetRecord2Scheduler.write(targetRecord2.atomField64);
                targetRecord2Scheduler.write(targetRecord2.atomField65);
                targetRecord2Scheduler.write(targetRecord2.atomField66);
                targetRecord2Scheduler.write(targetRecord2.atomField67);
                targetRecord2Scheduler.write(targetRecord2.atomField68);
                targetRecord2Scheduler.write(targetRecord2.atomField69);
                targetRecord2Scheduler.write(targetRecord2.atomField70);
                targetRecord2Scheduler.write(targetRecord2.atomField71);
                targetRecord2Scheduler.write(targetRecord2.atomField72);
                targetRecord2Scheduler.write(targetRecord2.atomField73);
                targetRecord2Scheduler.write(targetRecord2.atomField74);
                targetRecord2Scheduler.write(targetRecord2.atomField75);
                targetRecord2Scheduler.write(targetRecord2.atomField76);
                targetRecord2Scheduler.write(targetRecord2.atomField77);
                targetRecord2Scheduler.write(targetRecord2.atomField78);
                return targetRecord2Scheduler.build();
            case 12:
                // Writes 56 values under atom id 150120, intValue1 to intValue56 in order. Nothing
                // here maps or validates the values; they are written as TargetRecord3 holds them.
                TargetRecord3 targetRecord3 = (TargetRecord3) obj;
                Scheduler2 targetRecord3Scheduler = new Scheduler2((char[]) null);
                targetRecord3Scheduler.setAtomId(150120);
                targetRecord3Scheduler.write(targetRecord3.intValue1);
                targetRecord3Scheduler.write(targetRecord3.intValue2);
                targetRecord3Scheduler.write(targetRecord3.intValue3);
                targetRecord3Scheduler.write(targetRecord3.intValue4);
                targetRecord3Scheduler.write(targetRecord3.intValue5);
                targetRecord3Scheduler.write(targetRecord3.intValue6);
                targetRecord3Scheduler.write(targetRecord3.intValue7);
                targetRecord3Scheduler.write(targetRecord3.intValue8);
                targetRecord3Scheduler.write(targetRecord3.intValue9);
                targetRecord3Scheduler.write(targetRecord3.intValue10);
                targetRecord3Scheduler.write(targetRecord3.intValue11);
                targetRecord3Scheduler.write(targetRecord3.intValue12);
                targetRecord3Scheduler.write(targetRecord3.intValue13);
                targetRecord3Scheduler.write(targetRecord3.intValue14);
                targetRecord3Scheduler.write(targetRecord3.intValue15);
                targetRecord3Scheduler.write(targetRecord3.intValue16);
                targetRecord3Scheduler.write(targetRecord3.intValue17);
                targetRecord3Scheduler.write(targetRecord3.intValue18);
                targetRecord3Scheduler.write(targetRecord3.intValue19);
                targetRecord3Scheduler.write(targetRecord3.intValue20);
                targetRecord3Scheduler.write(targetRecord3.intValue21);
                targetRecord3Scheduler.write(targetRecord3.intValue22);
                targetRecord3Scheduler.write(targetRecord3.intValue23);
                targetRecord3Scheduler.write(targetRecord3.intValue24);
                targetRecord3Scheduler.write(targetRecord3.intValue25);
                targetRecord3Scheduler.write(targetRecord3.intValue26);
                targetRecord3Scheduler.write(targetRecord3.intValue27);
                targetRecord3Scheduler.write(targetRecord3.intValue28);
                targetRecord3Scheduler.write(targetRecord3.intValue29);
                targetRecord3Scheduler.write(targetRecord3.intValue30);
                targetRecord3Scheduler.write(targetRecord3.intValue31);
                targetRecord3Scheduler.write(targetRecord3.intValue32);
                targetRecord3Scheduler.write(targetRecord3.intValue33);
                targetRecord3Scheduler.write(targetRecord3.intValue34);
                targetRecord3Scheduler.write(targetRecord3.intValue35);
                targetRecord3Scheduler.write(targetRecord3.intValue36);
                targetRecord3Scheduler.write(targetRecord3.intValue37);
                targetRecord3Scheduler.write(targetRecord3.intValue38);
                targetRecord3Scheduler.write(targetRecord3.intValue39);
                targetRecord3Scheduler.write(targetRecord3.intValue40);
                targetRecord3Scheduler.write(targetRecord3.intValue41);
                targetRecord3Scheduler.write(targetRecord3.intValue42);
                targetRecord3Scheduler.write(targetRecord3.intValue43);
                targetRecord3Scheduler.write(targetRecord3.intValue44);
                targetRecord3Scheduler.write(targetRecord3.intValue45);
                targetRecord3Scheduler.write(targetRecord3.intValue46);
                targetRecord3Scheduler.write(targetRecord3.intValue47);
                targetRecord3Scheduler.write(targetRecord3.intValue48);
                targetRecord3Scheduler.write(targetRecord3.intValue49);
                targetRecord3Scheduler.write(targetRecord3.intValue50);
                targetRecord3Scheduler.write(targetRecord3.intValue51);
                targetRecord3Scheduler.write(targetRecord3.intValue52);
                targetRecord3Scheduler.write(targetRecord3.intValue53);
                targetRecord3Scheduler.write(targetRecord3.intValue54);
                targetRecord3Scheduler.write(targetRecord3.intValue55);
                targetRecord3Scheduler.write(targetRecord3.intValue56);
                return targetRecord3Scheduler.build();
            case 13:
                // Writes 8 values under atom id 150125, value1 to value8 copied directly in order.
                CellMetricsProto cellMetricsProto = (CellMetricsProto) obj;
                Scheduler2 cellMetricsScheduler = new Scheduler2((char[]) null);
                cellMetricsScheduler.setAtomId(150125);
                cellMetricsScheduler.write(cellMetricsProto.value1);
                cellMetricsScheduler.write(cellMetricsProto.value2);
                cellMetricsScheduler.write(cellMetricsProto.value3);
                cellMetricsScheduler.write(cellMetricsProto.value4);
                cellMetricsScheduler.write(cellMetricsProto.value5);
                cellMetricsScheduler.write(cellMetricsProto.value6);
                cellMetricsScheduler.write(cellMetricsProto.value7);
                cellMetricsScheduler.write(cellMetricsProto.value8);
                return cellMetricsScheduler.build();
            case 14:
                // Writes 6 values under atom id 150109, value1 to value6 copied directly in order.
                TimingMetricsProto timingMetricsProto = (TimingMetricsProto) obj;
                Scheduler2 timingMetricsScheduler = new Scheduler2((char[]) null);
                timingMetricsScheduler.setAtomId(150109);
                timingMetricsScheduler.write(timingMetricsProto.value1);
                timingMetricsScheduler.write(timingMetricsProto.value2);
                timingMetricsScheduler.write(timingMetricsProto.value3);
                timingMetricsScheduler.write(timingMetricsProto.value4);
                timingMetricsScheduler.write(timingMetricsProto.value5);
                timingMetricsScheduler.write(timingMetricsProto.value6);
                return timingMetricsScheduler.build();
            case 15:
                // Writes 6 values under atom id 150107: successCount, failureCount,
                // durationSeconds, reportSource resolved through DualSimMode, then rsrp and rsrq.
                RsrpReport scanSettings = (RsrpReport) obj;
                Scheduler2 scanSettingsScheduler = new Scheduler2((char[]) null);
                scanSettingsScheduler.setAtomId(150107);
                scanSettingsScheduler.write(scanSettings.successCount);
                scanSettingsScheduler.write(scanSettings.failureCount);
                scanSettingsScheduler.write(scanSettings.durationSeconds);
                // reportSource is looked up in DualSimMode, so it must carry DualSimMode values;
                // anything the lookup does not map is written as DSDS_NONE.value. This is the
                // fourth value, ahead of rsrp and rsrq.
                DualSimMode scanDsdsMode = DualSimMode.fromValue(scanSettings.reportSource);
                if (scanDsdsMode == null) {
                    scanDsdsMode = DualSimMode.DSDS_NONE;
                }
                scanSettingsScheduler.write(scanDsdsMode.value);
                scanSettingsScheduler.write(scanSettings.rsrp);
                scanSettingsScheduler.write(scanSettings.rsrq);
                return scanSettingsScheduler.build();
            case 16:
                // Writes 21 values under atom id 150115. Positions 4 to 7 are enum-mapped:
                // firstBand and secondBand through RadioBand, rat through RatType2, and dsdsMode
                // through DualSimMode. atomField8 to atomField21 follow directly.
                DatagramStats datagramStats = (DatagramStats) obj;
                Scheduler2 datagramStatsScheduler = new Scheduler2((char[]) null);
                datagramStatsScheduler.setAtomId(150115);
                datagramStatsScheduler.write(datagramStats.atomField1);
                datagramStatsScheduler.write(datagramStats.atomField2);
                datagramStatsScheduler.write(datagramStats.atomField3);
                // Each band gets its own lookup and fallback. An unrecognised firstBand writes
                // BAND_INVALID_NUMBER.bandNumber at position 4 while a recognised secondBand still
                // writes its own number at position 5.
                RadioBand datagramFirstBand = RadioBand.fromBandNumber(datagramStats.firstBand);
                if (datagramFirstBand == null) {
                    datagramFirstBand = RadioBand.BAND_INVALID_NUMBER;
                }
                datagramStatsScheduler.write(datagramFirstBand.bandNumber);
                RadioBand datagramSecondBand = RadioBand.fromBandNumber(datagramStats.secondBand);
                if (datagramSecondBand == null) {
                    datagramSecondBand = RadioBand.BAND_INVALID_NUMBER;
                }
                datagramStatsScheduler.write(datagramSecondBand.bandNumber);
                RatType2 datagramRat = RatType2.fromValue(datagramStats.rat);
                if (datagramRat == null) {
                    datagramRat = RatType2.RAT_INVALID_NUMBER;
                }
                datagramStatsScheduler.write(datagramRat.ratCode);
                // dsdsMode is the last enum slot, at position 7. An unmapped value writes
                // DSDS_NONE.value, and atomField8 follows it.
                DualSimMode datagramDsdsMode = DualSimMode.fromValue(datagramStats.dsdsMode);
                if (datagramDsdsMode == null) {
                    datagramDsdsMode = DualSimMode.DSDS_NONE;
                }
                datagramStatsScheduler.write(datagramDsdsMode.value);
                datagramStatsScheduler.write(datagramStats.atomField8);
                datagramStatsScheduler.write(datagramStats.atomField9);
                datagramStatsScheduler.write(datagramStats.atomField10);
                datagramStatsScheduler.write(datagramStats.atomField11);
                datagramStatsScheduler.write(datagramStats.atomField12);
                datagramStatsScheduler.write(datagramStats.atomField13);
                datagramStatsScheduler.write(datagramStats.atomField14);
                datagramStatsScheduler.write(datagramStats.atomField15);
                datagramStatsScheduler.write(datagramStats.atomField16);
                datagramStatsScheduler.write(datagramStats.atomField17);
                datagramStatsScheduler.write(datagramStats.atomField18);
                datagramStatsScheduler.write(datagramStats.atomField19);
                datagramStatsScheduler.write(datagramStats.atomField20);
                datagramStatsScheduler.write(datagramStats.atomField21);
                return datagramStatsScheduler.build();
            case 17:
                // Writes 54 values under atom id 150111. field1 to field3 come first, then band,
                // rat and rlfCause through their enums as positions 4 to 6. field7 to field32
                // follow as positions 7 to 32, then extra1 to extra22.
                RadioStateProto radioStateProto = (RadioStateProto) obj;
                Scheduler2 radioStateScheduler = new Scheduler2((char[]) null);
                radioStateScheduler.setAtomId(150111);
                radioStateScheduler.write(radioStateProto.field1);
                radioStateScheduler.write(radioStateProto.field2);
                radioStateScheduler.write(radioStateProto.field3);
                RadioBand radioStateBand = RadioBand.fromBandNumber(radioStateProto.band);
                if (radioStateBand == null) {
                    radioStateBand = RadioBand.BAND_INVALID_NUMBER;
                }
                radioStateScheduler.write(radioStateBand.bandNumber);
                RatType2 radioStateRat = RatType2.fromValue(radioStateProto.rat);
                if (radioStateRat == null) {
                    radioStateRat = RatType2.RAT_INVALID_NUMBER;
                }
                radioStateScheduler.write(radioStateRat.ratCode);
                // Unlike the other enum slots, RlfCause supplies its number through getNumber()
                // rather than a field. A cause value fromValue does not map becomes
                // RLF_CAUSE_UNSPECIFIED.
                RlfCause radioStateRlfCause = RlfCause.fromValue(radioStateProto.rlfCause);
                if (radioStateRlfCause == null) {
                    radioStateRlfCause = RlfCause.RLF_CAUSE_UNSPECIFIED;
                }
                radioStateScheduler.write(radioStateRlfCause.getNumber());
                radioStateScheduler.write(radioStateProto.field7);
                radioStateScheduler.write(radioStateProto.field8);
                radioStateScheduler.write(radioStateProto.field9);
                radioStateScheduler.write(radioStateProto.field10);
                radioStateScheduler.write(radioStateProto.field11);
                radioStateScheduler.write(radioStateProto.field12);
                radioStateScheduler.write(radioStateProto.field13);
                radioStateScheduler.write(radioStateProto.field14);
                radioStateScheduler.write(radioStateProto.field15);
                radioStateScheduler.write(radioStateProto.field16);
                radioStateScheduler.write(radioStateProto.field17);
                radioStateScheduler.write(radioStateProto.field18);
                radioStateScheduler.write(radioStateProto.field19);
                radioStateScheduler.write(radioStateProto.field20);
                radioStateScheduler.write(radioStateProto.field21);
                radioStateScheduler.write(radioStateProto.field22);
                radioStateScheduler.write(radioStateProto.field23);
                radioStateScheduler.write(radioStateProto.field24);
                radioStateScheduler.write(radioStateProto.field25);
                radioStateScheduler.write(radioStateProto.field26);
                radioStateScheduler.write(radioStateProto.field27);
                radioStateScheduler.write(radioStateProto.field28);
                radioStateScheduler.write(radioStateProto.field29);
                radioStateScheduler.write(radioStateProto.field30);
                radioStateScheduler.write(radioStateProto.field31);
                radioStateScheduler.write(radioStateProto.field32);
                // extra1 follows field32 directly, so extra1 is the 33rd value written and extra22
                // the 54th.
                radioStateScheduler.write(radioStateProto.extra1);
                radioStateScheduler.write(radioStateProto.extra2);
                radioStateScheduler.write(radioStateProto.extra3);
                radioStateScheduler.write(radioStateProto.extra4);
                radioStateScheduler.write(radioStateProto.extra5);
                radioStateScheduler.write(radioStateProto.extra6);
                radioStateScheduler.write(radioStateProto.extra7);
                radioStateScheduler.write(radioStateProto.extra8);
                radioStateScheduler.write(radioStateProto.extra9);
                radioStateScheduler.write(radioStateProto.extra10);
                radioStateScheduler.write(radioStateProto.extra11);
                radioStateScheduler.write(radioStateProto.extra12);
                radioStateScheduler.write(radioStateProto.extra13);
                radioStateScheduler.write(radioStateProto.extra14);
                radioStateScheduler.write(radioStateProto.extra15);
                radioStateScheduler.write(radioStateProto.extra16);
                radioStateScheduler.write(radioStateProto.extra17);
                radioStateScheduler.write(radioStateProto.extra18);
                radioStateScheduler.write(radioStateProto.extra19);
                radioStateScheduler.write(radioStateProto.extra20);
                radioStateScheduler.write(radioStateProto.extra21);
                radioStateScheduler.write(radioStateProto.extra22);
                return radioStateScheduler.build();
            case 18:
                // Writes 31 values under atom id 150106. field3 is resolved through DualSimMode
                // and field5 through DetectorType; everything else is copied. Field names are
                // offset by one from positions: field0 is the 1st value written, field3 the 4th,
                // and field30 the 31st.
                SummaryMessage summaryMessage = (SummaryMessage) obj;
                Scheduler2 summaryScheduler = new Scheduler2((char[]) null);
                summaryScheduler.setAtomId(150106);
                summaryScheduler.write(summaryMessage.field0);
                summaryScheduler.write(summaryMessage.field1);
                summaryScheduler.write(summaryMessage.field2);
                // An unmapped field3 writes DSDS_NONE.value at position 4. field4 then goes out
                // unchanged at position 5, between the two enum slots.
                DualSimMode summaryDsdsMode = DualSimMode.fromValue(summaryMessage.field3);
                if (summaryDsdsMode == null) {
                    summaryDsdsMode = DualSimMode.DSDS_NONE;
                }
                summaryScheduler.write(summaryDsdsMode.value);
                summaryScheduler.write(summaryMessage.field4);
                // DetectorType values that fromValue does not map fall back to
                // DETECTOR_UNSPECIFIED. Its value lands at position 6, before field6 to field30.
                DetectorType summaryDetector = DetectorType.fromValue(summaryMessage.field5);
                if (summaryDetector == null) {
                    summaryDetector = DetectorType.DETECTOR_UNSPECIFIED;
                }
                summaryScheduler.write(summaryDetector.value);
                summaryScheduler.write(summaryMessage.field6);
                summaryScheduler.write(summaryMessage.field7);
                summaryScheduler.write(summaryMessage.field8);
                summaryScheduler.write(summaryMessage.field9);
                summaryScheduler.write(summaryMessage.field10);
                summaryScheduler.write(summaryMessage.field11);
                summaryScheduler.write(summaryMessage.field12);
                summaryScheduler.write(summaryMessage.field13);
                summaryScheduler.write(summaryMessage.field14);
                summaryScheduler.write(summaryMessage.field15);
                summaryScheduler.write(summaryMessage.field16);
                summaryScheduler.write(summaryMessage.field17);
                summaryScheduler.write(summaryMessage.field18);
                summaryScheduler.write(summaryMessage.field19);
                summaryScheduler.write(summaryMessage.field20);
                summaryScheduler.write(summaryMessage.field21);
                summaryScheduler.write(summaryMessage.field22);
                summaryScheduler.write(summaryMessage.field23);
                summaryScheduler.write(summaryMessage.field24);
                summaryScheduler.write(summaryMessage.field25);
                summaryScheduler.write(summaryMessage.field26);
                summaryScheduler.write(summaryMessage.field27);
                summaryScheduler.write(summaryMessage.field28);
                summaryScheduler.write(summaryMessage.field29);
                summaryScheduler.write(summaryMessage.field30);
                return summaryScheduler.build();
            case 19:
                // Writes 6 values under atom id 150114: fieldC, fieldD and fieldE, then fieldF
                // resolved through RadioBand, then fieldG and fieldH.
                TallyState voiceSettings = (TallyState) obj;
                Scheduler2 voiceSettingsScheduler = new Scheduler2((char[]) null);
                voiceSettingsScheduler.setAtomId(150114);
                voiceSettingsScheduler.write(voiceSettings.fieldC);
                voiceSettingsScheduler.write(voiceSettings.fieldD);
                voiceSettingsScheduler.write(voiceSettings.fieldE);
                // fieldF holds a band number. One that RadioBand does not map writes
                // BAND_INVALID_NUMBER.bandNumber as the 4th value, and fieldG stays 5th.
                RadioBand voiceBand = RadioBand.fromBandNumber(voiceSettings.fieldF);
                if (voiceBand == null) {
                    voiceBand = RadioBand.BAND_INVALID_NUMBER;
                }
                voiceSettingsScheduler.write(voiceBand.bandNumber);
                voiceSettingsScheduler.write(voiceSettings.fieldG);
                voiceSettingsScheduler.write(voiceSettings.fieldH);
                return voiceSettingsScheduler.build();
            default:
                // Reached for every kind outside 0 to 19, so a mapper built with any other int
                // expects a CacheEntryProto here. Writes 11 values under atom id 150119:
                // firstValue to thirdValue, ratCode resolved through RatType2, then fifthValue to
                // eleventhValue.
                CacheEntryProto cacheEntryProto = (CacheEntryProto) obj;
                Scheduler2 cacheEntryScheduler = new Scheduler2((char[]) null);
                cacheEntryScheduler.setAtomId(150119);
                cacheEntryScheduler.write(cacheEntryProto.firstValue);
                cacheEntryScheduler.write(cacheEntryProto.secondValue);
                cacheEntryScheduler.write(cacheEntryProto.thirdValue);
                // The raw ratCode takes the 4th position. An unknown code writes
                // RAT_INVALID_NUMBER.ratCode, so fifthValue is still the 5th value written.
                RatType2 cacheEntryRat = RatType2.fromValue(cacheEntryProto.ratCode);
                if (cacheEntryRat == null) {
                    cacheEntryRat = RatType2.RAT_INVALID_NUMBER;
                }
                cacheEntryScheduler.write(cacheEntryRat.ratCode);
                cacheEntryScheduler.write(cacheEntryProto.fifthValue);
                cacheEntryScheduler.write(cacheEntryProto.sixthValue);
                cacheEntryScheduler.write(cacheEntryProto.seventhValue);
                cacheEntryScheduler.write(cacheEntryProto.eighthValue);
                cacheEntryScheduler.write(cacheEntryProto.ninthValue);
                cacheEntryScheduler.write(cacheEntryProto.tenthValue);
                cacheEntryScheduler.write(cacheEntryProto.eleventhValue);
                return cacheEntryScheduler.build();
        }
    }

    /**
     * As with andThen, every branch makes the identical call, here
     * Function$_CC.$default$compose(this, function). That gives Function's default compose
     * behaviour: the returned function runs function first and feeds its output to this mapper's
     * apply. kind only matters once that apply is reached.
     */
    @Override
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
