/*
 * Decides which configured corpora are ready to sync, starts a sync for exactly those, and maps
 * its result with the requested-corpora map passed in. It first reads each corpus's
 * last_synced_timestamp from native Geller metadata, falling back to an empty message on any read
 * or parse failure. It then reads and parses the GellerClientConfig held in the GELLER_CONFIG
 * corpus, and fails hard if that cannot be done. After sampling Wi-Fi and charging state once, it
 * walks every rule of every configured corpus and adds the corpus when that rule's enabled-corpus,
 * charging, network, interval, condition and client-project checks all pass. The eligible set goes
 * to startSync, and CorpusFilter processes the outcome on the syncer's executor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.libraries.geller.portable.Geller;
import com.google.android.libraries.geller.portable.GellerException;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Holds the arguments for one startSync call. a(...) re-reads metadata, configuration and device
 * state on every call, so eligibility reflects the moment of the call.
 */
public final class CorpusReadinessChecker implements kuk {
    public final GellerSyncLogger owner;
    public final String account;
    public final String tag;
    public final String sessionId;
    public final SyncReason reason;
    public final int priority;

    public CorpusReadinessChecker(GellerSyncLogger owner, String account, String tag, String sessionId, SyncReason reason, int priority) {
        this.owner = owner;
        this.account = account;
        this.tag = tag;
        this.sessionId = sessionId;
        this.reason = reason;
        this.priority = priority;
    }

    /**
     * The argument must be an ImmutableMap or the cast fails. Any Throwable, checked ones
     * included, leaves through rethrowUnchecked unchanged, so a failure such as the missing-config
     * GellerException is thrown from this method rather than returned as a failed future.
     */
    @Override
    public final ListenableFuture a(Object obj) {
        try {
            GellerSyncLogger syncer = this.owner;
            Geller geller = syncer.geller;
            com.google.common.base.Optional accountConfig = syncer.configHolder;
            ImmutableMap requestedCorpora = (ImmutableMap) obj;

            // The name comes from configHolder, and the same name is used for both the metadata
            // read and the config read.
            String accountName = DownloadHelpers.getAccountName(accountConfig);
            CorpusMetadata corpusMetadata;
            // The block leaves the parsed message in corpusMetadata only if it parses and has at
            // least one entry. A native failure, a parse failure or an empty result all end with
            // DEFAULT_INSTANCE. Missing timestamps therefore only turn off interval checks instead
            // of aborting the call.
            readMetadata: {
                try {
                    if (false) {
                        throw (GellerException) null;
                    }
                    // reads the last sync times of all corpora from the native Geller store
                    byte[] metadataBytes = geller.nativeReadMetadataForAllCorpora(geller.a(), geller.e.a(accountName), "last_synced_timestamp");
                    try {
                        if (false) {
                            throw (lpc) null;
                        }
                        // unmarshal into typed Geller CorpusMetadata
                        loa registry = loa.a();
                        // DEFAULT_INSTANCE serves as the parse prototype and is also the value
                        // kept when the parse yields nothing usable.
                        corpusMetadata = CorpusMetadata.DEFAULT_INSTANCE;
                        lol parsed = lol.s(corpusMetadata, metadataBytes, 0, metadataBytes.length, registry);
                        lol.H(parsed);
                        CorpusMetadata parsedMetadata = (CorpusMetadata) parsed;
                        if (parsedMetadata != null && parsedMetadata.entries.size() != 0) {
                            corpusMetadata = parsedMetadata;
                        } else {
                            ((kkm) ((kkm) Geller.a_2.b())
                                    .j("com/google/android/libraries/geller/portable/Geller", "readMetadataForAllCorpora", 724, "Geller.java"))
                                    .v("read %s is empty", "last_synced_timestamp");
                        }
                        // Both the non-empty and the empty case exit here, skipping the fallback
                        // assignment below.
                        break readMetadata;
                    } catch (lpc e) {
                        ((kkm) ((kkm) ((kkm) Geller.a_2.h()).i(e))
                                .j("com/google/android/libraries/geller/portable/Geller", "readMetadataForAllCorpora", 729, "Geller.java"))
                                .s("readMetadataForAllCorpora failed while parsing proto.");
                    }
                } catch (GellerException e) {
                    // Native read failures are logged and swallowed, and execution reaches the
                    // fallback.
                    CommonUtils.logWithCause(Geller.a_2.h(), "readMetadataForAllCorpora called failed.", "com/google/android/libraries/geller/portable/Geller", "readMetadataForAllCorpora", '\u02dd', "Geller.java", e);
                }
                // Reached only after a logged read or parse failure.
                corpusMetadata = CorpusMetadata.DEFAULT_INSTANCE;
            }

            // Builds a corpus-name to timestamp-string map. Values stay strings until the interval
            // check parses them.
            kgm metadataMap = new kgm();
            for (CorpusMetadataEntry entry : (Iterable<CorpusMetadataEntry>) corpusMetadata.entries) {
                metadataMap.e(entry.key, entry.value);
            }

            ImmutableMap startTimes = metadataMap.b();
            ImmutableSetBuilder eligibleCorpora = new ImmutableSetBuilder();

            GellerClientConfig clientConfig;
            try {
                if (false) {
                    throw (ExecutionException) null;
                }
                // get the client's corpora configuration
                Geller geller1 = syncer.geller;
                FeatureName configCorpus = FeatureName.GELLER_CONFIG;
                RequestConfig requestConfig = RequestConfig.DEFAULT_INSTANCE;
                RequestOptions requestOptions = SubscriberUtils.newRequestOptions();

                // An ExecutionException or lpc arising anywhere in this block becomes
                // GellerException code 10 in the catch below.
                ReadElementsResponse response = (ReadElementsResponse) kox.x(geller1.d(accountName, configCorpus, ResponseFields.DEFAULT, requestConfig, requestOptions));
                // A config read with no elements is an error, not an empty config. This
                // GellerException is not caught below and leaves through rethrowUnchecked.
                if (response.elements.size() == 0) {
                    throw new GellerException(10,
                            "Received empty response from geller.readElement for required corpora.", (byte[]) null);
                }
                // extract and parse GellerClientConfig from the payload of the first element
                ElementPayload payload = ((GellerElement) response.elements.get(0)).payload;
                // A missing payload is replaced by the default payload, so its data is parsed
                // instead of dereferencing null.
                lnn data = (payload == null ? ElementPayload.DEFAULT_INSTANCE : payload).data;
                loa registry = loa.a();
                lol defaultConfig = GellerClientConfig.DEFAULT_INSTANCE;
                lnr input = data.f();
                lol parsed = defaultConfig.r();
                try {
                    if (false) {
                        throw (lpc) null;
                    }
                    lpz schema = SchemaFinder.a.b(parsed);
                    schema.l(parsed, SchemaFieldReader.p(input), registry);
                    schema.g(parsed);
                } catch (lpc e) {
                    throw e.a ? new lpc(e) : e;
                } catch (lqj e) {
                    throw e.a();
                } catch (IOException e) {
                    if (e.getCause() instanceof lpc) {
                        throw (lpc) e.getCause();
                    }
                    throw new lpc(e);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof lpc) {
                        throw (lpc) e.getCause();
                    }
                    throw e;
                }
                try {
                    if (false) {
                        throw (lpc) null;
                    }
                    input.E(0);
                } catch (lpc e) {
                    throw e;
                }
                lol.H(parsed);
                clientConfig = (GellerClientConfig) parsed;
            } catch (ExecutionException | lpc e) {
                throw new GellerException(10, "Unable to parse GellerClientConfig for required corpora.", e);
            }

            Context context = syncer.context;
            ConnectivityManager connectivityManager;
            NetworkInfo activeNetwork;
            boolean onWifi;
            // Sampled once per call and shared by all rules. It is true only with a context, a
            // connectivity service, an active network and type 1 (ConnectivityManager.TYPE_WIFI).
            // No active network counts as not on Wi-Fi.
            if (context != null
                    && (connectivityManager = (ConnectivityManager) context.getSystemService("connectivity")) != null
                    && (activeNetwork = connectivityManager.getActiveNetworkInfo()) != null
                    && activeNetwork.getType() == 1) {
                onWifi = true;
            } else {
                onWifi = false;
            }

            // check whether the device is charging
            boolean isCharging = true;
            IntentFilter batteryFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
            Intent batteryStatus;
            // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED intent just
            // returns the last broadcast. The device counts as charging when status is 2
            // (BATTERY_STATUS_CHARGING) or plugged is positive. A null context, a missing intent
            // or neither condition gives false.
            if (context == null || (batteryStatus = context.registerReceiver(null, batteryFilter)) == null
                    || batteryStatus.getIntExtra("status", -1) != 2 && batteryStatus.getIntExtra("plugged", -1) <= 0) {
                isCharging = false;
            }

            // Interval checks compare against the stored sync time of the GELLER_CONFIG corpus,
            // not the current clock. If that entry is missing, the empty default turns interval
            // checks off for every rule.
            String configSyncTime = (String) startTimes.getOrDefault("GELLER_CONFIG", "");
            // A missing corpusConfigs is read as the default list. With no entries nothing becomes
            // eligible, but startSync still runs with an empty set.
            CorpusConfigList corpusConfigs = clientConfig.corpusConfigs;
            // for each configured corpus
            for (CorpusEntry corpusEntry : (Iterable<CorpusEntry>) (corpusConfigs == null ? CorpusConfigList.DEFAULT_INSTANCE : corpusConfigs).entries) {
                // Corpus numbers with no enum value are treated as FeatureName.UNKNOWN here and again
                // when added below.
                FeatureName corpusId = FeatureName.forNumber(corpusEntry.corpus);
                if (corpusId == null) {
                    corpusId = FeatureName.UNKNOWN;
                }
                String corpusName = corpusId.name();
                // Rules are independent: a corpus is added once for each rule that passes every
                // check. A failing rule is skipped with continue without affecting the corpus's
                // other rules.
                for (CorpusRule rule : (Iterable<CorpusRule>) corpusEntry.rules) {
                    // Depends only on the corpus but is looked up per rule. An absent name gives
                    // an empty string.
                    String corpusSyncTime = (String) startTimes.getOrDefault(corpusName, "");
                    CorpusSyncSettings settings = syncer.defaultWifiSignalThresholds;
                    // Only corpora listed in defaultWifiSignalThresholds.enabledCorpora are
                    // considered; every rule of any other corpus is skipped.
                    if (new ConvertedIntListView(settings.enabledCorpora, CorpusSyncSettings.ENABLED_CORPORA_CONVERTER).contains(corpusId)) {
                        int ruleBits = rule.bitField0;
                        // Bit 2 marks requiresCharging as set. A rule is skipped only when that
                        // bit is set, requiresCharging is true and the device is not charging, so
                        // an unset field never blocks.
                        if ((ruleBits & 2) == 0 || !rule.requiresCharging || isCharging) {
                            // With bit 4 set, network type 3 requires Wi-Fi. Every other network
                            // type, including 0, passes whatever the connection is.
                            if ((ruleBits & 4) != 0) {
                                int networkType = CommonUtils.forNumber(rule.networkType);
                                if (networkType != 0 && networkType == 3 && !onWifi) {
                                    continue;
                                }
                            }
                            if ((ruleBits & 1) != 0) {
                                int intervalHours = rule.syncIntervalHours;
                                // If either timestamp is empty, the interval is not enforced and
                                // the rule can still pass.
                                if (!configSyncTime.isEmpty() && !corpusSyncTime.isEmpty()) {
                                    long intervalMicros = TimeUnit.HOURS.toMicros(intervalHours);
                                    try {
                                        long configSynced = Long.parseLong(configSyncTime);
                                        // The rule is skipped while corpus time plus the interval
                                        // is at or past the config time. For 6 hours
                                        // intervalMicros is 21,600,000,000, so a corpus at
                                        // 1,000,000,000,000 is skipped against a config time of
                                        // 1,021,600,000,000 and accepted against
                                        // 1,021,600,000,001.
                                        if (Long.parseLong(corpusSyncTime) + intervalMicros >= configSynced) {
                                            continue;
                                        }
                                    } catch (NumberFormatException e) {
                                        CommonUtils.logWithCause(GellerSyncLogger.logger.h(),
                                                "failure while calculating if corpus is ready to sync based on lastSyncedTimestamp",
                                                "com/google/android/libraries/geller/gellersync/GellerSyncSchedulerImpl",
                                                "isTimeForSync", '\u0418', "GellerSyncSchedulerImpl.java", e);
                                        // A timestamp that is not a decimal long makes only this
                                        // rule ineligible after logging; it does not fail the
                                        // whole call.
                                        continue;
                                    }
                                }
                            }
                            // A rule with bit 0x10 set and a non-null condition is never added
                            // here. Such rules take part only when the bit is clear or the
                            // condition is null.
                            if ((rule.bitField0 & 0x10) == 0 || rule.condition == null) {
                                // With bit 8 set and a context available, the rule passes only if
                                // the project name matches. Without a context the project check is
                                // skipped.
                                if ((rule.bitField0 & 8) != 0) {
                                    // skip rules whose client project does not match this app's package
                                    Context appContext = syncer.context;
                                    if (appContext != null) {
                                        int projectId = ClientProjectId.forNumber(rule.clientProjectId);
                                        String projectName;
                                        if (projectId != 0) {
                                            // Maps the project number to a fixed name string. Both
                                            // 0 and 1 give UNKNOWN_CLIENT_PROJECT_ID, and numbers
                                            // without a case, such as 13 or anything above 70,
                                            // give the literal string null.
                                            switch (projectId) {
                                                case 1:
                                                    projectName = "UNKNOWN_CLIENT_PROJECT_ID";
                                                    break;
                                                case 2:
                                                    projectName = "AGSA";
                                                    break;
                                                case 3:
                                                    projectName = "GOOGLE_HOME_VALENS";
                                                    break;
                                                case 4:
                                                    projectName = "ASSISTANT_IOS";
                                                    break;
                                                case 5:
                                                    projectName = "ANDROID_SYSTEM_UI";
                                                    break;
                                                case 6:
                                                    projectName = "GOOGLE_HOME_VENTO";
                                                    break;
                                                case 7:
                                                    projectName = "GOOGLE_HOME_NEWMAN";
                                                    break;
                                                case 8:
                                                    projectName = "DIALER_ANDROID";
                                                    break;
                                                case 9:
                                                    projectName = "BUSINESS_VOICE_DEMO";
                                                    break;
                                                case 10:
                                                    projectName = "STASH_WEB";
                                                    break;
                                                case 11:
                                                    projectName = "GOOGLE_HOME_PRINCE";
                                                    break;
                                                case 12:
                                                    projectName = "GOOGLE_HOME_ELAINE";
                                                    break;
                                                case 14:
                                                    projectName = "GMM";
                                                    break;
                                                case 15:
                                                    projectName = "CHROMEOS";
                                                    break;
                                                case 16:
                                                    projectName = "HULK_ONDEVICE_PERSONALIZATION";
                                                    break;
                                                case 17:
                                                    projectName = "ANDROID_TV";
                                                    break;
                                                case 18:
                                                    projectName = "ANDROID_THINGS_JASPER_IVY";
                                                    break;
                                                case 19:
                                                    projectName = "ASSISTANT_AUTO_EMBEDDED";
                                                    break;
                                                case 20:
                                                    projectName = "MARBLE_PROTOTYPE";
                                                    break;
                                                case 21:
                                                    projectName = "GMS_CORE";
                                                    break;
                                                case 22:
                                                    projectName = "GMM_IOS";
                                                    break;
                                                case 23:
                                                    projectName = "MDD_OAUTH_SAMPLE";
                                                    break;
                                                case 24:
                                                    projectName = "DUPLEX_RESPONSIVENESS_PROTOTYPE";
                                                    break;
                                                case 25:
                                                    projectName = "EDORAS_DEV";
                                                    break;
                                                case 26:
                                                    projectName = "EDORAS";
                                                    break;
                                                case 27:
                                                    projectName = "TRANSLATE_MOBILE";
                                                    break;
                                                case 28:
                                                    projectName = "TRANSLATE_MOBILE_DEV";
                                                    break;
                                                case 29:
                                                    projectName = "IGA";
                                                    break;
                                                case 30:
                                                    projectName = "IDENTITY_VAULT";
                                                    break;
                                                case 31:
                                                    projectName = "WEBREF_DEMO_APP";
                                                    break;
                                                case 32:
                                                    projectName = "HYPERGLIDE";
                                                    break;
                                                case 33:
                                                    projectName = "LENS_STANDALONE";
                                                    break;
                                                case 34:
                                                    projectName = "GOOGLE_APP_STANDALONE";
                                                    break;
                                                case 35:
                                                    projectName = "GOOGLE_HOME_CHIRP";
                                                    break;
                                                case 36:
                                                    projectName = "GPAC";
                                                    break;
                                                case 37:
                                                    projectName = "GELLER_SAMPLE_ANDROID_APP";
                                                    break;
                                                case 38:
                                                    projectName = "ANDROID_PROMOTIONAL_NOTIFICATIONS_APP";
                                                    break;
                                                case 39:
                                                    projectName = "GOOGLE_HOME_ESTELLE";
                                                    break;
                                                case 40:
                                                    projectName = "ASSISTANT_ACCESSORIES_KIT_DEMO";
                                                    break;
                                                case 41:
                                                    projectName = "PAS_PDS_DEMO_APP";
                                                    break;
                                                case 42:
                                                    projectName = "ASSISTANT_ROUTINES_STANDALONE_APP";
                                                    break;
                                                case 43:
                                                    projectName = "SCONE";
                                                    break;
                                                case 44:
                                                    projectName = "PIXEL_DC_SERVICE";
                                                    break;
                                                case 45:
                                                    projectName = "BUGLE_DEV";
                                                    break;
                                                case 46:
                                                    projectName = "BUGLE_PROD";
                                                    break;
                                                case 47:
                                                    projectName = "GOOGLE_PLAY_BOOKS_ANDROID_APP";
                                                    break;
                                                case 48:
                                                    projectName = "BUGLE";
                                                    break;
                                                case 49:
                                                    projectName = "FILES_BY_GOOGLE";
                                                    break;
                                                case 50:
                                                    projectName = "GMM_DOGFOOD";
                                                    break;
                                                case 51:
                                                    projectName = "ZONDA";
                                                    break;
                                                case 52:
                                                    projectName = "PIXEL_MERLIN_DEV";
                                                    break;
                                                case 53:
                                                    projectName = "INTEGRATION_TEST";
                                                    break;
                                                case 54:
                                                    projectName = "KIKI_PERSONAL_CONTEXT";
                                                    break;
                                                case 55:
                                                    projectName = "PIXEL_HEALTH";
                                                    break;
                                                case 56:
                                                    projectName = "EILISH";
                                                    break;
                                                case 57:
                                                    projectName = "PIXEL_SUBZERO";
                                                    break;
                                                case 58:
                                                    projectName = "PIXEL_SUPPORT_CAVALRY";
                                                    break;
                                                case 59:
                                                    projectName = "SBG_MODEL_DOWNLOAD";
                                                    break;
                                                case 60:
                                                    projectName = "GOOGLE_WALLET_APP";
                                                    break;
                                                case 61:
                                                    projectName = "SETTINGS_INTELLIGENCE";
                                                    break;
                                                case 62:
                                                    projectName = "PIXEL_BESTIES";
                                                    break;
                                                case 63:
                                                    projectName = "PIXEL_BESTIES_RELEASE";
                                                    break;
                                                case 64:
                                                    projectName = "GOOGLE_TV";
                                                    break;
                                                case 65:
                                                    projectName = "PROTOSTAR";
                                                    break;
                                                case 66:
                                                    projectName = "ANDROID_CONTEXT_ENGINE_DEMO";
                                                    break;
                                                case 67:
                                                    projectName = "RETAIL_DEMO_MODE";
                                                    break;
                                                case 68:
                                                    projectName = "PIXEL_WEATHER";
                                                    break;
                                                case 69:
                                                    projectName = "MDI_TEST";
                                                    break;
                                                case 70:
                                                    projectName = "SPANDEX";
                                                    break;
                                                default:
                                                    projectName = "null";
                                                    break;
                                            }
                                        } else {
                                            projectName = "UNKNOWN_CLIENT_PROJECT_ID";
                                        }
                                        // The comparison is exact and case-sensitive against the
                                        // app's package name; any difference skips the rule.
                                        if (!projectName.equals(appContext.getPackageName())) {
                                            continue;
                                        }
                                    }
                                }
                                // Re-derived with the same UNKNOWN fallback, so it always equals
                                // corpusId.
                                FeatureName eligibleCorpus = FeatureName.forNumber(corpusEntry.corpus);
                                if (eligibleCorpus == null) {
                                    eligibleCorpus = FeatureName.UNKNOWN;
                                }
                                eligibleCorpora.j(eligibleCorpus);
                            }
                        }
                    }
                }
            }

            // startSync receives the captured account, tag, sessionId, reason and priority, plus
            // fixed null, 4 and true. It also gets the eligible set passed through withSubscriber
            // with the subscriber looked up for a null account. CorpusFilter maps its result with
            // the requested-corpora map on syncer.executor.
            int priority = this.priority;
            SyncReason reason = this.reason;
            String sessionId = this.sessionId;
            String tag = this.tag;
            return jyf.e(
                    syncer.startSync(
                            this.account,
                            tag,
                            sessionId,
                            null,
                            GellerSyncLogger.withSubscriber(eligibleCorpora.g(), SubscriberUtils.findSubscriber(syncer.subscriberStore, null)),
                            reason,
                            priority,
                            4,
                            true
                    ),
                    new CorpusFilter(requestedCorpora, 8), syncer.executor);
        } catch (Throwable undeclared) {
            // Rethrows the original Throwable as-is instead of wrapping it.
            throw rethrowUnchecked(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the Throwable
        // is thrown unchanged. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
