package com.google.android.apps.scone.connectivitymonitor.storage;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.SigningInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Log;

import j$.lang.Iterable$_EL;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import j$.util.DesugarArrays;
import j$.util.DesugarCollections;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import unnamed.AccessNetworkUtils;
import unnamed.AppDatabase2;
import unnamed.NimbusWriteAllowlist;
import unnamed.ComparatorByKind;
import unnamed.ConfigKey;
import unnamed.ConnectivityEventType2;
import unnamed.ConnectivityEventsQueryParameters;
import unnamed.ConnectivityMonitorManager;
import unnamed.ConnectivityRules;
import unnamed.SignificantConnectivityEventsRule;
import unnamed.ConsumerDispatcher;
import unnamed.CountedList;
import unnamed.DbUtil;
import unnamed.NimbusFlagsAccessor;
import unnamed.DispatchingConsumer;
import unnamed.ErrorLogger;
import unnamed.EventRowMapper;
import unnamed.EventsByTypeAndSubtypeQuery;
import unnamed.EventsByTypeQuery;
import unnamed.FeatureFlags;
import unnamed.ImmutableListBuilder;
import unnamed.ImmutableListCollector;
import unnamed.ListenerIterator;
import unnamed.ListenerSet;
import unnamed.MappingFunction;
import unnamed.MergeOperator;
import unnamed.MetricsDatabaseProvider;
import unnamed.NimbusUriMatcher;
import unnamed.PackageConfig;
import unnamed.PredicateByKind;
import unnamed.RunnableByTask;
import unnamed.SconeUtil;
import unnamed.ServiceStateChangeType;
import unnamed.TelephonyMetrics;
import unnamed.SignificantEventsChecker;
import unnamed.SupplierByType;
import unnamed.loa;
import unnamed.lol;
import unnamed.lpc;
import com.google.common.collect.ImmutableList;

/**
 * A ContentProvider for accessing connectivity events from the application's database.
 *
 * <p>This provider allows querying for connectivity events. It uses a UriMatcher to handle
 * different query URIs and supports querying with parameters for limit and offset to enable
 * pagination.
 *
 * <p>This provider supports one "call" method with a single reply bundle: "significantevents".
 *
 * <p><b>significantevents:</b> Returns a summary of significant connectivity events. It is intended
 * for applications that need access to a simple pass/fail result without handling the underlying
 * log.
 */
public final class NimbusProvider extends ContentProvider {

  /**
   * Written inside the synchronized helpers below. Volatile for the reads made outside them.
   */
  private volatile NimbusDatabase nimbusDatabase;
  private volatile MetricsDatabaseProvider database;
  private volatile SignificantEventsChecker significantEventsChecker;

  /** Deletion operations are not supported. */
  @Override
  public final int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("Delete operation not supported");
  }

  @Override
  public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("Update operation not supported");
  }

  @Override
  public final Uri insert(Uri uri, ContentValues values) {
    // Checked before any caller identity check, so while writes are disabled every caller gets
    // UnsupportedOperationException rather than SecurityException.
    if (!NimbusFlagsAccessor.INSTANCE.getConfig().isNimbusWriteApiEnabled()) {
      throw new UnsupportedOperationException("Insert operation not supported");
    }

    Context context = getContext();
    String callingPackage = getCallingPackage();
    PackageManager packageManager = context.getPackageManager();

    // Check if the calling package has a matching signature for privileged access.
    boolean isCallerSigMatch = SconeUtil.hasMatchingSignature(packageManager, callingPackage);
    // A signature match grants write access with no allowlist or permission check.
    if (!isCallerSigMatch) {
      // If not, fall back to checking permissions.
      NimbusWriteAllowlist authConfig = NimbusFlagsAccessor.INSTANCE.getConfig().getNimbusWriteAllowlist();
      boolean hasReadPrivilegedPhoneStatePermission =
          SconeUtil.hasCallingPermission(
              context, "android.permission.READ_PRIVILEGED_PHONE_STATE");
      // On this path only the allowlist entry is required; no certificate is compared.
      if (hasReadPrivilegedPhoneStatePermission) {
        // Privileged callers must also be in the allowlist.
        boolean inAllowList = AccessNetworkUtils.hasKey(authConfig, callingPackage);
        if (!inAllowList) {
          throw new SecurityException(
              ErrorLogger.formatMessage(
                  callingPackage, /* prefix= */ "Calling package '", /* postfix= */ "' not permitted for write"));
        }
      } else {
        // Check if the calling package has write nimbus permission.
        boolean hasWritePermission =
            SconeUtil.hasCallingPermission(
                context,
                "com.google.android.apps.scone.connectivitymonitor.permission.WRITE_NIMBUS_DATA");
        if (!hasWritePermission) {
          throw new SecurityException(
              "Calling package does not have write permission: " + callingPackage);
        }

        // The caller must be in the allowlist and signed with one of its allowed certificates.
        boolean signatureMatched = false;
        // Write permission alone is not enough. A package absent from the allowlist leaves
        // signatureMatched false and is rejected below.
        if (AccessNetworkUtils.hasKey(authConfig, callingPackage)) {
          PackageConfig packageConfig =
              (PackageConfig)
                  DesugarCollections.unmodifiableMap(authConfig.entries)
                      .get(callingPackage);
          // An allowlist entry with no signatures rejects the caller.
          if (packageConfig != null && !packageConfig.allowedSignatures.isEmpty()) {
            SigningInfo signingInfo = null;
            boolean packageFound;
            try {
              signingInfo =
                  packageManager.getPackageInfo(
                          callingPackage, PackageManager.GET_SIGNING_CERTIFICATES)
                      .signingInfo;
              packageFound = true;
            } catch (PackageManager.NameNotFoundException e) {
              Log.w(
                  "NimbusProviderAuthorizer", "No package info found: " + callingPackage, e);
              packageFound = false;
            }
            if (packageFound) {
              if (signingInfo == null) {
                Log.d("NimbusProviderAuthorizer", "No signing info: " + callingPackage);
              } else if (signingInfo.hasMultipleSigners()) {
                // Packages with more than one signer are always rejected on this path.
                Log.d("NimbusProviderAuthorizer", "Invalid signing info: " + callingPackage);
              } else if (DesugarArrays.stream(signingInfo.getSigningCertificateHistory())
                  .anyMatch(new PredicateByKind(callingPackage, packageConfig, 2))) {
                // One matching entry anywhere in the signing-certificate history is enough.
                signatureMatched = true;
              } else {
                Log.d("NimbusProviderAuthorizer", "No signatures matched: " + callingPackage);
              }
            }
          } else {
            Log.d(
                "NimbusProviderAuthorizer", "No allowed signatures found: " + callingPackage);
          }
        }

        if (!signatureMatched) {
          throw new SecurityException(
              ErrorLogger.formatMessage(
                  callingPackage, /* prefix= */ "Calling package '", /* postfix= */ "' not permitted for write"));
        }
      }
    }

    // Runs only after authorization, so unauthorized callers never learn whether Nimbus storage is
    // enabled. It also sets the database field used for the hand-off below, which would otherwise
    // be null on a first insert.
    initNimbusDatabase();

    // Check if the URI matches the one we are writing to.
    int match = NimbusUriMatcher.URI_MATCHER.match(uri);
    switch (match) {
      case 1:
        break;
      default:
        throw new UnsupportedOperationException("Uri not supported");
    }

    // Only support inserting one event at a time.
    if (values.valueSet().size() > 1) {
      // Empty ContentValues passes this check and then fails at iterator().next() with
      // NoSuchElementException. The key of the single entry is never read, so any key is accepted.
      throw new IllegalArgumentException("Insertion of multiple events not supported");
    }

    // Get the value to insert.
    Object valueObject = values.valueSet().iterator().next().getValue();

    // Check if the value is a non-null byte array.
    if (valueObject == null) {
      throw new IllegalArgumentException("Null value provided");
    }
    if (!(valueObject instanceof byte[])) {
      throw new IllegalArgumentException(
          "Unsupported content value type: " + valueObject.getClass().getName());
    }

    // Convert the value to a TelephonyMetrics.
    TelephonyMetrics event;
    try {
      if (false) {
        throw (lpc) null;
      }
      byte[] bytes = (byte[]) valueObject;
      DateTimeFormatter formatter = EventRowMapper.TIMESTAMP_FORMAT;
      loa registry = loa.a();
      lol message = lol.s(TelephonyMetrics.DEFAULT_INSTANCE, bytes, 0, bytes.length, registry);
      lol.H(message);
      event = (TelephonyMetrics) message;
    } catch (lpc e) {
      // A parse failure (lpc) reaches the caller as IllegalArgumentException.
      throw new IllegalArgumentException("Invalid data provided", e);
    }

    // Bits 2, 4 and 8 are the presence flags for timestamp, source and type, as the messages below
    // show. A timestamp that is set but equal to 0 is still rejected.
    int bitField = event.bitField0;
    // Check if the event has a valid timestamp.
    if ((bitField & 2) == 0 || event.durationMillis == 0L) {
      throw new IllegalArgumentException("Valid event_timestamp_ms must be provided");
    }
    // Check if the event has a valid source.
    if ((bitField & 4) == 0) {
      throw new IllegalArgumentException("Valid source must be provided");
    }
    int source = ErrorLogger.toSourceValue(event.eventCount);
    // Source values 0 and 1 are refused, as is an absent source.
    if (source == 0 || source == 1) {
      throw new IllegalArgumentException("Valid source must be provided");
    }
    // Check if the event has a valid type.
    if ((bitField & 8) == 0) {
      throw new IllegalArgumentException("Valid type must be provided");
    }
    ServiceStateChangeType type = ServiceStateChangeType.forNumber(event.errorCount);
    // A type number that forNumber does not recognise yields null and is treated like UNKNOWN.
    if ((type == null ? ServiceStateChangeType.UNKNOWN : type) == ServiceStateChangeType.UNKNOWN) {
      throw new IllegalArgumentException("Valid type must be provided");
    }

    // Hand the event to the monitor if one is available.
    database
        .getEventWriter()
        .ifPresentOrElse(new ConsumerDispatcher(event, 9), new RunnableByTask(0));

    // Returns null rather than a row URI, even after a successful hand-off.
    return null;
  }

  /**
   * Query is not supported on this provider. This method throws an UnsupportedOperationException.
   */
  @Override
  public final Cursor query(
      Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    // Only the Bundle-based query below is served.
    throw new UnsupportedOperationException(
        "This query method is not supported. Use query(android.net.Uri,"
            + " java.lang.String[], android.os.Bundle, android.os.CancellationSignal) instead.");
  }

  /**
   * Queries for connectivity events based on the provided URI and query arguments.
   *
   * <p>This method supports pagination via {@link ContentResolver#QUERY_ARG_LIMIT} and {@link
   * ContentResolver#QUERY_ARG_OFFSET} in the {@code queryArgs} bundle.
   *
   * @param uri The URI to query.
   * @param projection Ignored.
   * @param queryArgs A bundle containing query arguments like limit and offset.
   * @param cancellationSignal A signal to cancel the operation in progress.
   * @return A Cursor pointing to the query results.
   * @throws UnsupportedOperationException if the specified URI is not supported.
   */
  @Override
  public final Cursor query(
      Uri uri, String[] projection, Bundle queryArgs, CancellationSignal cancellationSignal) {
    initNimbusDatabase();
    int match = NimbusUriMatcher.URI_MATCHER.match(uri);
    switch (match) {
      case 1:
        {
          // Without a query bundle there is no limit or offset: every row is returned, newest
          // first.
          if (queryArgs != null) {
            int limit = queryArgs.getInt(ContentResolver.QUERY_ARG_LIMIT, 1000);
            int offset = queryArgs.getInt(ContentResolver.QUERY_ARG_OFFSET, /* defaultValue= */ 0);
            // Limit is clamped to 0..1000 and offset floored at 0. For example, limit 5000 with
            // offset -10 becomes 1000 and 0, and limit -3 becomes 0.
            limit = Math.max(0, Math.min(1000, limit));
            offset = Math.max(0, offset);

            return nimbusDatabase.getConnectivityEventDao().queryRecentEvents(limit, offset);
          } else {
            Object eventDatabase = nimbusDatabase.getConnectivityEventDao().backend;
            TreeMap queryPool = RoomSQLiteQuery.queryPool;
            RoomSQLiteQuery allEventsQuery =
                RoomSQLiteQuery.acquire(
                    "SELECT * FROM connectivity_event ORDER BY event_timestamp_ms DESC", 0);
            return ((AppDatabase2) eventDatabase).query(allEventsQuery);
          }
        }
      default:
        throw new UnsupportedOperationException("Uri not supported");
    }
  }

  @Override
  public final String getType(Uri uri) {
    // No MIME type is reported for any URI.
    return null;
  }

  /**
   * Initializes the database if it has not been initialized yet.
   *
   * <p>This method ensures that the database instance is created in a thread-safe manner and throws
   * if Nimbus storage is not enabled.
   */
  private final synchronized void initNimbusDatabase() {
    // MetricsDatabaseProvider is fetched once and kept. nimbusDatabase is re-read from it on every
    // call rather than cached.
    if (database == null) {
      database = MetricsDatabaseProvider.getInstance(getContext().getApplicationContext());
    }
    nimbusDatabase = (NimbusDatabase) Optional.ofNullable(database.database).orElse(null);
    // Thrown on every call while storage is off, so callers see UnsupportedOperationException
    // rather than an empty result.
    if (nimbusDatabase == null) {
      throw new UnsupportedOperationException("Nimbus storage is not enabled");
    }
  }

  /**
   * Initializes the provider.
   *
   * <p>This method is called when the provider is started. It performs global initialization with
   * the application context.
   */
  @Override
  public final boolean onCreate() {
    // Runs before any insert, query or call reaches this provider.
    ConfigKey.init(getContext().getApplicationContext());
    return true;
  }

  /**
   * Calls a method on the provider.
   *
   * <p>This method supports the "significantevents" method.
   */
  @Override
  public final Bundle call(String method, String arg, Bundle extras) {
    // Only privileged callers may read events.
    Context context = getContext();
    String callingPackage = getCallingPackage();
    // Reading needs a signature match or READ_PRIVILEGED_PHONE_STATE. There is no allowlist here,
    // and WRITE_NIMBUS_DATA does not grant reading. This is checked before the method name, so
    // unauthorized callers cannot probe which methods exist.
    if (!SconeUtil.hasMatchingSignature(context.getPackageManager(), callingPackage)
        && !SconeUtil.hasCallingPermission(
            context, "android.permission.READ_PRIVILEGED_PHONE_STATE")) {
      throw new SecurityException(
          ("Calling package does not have read permission: " + callingPackage));
    }

    initNimbusDatabase();

    // We support a single method call with no parameters. Any extra parameters are ignored.
    if (!Objects.equals(method, "significantevents")) {
      // Objects.equals also routes a null method name here.
      throw new UnsupportedOperationException("Call method not supported");
    }

    // The flag is read on each call, so it can change without recreating the provider.
    if (!FeatureFlags.INSTANCE.getSettings().isSignificantEventsEnabled()) {
      throw new UnsupportedOperationException("Significant events method is not supported");
    }
    // Run the checker to get significant events.
    SignificantEventsChecker checker = getOrCreateSignificantEventsChecker(database);
    ArrayMap results = new ArrayMap();
    Iterator moduleIterator = new ListenerIterator((ListenerSet) checker.modules);
    while (moduleIterator.hasNext()) {
      ConnectivityMonitorManager module = (ConnectivityMonitorManager) moduleIterator.next();
      ArrayMap moduleResults = new ArrayMap();
      // Each rule is evaluated on its own. Matches from all its conditions are pooled in one
      // HashSet, so a row matched by two conditions counts once when its equals() says so.
      for (Iterator ruleIterator = ((List) module.backend).iterator(); ruleIterator.hasNext(); ) {
        SignificantConnectivityEventsRule rule = (SignificantConnectivityEventsRule) ruleIterator.next();
        HashSet events = new HashSet<>();
        List conditions = rule.eventQueries;
        int conditionCount = ((ImmutableList) conditions).size();
        for (int i = 0; i < conditionCount; i++) {
          ConnectivityEventsQueryParameters parameters =
              (ConnectivityEventsQueryParameters) conditions.get(i);
          // Each condition looks back from the current time. For example, a lookback of 3,600,000
          // ms at now = 10,000,000 ms gives sinceMillis 6,400,000.
          long sinceMillis = Instant.now().minusMillis(parameters.eventWindowMs).toEpochMilli();
          Optional subtype = parameters.eventSubtype;
          // With a subtype the query filters on type and subtype; without one, on type alone.
          if (subtype.isPresent()) {
            Object dao = module.helper;
            Object eventDatabase = ((ConnectivityMonitorManager) dao).backend;
            EventsByTypeAndSubtypeQuery eventsQuery =
                new EventsByTypeAndSubtypeQuery(
                    parameters.eventType, (ConnectivityEventType2) subtype.get(), sinceMillis, 2);
            events.addAll(
                (List) DbUtil.performBlocking((AppDatabase2) eventDatabase, true, false, eventsQuery));
          } else {
            Object dao = module.helper;
            Object eventDatabase = ((ConnectivityMonitorManager) dao).backend;
            EventsByTypeQuery eventsQuery = new EventsByTypeQuery(parameters.eventType, sinceMillis);
            events.addAll(
                (List) DbUtil.performBlocking((AppDatabase2) eventDatabase, true, false, eventsQuery));
          }
        }
        // A rule is significant only once it has enough matching events.
        ImmutableList significantEvents;
        // Below minimumEventCount the rule yields nothing and is left out of the results.
        if (events.size() >= rule.significanceThreshold) {
          significantEvents =
              ImmutableList.sortedCopyOf(
                  Comparator$_CC.comparing(new MappingFunction(14), new ComparatorByKind(9)),
                  events);
        } else {
          significantEvents = CountedList.EMPTY;
        }
        Log.d(
            "SignificantConnectivityEventsModule",
            "Found "
                + ((ImmutableList) significantEvents).size()
                + " significant events for rule: "
                + rule.description);
        if (!significantEvents.isEmpty()) {
          moduleResults.put(rule, significantEvents);
        }
      }
      results.putAll((Map) moduleResults);
    }

    Stream ruleDescriptions =
        Collection$_EL.stream(results.keySet()).map(new MappingFunction(13));
    int emptyMarker = ImmutableList.of().size();
    Log.i(
        "SignificantEventsChecker",
        "Found significant events for the following rules: "
            + ruleDescriptions.collect(ImmutableListCollector.TO_IMMUTABLE_LIST));

    Bundle bundle = new Bundle();
    // The reply always holds the single key "events_summary". When no rule is significant, the map
    // is empty rather than absent.
    bundle.putSerializable(
        "events_summary",
        (HashMap)
            Collection$_EL.stream(results.entrySet())
                .collect(
                    Collectors.toMap(
                        new MappingFunction(19),
                        new MappingFunction(20),
                        new MergeOperator(2),
                        new SupplierByType(0))));

    return bundle;
  }

  /** Dump is not supported on this provider. */
  @Override
  public final void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
    writer.println("Dump not available");
  }

  /**
   * Returns and lazy initializes a SignificantEventsChecker for this database.
   *
   * <p>This ensures only one instance is created per provider.
   */
  private final synchronized SignificantEventsChecker getOrCreateSignificantEventsChecker(
      MetricsDatabaseProvider database) {
    // Modules are loaded only when the checker is first created. If no connectivity event DAO is
    // found then, started stays false and later calls skip this block, so loading is never retried
    // for this provider.
    if (significantEventsChecker == null) {
      significantEventsChecker = new SignificantEventsChecker(new ConnectivityRules(), database);
      SignificantEventsChecker checker = significantEventsChecker;
      if (!checker.started) {
        MetricsDatabaseProvider provider = (MetricsDatabaseProvider) checker.databaseProvider;
        if (provider.getOptionalDatabase().isEmpty()) {
          Log.w(
              "SignificantEventsChecker",
              "Unable to load connectivity event modules: Nimbus storage is disabled");
        } else {
          // Set before loading, so the loading block runs at most once per checker.
          checker.started = true;
          ConnectivityMonitorManager dao =
              (ConnectivityMonitorManager) provider.getOptionalDatabase().get();
          ImmutableListBuilder builder = new ImmutableListBuilder();
          Iterable$_EL.forEach(
              ((ConnectivityRules) checker.rules).rules,
              new DispatchingConsumer(builder, dao, 2, null));
          ImmutableList modules = builder.build();
          ((ListenerSet) checker.modules).addAll(modules);
        }
      }
    }
    return significantEventsChecker;
  }
}
