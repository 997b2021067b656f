/*
 * Picks the base context before the activity attaches: unless a flag says to keep the given
 * context as is, it attaches a configuration context built from
 * ParcelCodec.getCompatConfiguration.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public class LocaleContextActivity extends AppCompatActivity {
    @Override
    protected final void attachBaseContext(Context baseContext) {
        if (!PerfstatsFlags.getFlagValues().useDefaultBaseContext()) {
            super.attachBaseContext(baseContext.createConfigurationContext(
                    ParcelCodec.getCompatConfiguration(baseContext)));
        } else {
            super.attachBaseContext(baseContext);
        }
    }
}
