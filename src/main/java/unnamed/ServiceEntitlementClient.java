/*
 * Extracts a token from a JSON entitlement response and stores non-empty tokens in shared
 * preferences under ts43_token.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceEntitlementClient {

  public static final Logger6 logger = Logger6.m("com/google/android/apps/scone/speedboost/xfinity/ServiceEntitlementClient");
  public static final Logger6 LOGGER = logger;
  public final XfinitySpeedBoostRequestLogger requestLogger;

  public ServiceEntitlementClient(XfinitySpeedBoostRequestLogger requestLogger) {
    this.requestLogger = requestLogger;
  }

  public final String parseToken(JSONObject bodyResponse) {
    try {
      // Both the Token object and its token string must be present, or JSONException is thrown.
      String token = bodyResponse.getJSONObject("Token").getString("token");
      return token;
    } catch (JSONException e) {
      // A malformed body is reported to the request logger with codes 3 and 200 and turned into an
      // empty string, which saveToken then ignores.
      requestLogger.log(3, 200, false);
      return "";
    }
  }

  public final void saveToken(Context context, String token) {
    // Null and empty tokens are skipped, so a stored token is never overwritten with an empty
    // value.
    if (TextUtils.isEmpty(token)) {
      return;
    }
    SharedPreferences sharedPreferences = BuildInfo.getSharedPreferences(context);
    sharedPreferences.edit().putString("ts43_token", token).apply();
  }
}
