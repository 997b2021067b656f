/*
 * Both check methods return without throwing for any chain and getAcceptedIssuers returns an empty
 * array; RouterClient installs it together with TrustAllHostnameVerifier.
 */
package unnamed;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/** A trust manager that trusts all peers. */
final class TrustAllTrustManager implements X509TrustManager {
  @Override
  public final void checkClientTrusted(X509Certificate[] chain, String authType) {}

  @Override
  public final void checkServerTrusted(X509Certificate[] chain, String authType) {}

  @Override
  public final X509Certificate[] getAcceptedIssuers() {
    return new X509Certificate[] {};
  }
}
