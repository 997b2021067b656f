/*
 * Decides whether a requested diagnostic feature can run on a given subscription and answers with
 * a ToggleStatus built through ApnProtocolUtil: an availability flag plus, when refused, a numeric
 * reason. A request passes stages in order. Outside test mode it first meets a per-feature flag
 * gate (reason 3). The call test then also needs a matching available subscription, a roaming and
 * country check (reason 4) and a default-dialer check (reason 5). An invalid or unknown
 * subscription raises ServiceSpecificException code 5 instead of returning a status. Flags come
 * from RecoveryFlagsProvider.INSTANCE at call time; the class keeps only the three injected system
 * managers.
 */
package unnamed;

import android.content.Context;
import android.os.ServiceSpecificException;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.Iterator;
import java.util.List;

public final class DiagnosticFeatureChecker {
    private static final kko LOGGER = kko.m("com/google/android/apps/scone/connectivitymonitor/diagnostic/featureavailability/DiagnosticFeatureCheckerImpl");
    private final TelephonyManager telephonyManager;
    private final TelecomManager telecomManager;
    private final SubscriptionManager subscriptionManager;

    public DiagnosticFeatureChecker(Context context, TelephonyManager telephonyManager, TelecomManager telecomManager, SubscriptionManager subscriptionManager) {
        context.getClass();
        telephonyManager.getClass();
        telecomManager.getClass();
        subscriptionManager.getClass();
        this.telephonyManager = telephonyManager;
        this.telecomManager = telecomManager;
        this.subscriptionManager = subscriptionManager;
    }

    /**
     * Reads the feature number from request.secondCount and the subscription ID from
     * request.thirdCount. A number FeatureType.fromNumber cannot map becomes UNRECOGNIZED, which
     * is not FEATURE_CALL_TEST, so in test mode it falls through to the final available answer.
     */
    public final ToggleStatus checkFeatureAvailability(ProgressCounts request) {
        FeatureType featureType = FeatureType.fromNumber(request.secondCount);
        if(featureType == null) {
            featureType = FeatureType.UNRECOGNIZED;
        }

        featureType.getClass();
        // In test mode the per-feature flag gate below is skipped entirely.
        if(!RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().isEnableTestMode()) {
            // This subscription-scoped manager is used only for the roaming-restriction test; the
            // call-test branch creates its own again later.
            TelephonyManager manager = this.telephonyManager.createForSubscriptionId(request.thirdCount);
            boolean enabled = false;
            // Per-feature flags are read only when diagnostics in international roaming are on or the subscription is
            // not roaming-restricted. Otherwise enabled stays false and reason 3 is returned.
            if(RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().isEnableDiagnosticInInternationalRoaming() || !ProtoEnums.isRoamingRestricted(manager)) {
                FeatureType requestedType = FeatureType.fromNumber(request.secondCount);
                if(requestedType == null) {
                    requestedType = FeatureType.UNRECOGNIZED;
                }

                // Ordinals 1, 2 and 3 read the call-test, mobile-data and Wi-Fi flags. Any other
                // ordinal keeps enabled false, so outside test mode that feature is always refused
                // with reason 3.
                switch(requestedType.ordinal()) {
                    case 1: {
                        enabled = RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().isEnableCallTest();
                        break;
                    }
                    case 2: {
                        enabled = RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().isEnableMobileDataTest();
                        break;
                    }
                    case 3: {
                        enabled = RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().isEnableWifiDataTest();
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }

            // Reason 3 covers both an off flag and a roaming-restricted subscription while
            // international-roaming diagnostics are off. Both cases log the same "not enabled"
            // message.
            if(!enabled) {
                DiagnosticFeatureChecker.LOGGER.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/featureavailability/DiagnosticFeatureCheckerImpl", "isFeatureAvailable", 43, "DiagnosticFeatureCheckerImpl.kt").v("Feature %s is not enabled", featureType);
                log builder = ToggleStatus.defaultInstance.p();
                builder.getClass();
                ApnProtocolUtil.setFeatureAvailable(false, builder);
                ApnProtocolUtil.setUnavailableReason(3, builder);
                return ApnProtocolUtil.buildFeatureStatus(builder);
            }
        }

        // Only the call test has checks beyond the flag gate; every other feature that gets here
        // is reported available at the end.
        if(FeatureType.FEATURE_CALL_TEST == featureType) {
            int subscriptionId = request.thirdCount;
            // In test mode the call test is reported available before the subscription ID is
            // even validated.
            if(RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().isEnableTestMode()) {
                DiagnosticFeatureChecker.LOGGER.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/featureavailability/DiagnosticFeatureCheckerImpl", "checkCallTestFeatureAvailability", 79, "DiagnosticFeatureCheckerImpl.kt").s("Call test is available in test mode");
                log builder = ToggleStatus.defaultInstance.p();
                builder.getClass();
                ApnProtocolUtil.setFeatureAvailable(true, builder);
                return ApnProtocolUtil.buildFeatureStatus(builder);
            }

            Integer boxedSubscriptionId = subscriptionId;
            boxedSubscriptionId.getClass();
            // -1 is rejected before any lookup, using the same error code 5 as a subscription that
            // is not available.
            if(subscriptionId == -1) {
                throw new ServiceSpecificException(5, "Invalid subscription ID");
            }

            List<SubscriptionInfo> subscriptions = this.subscriptionManager.getAvailableSubscriptionInfoList();
            // A null or empty list, or one with no entry matching the ID, never enters the check
            // below and ends in the exception after the loop.
            if(subscriptions != null && !subscriptions.isEmpty()) {

                Iterator<SubscriptionInfo> subscriptionIterator = subscriptions.iterator();
                while(subscriptionIterator.hasNext()) {
                    int availableId = subscriptionIterator.next().getSubscriptionId();
                    boxedSubscriptionId.getClass();
                    // The first entry whose ID equals the requested one decides the answer, since
                    // every path in the body below returns.
                    if(availableId != subscriptionId) {
                        continue;
                    }

                    boxedSubscriptionId.getClass();
                    TelephonyManager manager = this.telephonyManager.createForSubscriptionId(subscriptionId);
                    // Call test needs a non-roaming device whose SIM and network countries are allowed
                    boolean countryAllowed;
                    // Network roaming or a roaming-restricted subscription fails the country check
                    // outright, regardless of the allowed-country list.
                    if(!manager.isNetworkRoaming() && !ProtoEnums.isRoamingRestricted(manager)) {
                        low allowedCountries = RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().getCallTestAllowedCountries().values;
                        allowedCountries.getClass();
                        String simCountryIso = manager.getSimCountryIso();
                        simCountryIso.getClass();
                        boolean simCountryListed = true;
                        // An empty SIM country ISO counts as listed and moves on to the network
                        // check. A non-empty one must match an entry under nmo.T, so with an empty
                        // allowed list it always fails.
                        if(simCountryIso.length() > 0) {
                            simCountryListed = false;
                            if(!allowedCountries.isEmpty()) {
                                Iterator countryIterator = allowedCountries.iterator();
                                while(countryIterator.hasNext()) {
                                    if(nmo.T((String) countryIterator.next(), simCountryIso)) {
                                        simCountryListed = true;
                                        break;
                                    }
                                }
                            }
                        }

                        if(!simCountryListed) {
                            DiagnosticFeatureChecker.LOGGER.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/featureavailability/DiagnosticFeatureCheckerImpl", "isCallTestEnabledForCountry", 138, "DiagnosticFeatureCheckerImpl.kt").v("SIM country %s is not allowed; returning false", simCountryIso);
                            countryAllowed = false;
                        } else {
                            String networkCountryIso = manager.getNetworkCountryIso();
                            networkCountryIso.getClass();
                            // The network country uses the same matching, except an empty network
                            // ISO passes without consulting the list. For example, empty SIM and
                            // network ISOs on a non-roaming device pass even with an empty allowed
                            // list.
                            if(networkCountryIso.length() != 0) {
                                countryAllowed = false;
                                if(!allowedCountries.isEmpty()) {
                                    Iterator countryIterator = allowedCountries.iterator();
                                    while(countryIterator.hasNext()) {
                                        if(nmo.T((String) countryIterator.next(), networkCountryIso)) {
                                            countryAllowed = true;
                                            break;
                                        }
                                    }
                                }
                            } else {
                                DiagnosticFeatureChecker.LOGGER.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/featureavailability/DiagnosticFeatureCheckerImpl", "isCallTestEnabledForCountry", 148, "DiagnosticFeatureCheckerImpl.kt").s("Country ISO empty; returning true");
                                countryAllowed = true;
                            }
                        }
                    } else {
                        DiagnosticFeatureChecker.LOGGER.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/featureavailability/DiagnosticFeatureCheckerImpl", "isCallTestEnabledForCountry", 125, "DiagnosticFeatureCheckerImpl.kt").s("Device is roaming; returning false");
                        countryAllowed = false;
                    }

                    // Every country failure, whether from roaming, the SIM ISO or the network ISO,
                    // collapses into reason 4.
                    if(!countryAllowed) {
                        DiagnosticFeatureChecker.LOGGER.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/featureavailability/DiagnosticFeatureCheckerImpl", "checkCallTestFeatureAvailability", 83, "DiagnosticFeatureCheckerImpl.kt").s("Call test is not available for current country");
                        log builder = ToggleStatus.defaultInstance.p();
                        builder.getClass();
                        ApnProtocolUtil.setFeatureAvailable(false, builder);
                        ApnProtocolUtil.setUnavailableReason(4, builder);
                        return ApnProtocolUtil.buildFeatureStatus(builder);
                    }

                    // The default dialer must match the package literal under nmc.d. It is checked
                    // only after the country passes, and any other dialer yields reason 5.
                    if(!nmc.d(this.telecomManager.getDefaultDialerPackage(), "com.google.android.dialer")) {
                        DiagnosticFeatureChecker.LOGGER.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/featureavailability/DiagnosticFeatureCheckerImpl", "checkCallTestFeatureAvailability", 91, "DiagnosticFeatureCheckerImpl.kt").s("Call test is not available for current Dialer app");
                        log builder = ToggleStatus.defaultInstance.p();
                        builder.getClass();
                        ApnProtocolUtil.setFeatureAvailable(false, builder);
                        ApnProtocolUtil.setUnavailableReason(5, builder);
                        return ApnProtocolUtil.buildFeatureStatus(builder);
                    }

                    DiagnosticFeatureChecker.LOGGER.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/featureavailability/DiagnosticFeatureCheckerImpl", "checkCallTestFeatureAvailability", 98, "DiagnosticFeatureCheckerImpl.kt").s("Call test is available");
                    log builder = ToggleStatus.defaultInstance.p();
                    builder.getClass();
                    ApnProtocolUtil.setFeatureAvailable(true, builder);
                    return ApnProtocolUtil.buildFeatureStatus(builder);
                }
            }

            // Reached when no available subscription has the requested ID. Unlike the refusals
            // above, this is thrown rather than returned as a status.
            throw new ServiceSpecificException(5, "Subscription is not available");
        }

        // Reached by non-call features that passed the flag gate, and by every non-call feature in
        // test mode.
        DiagnosticFeatureChecker.LOGGER.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/featureavailability/DiagnosticFeatureCheckerImpl", "isFeatureAvailable", 54, "DiagnosticFeatureCheckerImpl.kt").v("Feature %s is available", featureType);
        log builder = ToggleStatus.defaultInstance.p();
        builder.getClass();
        ApnProtocolUtil.setFeatureAvailable(true, builder);
        return ApnProtocolUtil.buildFeatureStatus(builder);
    }
}
