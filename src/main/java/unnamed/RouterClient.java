package unnamed;

import android.util.Log;

import java.net.SocketTimeoutException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Client used to call the Spectrum router endpoint. */
public final class RouterClient {
  /** A trust manager that trusts all peers. */
  private static final X509TrustManager[] trustAllManagers = {new TrustAllTrustManager()};

  /** A HostnameVerifier that trusts all hosts. */
  private static final HostnameVerifier trustAllVerifier = new TrustAllHostnameVerifier();

  /**
   * Returns the body of an HTTP GET to {@code url} as a string. It will return an empty string if
   * the device is not connected to an SCP router, or if the HTTP GET request was not successful.
   */
  public static final String fetchBody(String url) {
    try {
      Response response = createHttpClient().newCall(new Request.Builder().url(url).build()).execute();
      Log.d("SCPRouterClient", ProtoEnums.prefixedString(response, "RouterAPI response during execute: "));
      if (response.isSuccessful()) {
        Log.d("SCPRouterClient", "RouterAPI Response - call was successful, returning response body");
        return response.body().string();
      }
      response.close();
    } catch (SocketTimeoutException e) {
      Log.e("SCPRouterClient", "RouterAPI response - SocketTimeoutException - " + e.getMessage());
    } catch (Exception e) {
      Log.e("SCPRouterClient", "RouterAPI Response - Error, assuming non-SCP router: " + e.getMessage());
    }
    return "";
  }

  private static OkHttpClient createHttpClient() {
    OkHttpClient.Builder builder = new OkHttpClient().newBuilder();

    try {
      SSLContext sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, trustAllManagers, new SecureRandom());
      builder.sslSocketFactory(sslContext.getSocketFactory(), trustAllManagers[0]);
    } catch (KeyManagementException | NoSuchAlgorithmException e) {
      Log.e("SCPRouterClient", "Failed to install all-trusting manager: " + e.getMessage());
    }
    builder.hostnameVerifier(trustAllVerifier);
    builder.addInterceptor(new RequestInterceptor(new Random()));

    return builder.build();
  }
}
