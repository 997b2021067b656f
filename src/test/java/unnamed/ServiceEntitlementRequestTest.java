/*
 * Checks that appendCommonParams writes the device identity from android.os.Build into the request
 * URI. The manufacturer, model and release version set through ShadowBuild must come back as
 * terminal_vendor, terminal_model and terminal_sw_version. The default request's terminal_id is
 * still added, as an empty value, since getQueryParameter returns an empty string rather than
 * null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** The default request names the terminal in the query parameters the entitlement server reads. */
@RunWith(RobolectricTestRunner.class)
public class ServiceEntitlementRequestTest {
  @Test
  public void defaultRequestSendsTerminalInfoInItsOwnParameters() {
    ShadowBuild.setManufacturer("Acme");
    ShadowBuild.setModel("Phone 9");
    ShadowBuild.setVersionRelease("15");
    ServiceEntitlementRequestBuilder builder = ServiceEntitlementRequest.createDefault();
    builder.setAuthenticationToken("token");
    ServiceEntitlementRequest request = builder.build();

    // appendCommonParams adds to this builder in place, so the parameters are read from the
    // builder after the call.
    Uri.Builder uri = Uri.parse("https://example.com/").buildUpon();
    new ServiceEntitlementHttp(RuntimeEnvironment.getApplication(), 1, "")
        .appendCommonParams(uri, request, new ServiceEntitlementConfig("https://example.com/", "", false, 30, "realm"));
    Uri built = uri.build();

    assertEquals("", built.getQueryParameter("terminal_id"));
    assertEquals("Acme", built.getQueryParameter("terminal_vendor"));
    assertEquals("Phone 9", built.getQueryParameter("terminal_model"));
    assertEquals("15", built.getQueryParameter("terminal_sw_version"));
  }
}
