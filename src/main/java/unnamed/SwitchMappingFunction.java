/*
 * Packs twenty numbered mapping behaviours and a fallback into one java.util.function.Function,
 * with the kind fixed at construction choosing what apply does. Most kinds cast the argument to
 * one type and read a field or call one getter, such as a ParisRecordKey name or value, a Detail
 * timestamp, or a part of a ConfigMatch. Kinds 6, 7, 17 and 18 build new objects instead. andThen
 * and compose ignore the kind and delegate to the Function$_CC default helpers. Callers must pass
 * an argument of the type their kind casts to, or apply throws ClassCastException.
 */
package unnamed;

import android.telephony.SubscriptionInfo;

import java.time.Duration;
import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import j$.util.function.Function$_CC;

import java.util.Map;
import java.util.function.Function;
import com.google.common.collect.ImmutableMap;

public final class SwitchMappingFunction implements Function {
   /**
    * Kind is not range-checked; any value outside 0 to 19, negative ones included, falls to the
    * default branch of apply.
    */
   private final int kind;

   public SwitchMappingFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Function andThen(Function function) {
      // Every branch, default included, makes the same delegation, so the result does not depend
      // on kind: it runs this function, then the given one on its result.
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

   @Override
   public final Object apply(Object arg) {
      // Primitive reads are boxed on return, for example kind 3 returns a Long and kind 13 an
      // Integer, so stream collectors receive objects.
      switch (this.kind) {
         case 0:
            // Boolean from SubscriptionInfo.isOpportunistic, fit for use as a filter flag.
            return ((SubscriptionInfo) arg).isOpportunistic();
         case 1:
            PreAndPostUpdateRadioConfigs record = (PreAndPostUpdateRadioConfigs) arg;
            Duration defaultDuration = ModemConfigUpdater.RETRY_DELAY;
            return record.postUpdateRadioConfig.data;
         case 2:
            // Kinds 2 and 4 pair as key and value extractors; ExperimentOverlayPayloadFunction
            // uses them to turn config actions into a name-to-value map, and kind 2 alone to
            // collect loader names.
            return ((ParisRecordKey) arg).name;
         case 3:
            // Boxed as Long; the payload function collects these as the list of deployed overlays.
            return ((Detail) arg).timestamp_;
         case 4:
            return ((ParisRecordKey) arg).value;
         case 5:
            // Kinds 5 and 19 both return a map entry's key cast to String; a key of any other type
            // throws ClassCastException.
            return (String) ((Map.Entry) arg).getKey();
         case 6:
            // Rebuilds an ExperimentEntry for the match's subscription, keeping only the delta
            // entries that DispatchingPredicate kind 12 accepts against the match's config map;
            // each kept entry is keyed by its own key through kind 5 and valued through
            // SwitchingFunction kind 9 over the same map.
            ConfigMatch configMatch = (ConfigMatch) arg;
            kko logger = ExperimentOverlayUpdateHandler.log;
            int subscriptionId = configMatch.criteria.subscriptionId;
            Header experimentDelta = configMatch.extra;
            ImmutableMap actionMap = configMatch.config;
            ImmutableMap retainedOverrides = (ImmutableMap) Collection$_EL.stream(DesugarCollections.unmodifiableMap(experimentDelta.entries).entrySet())
                  .filter(new DispatchingPredicate(actionMap, 12)).collect(kep.a(new SwitchMappingFunction(5), new SwitchingFunction(actionMap, 9)));
            // The filtered delta starts from Header.DEFAULT_INSTANCE, has the retained overrides
            // added, and is then built.
            jcr deltaBuilder = Header.DEFAULT_INSTANCE.p();
            deltaBuilder.t(retainedOverrides);
            Header filteredDelta = (Header) deltaBuilder.j();
            return new ExperimentEntry(subscriptionId, filteredDelta);
         case 7:
            // Kinds 7 and 17 build the same ExperimentOverlayEntry from a Detail: its timestamp, a
            // VersionRange from its metadata, and its details; a null metadata or details field is
            // replaced by that type's default instance, so no null reaches the entry.
            Detail matchInput = (Detail) arg;
            kko logger2 = ExperimentOverlayUpdateHandler.log;
            long j = matchInput.timestamp_;
            Metadata carrierInfo = matchInput.metadata_;
            VersionRange fromProto = VersionRange.fromProto(carrierInfo == null ? Metadata.DEFAULT_INSTANCE : carrierInfo);
            RecordList extraInfo = matchInput.details_;
            RecordList extraInfoOrDefault = extraInfo == null ? RecordList.DEFAULT_INSTANCE : extraInfo;
            return new ExperimentOverlayEntry(j, fromProto, extraInfoOrDefault);
         case 8:
            int subscriptionId2 = ((ConfigMatch) arg).criteria.subscriptionId;
            kko logger3 = ExperimentOverlayUpdateHandler.log;
            // Wraps the match's subscription id in a new Index.
            return new Index(subscriptionId2);
         case 9:
            ConfigMatch configMatch2 = (ConfigMatch) arg;
            kko logger4 = ExperimentOverlayUpdateHandler.log;
            // Kinds 9, 10 and 12 return the features, criteria and extra of a ConfigMatch
            // unchanged.
            return configMatch2.features;
         case 10:
            return ((ConfigMatch) arg).criteria;
         case 11:
            int subscriptionId3 = ((ConfigMatch) arg).criteria.subscriptionId;
            kko logger5 = ExperimentOverlayUpdateHandler.log;
            // Auto-boxed to Integer, the same result type as kind 13.
            return subscriptionId3;
         case 12:
            return ((ConfigMatch) arg).extra;
         case 13:
            return Integer.valueOf(((SubscriptionInfo) arg).getSubscriptionId());
         case 14:
            return ((DataUpdateRecord) arg).parisVersion;
         case 15:
            String keyName = ((ParisRecordKey) arg).name;
            Duration timeout = ParisUpdateHandler.CONFIG_TIMEOUT;
            // True only when the record name is contained in ParisDeltaUtil.parisVersionKey.
            return Boolean.valueOf(ParisDeltaUtil.parisVersionKey.contains(keyName));
         case 16:
            ParisRecordKey recordKey = (ParisRecordKey) arg;
            Duration timeout2 = ParisUpdateHandler.CONFIG_TIMEOUT;
            // Same result as kind 2: the record's name.
            return recordKey.name;
         case 17:
            Detail matchInput2 = (Detail) arg;
            Duration duration = ParisUpdateHandler.CONFIG_TIMEOUT;
            long j2 = matchInput2.timestamp_;
            Metadata carrierInfo2 = matchInput2.metadata_;
            VersionRange fromProto2 = VersionRange.fromProto(carrierInfo2 == null ? Metadata.DEFAULT_INSTANCE : carrierInfo2);
            RecordList extraInfo2 = matchInput2.details_;
            RecordList extraInfoOrDefault2 = extraInfo2 == null ? RecordList.DEFAULT_INSTANCE : extraInfo2;
            return new ExperimentOverlayEntry(j2, fromProto2, extraInfoOrDefault2);
         case 18:
            ProtoConfig protoConfig = (ProtoConfig) arg;
            // Builds a ConfigItem from the proto's version, name and label, in that order.
            return ConfigItem.create(protoConfig.version, protoConfig.name_, protoConfig.label_);
         case 19:
            return (String) ((Map.Entry) arg).getKey();
         default:
            // Throws NullPointerException if the record's parisVersion is null.
            DataUpdateRecord durationHolder = (DataUpdateRecord) arg;
            Duration timeout3 = ParisUpdateHandler.CONFIG_TIMEOUT;
            // The record's PARIS version string.
            return durationHolder.parisVersion.toString();
      }
   }

   public final Function compose(Function function) {
      // Same pattern as andThen: every kind delegates alike, so the given function runs first and
      // its result is passed to this one.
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
