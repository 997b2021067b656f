package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.location.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pointing direction that satellite selection keeps or drops a satellite by. */
@RunWith(RobolectricTestRunner.class)
public class PointingDirectionCalculatorTest {
    private static Location at(double latitude, double longitude) {
        Location location = new Location("test");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    @Test
    public void aSatelliteBelowTheHorizonIsInvalidAndAzimuthsStayInOneTurn() {
        // 120 degrees of longitude away, the satellite is behind the Earth.
        assertFalse(PointingDirectionCalculator.calculateAzimuthElevation(at(0, 0), 120).isValid());
        // South of the equator and east of the satellite, it lies a little west of south.
        assertEquals(340.6, PointingDirectionCalculator.calculateAzimuthElevation(at(-30, 10), 0).azimuth, 0.1);
    }
}
