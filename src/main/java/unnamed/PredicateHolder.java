/*
 * A java.util.function.Predicate that carries one captured object, target, whose expected type is
 * set by the mode chosen at construction. Modes 1 and 2 decide from a Map.Entry key using a
 * GamingDetector or ActivityDetector target, reading that detector's CategoryLookup and
 * AudioSignalSource snapshot. Other modes match subscriptions, network availability, call times,
 * networks and stats entities, filter insight events and alerts against preferences, or ask a
 * config holder whether an InsightType has a config. and, negate and or behave the same for every
 * mode.
 */
package unnamed;

import android.app.GameManager;
import android.app.GameModeInfo;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.AvailableNetworkInfo;
import android.telephony.SubscriptionInfo;

import java.time.Instant;
import j$.util.function.Predicate$_CC;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import com.google.common.collect.ImmutableSet;

public final class PredicateHolder implements Predicate {
    /**
     * Picks the test branch; values outside 0 to 19 use the default branch.
     */
    private final int mode;
    /**
     * Captured context for the test, cast to a different type per mode, so a mismatched target
     * throws ClassCastException on the first test.
     */
    public final Object target;

    public PredicateHolder(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * Every case returns the same desugared default and-combination, so the mode has no effect
     * here.
     */
    public final Predicate and(Predicate predicate) {
        switch (this.mode) {
            case 0:
                return Predicate$_CC.$default$and(this, predicate);
            case 1:
                return Predicate$_CC.$default$and(this, predicate);
            case 2:
                return Predicate$_CC.$default$and(this, predicate);
            case 3:
                return Predicate$_CC.$default$and(this, predicate);
            case 4:
                return Predicate$_CC.$default$and(this, predicate);
            case 5:
                return Predicate$_CC.$default$and(this, predicate);
            case 6:
                return Predicate$_CC.$default$and(this, predicate);
            case 7:
                return Predicate$_CC.$default$and(this, predicate);
            case 8:
                return Predicate$_CC.$default$and(this, predicate);
            case 9:
                return Predicate$_CC.$default$and(this, predicate);
            case 10:
                return Predicate$_CC.$default$and(this, predicate);
            case 11:
                return Predicate$_CC.$default$and(this, predicate);
            case 12:
                return Predicate$_CC.$default$and(this, predicate);
            case 13:
                return Predicate$_CC.$default$and(this, predicate);
            case 14:
                return Predicate$_CC.$default$and(this, predicate);
            case 15:
                return Predicate$_CC.$default$and(this, predicate);
            case 16:
                return Predicate$_CC.$default$and(this, predicate);
            case 17:
                return Predicate$_CC.$default$and(this, predicate);
            case 18:
                return Predicate$_CC.$default$and(this, predicate);
            case 19:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    /**
     * Identical default negation for every mode.
     */
    public final Predicate negate() {
        switch (this.mode) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            case 3:
                return Predicate$_CC.$default$negate(this);
            case 4:
                return Predicate$_CC.$default$negate(this);
            case 5:
                return Predicate$_CC.$default$negate(this);
            case 6:
                return Predicate$_CC.$default$negate(this);
            case 7:
                return Predicate$_CC.$default$negate(this);
            case 8:
                return Predicate$_CC.$default$negate(this);
            case 9:
                return Predicate$_CC.$default$negate(this);
            case 10:
                return Predicate$_CC.$default$negate(this);
            case 11:
                return Predicate$_CC.$default$negate(this);
            case 12:
                return Predicate$_CC.$default$negate(this);
            case 13:
                return Predicate$_CC.$default$negate(this);
            case 14:
                return Predicate$_CC.$default$negate(this);
            case 15:
                return Predicate$_CC.$default$negate(this);
            case 16:
                return Predicate$_CC.$default$negate(this);
            case 17:
                return Predicate$_CC.$default$negate(this);
            case 18:
                return Predicate$_CC.$default$negate(this);
            case 19:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    /**
     * Identical default or-combination for every mode.
     */
    public final Predicate or(Predicate predicate) {
        switch (this.mode) {
            case 0:
                return Predicate$_CC.$default$or(this, predicate);
            case 1:
                return Predicate$_CC.$default$or(this, predicate);
            case 2:
                return Predicate$_CC.$default$or(this, predicate);
            case 3:
                return Predicate$_CC.$default$or(this, predicate);
            case 4:
                return Predicate$_CC.$default$or(this, predicate);
            case 5:
                return Predicate$_CC.$default$or(this, predicate);
            case 6:
                return Predicate$_CC.$default$or(this, predicate);
            case 7:
                return Predicate$_CC.$default$or(this, predicate);
            case 8:
                return Predicate$_CC.$default$or(this, predicate);
            case 9:
                return Predicate$_CC.$default$or(this, predicate);
            case 10:
                return Predicate$_CC.$default$or(this, predicate);
            case 11:
                return Predicate$_CC.$default$or(this, predicate);
            case 12:
                return Predicate$_CC.$default$or(this, predicate);
            case 13:
                return Predicate$_CC.$default$or(this, predicate);
            case 14:
                return Predicate$_CC.$default$or(this, predicate);
            case 15:
                return Predicate$_CC.$default$or(this, predicate);
            case 16:
                return Predicate$_CC.$default$or(this, predicate);
            case 17:
                return Predicate$_CC.$default$or(this, predicate);
            case 18:
                return Predicate$_CC.$default$or(this, predicate);
            case 19:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        boolean z = false;
        switch (this.mode) {
            case 0:
                // Keeps entries whose key is a member of the target ImmutableSet.
                return ((ImmutableSet) this.target).contains(((Map.Entry) obj).getKey());
            case 1:
                // The entry key is an Integer that is passed to the category lookup and used as
                // the key into the audio snapshot of the GamingDetector held in target.
                int intValue = ((Integer) ((Map.Entry) obj).getKey()).intValue();
                GamingDetector gamingDetector = (GamingDetector) this.target;
                PackageCategory category = gamingDetector.stateStore.getCategory(intValue);
                // With no category known for the key, the answer is false even if the audio
                // snapshot would match.
                if (category == null) {
                    return false;
                }
                GameModeState gameModeState = null;
                // Only category 0 consults the game manager: a missing GameManager or missing
                // GameModeInfo yields mode 0, otherwise the active game mode. For any other
                // category gameModeState stays null and only the snapshot decides.
                if (category.category == 0) {
                    GameManager gameManager = gamingDetector.gameManagerHolder.gameManager;
                    if (gameManager == null) {
                        gameModeState = new GameModeState(false, 0);
                    } else {
                        GameModeInfo gameModeInfo = gameManager.getGameModeInfo(category.packageName);
                        gameModeState = gameModeInfo == null ? new GameModeState(false, 0)
                                : new GameModeState(true, gameModeInfo.getActiveGameMode());
                    }
                }
                if (gameModeState != null && gameModeState.gameMode != 0) {
                    z = true;
                }
                // Non-short-circuit or with the snapshot set for the key, which defaults to kjm.a
                // when absent. Category 0 with active mode 2 gives true, and category 3 with a set
                // holding 14 also gives true. Category 0 with mode 0 and no 14 gives false.
                return z | ((ImmutableSet) gamingDetector.listenerRegistry.snapshot().getOrDefault(Integer.valueOf(intValue), kjm.a)).contains((Object) 14);
            case 2:
                int intValue2 = ((Integer) ((Map.Entry) obj).getKey()).intValue();
                ActivityDetector activityDetector = (ActivityDetector) this.target;
                PackageCategory category2 = activityDetector.stateStore.getCategory(intValue2);
                if (category2 == null) {
                    return false;
                }
                // Category 6 alone suffices; otherwise the key's snapshot set must contain 12. For
                // example, category 4 with set {12} is true and category 4 with an empty set is
                // false.
                int i = category2.category;
                boolean contains = ((ImmutableSet) activityDetector.listenerRegistry.snapshot().getOrDefault(Integer.valueOf(intValue2), kjm.a)).contains((Object) 12);
                if (i == 6) {
                    return true | contains;
                }
                return false | contains;
            case 3:
                Integer valueOf = Integer.valueOf(((SubscriptionInfo) obj).getCarrierId());
                // True when the subscription's carrier id is in the target Set.
                return ((Set) this.target).contains(valueOf);
            case 4:
                // Modes 4 and 5 both match an AvailableNetworkInfo whose subscription id equals
                // that of the target SubscriptionInfo.
                return ((AvailableNetworkInfo) obj).getSubId() == ((SubscriptionInfo) this.target).getSubscriptionId();
            case 5:
                return ((AvailableNetworkInfo) obj).getSubId() == ((SubscriptionInfo) this.target).getSubscriptionId();
            case 6:
                // isAfter is strict, so a call exactly at the target Instant is excluded.
                return ((CallDropReportData) obj).callTime.isAfter((Instant) this.target);
            case 7:
                // Looks up the network's capabilities through the target's ConnectivityManager. A
                // null result gives false; otherwise the result is whether transport 1 is present.
                NetworkCapabilities networkCapabilities = ((VoiceServiceConfigGenerator) this.target).connectivityManager.getNetworkCapabilities((Network) obj);
                if (networkCapabilities == null || !networkCapabilities.hasTransport(1)) {
                    return false;
                }
                return true;
            case 8:
                // Compares the entity's accessNetwork with target by identity (==), not equals.
                return ((PersonalisedDataStatsEntity) obj).accessNetwork == this.target;
            case 9:
                InsightEvent insightEvent = (InsightEvent) obj;
                kko logger6 = DecisionGate.logger;
                // An unmapped code becomes UNRECOGNIZED, and the event passes only when its type
                // is absent from the target set, so a set holding UNRECOGNIZED drops every unknown
                // code.
                InsightType insightType = InsightType.forNumber(insightEvent.code);
                if (insightType == null) {
                    insightType = InsightType.UNRECOGNIZED;
                }
                return !((ImmutableSet) this.target).contains(insightType);
            case 10:
                InsightAlert insightAlert = (InsightAlert) obj;
                // Severity selects the branch: 1 filters call insights, 2 filters mobile-data
                // insights, and any other value returns false.
                int severity = insightAlert.severity;
                Object obj2 = this.target;
                if (severity == 1) {
                    InsightPreferences insightPreferences = (InsightPreferences) obj2;
                    // The call category must be enabled in the target InsightPreferences before
                    // the payload is looked at.
                    if (!insightPreferences.categories.contains(InsightCategory.INSIGHT_CATEGORY_CALL)) {
                        return false;
                    }
                    // Reads the payload as an InsightEventSet, falling back to its default
                    // instance. An empty list, or one holding the ALL subcategory, passes;
                    // otherwise at least one listed subcategory must be among the preferred ones,
                    // so payload {A, B} with preferences {B} passes.
                    InsightEventSet callInsights = insightAlert.severity == 1 ? (InsightEventSet) insightAlert.payload : InsightEventSet.DEFAULT_INSTANCE;
                    IntToEnumConverter converter = InsightEventSet.CONVERTER;
                    if (new ConvertedIntListView(callInsights.events, converter).isEmpty()) {
                        return true;
                    }
                    if (new ConvertedIntListView(callInsights.events, converter).contains(CallInsightSubcategory.CALL_INSIGHT_SUBCATEGORY_ALL)) {
                        return true;
                    }
                    return !Collections.disjoint(new ConvertedIntListView(callInsights.events, converter), insightPreferences.subcategories);
                } else if (severity != 2) {
                    return false;
                } else {
                    InsightPreferences insightPreferences2 = (InsightPreferences) obj2;
                    // Mirrors the call branch, using the mobile-data category, the
                    // InsightSubcategoryList payload and mobileDataSubcategories.
                    if (!insightPreferences2.categories.contains(InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA)) {
                        return false;
                    }
                    InsightSubcategoryList dataInsights = insightAlert.severity == 2 ? (InsightSubcategoryList) insightAlert.payload : InsightSubcategoryList.DEFAULT_INSTANCE;
                    IntToEnumConverter converter2 = InsightSubcategoryList.subcategoryConverter;
                    if (new ConvertedIntListView(dataInsights.items, converter2).isEmpty()) {
                        return true;
                    }
                    if (new ConvertedIntListView(dataInsights.items, converter2).contains(MobileDataSubcategory.MOBILE_DATA_INSIGHT_SUBCATEGORY_ALL)) {
                        return true;
                    }
                    return !Collections.disjoint(new ConvertedIntListView(dataInsights.items, converter2), insightPreferences2.mobileDataSubcategories);
                }
            case 11:
                // Unknown codes map to UNRECOGNIZED before the target router's settings are asked
                // whether that type has a config.
                InsightType insightType2 = InsightType.forNumber(((InsightEvent) obj).code);
                if (insightType2 == null) {
                    insightType2 = InsightType.UNRECOGNIZED;
                }
                return ((InsightGeneratorRouter) this.target).settings.hasConfig(insightType2);
            case 12:
                // Modes 12, 14, 16, 18 and the default ask an InsightConfigLoaderImpl target
                // directly.
                return ((InsightConfigLoaderImpl) this.target).hasConfig((InsightType) obj);
            case 13:
                // Modes 13, 15, 17 and 19 reach the config store through a field of the generator
                // held in target.
                return ((ApnMisconfigInsightGenerator) this.target).settings.hasConfig((InsightType) obj);
            case 14:
                return ((InsightConfigLoaderImpl) this.target).hasConfig((InsightType) obj);
            case 15:
                return ((ActiveMobileDataValidationFailureInsightGenerator) this.target).insightConfigStore.hasConfig((InsightType) obj);
            case 16:
                return ((InsightConfigLoaderImpl) this.target).hasConfig((InsightType) obj);
            case 17:
                return ((ActiveNoMobileDataConnectionApnMisconfigInsightGenerator) this.target).insightConfigStore.hasConfig((InsightType) obj);
            case 18:
                return ((InsightConfigLoaderImpl) this.target).hasConfig((InsightType) obj);
            case 19:
                return ((ActiveNoMobileDataConnectionInsightGenerator) this.target).configProvider.hasConfig((InsightType) obj);
            default:
                // Any mode outside 0 to 19 also treats target as an InsightConfigLoaderImpl and
                // obj as an InsightType.
                return ((InsightConfigLoaderImpl) this.target).hasConfig((InsightType) obj);
        }
    }
}
