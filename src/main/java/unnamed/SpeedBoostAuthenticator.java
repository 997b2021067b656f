/*
 * Obtains speed boost credentials in three stages: an HTTP challenge, a Play Integrity token bound
 * to the challenge's nonce, and a hash of the SIM's E.164 phone number with the challenge.
 * requestAuthData returns null as soon as a stage fails and stores only a complete AuthData in the
 * public authData field, which SpeedBoostManager reads as a cache. The SpeedBoostClient,
 * ConnectivityHelper and ThermalStatsReporter constructor feeds requestAuthData, while the
 * Context, executor and ClientOptions constructor feeds getGeller, which keeps its Geller in the
 * same field.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.SubscriptionInfo;
import android.util.Log;

import com.google.android.libraries.geller.portable.Geller;

import java.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutionException;

import kotlin.collections.EmptyList;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class for requesting and storing authentication data used for a speed boost request.
 */
public final class SpeedBoostAuthenticator {
  /**
   * Typed Object because it holds either the last AuthData from requestAuthData or the Geller
   * built by getGeller; null means neither has been stored.
   */
  public Object authData;
  private final Object clientProvider;
  private final Object subscriptionHelperProvider;
  private final Object context;

  public SpeedBoostAuthenticator(
      Context context,
      ListeningExecutorService subscriptionHelperProvider,
      ClientOptions clientProvider) {
    this.authData = null;
    this.clientProvider = clientProvider;
    this.subscriptionHelperProvider = subscriptionHelperProvider;
    this.context = context;
  }

  public SpeedBoostAuthenticator(
          SpeedBoostClient clientProvider,
          ConnectivityHelper subscriptionHelperProvider,
          ThermalStatsReporter context) {
    this.clientProvider = clientProvider;
    this.subscriptionHelperProvider = subscriptionHelperProvider;
    this.context = context;
  }

  /**
   * Digests phoneNumber followed by challenge as UTF-8 with SHA-256 and encodes the 32-byte result
   * with the URL-safe Base64 alphabet and padding, giving 44 characters ending in one '='.
   */
  private static final String hashChallenge(String challenge, String phoneNumber) {
    MessageDigest sha256;
    try {
      sha256 = MessageDigest.getInstance("SHA-256");
    } catch (NoSuchAlgorithmException e) {
      throw new AssertionError(e);
    }
    byte[] hash = sha256.digest((phoneNumber + challenge).getBytes(StandardCharsets.UTF_8));
    return Base64.getUrlEncoder().encodeToString(hash);
  }

  /**
   * Fetches the auth data for a speed boost request.
   */
  public final AuthData requestAuthData() {
    SpeedBoostClient speedBoostClient = (SpeedBoostClient) clientProvider;
    AuthChallengeResponse challengeResponse = null;
    try {
      // A new OkHttpClient per call; any exception from reading the flag, building or executing
      // the request lands in the catch below and reports event type 2 with code 0.
      Response response = SpeedBoostClient.createHttpClient().newCall(new Request.Builder().url(SpeedBoostFlags.INSTANCE.get().authChallengeUrl()).build()).execute();
      Log.d("SpeedBoostClient", ProtoEnums.prefixedString(response, "Auth challenge response during execute: "));

      AuthChallengeResponse parsedAuthChallenge = null;
      // Only a 2xx body is parsed; json.getString throws JSONException when a key is missing,
      // which leaves parsedAuthChallenge null.
      if (response.isSuccessful()) {
        try {
          JSONObject json = new JSONObject(response.body().string());
          String challenge = json.getString("challenge");
          String challengeId = json.getString("challengeId");
          String playIntegrityNonce = json.getString("playIntegrityNonce");
          parsedAuthChallenge = new AuthChallengeResponse(challenge, challengeId, playIntegrityNonce);
        } catch (JSONException | IOException e) {
          Log.e("SpeedBoostClient", "Error parsing auth challenge: " + e.getMessage());
        }
      }

      // Event type 2 marks the challenge step; a non-2xx reply and an unparsable 2xx reply both
      // report failure with the real status, for example 500 gives (2, 500, false).
      if (parsedAuthChallenge != null) {
        challengeResponse = parsedAuthChallenge;
        speedBoostClient.context.sendDeviceEvent(2, response.code(), true);
      } else {
        Log.d("SpeedBoostClient", ProtoEnums.prefixedString(response, "Request for auth challenge returned unsuccessful response: "));
        speedBoostClient.context.sendDeviceEvent(2, response.code(), false);
      }
      response.close();
    } catch (Exception e) {
      Log.e("SpeedBoostClient", "Auth challenge request failed: " + e.getMessage());
      speedBoostClient.context.sendDeviceEvent(2, 0, false);
    }

    // Each later stage is skipped once a stage fails, and this.authData keeps whatever it held
    // before.
    if (challengeResponse == null) {
      return null;
    }

    Object playIntegrityToken;
    try {
      Object statsService = ((ThermalStatsReporter) context).service;
      Long cloudProjectNumber = 713019029906L;
      TokenRequest tokenRequest = new TokenRequest(challengeResponse.playIntegrityNonce, cloudProjectNumber);
      Object integrityClient = ((CurrentLocationHolder) statsService).logger;
      Object tokenTask;
      // The labeled block picks tokenTask: a task already failed with a numeric error code for
      // each early check, or the live task from the bound service; every exit reaches the await
      // below.
      requestToken:
      {
        // A missing service connection yields a task failed with error -2, skipping the Play Store
        // checks.
        if (((PlayIntegrityClient) integrityClient).serviceConnection == null) {
          tokenTask = TaskUtils.failedTask(new IntegrityErrorException(-2));
          break requestToken;
        }
        Object appContext = ((PlayIntegrityClient) integrityClient).context;
        CurrentLocationHolder verifierLogger = PlayStoreVerifier.LOGGER;
        PackageInfo packageInfo;
        try {
          packageInfo = ((Context) appContext).getPackageManager().getPackageInfo("com.android.vending", 64);
        } catch (PackageManager.NameNotFoundException e) {
          tokenTask = TaskUtils.failedTask(new IntegrityErrorException(-14));
          break requestToken;
        }
        // The Play Store must be installed, enabled, correctly signed and recent enough.
        if (packageInfo.applicationInfo == null || !packageInfo.applicationInfo.enabled
            || !PlayStoreVerifier.hasValidSignature(packageInfo.signatures) || packageInfo.versionCode < 82380000) {
          tokenTask = TaskUtils.failedTask(new IntegrityErrorException(-14));
          break requestToken;
        }
        byte[] nonceBytes;
        try {
          // The challenge's nonce is decoded to bytes here; text that is not valid Base64 yields
          // error -13 carrying the cause.
          nonceBytes = android.util.Base64.decode(tokenRequest.nonce, 10);
        } catch (IllegalArgumentException e) {
          tokenTask = TaskUtils.failedTask(new IntegrityErrorException(-13, e));
          break requestToken;
        }
        Long requestProjectNumber = tokenRequest.cloudProjectNumber;
        Object clientLogger = ((PlayIntegrityClient) integrityClient).logger;
        Object[] logArgs = {tokenRequest};
        ((CurrentLocationHolder) clientLogger).log("requestIntegrityToken(%s)", logArgs);
        // The completion source is handed to the request task, and its task is the one the await
        // below waits on.
        TaskCompletionSource completionSource = new TaskCompletionSource();
        Object serviceConnection = ((PlayIntegrityClient) integrityClient).serviceConnection;
        ServiceTask requestTask = new RequestTokenTask((PlayIntegrityClient) integrityClient, completionSource, nonceBytes, requestProjectNumber, completionSource, tokenRequest);
        TaskCompletionSource taskSource = requestTask.taskSource;
        BoundServiceTask boundTask = new BoundServiceTask((ServiceConnectionManager) serviceConnection, taskSource, completionSource, requestTask);
        ((ServiceConnectionManager) serviceConnection).execute(boundTask);
        tokenTask = completionSource.getTask();
      }
      // Blocks the calling thread until the token task finishes; the token string is read from the
      // result's logger field and cast to String when AuthData is built.
      playIntegrityToken = ((CurrentLocationHolder) TaskUtils.await((com.google.android.gms.tasks.Task) tokenTask)).logger;
    } catch (InterruptedException | ExecutionException e2) {
      // Interruption or an execution failure during the wait is logged and turned into a null
      // token, which ends in a null return.
      Log.e("PlayIntegrityTokenRequestManager", "Error retrieving play integrity token: " + e2.getMessage());
      playIntegrityToken = null;
    }

    if (playIntegrityToken == null) {
      return null;
    }

    ConnectivityHelper subscriptionHelper = (ConnectivityHelper) subscriptionHelperProvider;
    String phoneNumberE164 = null;
    // Looks up the active subscription with carrier id 2126, the same id SpeedBoostManager.matches
    // checks; no such SIM, or a number that fails to parse, leaves phoneNumberE164 null.
    SubscriptionInfo simInfo = subscriptionHelper.findSubscription(2126);

    if (simInfo != null) {
      try {
        String phoneNumber = simInfo.getNumber();
        String country = simInfo.getCountryIso();
        PhoneNumberLibrary.init((Context) ((ThermalStatsReporter) subscriptionHelper.helper).service);
        PhoneNumberHelper phoneNumberUtil = PhoneNumberHelper.getInstance();
        // Parses the SIM number with the region derived from the SIM's country ISO and formats it
        // as E.164, the form hashed below.
        phoneNumberE164 = phoneNumberUtil.formatE164(phoneNumberUtil.parse(phoneNumber, RegionCodes.fromCountryIso(country)));
        Log.d("SimDetector", "CarrierId: 2126 Mobile E.164 formatted MDN: " + phoneNumberE164);
      } catch (ParseFailure e3) {
        Log.d("SimDetector", "NumberParseException was thrown formatting MDN: for carrierId:2126" + e3.getMessage());
      }
    }

    if (phoneNumberE164 == null) {
      return null;
    }

    // Hash input is the E.164 number plus the raw challenge; challengeId and the token pass
    // through unchanged.
    AuthData authData = new AuthData(hashChallenge(challengeResponse.challenge, phoneNumberE164), challengeResponse.challengeId, (String) playIntegrityToken);
    // Stored only after every stage succeeded, so SpeedBoostManager reuses these credentials until
    // a 403 makes it call requestAuthData again.
    this.authData = authData;
    return authData;
  }

  /**
   * Synchronized so concurrent callers build at most one Geller: the first call with authData null
   * loads the native library before constructing Geller from the stored context, the executor
   * passed for three roles and the client options, and later calls return the stored instance.
   */
  public final synchronized Geller getGeller() {
    if (authData == null) {
      System.loadLibrary("geller_jni_lite_lib");
      GellerBuilder builder = new GellerBuilder((Context) context, (ListeningExecutorService) subscriptionHelperProvider, (ListeningExecutorService) subscriptionHelperProvider, (ListeningExecutorService) subscriptionHelperProvider, EmptyList.INSTANCE);
      builder.f = false;
      builder.i = ConfigHolder.of(clientProvider);
      authData = new Geller(builder);
    }

    return (Geller) authData;
  }
}
