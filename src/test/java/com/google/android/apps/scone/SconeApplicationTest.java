package com.google.android.apps.scone;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SatelliteComponent;

@RunWith(RobolectricTestRunner.class)
public class SconeApplicationTest {
    @Test
    public void startBuildsTheGraphOnceAndHandsWorkManagerItsConfiguration() {
        SconeApplication app = (SconeApplication) RuntimeEnvironment.getApplication();
        SatelliteComponent component = (SatelliteComponent) app.getComponent();
        assertSame(component, app.getComponent());
        assertNotNull(app.getWorkManagerConfiguration());
        assertSame(component.contextHolder, app.appDependency);
    }
}
