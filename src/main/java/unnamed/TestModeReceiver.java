/*
 * Broadcast receiver that switches test mode from the intent's enable_test_mode extra. It posts an
 * alert notification, stores the flag on TestUtility under its lock, and writes it to
 * TestUtility's preferences when those exist.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

final class TestModeReceiver extends BroadcastReceiver {
    final TestUtility testUtility;

    public TestModeReceiver(TestUtility testUtility) {
        this.testUtility = testUtility;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d("INS.InsTestUtility",
                "onReceive: ".concat(String.valueOf(String.valueOf(intent))));
        // A missing extra reads as false, so such a broadcast disables test mode.
        boolean booleanExtra =
                intent.getBooleanExtra("enable_test_mode", false);
        String state = true != booleanExtra ? "disabled" : "enabled";
        TestUtility testUtility = this.testUtility;
        // Sent as a mode alert, so it is shown even when test mode is off, including the notice
        // that it was just disabled.
        testUtility.showNotification("INS test mode: ".concat(state), true);
        synchronized (testUtility.lock) {
            testUtility.testModeEnabled = booleanExtra;
        }
        TestUtility utility = this.testUtility;
        synchronized (utility.lock) {
            SharedPreferences sharedPreferences = utility.preferences;
            // With no preferences yet the new flag lives only in memory and is lost on restart.
            if (sharedPreferences == null)
                return;
            sharedPreferences.edit().putBoolean("enable_test_mode",
                    booleanExtra).apply();
        }
    }
}
