/*
 * Decides when a Wi-Fi network qualifies for Xfinity speed boost and starts or renews the boost
 * flow. onAvailable loads the enabled flag. matches gates eligibility on both device addresses, an
 * active subscription, and either a previously boosted IPv6 prefix or a router info HTTP lookup.
 * apply then starts a CHECK_ELIGIBILITY flow, starts a MANAGE_SERVICE flow for an expired boost,
 * or schedules a renewal job. matches returns false until onAvailable has set the flag, and it
 * clears the flag after one full check; onLost cancels pending retries and the scheduled job.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.LinkProperties;

import com.google.android.apps.scone.speedboost.xfinity.XfinityManageServiceRenewableJob;

import java.time.Duration;
import java.time.Instant;

import java.util.Random;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/** Handles the Xfinity Speed Boost flow. */
public final class XfinitySpeedBoostManager implements WifiNetworkListener {
  private static final Logger6 LOGGER =
      Logger6.forClassName("com/google/android/apps/scone/speedboost/xfinity/XfinitySpeedBoostManager");

  private final ControllerProvider routerDetectorProvider;
  private final ControllerProvider networkUtilsProvider;
  private final ControllerProvider ts43ManagerProvider;
  private final ControllerProvider prefsProvider;
  private final ControllerProvider featureFlagsProvider;
  private final ControllerProvider listenerProvider;
  private final ControllerProvider clockProvider;
  private final JobScheduler jobScheduler;
  private final Context context;
  /**
   * Set by onAvailable and cleared by matches once both addresses are present, so a full
   * eligibility check, including its HTTP request, runs at most once per onAvailable.
   */
  private boolean enabled;

  /**
   * Each provider is stored under the field that reads it later: the coroutineHolderProvider
   * argument becomes featureFlagsProvider and is used as a ConnectivityHelper,
   * currentLocationHolderProvider becomes prefsProvider, and speedBoostEligibilityProvider becomes
   * listenerProvider.
   */
  public XfinitySpeedBoostManager(
      Context context,
      ControllerProvider coroutineHolderProvider,
      ControllerProvider xfinityRouterDetectorImplProvider,
      ControllerProvider satelliteUtilsProvider,
      ControllerProvider currentLocationHolderProvider,
      ControllerProvider xfinityTs43ManagerProvider,
      ControllerProvider speedBoostEligibilityProvider,
      ControllerProvider clockProviderProvider) {
    this.context = context;
    this.featureFlagsProvider = coroutineHolderProvider;
    this.routerDetectorProvider = xfinityRouterDetectorImplProvider;
    this.networkUtilsProvider = satelliteUtilsProvider;
    this.prefsProvider = currentLocationHolderProvider;
    this.ts43ManagerProvider = xfinityTs43ManagerProvider;
    this.listenerProvider = speedBoostEligibilityProvider;
    this.clockProvider = clockProviderProvider;
    // getSystemService can return null, which is why apply checks the scheduler before scheduling
    // a renewal.
    jobScheduler = context.getSystemService(JobScheduler.class);
  }

  /**
   * Both setRetryCount and setManageServiceRenewal must be called, since build throws
   * IllegalStateException unless both init bits are set; every flow started here begins with zero
   * retries and no renewal marker.
   */
  private void startFlow(XfinityOperation operation, String ipv6, String ipv4) {
    XfinityTs43Manager ml2adJsonSerializerFactory =
        (XfinityTs43Manager) ts43ManagerProvider.get();
    XfinityTs43DataBuilder builder = new XfinityTs43DataBuilder();
    builder.setOperation(operation);
    builder.setIpv6Address(ipv6);
    builder.setIpv4Address(ipv4);
    builder.setRetryCount(0);
    builder.setManageServiceRenewal(false);
    ml2adJsonSerializerFactory.startXfinityTS43Flow(builder.build());
  }

  @Override
  public final void onAvailable() {
    CurrentLocationHolder holder =
        (CurrentLocationHolder) prefsProvider.get();
    // A missing preference defaults to enabled, so checking is off only for an explicit false or a
    // disabled feature flag.
    enabled =
        ((SharedPreferences) holder.sharedPreferences).getBoolean("xfinity_speed_boost_enabled", true)
            && SpeedBoostFlags.xfinityEnabled();
  }

  /**
   * Returns true only when renewal is enabled, a boosted IPv6 address was saved, and its prefix
   * from IPv6Checker.getPrefix equals the current address's prefix; that result lets matches skip
   * the router lookup and sends apply down the renewal path.
   */
  private boolean isSameNetworkAsPreviousBoost(String currentIpv6Address) {
    if (!SpeedBoostFlags.renewalEnabled()) {
      return false;
    }
    String speedBoostedIpv6Address =
        BuildInfo.getPreferences(context)
            .getString("speed_boosted_ipv6_address", "");
    // An empty string is the default for a missing key, so nothing saved means not the same
    // network.
    if (speedBoostedIpv6Address.isEmpty()) {
      LogRecord logRecord = (LogRecord) LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/scone/speedboost/xfinity/XfinitySpeedBoostManager", "isSameNetworkAsPreviousBoost", 174, "XfinitySpeedBoostManager.java");
      logRecord.log("No Speed Boosted IPv6 address saved");
      return false;
    }
    String previousIpv6Prefix = IPv6Checker.getPrefix(speedBoostedIpv6Address);
    String currentIpv6Prefix = IPv6Checker.getPrefix(currentIpv6Address);
    if (!currentIpv6Prefix.equals(previousIpv6Prefix)) {
      LogRecord logRecord2 = (LogRecord) LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/scone/speedboost/xfinity/XfinitySpeedBoostManager", "isSameNetworkAsPreviousBoost", 182, "XfinitySpeedBoostManager.java");
      logRecord2.log("Speed Boosted IPv6 address prefix is not the same as current IPv6 address prefix");
      return false;
    }
    return true;
  }

  @Override
  public final boolean matches(LinkProperties linkProperties) {
    // Also false after a completed check, because the flag is cleared below.
    if (!enabled) {
      LogRecord logRecord = (LogRecord) LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/scone/speedboost/xfinity/XfinitySpeedBoostManager", "checkSpecifications", 86, "XfinitySpeedBoostManager.java");
      logRecord.log("CheckSpecifications: false as Speed Boost is disabled");
      return false;
    }
    SatelliteUtils satelliteUtils =
        (SatelliteUtils) networkUtilsProvider.get();
    String ipv6 = SatelliteUtils.findIpv6Address(linkProperties);
    String ipv4 = IPv4Finder.findDevicesIPv4(linkProperties);
    // If either address is missing, the flag stays set and control falls through to the waiting
    // log, so a later call with updated link properties retries.
    if (ipv6 != null && ipv4 != null) {
      // The check runs once until the setting is loaded again.
      enabled = false;
      ConnectivityHelper coroutineHolder =
          (ConnectivityHelper) featureFlagsProvider.get();
      // This runs after the flag is cleared, so a device without the subscription is not rechecked
      // until onAvailable runs again.
      if (!coroutineHolder.hasSubscription(2032)) {
        LogRecord logRecord2 = (LogRecord) LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/scone/speedboost/xfinity/XfinitySpeedBoostManager", "checkSpecifications", 101, "XfinitySpeedBoostManager.java");
        logRecord2.log("CheckSpecifications: false as no Active Xfinity SIM");
        return false;
      }
      // A match with the previously boosted prefix skips both the prefix test and the router HTTP
      // lookup and goes straight to eligibility.
      if (!isSameNetworkAsPreviousBoost(ipv6)) {
        XfinityRouterDetectorImpl routerDetector =
            (XfinityRouterDetectorImpl) routerDetectorProvider.get();
        if (!IPv6Checker.isXfinityPrefix(ipv6)) {
          // Logged through the detector's logger, so the message is attributed to
          // XfinityRouterDetectorImpl.
          LogRecord logRecord3 = (LogRecord) XfinityRouterDetectorImpl.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/scone/speedboost/xfinity/XfinityRouterDetectorImpl", "isXfinityRouter", 29, "XfinityRouterDetectorImpl.java");
          logRecord3.log("Router is not Xfinity router as IPV6 address of device is not in Xfinity prefix");
          LogRecord logRecord4 = (LogRecord) LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/scone/speedboost/xfinity/XfinitySpeedBoostManager", "checkSpecifications", 107, "XfinitySpeedBoostManager.java");
          logRecord4.log("CheckSpecifications: false as no Xfinity router");
          return false;
        }
        XfinityRouterClient routerClient = routerDetector.client;
        // Depending on the config flag, the query carries either the full address or only its
        // prefix.
        String ipv6ForUrl = SpeedBoostFlags.INSTANCE.xfinityConfig().usePrefixOnly() ? IPv6Checker.getPrefix(ipv6) : ipv6;
        // These defaults are what gets reported when the request throws before any response:
        // httpCode 0 and parseSucceeded false.
        int httpCode = 0;
        boolean parseSucceeded = false;
        XfinityRouterInfo info = null;
        try {
          // A new client is built per check, with the 30 second timeout applied to connect, read
          // and write, and a RequestInterceptor given a fresh Random.
          OkHttpClient httpClient = new OkHttpClient.Builder()
              .addInterceptor(new RequestInterceptor(new Random()))
              .connectTimeout(XfinityRouterClient.TIMEOUT)
              .readTimeout(XfinityRouterClient.TIMEOUT)
              .writeTimeout(XfinityRouterClient.TIMEOUT)
              .build();
          String url = SpeedBoostFlags.INSTANCE.xfinityConfig().routerInfoUrl();
          // HttpUrl.parse returns null for an invalid configured URL, so newBuilder then throws a
          // NullPointerException, which the outer catch logs as a failed request.
          HttpUrl httpUrl = HttpUrl.parse(url).newBuilder()
              .addQueryParameter("ipv6", ipv6ForUrl)
              .build();
          Request request = new Request.Builder().url(httpUrl).build();
          Response response = httpClient.newCall(request).execute();
          httpCode = response.code();
          // Non-2xx codes leave info null and parseSucceeded false; for example, a 503 ends as
          // logRequest(503, false) and a false result.
          if (response.isSuccessful()) {
            try {
              String responseBody = response.body().string();
              // A missing key, a non-boolean value or bad JSON throws into the inner catch, so the
              // HTTP code is kept but the parse is reported as failed.
              boolean capable = new JSONObject(responseBody).getBoolean("capable");
              info = new XfinityRouterInfo(capable);
              parseSucceeded = true;
            } catch (Exception e) {
              parseSucceeded = false;
            }
          }
          response.close();
          if (!parseSucceeded) {
            LogRecord logger = (LogRecord) XfinityRouterClient.LOGGER.atError();
            LogRecord logRecord = (LogRecord) logger.withInjectedLogSite("com/google/android/apps/scone/speedboost/xfinity/XfinityRouterClient", "fetchRouterInfo", 57, "XfinityRouterClient.java");
            logRecord.log("Router info request unsuccessful. Status: %d, Result parsed: %b", httpCode, parseSucceeded);
          }
        } catch (Exception e2) {
          LogRecord logger2 = (LogRecord) XfinityRouterClient.LOGGER.atError();
          LogRecord logger5 = (LogRecord) logger2.withCause(e2);
          LogRecord logRecord = (LogRecord) logger5.withInjectedLogSite("com/google/android/apps/scone/speedboost/xfinity/XfinityRouterClient", "fetchRouterInfo", 63, "XfinityRouterClient.java");
          logRecord.log("Router info request failed for address: %s", ipv6ForUrl);
        } finally {
          // Runs on every path, including exceptions, so each request attempt produces exactly one
          // request metric.
          routerClient.logRequest(httpCode, parseSucceeded);
        }
        // Null info covers transport failures, non-2xx codes and parse failures alike; all are
        // treated as a router that is not capable.
        if (info == null || !info.capable) {
          LogRecord logRecord5 = (LogRecord) XfinityRouterDetectorImpl.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/scone/speedboost/xfinity/XfinityRouterDetectorImpl", "isXfinityRouter", 41, "XfinityRouterDetectorImpl.java");
          logRecord5.log("Xfinity Router is not speed boost enabled");
          LogRecord logRecord6 = (LogRecord) LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/scone/speedboost/xfinity/XfinitySpeedBoostManager", "checkSpecifications", 107, "XfinitySpeedBoostManager.java");
          logRecord6.log("CheckSpecifications: false as no Xfinity router");
          return false;
        }
      }
      // Eligibility is logged only when matches is about to return true and metrics are enabled.
      if (SpeedBoostFlags.xfinityMetricsEnabled()) {
        ((SpeedBoostEligibility) listenerProvider.get()).logEligibility(Carrier.XFINITY);
      }
      return true;
    }
    LogRecord logRecord7 = (LogRecord) LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/scone/speedboost/xfinity/XfinitySpeedBoostManager", "checkSpecifications", 93, "XfinitySpeedBoostManager.java");
    logRecord7.log("CheckSpecifications: waiting for network addresses to be available...");
    return false;
  }

  @Override
  public final void apply(LinkProperties linkProperties) {
    SatelliteUtils satelliteUtils =
        (SatelliteUtils) networkUtilsProvider.get();
    String ipv6 = SatelliteUtils.findIpv6Address(linkProperties);
    String ipv4 = IPv4Finder.findDevicesIPv4(linkProperties);
    // A prefix matching the saved boost means renewal handling; otherwise a new eligibility flow
    // starts.
    if (isSameNetworkAsPreviousBoost(ipv6)) {
      LogRecord logRecord = (LogRecord) LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/scone/speedboost/xfinity/XfinitySpeedBoostManager", "initiate", 124, "XfinitySpeedBoostManager.java");
      logRecord.log("Initiate: Speed Boost session is still active or being managed, handling renewal");
      Context context = this.context;
      SharedPreferences boostInfo = BuildInfo.getPreferences(context);
      // A missing expiration defaults to 0 ms, the epoch, which is in the past and therefore takes
      // the expired path.
      Instant expirationInstant = Instant.ofEpochMilli(boostInfo.getLong("speed_boost_expiration_time_ms", 0L));
      ClockProvider clockProvider = (ClockProvider) this.clockProvider.get();
      Instant now = Instant.now();
      // For example, an expiration at 12:30 with now at 12:20 is not expired and gives a
      // ten-minute Duration to the renewal job.
      if (now.isAfter(expirationInstant)) {
        LogRecord logRecord2 = (LogRecord) LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/scone/speedboost/xfinity/XfinitySpeedBoostManager", "handleSpeedBoostRenewal", 153, "XfinitySpeedBoostManager.java");
        logRecord2.log("Speed Boost is expired, refreshing Speed Boost flow...");
        startFlow(XfinityOperation.MANAGE_SERVICE, ipv6, ipv4);
        // The saved address and expiration are removed after the flow starts, so later checks
        // treat this network as not previously boosted until both are stored again.
        BuildInfo.getPreferences(context).edit().remove("speed_boosted_ipv6_address").apply();
        BuildInfo.getPreferences(context).edit().remove("speed_boost_expiration_time_ms").apply();
        return;
      }
      Duration duration = Duration.between(now, expirationInstant);
      JobScheduler scheduler = jobScheduler;
      // Without a JobScheduler, no renewal is scheduled and the method returns silently.
      if (scheduler != null) {
        scheduler.schedule(XfinityManageServiceRenewableJob.createJobInfo(context, ipv6, ipv4, duration));
        LogRecord logRecord3 = (LogRecord) LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/scone/speedboost/xfinity/XfinitySpeedBoostManager", "handleSpeedBoostRenewal", 163, "XfinitySpeedBoostManager.java");
        logRecord3.log("XfinityManageServiceRenewableJob has been scheduled.");
        return;
      }
      return;
    }
    LogRecord logRecord4 = (LogRecord) LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/scone/speedboost/xfinity/XfinitySpeedBoostManager", "initiate", 130, "XfinitySpeedBoostManager.java");
    logRecord4.log("Initiating Speed Boost flow for Xfinity");
    startFlow(XfinityOperation.CHECK_ELIGIBILITY, ipv6, ipv4);
  }

  @Override
  public final void onLost() {
    // Cancellation has two parts: the retry handler drops any pending retry, then the fixed job id
    // is cancelled on the Ts43 manager's own JobScheduler if one exists.
    XfinityTs43Manager ml2adJsonSerializerFactory =
        (XfinityTs43Manager) ts43ManagerProvider.get();
    Logger5 logger = XfinityTs43Manager.logger;
    LogRecord logRecord = (LogRecord) logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/speedboost/xfinity/XfinityTs43Manager", "cancelXfinityScheduledFlow", 100, "XfinityTs43Manager.java");
    logRecord.log("XfinityTs43Manager: Requesting cancellation of Xfinity scheduled flow.");
    ((XfinityRetryHandler) ml2adJsonSerializerFactory.retryHandlerProvider.get()).cancelPendingRetry();
    JobScheduler scheduler = ml2adJsonSerializerFactory.jobScheduler;
    if (scheduler != null) {
      scheduler.cancel(840080566);
      LogRecord logRecord2 = (LogRecord) logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/speedboost/xfinity/XfinityTs43Manager", "cancelXfinityScheduledFlow", 104, "XfinityTs43Manager.java");
      logRecord2.log("XfinityManageServiceRenewableJob has been cancelled.");
    }
  }
}
