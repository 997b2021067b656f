package unnamed;

import android.content.Context;

public class LocaleContextActivity extends CompatActivity {
    @Override
    protected final void attachBaseContext(Context baseContext) {
        // With the flag off, the base context is rebuilt with ParcelCodec's compat configuration
        // before attaching.
        if (!PerfstatsFlags.getFlagValues().useDefaultBaseContext()) {
            super.attachBaseContext(baseContext.createConfigurationContext(
                    ParcelCodec.getCompatConfiguration(baseContext)));
        } else {
            super.attachBaseContext(baseContext);
        }
    }
}
