/*
 * Checks that CallDropRepository.startDevSettingsObserver still registers a content observer on
 * the development-settings URI after countAllCalls has queried the CallDataProvider set up under
 * its authority. Observers are counted after the query and again after the start call, and exactly
 * one more must appear. The developer-settings flag is reset to null after the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallDropRepositoryTest {

  @After
  public void clearFlag() {
    FlagStore.put("Euicc__mep_developer_settings_flag", null);
  }

  @Test
  public void aQueryBeforehandDoesNotStopTheDevSettingsObserver() {
    Context context = RuntimeEnvironment.getApplication();
    Robolectric.setupContentProvider(
        com.google.android.apps.scone.connectivitymonitor.CallDataProvider.class,
        "com.google.android.connectivitymonitor.calldataprovider");
    FlagStore.put("Euicc__mep_developer_settings_flag", 1L);
    Uri devSettingsUri = Settings.Global.getUriFor(Settings.Global.DEVELOPMENT_SETTINGS_ENABLED);
    CallDropRepository repository = new CallDropRepository(context);

    // The query leaves its closed cursor behind on the repository.
    repository.countAllCalls();
    // Counting only after the query isolates the single observer that startDevSettingsObserver
    // adds.
    int before = shadowOf(context.getContentResolver()).getContentObservers(devSettingsUri).size();
    repository.startDevSettingsObserver();

    assertEquals(before + 1,
        shadowOf(context.getContentResolver()).getContentObservers(devSettingsUri).size());
  }
}
