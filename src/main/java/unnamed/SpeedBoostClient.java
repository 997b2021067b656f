/*
 * Sends the speed boost start and check POSTs, each carrying the three AuthData headers, and
 * reports every outcome through the shared ThermalStatsReporter as a device event, type 3 for
 * start and 4 for check. A 403 reply to either call becomes SpeedBoostAuthException after the
 * event is sent, which SpeedBoostManager uses to refresh credentials; other failures come back as
 * -1 or false.
 */
package unnamed;

import android.util.Log;

import java.time.Duration;

import java.io.IOException;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client used for handling HTTP GET and POST requests for speed boost related functions.
 */
public final class SpeedBoostClient {
  private static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");
  /**
   * One 30-second limit applied to connect, read and write alike.
   */
  private static final Duration TIMEOUT = Duration.ofSeconds(30);

  /**
   * Shared with SpeedBoostAuthenticator, which reads it to report the challenge step as event type
   * 2.
   */
  public final ThermalStatsReporter context;

  public SpeedBoostClient(ThermalStatsReporter context) {
    this.context = context;
  }

  /**
   * Builds a new client on every call, each with its own RequestInterceptor and Random.
   */
  public static OkHttpClient createHttpClient() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.addInterceptor(new RequestInterceptor(new Random()));
    builder.connectTimeout(TIMEOUT);
    builder.readTimeout(TIMEOUT);
    builder.writeTimeout(TIMEOUT);

    return builder.build();
  }

  /**
   * The JSON body carries only ipv6Address and routerWanMac; the credentials travel in headers, so
   * authData and all three of its values must be non-null for the headers to be added.
   */
  private static Request buildRequest(String endpoint, String routerWanMac, String ipv6Address, AuthData authData) throws JSONException {
    JSONObject json = new JSONObject();
    json.put("ipv6Address", ipv6Address);
    json.put("routerWanMac", routerWanMac);

    RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, json.toString());

    return new Request.Builder().url(endpoint).addHeader("SPECTRUM_CD_HASH", authData.challengeHash).addHeader("SPECTRUM_CD_CHALLENGE_ID", authData.challengeId).addHeader("SPECTRUM_CD_PLAY_INTEG_TKN", authData.playIntegrityToken).post(body).build();
  }

  /**
   * Requests a speed boost for a given router.
   *
   * <p>Returns the pause time in seconds, or -1 if the request failed.
   */
  public final int startSpeedBoost(String routerWanMac, String ipv6Address, AuthData authData) throws SpeedBoostAuthException {
    int pauseTime = -1;
    Response response = null;
    try {
      // Any exception from building or sending the request reports (3, 0, false) and returns -1
      // with no response to close.
      response = createHttpClient().newCall(buildRequest(SpeedBoostFlags.INSTANCE.get().startSpeedBoostUrl(), routerWanMac, ipv6Address, authData)).execute();
      Log.d("SpeedBoostClient", ProtoEnums.prefixedString(response, "Start speed boost response during execute: "));
    } catch (Exception e) {
      context.sendDeviceEvent(3, 0, false);
      Log.e("SpeedBoostClient", "Start speed boost request failed: " + e.getMessage());
      return pauseTime;
    }

    // Success needs a 2xx status and a pauseTimeSec other than -1; for a 200 reply with body
    // {"pauseTimeSec": 60} the event is (3, 200, true) and 60 is returned.
    if (response.isSuccessful()) {
      try {
        pauseTime = new JSONObject(response.body().string()).getInt("pauseTimeSec");
      } catch (JSONException | IOException e2) {
        Log.e("SpeedBoostClient", "Error parsing pause time: " + e2.getMessage());
      }

      if (pauseTime != -1) {
        context.sendDeviceEvent(3, response.code(), true);
        return pauseTime;
      }
    }
    response.close();
    Log.d("SpeedBoostClient", "Request for starting speed boost returned unsuccessful response: " + response.toString());
    context.sendDeviceEvent(3, response.code(), false);
    // Only 403 counts as an auth rejection; a 500, for example, reports (3, 500, false) and
    // returns -1.
    if (response.code() == 403) {
      throw new SpeedBoostAuthException();
    }
    return pauseTime;
  }

  /**
   * Checks to see if a speed boost is active on a given router.
   *
   * <p>Returns true if the router is currently boosted.
   */
  public final boolean checkSpeedBoost(String routerWanMac, String ipv6Address, AuthData authData) throws SpeedBoostAuthException {
    boolean isSpeedBoosted = false;
    Response response = null;
    try {
      response = createHttpClient().newCall(buildRequest(SpeedBoostFlags.INSTANCE.get().checkSpeedBoostUrl(), routerWanMac, ipv6Address, authData)).execute();
      Log.d("SpeedBoostClient", ProtoEnums.prefixedString(response, "Check speed boost response during execute: "));
    } catch (Exception e) {
      Log.e("SpeedBoostClient", "Check speed boost request failed: " + e.getMessage());
      context.sendDeviceEvent(4, 0, false);
      return isSpeedBoosted;
    }

    // Returns true only for a 2xx reply whose isSpeedBoosted is true; a 2xx reply carrying false
    // falls through and is reported as a failed check event with its status code.
    if (response.isSuccessful()) {
      try {
        isSpeedBoosted = new JSONObject(response.body().string()).getBoolean("isSpeedBoosted");
      } catch (JSONException | IOException e2) {
        Log.e("SpeedBoostClient", "Error parsing is speed boosted: " + e2.getMessage());
      }

      if (isSpeedBoosted) {
        context.sendDeviceEvent(4, response.code(), true);
        return isSpeedBoosted;
      }
    }
    response.close();
    Log.d("SpeedBoostClient", "Request for checking speed boost returned unsuccessful response: " + response.toString());
    context.sendDeviceEvent(4, response.code(), false);
    // Same 403 rule as startSpeedBoost: the exception follows the failure event.
    if (response.code() == 403) {
      throw new SpeedBoostAuthException();
    }
    return isSpeedBoosted;
  }
}
