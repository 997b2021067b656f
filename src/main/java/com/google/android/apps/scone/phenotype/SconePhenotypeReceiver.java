/*
 * Broadcast receiver that reacts to a flag update, boot, package replacement or a watch-app
 * action. It injects its dependencies once, ignores broadcasts naming another package, and may
 * register a subpackage. It then always sends the build ID and debug override as app properties
 * through the injected phenotypeClient. Completion is left to the listeners attached to each
 * returned task. commitPhenotype and reregisterPhenotype are further entry points that use the
 * same package name and flag types, and commitPhenotype also needs the injected client.
 */
package com.google.android.apps.scone.phenotype;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemProperties;

import unnamed.BuildInfo;
import unnamed.ErrorListener;
import unnamed.DebugEventLogger;
import unnamed.GeofenceResultCallback;
import unnamed.LevelDbVersionConfig;
import unnamed.PhenotypeCommitHandler;
import unnamed.ExtendableLogProto;
import unnamed.PhenotypeFlags;
import unnamed.PhenotypeRegistrationCallback;
import unnamed.RegistrationInfo;
import unnamed.ReceiverInjector;
import unnamed.RegisterSuccessListener;
import unnamed.RegistrationFailureListener;
import unnamed.StateReceiver2;
import unnamed.SubpackageFlagsProvider;
import unnamed.WifiScorerUtil;
import unnamed.ApiException;
import unnamed.PhenotypeConfigProvider;
import unnamed.PhenotypeTask;
import unnamed.Logger6;
import unnamed.kko;
import unnamed.LogTagKeys;
import unnamed.lmw;
import unnamed.log;
import unnamed.loi;
import unnamed.mad;
import unnamed.InjectionHelpers;

public final class SconePhenotypeReceiver extends StateReceiver2 {

  public static final Logger6 logger =
      kko.m("com/google/android/apps/scone/phenotype/SconePhenotypeReceiver");

  // Scone phenotype.
  private static final String[] phenotypeTypes = {"SCONE", "MODEM_METRICS", "MODEM_INSIGHT", "NOVA"};
  /**
   * PACKAGES and LOG_SOURCES refer to the same array object as phenotypeTypes, so an element
   * written through one is seen through all three.
   */
  public static final String[] PACKAGES = phenotypeTypes;
  public static final String[] LOG_SOURCES = phenotypeTypes;

  /**
   * Reads this package's versionCode, or returns 0 if the package manager cannot find the package.
   */
  public static int getVersionCode(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      // Falls through to report version 0.
    }
    return 0;
  }

  public static String getDebugOverride() {
    // On user builds the override is always empty; on other builds it is the persist.dbg.scone
    // property, or empty when unset.
    if (BuildInfo.isUserBuild()) {
      return "";
    }
    return SystemProperties.get("persist.dbg.scone", "");
  }

  /**
   * Only an ApiException with code 29503 is retryable. Any other exception is not.
   */
  public static final boolean isRetryableError(Exception e) {
    // Example: an ApiException whose code is 29503 gives true, one with code 10 gives false, and
    // null or any other exception type fails the instanceof test and gives false.
    if (e instanceof ApiException) {
      ApiException phe = (ApiException) e;
      return phe.a() == 29503;
    }
    return false;
  }

  public final void commitPhenotype(Context context, Intent intent) {
    String packageName;
    // With subpackage registration on, the commit uses the fixed parent package name whatever this
    // app's package is.
    if (SubpackageFlagsProvider.isSubpackageRegistrationEnabled()) {
      packageName = "com.google.android.apps.scone";
    } else {
      packageName = context.getPackageName();
    }
    logger.f().h(LogTagKeys.a, "PhenotypeReceiver")
        .v("Committing Phenotype for %s.", packageName);
    LevelDbVersionConfig versionConfig = new LevelDbVersionConfig(phenotypeClient, packageName,
        context);
    // Runs on the shared thread pool, so the commit is asynchronous; the integer and long
    // arguments are passed through unchanged.
    versionConfig.execute(AsyncTask.THREAD_POOL_EXECUTOR,
        new PhenotypeCommitHandler(this, context, intent, versionConfig),
        3,
        0L);
  }

  // Sends the build ID and the debug override to Phenotype as the app properties.
  public final PhenotypeTask setAppProperties() {
    logger.f().h(LogTagKeys.a, "PhenotypeReceiver").s("setAppProperties");

    log builder = RegistrationInfo.DEFAULT_INSTANCE.p();
    String buildVersion = Build.ID;
    if (!builder.b.G()) {
      builder.m();
    }
    RegistrationInfo message = (RegistrationInfo) builder.b;
    // getClass() throws NullPointerException if Build.ID is null, before the field is written.
    buildVersion.getClass();
    // Bit 1 marks buildId as set and bit 2 marks debugOverride; both bits are always set, even
    // when the override is an empty string.
    message.presenceBits |= 1;
    message.buildId = buildVersion;

    String override = getDebugOverride();
    // The same check and call precede every field write, so both writes land on the builder's
    // current message.
    if (!builder.b.G()) {
      builder.m();
    }
    RegistrationInfo message2 = (RegistrationInfo) builder.b;
    override.getClass();
    message2.presenceBits |= 2;
    message2.debugOverride = override;

    lmw phenotypeRequest = (RegistrationInfo)
        builder.j();

    // The flag chooses between sending the request inside an ExtendableLogProto extension and sending
    // the raw request bytes.
    if (PhenotypeFlags.INSTANCE.get().useContextProperties()) {
      loi containerBuilder =
          (loi) ExtendableLogProto.DEFAULT_INSTANCE.p();
      containerBuilder.bf(RegistrationInfo.EXTENSION, phenotypeRequest);
      ExtendableLogProto phenotypeContext = (ExtendableLogProto) containerBuilder.j();
      // Both branches send to the fixed parent package name; only this branch also passes the
      // container message.
      return phenotypeClient.setAppProperties(
          "com.google.android.apps.scone",
          phenotypeContext,
          phenotypeRequest.j());
    } else {
      return phenotypeClient.setAppProperties(
          "com.google.android.apps.scone",
          phenotypeRequest.j());
    }
  }

  /**
   * Uses the phenotypeClient parameter, not the injected field, and registers the parent package
   * with all four flag types under the caller's versionCode.
   */
  public final void reregisterPhenotype(PhenotypeConfigProvider phenotypeClient, Context context,
      Intent intent, int versionCode) {
    String packageName = "com.google.android.apps.scone";

    logger.f().h(LogTagKeys.a, "PhenotypeReceiver")
        .E("Registering %s (v=%d).", packageName, versionCode);

    PhenotypeTask clearcutClient =
        phenotypeClient.register(packageName, versionCode, phenotypeTypes);

    // register success listener
    clearcutClient.addSuccessListener(new RegisterSuccessListener(this,
        context, intent, 2));

    // register failure listener
    clearcutClient.addFailureListener(new GeofenceResultCallback(this, 4));
  }


  @Override
  public final void onReceive(Context context, Intent intent) {
    // The outer check skips locking once injection is done, and the inner check stops two
    // concurrent broadcasts from injecting twice; registered and lock come from StateReceiver2.
    if (!registered) {
      synchronized (lock) {
        if (!registered) {
          ReceiverInjector component = (ReceiverInjector) InjectionHelpers.j(context);
          component.inject(this);
          registered = true;
        }
      }
    }

    String action = intent.getAction();
    // Only these three actions and the watch-app action go on; any other action, such as a
    // screen-on broadcast, returns at once.
    if (!"com.google.android.gms.phenotype.UPDATE".equals(action) &&
        !"android.intent.action.BOOT_COMPLETED".equals(action) &&
        !"android.intent.action.MY_PACKAGE_REPLACED".equals(action) &&
        !WifiScorerUtil.isWatchAppEnabledAction(context, action)) {
      return;
    }

    // Check that the intent is for this app's Phenotype package.
    String packageToUpdate = intent.getStringExtra("com.google.android.gms.phenotype.PACKAGE_NAME");
    // A missing package extra, as on boot broadcasts, is treated as meant for this app.
    if (packageToUpdate != null && !"com.google.android.apps.scone".equals(packageToUpdate)) {
      logger.h().h(LogTagKeys.a, "PhenotypeReceiver")
          .v("Intent for a different mendel package %s. Not committing.",
              packageToUpdate);
      return;
    }

    if (SubpackageFlagsProvider.isSubpackageRegistrationEnabled()) {
      // Joins the parent package name, '#', and this app's package name into one subpackage name.
      String packageName2 = "com.google.android.apps.scone#" + context.getPackageName();

      if (!"com.google.android.apps.scone".equals(packageName2)) {
        logger.f().h(LogTagKeys.a, "PhenotypeReceiver")
            .E("Registering %s (v=%d).", packageName2, getVersionCode(context));
        // This registration is not awaited, so the app properties call below is not ordered after
        // its listeners.
        PhenotypeTask clearcutClient =
            phenotypeClient.register(packageName2, getVersionCode(context), phenotypeTypes);
        clearcutClient.addSuccessListener(
            new PhenotypeRegistrationCallback(this, packageName2, 2));
        clearcutClient.addFailureListener(
            new ErrorListener(6));
      } else {
        logger.f().h(LogTagKeys.a, "PhenotypeReceiver")
            .s("Phenotype registration with subpackage already registered.");
      }
    }

    // Runs on every accepted broadcast, whether or not the subpackage branch ran.
    PhenotypeTask clearcutClient = setAppProperties();
    clearcutClient.addSuccessListener(new RegisterSuccessListener(this,
        context, intent, 0));
    clearcutClient.addFailureListener(new RegistrationFailureListener(this,
        context, intent));
  }


  /**
   * Set by injection in onReceive, so it is null until the first accepted broadcast has injected
   * this receiver.
   */
  public PhenotypeConfigProvider phenotypeClient;
  public mad injectedProviderD;
  public mad injectedProviderE;
  public mad injectedProviderF;
  public mad injectedProviderG;
  public mad injectedProviderH;
  public mad injectedProviderI;
  public mad injectedProviderJ;
  public mad injectedProviderK;
  public mad injectedProviderL;
  public mad injectedProviderM;
  public mad injectedProviderN;
  public mad injectedProviderO;
  public mad injectedProviderP;
  public mad injectedProviderQ;
  public mad injectedProviderR;
  public mad injectedProviderS;
  public DebugEventLogger registrationStore;
}
