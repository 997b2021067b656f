/*
 * Builds the experiment-overlay update for one subscription from a list of experiment entries. It
 * takes the first entry, or a default one when the list is empty. It reads the modem's PARIS
 * version for the subscription's slot and looks up the overlays for that version and carrier. It
 * then assembles a ParisDataUpdateKey whose features are the merged overlay loaders followed by
 * selected config actions. The handler's deployer supplies both the modem info and the slot items,
 * and the result packs the update, the overlay timestamps, a name-to-value action map and the slot
 * items into a ConfigMatch.
 */
package unnamed;

import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import j$.util.Collection$_EL;
import java.util.stream.Stream;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

public final class ExperimentOverlayPayloadFunction implements jzw {
   public final ExperimentOverlayUpdateHandler handler;
   /**
    * Read only to key the default entry built when the input list is empty; every other step takes
    * the id from subscriptionInfo instead.
    */
   public final int subscriptionId;
   /**
    * Source of the subscription id, the carrier name and, through the id, the SIM slot index used
    * to query the modem.
    */
   public final SubscriptionInfo subscriptionInfo;

   public ExperimentOverlayPayloadFunction(ExperimentOverlayUpdateHandler handler2, int subscriptionId2, SubscriptionInfo subscriptionInfo2) {
      this.handler = handler2;
      this.subscriptionId = subscriptionId2;
      this.subscriptionInfo = subscriptionInfo2;
   }

   @Override
   public final Object a(Object input) {
      ExperimentEntry entry;
      // Only element 0 of the list is used, so any further entries are ignored; an empty list
      // yields an entry holding Header.DEFAULT_INSTANCE as its delta.
      ImmutableList experimentList = (ImmutableList) input;
      if (experimentList.isEmpty()) {
         entry = new ExperimentEntry(this.subscriptionId, Header.DEFAULT_INSTANCE);
      } else {
         entry = (ExperimentEntry) experimentList.get(0);
      }
      SubscriptionInfo subscriptionInfo2 = this.subscriptionInfo;
      ExperimentOverlayUpdateHandler experimentOverlayUpdateHandler = this.handler;
      ((kkm) ((kkm) ExperimentOverlayUpdateHandler.log.f()).j("com/google/android/apps/scone/modem/ExperimentOverlayUpdateHandler", "createExperimentOverlayPayloadForSubscription", 115, "ExperimentOverlayUpdateHandler.java")).v("Paris Experiment Delta %s", entry);
      int subscriptionId2 = subscriptionInfo2.getSubscriptionId();
      String carrierName = (String) subscriptionInfo2.getCarrierName();
      int subscriptionId3 = subscriptionInfo2.getSubscriptionId();
      // The slot index is derived from the id, so the modem info read next comes from the slot
      // that currently holds this subscription.
      int slotIndex = SubscriptionManager.getSlotIndex(subscriptionId2);
      ModemConfigUpdater deployer = experimentOverlayUpdateHandler.deployer;
      ModemVersion parisVersion = ModemVersion.parse(deployer.getModemInfo(slotIndex));
      ((kkm) ((kkm) ExperimentOverlayUpdateHandler.log.f()).j("com/google/android/apps/scone/modem/ExperimentOverlayUpdateHandler", "createExperimentOverlayUpdatePayload", 131, "ExperimentOverlayUpdateHandler.java")).z("Current PARIS version for sub %d is %s", subscriptionId2, parisVersion);
      // The overlay list depends on the parsed version, the carrier name and the id; it feeds the
      // deployed timestamps, the loader merge and the carrier hash below.
      ImmutableList overlaysForSubscription = ExperimentOverlayUtil.getOverlaysForSubscription(parisVersion, carrierName, subscriptionId3);
      ((kkm) ((kkm) ExperimentOverlayUpdateHandler.log.c()).j("com/google/android/apps/scone/modem/ExperimentOverlayUpdateHandler", "createExperimentOverlayUpdatePayload", 135, "ExperimentOverlayUpdateHandler.java")).v("Experiment overlays for sub: %s", overlaysForSubscription);
      // Kind 3 casts each overlay to Detail and takes its timestamp. An overlay of any other
      // type throws ClassCastException here.
      ImmutableList deployments = (ImmutableList) ((Stream) Collection$_EL.stream(overlaysForSubscription).map(new SwitchMappingFunction(3))).collect(kep.a);
      ((kkm) ((kkm) ExperimentOverlayUpdateHandler.log.c()).j("com/google/android/apps/scone/modem/ExperimentOverlayUpdateHandler", "createExperimentOverlayUpdatePayload", 140, "ExperimentOverlayUpdateHandler.java")).E("Deploying experiments: %s for sub %d", deployments, subscriptionId2);
      // The entry's experiment delta is filtered into a modem config whose configActions are used
      // twice: as the name-to-value map returned in the ConfigMatch, and as the pool filtered
      // against the loader names.
      ParisDataUpdateKey modemConfig = ParisDeltaUtil.buildFilteredModemConfig(subscriptionId2, parisVersion, entry.experimentDelta);
      ImmutableMap configActionMap = (ImmutableMap) Collection$_EL.stream(modemConfig.configActions).collect(kep.a(new SwitchMappingFunction(2), new SwitchMappingFunction(4)));
      ImmutableList loaders = ExperimentOverlayUtil.mergeOverlays(overlaysForSubscription);
      // Kind 2 reads ParisRecordKey.name, so this is the set of merged loader names that the
      // predicate on the next line checks against.
      ImmutableSet set = (ImmutableSet) ((Stream) Collection$_EL.stream(loaders).map(new SwitchMappingFunction(2))).collect(kep.b);
      ImmutableList removedActions = (ImmutableList) ((Stream) Collection$_EL.stream(modemConfig.configActions).filter(new DispatchingPredicate(set, 13))).collect(kep.a);
      ConfigMatchBuilder builder = new ConfigMatchBuilder();
      // The update reuses the subscription id and PARIS version carried by the filtered modem
      // config, not the values read above.
      builder.setMajor(modemConfig.subscriptionId);
      // The carrier field carries a hash of the overlay list
      builder.setCarrier(String.valueOf(((ImmutableList) ((Stream) Collection$_EL.stream(overlaysForSubscription).map(new ProtoDispatchFunction(6))).collect(kep.a)).hashCode()));
      builder.setModel(modemConfig.parisVersion);
      kge listBuilder = new kge();
      listBuilder.k(loaders);
      listBuilder.k(removedActions);
      // Feature order is fixed: all merged loaders come first, then the actions kept by the kind
      // 13 filter.
      builder.addFeatures(listBuilder.g());
      ParisDataUpdateKey parisUpdate = builder.build();
      ((kkm) ((kkm) ExperimentOverlayUpdateHandler.log.f()).j("com/google/android/apps/scone/modem/ExperimentOverlayUpdateHandler", "createExperimentOverlayUpdatePayload", 151, "ExperimentOverlayUpdateHandler.java")).v("Experiment update changes: %s", parisUpdate);
      // The deployer resolves the slot items from the id, the first decoded field of the update
      // and the update's own config actions.
      Header slotItems = deployer.getSlotItems(subscriptionId2, ParisDeltaUtil.decodeFirstField(parisUpdate), parisUpdate.configActions);
      ((kkm) ((kkm) ExperimentOverlayUpdateHandler.log.f()).j("com/google/android/apps/scone/modem/ExperimentOverlayUpdateHandler", "createExperimentOverlayUpdatePayload", 157, "ExperimentOverlayUpdateHandler.java")).z("Pending experiment deployment for sub %d: %s", subscriptionId2, parisUpdate);
      // Throws NullPointerException if getSlotItems returned null, so a ConfigMatch is never built
      // with null slot items.
      slotItems.getClass();
      kge immutableListBuilder = new kge();
      immutableListBuilder.k(deployments);
      kgm mapBuilder = new kgm();
      mapBuilder.i(configActionMap);
      ImmutableList immutableList = immutableListBuilder.g();
      ImmutableMap actionMap = mapBuilder.b();
      return new ConfigMatch(parisUpdate, immutableList, actionMap, slotItems);
   }
}
