/*
 * Parses ndt7 server JSON with JsonParser.parse(json, type), casts the result to the model, and
 * checks which key fills which field. The tests also check that unknown keys are skipped and which
 * fields are required. The failure tests only require some Exception whose message names the key
 * that was missing or null. Each assertion's message is the exception text, so a failure shows
 * what the parser actually said.
 */
package com.google.android.apps.scone.mlab.ndt7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.scone.mlab.ndt7.internal.model.Ndt7ServerResponse;
import com.google.android.apps.scone.mlab.ndt7.internal.model.Ndt7ServerResponse$Result;
import com.google.android.apps.scone.mlab.ndt7.internal.model.Ndt7ServerResponse$Urls;
import com.google.android.apps.scone.mlab.ndt7.model.ConnectionInfo;
import com.google.android.apps.scone.mlab.ndt7.model.ServerMeasurement;
import org.junit.Test;
import unnamed.JsonParser;

/** The ndt7 servers' JSON read into the app's models through Moshi and their generated adapters. */
public class Ndt7JsonTest {

  @Test
  public void measurementReadsNestedModelsAndDropsUnknownKeys() throws Exception {
    // AppInfo.Extra and the top-level Unknown object are keys with no field; the parse must
    // succeed despite them, and BBRInfo is given as an explicit null.
    ServerMeasurement measurement = (ServerMeasurement) JsonParser.parse(
        "{\"AppInfo\":{\"ElapsedTime\":25000,\"NumBytes\":750,\"Extra\":[1]},"
            + "\"Origin\":\"server\",\"BBRInfo\":null,"
            + "\"TCPInfo\":{\"MinRTT\":900,\"RTT\":1200,\"BytesAcked\":750,\"BytesSent\":1000},"
            + "\"Unknown\":{\"a\":1}}",
        ServerMeasurement.class);
    assertEquals(25000, measurement.appInfo.elapsedTime);
    assertEquals(750, measurement.appInfo.numBytes);
    assertNull(measurement.bbrInfo);
    // minRtt holds a boxed Long, so the expected value is boxed too and a missing key can read as
    // null.
    assertEquals(Long.valueOf(900), measurement.tcpInfo.minRtt);
    // bytesTotal takes the BytesSent value (1000), not BytesAcked (750), which shows the key it is
    // read from.
    assertEquals(Long.valueOf(1000), measurement.tcpInfo.bytesTotal);
    // RTTVar never appears in the input, so the optional field stays null.
    assertNull(measurement.tcpInfo.rttVar);
  }

  @Test
  public void measurementFailsOnAMissingOrNullRequiredValue() {
    // A required key that is absent and one that is present but null each fail, and each message
    // names that key.
    Exception missing = assertThrows(Exception.class,
        () -> JsonParser.parse("{\"AppInfo\":{\"NumBytes\":1}}", ServerMeasurement.class));
    assertTrue(missing.getMessage(), missing.getMessage().contains("ElapsedTime"));
    Exception nulled = assertThrows(Exception.class,
        () -> JsonParser.parse("{\"AppInfo\":{\"ElapsedTime\":1,\"NumBytes\":null}}", ServerMeasurement.class));
    assertTrue(nulled.getMessage(), nulled.getMessage().contains("NumBytes"));
  }

  @Test
  public void serverResponseReadsResultsAndRequiresThem() throws Exception {
    // The top-level next key has no field and is skipped; inside urls, the key other is skipped
    // the same way.
    Ndt7ServerResponse response = (Ndt7ServerResponse) JsonParser.parse(
        "{\"results\":[{\"machine\":\"m1\",\"location\":{\"city\":\"C\",\"country\":\"X\"},"
            + "\"urls\":{\"wss:///ndt/v7/download\":\"wss://d\",\"other\":\"o\"}}],\"next\":1}",
        Ndt7ServerResponse.class);
    Ndt7ServerResponse$Result result = response.results.get(0);
    assertEquals("m1", result.machine);
    assertEquals("C", result.location.city);
    // The urls keys are whole strings such as the wss download path, each bound to its own field.
    assertEquals("wss://d", result.urls.ndt7DownloadWss);
    // Only the wss download key was given, so the ws download field stays null.
    assertNull(result.urls.ndt7DownloadWs);
    Exception missing = assertThrows(Exception.class,
        () -> JsonParser.parse("{\"next\":1}", Ndt7ServerResponse.class));
    assertTrue(missing.getMessage(), missing.getMessage().contains("results"));
    // A missing country deep inside a results entry still fails the whole parse, and the message
    // names country.
    Exception noCountry = assertThrows(Exception.class,
        () -> JsonParser.parse("{\"results\":[{\"machine\":\"m\",\"location\":{\"city\":\"C\"},\"urls\":{}}]}",
            Ndt7ServerResponse.class));
    assertTrue(noCountry.getMessage(), noCountry.getMessage().contains("country"));
  }

  @Test
  public void connectionInfoRequiresClientAndServerButNotUuid() throws Exception {
    // ConnectionInfo is compared with equals against an instance built from Client, Server and
    // UUID; a null UUID is accepted.
    assertEquals(new ConnectionInfo("c", "s", null),
        JsonParser.parse("{\"Client\":\"c\",\"Server\":\"s\",\"UUID\":null}", ConnectionInfo.class));
    Exception nulled = assertThrows(Exception.class,
        () -> JsonParser.parse("{\"Client\":\"c\",\"Server\":null}", ConnectionInfo.class));
    assertTrue(nulled.getMessage(), nulled.getMessage().contains("Server"));
    // A missing Client fails even though Server and UUID are both present.
    Exception missing = assertThrows(Exception.class,
        () -> JsonParser.parse("{\"Server\":\"s\",\"UUID\":\"u\"}", ConnectionInfo.class));
    assertTrue(missing.getMessage(), missing.getMessage().contains("Client"));
  }

  @Test
  public void resultRequiresMachineAndLocationButNotHostname() {
    // machine may not be null, while a null hostname is accepted in the second input, where only
    // location is missing.
    Exception nulledMachine = assertThrows(Exception.class,
        () -> JsonParser.parse("{\"machine\":null,\"location\":{\"city\":\"C\",\"country\":\"X\"},\"urls\":{}}",
            Ndt7ServerResponse$Result.class));
    assertTrue(nulledMachine.getMessage(), nulledMachine.getMessage().contains("machine"));
    Exception noLocation = assertThrows(Exception.class,
        () -> JsonParser.parse("{\"machine\":\"m\",\"hostname\":null,\"urls\":{}}", Ndt7ServerResponse$Result.class));
    assertTrue(noLocation.getMessage(), noLocation.getMessage().contains("location"));
  }

  @Test
  public void urlsKeepEachSchemeAndDirectionApart() throws Exception {
    // All four keys differ only in scheme and direction, and each must land in a different field.
    Ndt7ServerResponse$Urls urls = (Ndt7ServerResponse$Urls) JsonParser.parse(
        "{\"ws:///ndt/v7/download\":\"a\",\"ws:///ndt/v7/upload\":\"b\","
            + "\"wss:///ndt/v7/download\":\"c\",\"wss:///ndt/v7/upload\":\"d\"}",
        Ndt7ServerResponse$Urls.class);
    assertEquals("a", urls.ndt7DownloadWs);
    assertEquals("b", urls.ndt7UploadWs);
    assertEquals("c", urls.ndt7DownloadWss);
    assertEquals("d", urls.ndt7UploadWss);
  }
}
