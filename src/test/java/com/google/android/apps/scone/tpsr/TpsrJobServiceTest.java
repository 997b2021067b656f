package com.google.android.apps.scone.tpsr;

import static org.junit.Assert.assertFalse;

import android.app.job.JobParameters;
import android.os.Bundle;
import android.os.SystemClock;

import java.lang.reflect.Constructor;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class TpsrJobServiceTest {
    /** Job parameters carrying only transient extras, as the scheduler hands them over. */
    private static JobParameters params(Bundle transientExtras) throws Exception {
        Constructor<?> longest = null;
        for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
            if (longest == null || c.getParameterCount() > longest.getParameterCount()) {
                longest = c;
            }
        }
        Class<?>[] types = longest.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == Bundle.class) {
                args[i] = transientExtras;
            } else if (types[i] == int.class) {
                args[i] = 0;
            } else if (types[i] == boolean.class) {
                args[i] = false;
            }
        }
        longest.setAccessible(true);
        return (JobParameters) longest.newInstance(args);
    }

    @Test
    public void aJobStartedOverAnHourAgoIsDropped() throws Exception {
        TpsrJobService service = Robolectric.buildService(TpsrJobService.class).create().get();
        Bundle extras = new Bundle();
        extras.putLong("job_start_time", SystemClock.elapsedRealtime());
        ShadowSystemClock.advanceBy(Duration.ofMinutes(61));

        assertFalse(service.onStartJob(params(extras)));
    }
}
